// Stand-in for NeoForge 21.1 net.neoforged.api.distmarker.Dist, written for this mod; not the game.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
