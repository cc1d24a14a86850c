// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.JukeboxSong, written for this mod; not the game.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
}
