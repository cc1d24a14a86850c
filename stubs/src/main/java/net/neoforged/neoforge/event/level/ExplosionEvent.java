// Stand-in for NeoForge 21.1 net.neoforged.neoforge.event.level.ExplosionEvent, written for this mod; not the game.
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

/** NeoForge's events also carry the Explosion; the stand-in has none. */
public abstract class ExplosionEvent extends Event {
	public ExplosionEvent(Level level) {
	}

	/** Posted once the explosion knows what it hits; entities removed from the list are neither hurt nor pushed. */
	public static class Detonate extends ExplosionEvent {
		private final List<Entity> entityList;

		public Detonate(Level level, List<Entity> entityList) {
			super(level);
			this.entityList = entityList;
		}

		public List<Entity> getAffectedEntities() {
			return entityList;
		}
	}
}
