// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class PacketDistributor {
    public static final Map<Object, StreamCodec<? super RegistryFriendlyByteBuf, ?>> CODECS = new HashMap<>();
    public static final Map<Object, IPayloadHandler<?>> CLIENT_HANDLERS = new HashMap<>();
    public static final List<CustomPacketPayload> DELIVERED = new ArrayList<>();

    private PacketDistributor() {
    }

    /**
     * Every other player in the level counts as tracking. Each delivery encodes, decodes and runs
     * the client handler at once instead of going over the network.
     */
    public static void sendToPlayersTrackingEntityAndSelf(ServerPlayer player, CustomPacketPayload payload) {
        deliver(payload);
        player.level().players().stream().filter(other -> other != player).forEach(other -> deliver(payload));
    }

    private static <T extends CustomPacketPayload> void deliver(T payload) {
        StreamCodec<RegistryFriendlyByteBuf, T> codec = (StreamCodec<RegistryFriendlyByteBuf, T>) CODECS.get(payload.type());
        IPayloadHandler<T> handler = (IPayloadHandler<T>) CLIENT_HANDLERS.get(payload.type());
        if (codec == null || handler == null) throw new IllegalStateException("Unregistered payload type " + payload.type().id());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        codec.encode(buffer, payload);
        T copy = codec.decode(buffer);
        DELIVERED.add(copy);
        handler.handle(copy, Runnable::run);
    }
}
