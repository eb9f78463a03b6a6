// Stand-in for Minecraft.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Byte> BYTE = new StreamCodec<>((buffer, value) -> buffer.writeByte(value), ByteBuf::readByte);
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>((buffer, value) -> {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Writes a fixed 4-byte length prefix; Minecraft uses a capped VarInt length.
        buffer.writeInt(bytes.length).writeBytes(bytes);
    }, buffer -> buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString());

    private ByteBufCodecs() {
    }
}
