// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.ByteBufCodecs, written for this mod; not the game.
package net.minecraft.network.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.IntFunction;

import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
	static <B extends FriendlyByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> codec) {
		return StreamCodec.of((buffer, values) -> {
			buffer.writeVarInt(values.size());
			values.forEach(value -> codec.encode(buffer, value));
		}, buffer -> {
			int size = buffer.readVarInt();
			// The count read goes to the factory uncapped, whereas the game caps this capacity
			// hint at 65536.
			C values = factory.apply(size);
			for (int i = 0; i < size; i++)
				values.add(codec.decode(buffer));
			return values;
		});
	}

	static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return codec -> collection(ArrayList::new, codec);
	}
}
