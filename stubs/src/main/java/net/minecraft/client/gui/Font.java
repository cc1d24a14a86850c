// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.Font, written for this mod; not the game.
package net.minecraft.client.gui;

public class Font {
}
