// Stand-in for Minecraft 1.21.1 net.minecraft.network.FriendlyByteBuf, written for this mod; not the game.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

/** Keeps the written values in order instead of bytes (the given ByteBuf is not used); reads take them back in the same order. */
public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf(ByteBuf source) {
	}

	private FriendlyByteBuf write(Object value) {
		values.addLast(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	private <T> T read() {
		return (T) values.removeFirst();
	}

	public FriendlyByteBuf writeNbt(Tag tag) {
		return write(tag == null ? new CompoundTag() : tag.copy());
	}

	public CompoundTag readNbt() {
		return read();
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return write(pos);
	}

	public BlockPos readBlockPos() {
		return read();
	}

	public FriendlyByteBuf writeByte(int value) {
		return write((byte) value);
	}

	public byte readByte() {
		return read();
	}

	public FriendlyByteBuf writeVarInt(int value) {
		return write(value);
	}

	public int readVarInt() {
		return read();
	}

	public FriendlyByteBuf writeInt(int value) {
		return write(value);
	}

	public int readInt() {
		return read();
	}
}
