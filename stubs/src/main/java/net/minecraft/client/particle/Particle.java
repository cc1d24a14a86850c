// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.Particle, written for this mod; not the game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** Has the fields the mod's particles set; the stand-in neither moves nor draws them, so it keeps no place or size. */
public abstract class Particle {
	protected final ClientLevel level;
	protected double xd;
	protected double yd;
	protected double zd;
	protected boolean hasPhysics = true;
	protected int lifetime;
	protected float gravity;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
	}

	protected void setSize(float width, float height) {
	}

	public abstract ParticleRenderType getRenderType();
}
