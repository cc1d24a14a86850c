// Stand-in for NeoForge 21.1 net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent, written for this mod; not the game.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
