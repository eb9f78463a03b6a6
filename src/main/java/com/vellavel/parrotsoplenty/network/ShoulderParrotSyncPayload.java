/*
 * Network message carrying one player's shoulder-parrot state: the player's UUID, a bit set of
 * presence and baby flags, and the left and right variant ids. The stream codec writes and reads
 * the four fields in declaration order, and the accessor methods decode the flag bits.
 */
package com.vellavel.parrotsoplenty.network;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ShoulderParrotSyncPayload(
        UUID playerId,
        byte flags,
        String leftVariantId,
        String rightVariantId
) implements CustomPacketPayload {

    /**
     * Each constant is a separate bit, so the four flags combine with OR into one byte using only
     * its low four bits.
     */
    public static final int LEFT_PRESENT = 1;
    public static final int LEFT_BABY = 1 << 1;
    public static final int RIGHT_PRESENT = 1 << 2;
    public static final int RIGHT_BABY = 1 << 3;

    public static final CustomPacketPayload.Type<ShoulderParrotSyncPayload> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath(
                    ParrotsOPlenty.MODID, "shoulder_parrot_sync"));

    /**
     * An empty id for an absent shoulder still goes over the wire, as an empty UTF-8 string.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShoulderParrotSyncPayload> STREAM_CODEC =
            StreamCodec.composite(
                    UUIDUtil.STREAM_CODEC, ShoulderParrotSyncPayload::playerId,
                    ByteBufCodecs.BYTE, ShoulderParrotSyncPayload::flags,
                    ByteBufCodecs.STRING_UTF8, ShoulderParrotSyncPayload::leftVariantId,
                    ByteBufCodecs.STRING_UTF8, ShoulderParrotSyncPayload::rightVariantId,
                    ShoulderParrotSyncPayload::new
            );

    /**
     * build fills a variant id only when it sets the matching present bit, so check presence
     * before trusting an id.
     */
    public boolean leftPresent() { return (flags & LEFT_PRESENT) != 0; }
    public boolean leftBaby() { return (flags & LEFT_BABY) != 0; }
    public boolean rightPresent() { return (flags & RIGHT_PRESENT) != 0; }
    public boolean rightBaby() { return (flags & RIGHT_BABY) != 0; }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
