// Stand-in for Minecraft 1.21.1 net.minecraft.client.Minecraft, written for this mod; not the game.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.MinecraftServer;

/** The one client of the stand-in: the host or a test sets its player, level and integrated server when it joins. */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	@Nullable
	public MinecraftServer singleplayerServer;
	@Nullable
	public Screen screen;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final ClientPacketListener connection = new ClientPacketListener(this);

	public static Minecraft getInstance() {
		return instance;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}

	/** Shows the screen in a 427 by 240 GUI, the scaled size of a 1280 by 720 window. */
	public void setScreen(@Nullable Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
