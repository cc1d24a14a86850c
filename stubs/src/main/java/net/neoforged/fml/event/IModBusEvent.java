// Stand-in for NeoForge 21.1 net.neoforged.fml.event.IModBusEvent, written for this mod; not the game.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
