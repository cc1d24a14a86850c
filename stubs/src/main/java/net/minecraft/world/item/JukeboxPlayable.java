// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.JukeboxPlayable, written for this mod; not the game.
package net.minecraft.world.item;

public record JukeboxPlayable(EitherHolder<JukeboxSong> song, boolean showInTooltip) {
}
