// Stand-in for NeoForge 21.1 net.neoforged.neoforge.attachment.AttachmentType, written for this mod; not the game.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
	private final Supplier<T> defaultValueSupplier;

	private AttachmentType(Supplier<T> defaultValueSupplier) {
		this.defaultValueSupplier = defaultValueSupplier;
	}

	public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Supplier<T> defaultValueSupplier) {
		return new Builder<>(defaultValueSupplier);
	}

	/** The value a holder gets on its first getData. */
	public T createDefault() {
		return defaultValueSupplier.get();
	}

	/** What the holder saves for this attachment. */
	public Tag write(T value, HolderLookup.Provider provider) {
		return ((INBTSerializable<?>) value).serializeNBT(provider);
	}

	@SuppressWarnings("unchecked")
	public T read(Tag tag, HolderLookup.Provider provider) {
		T value = createDefault();
		((INBTSerializable<Tag>) value).deserializeNBT(provider, tag);
		return value;
	}

	/**
	 * This builder keeps only the default supplier; options that NeoForge's builder offers, such
	 * as copyOnDeath, do not exist here.
	 */
	public static class Builder<T> {
		private final Supplier<T> defaultValueSupplier;

		private Builder(Supplier<T> defaultValueSupplier) {
			this.defaultValueSupplier = defaultValueSupplier;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValueSupplier);
		}
	}
}
