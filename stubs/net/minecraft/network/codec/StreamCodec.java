// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }

    public void encode(B buffer, V value) { encoder.accept(buffer, value); }
    public V decode(B buffer) { return decoder.apply(buffer); }

    public static <B, V, T1, T2, T3, T4> StreamCodec<B, V> composite(
            StreamCodec<? super B, T1> codec1, Function<V, T1> getter1, StreamCodec<? super B, T2> codec2, Function<V, T2> getter2,
            StreamCodec<? super B, T3> codec3, Function<V, T3> getter3, StreamCodec<? super B, T4> codec4, Function<V, T4> getter4,
            Function4<T1, T2, T3, T4, V> factory) {
        return new StreamCodec<>((buffer, value) -> {
            codec1.encode(buffer, getter1.apply(value));
            codec2.encode(buffer, getter2.apply(value));
            codec3.encode(buffer, getter3.apply(value));
            codec4.encode(buffer, getter4.apply(value));
        }, buffer -> factory.apply(codec1.decode(buffer), codec2.decode(buffer), codec3.decode(buffer), codec4.decode(buffer)));
    }
}
