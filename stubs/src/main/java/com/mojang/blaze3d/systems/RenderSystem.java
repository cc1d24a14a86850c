// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.systems.RenderSystem, written for this mod; not the game.
package com.mojang.blaze3d.systems;

/** The stand-in renders nothing: these calls change no state. */
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
