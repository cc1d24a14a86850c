/*
 * Registers the mod's custom sound events under the liminal_discs namespace so that other code can
 * play them by holding a reference. Each field is a deferred holder: the lambda that builds the
 * SoundEvent runs only when the sound-event registry is populated, so calling get() on any field
 * before that point fails. The namespace and path passed to each ResourceLocation match the
 * registry name, so the registered id and the event's own location are identical.
 */
package net.mcreator.liminaldiscs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LiminalDiscsModSounds {
	/**
	 * Queues entries for the vanilla sound-event registry under the liminal_discs namespace.
	 * Nothing is actually registered unless this register is attached to the mod event bus during
	 * mod construction.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "liminal_discs");
	/**
	 * createVariableRangeEvent makes the audible distance scale with the volume the sound is
	 * played at, rather than using a fixed range. Keep the string passed to register and the
	 * ResourceLocation path identical, otherwise the holder's id and the event's location diverge.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ITS_PLAYTIME = REGISTRY.register("its_playtime",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "its_playtime")));
	public static final DeferredHolder<SoundEvent, SoundEvent> QUARTO_DE_HOTEL = REGISTRY.register("quarto_de_hotel",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "quarto_de_hotel")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CHILDISHLY_FRESH_EYES = REGISTRY.register("childishly_fresh_eyes",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "childishly_fresh_eyes")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BURNING_MEMORY = REGISTRY.register("burning_memory",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "burning_memory")));
	public static final DeferredHolder<SoundEvent, SoundEvent> QUIET_INTERNAL_REBELLIONS = REGISTRY.register("quiet_internal_rebellions",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "quiet_internal_rebellions")));
	/**
	 * Registry names must be unique within this register. Reusing a name such as this one for a
	 * second field makes registration fail rather than overwrite the first entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CAMARADERIE_AT_ARMS_LENGTH = REGISTRY.register("camaraderie_at_arms_length",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "camaraderie_at_arms_length")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STILL_LIFE = REGISTRY.register("still_life",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "still_life")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SIX_FORTY_SEVEN = REGISTRY.register("six_forty_seven",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "six_forty_seven")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEY_KIDS = REGISTRY.register("hey_kids",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "hey_kids")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PLAGE_COQUILLAGE = REGISTRY.register("plage_coquillage",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "plage_coquillage")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LONG_TERM_DUSK_GLIMPSES = REGISTRY.register("long_term_dusk_glimpses",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "long_term_dusk_glimpses")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STAR_U = REGISTRY.register("star_u",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "star_u")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLANK_2_NOWHERE = REGISTRY.register("blank_2_nowhere",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "blank_2_nowhere")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RESONANCE = REGISTRY.register("resonance",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "resonance")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FORGOTTEN_MEMORIES = REGISTRY.register("forgotten_memories",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "forgotten_memories")));
	/**
	 * This is a separate id from still_life even though the names overlap, so each can be mapped
	 * to its own audio.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> STILL_LIFE_KANE = REGISTRY.register("still_life_kane",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "still_life_kane")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NEVERMIND_EVERYTHINGS_OKAY = REGISTRY.register("nevermind_everythings_okay",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "nevermind_everythings_okay")));
	public static final DeferredHolder<SoundEvent, SoundEvent> COFFEE_BREAK = REGISTRY.register("coffee_break",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "coffee_break")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LET_GO = REGISTRY.register("let_go",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "let_go")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BROWSER_HISTORY = REGISTRY.register("browser_history",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "browser_history")));
	/**
	 * Unlike the entries above, this one and the next are plain effect sounds rather than disc
	 * tracks, but they are built the same way and get the same volume-scaled range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PLUSHIE_SOUND = REGISTRY.register("plushie_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "plushie_sound")));
	/**
	 * Last entry. New sounds can be appended in the same form, and the order of the fields only
	 * affects the order in which they are queued.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TP_SOUND = REGISTRY.register("tp_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("liminal_discs", "tp_sound")));
}
