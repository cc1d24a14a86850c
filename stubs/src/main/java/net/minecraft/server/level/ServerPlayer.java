// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerPlayer, written for this mod; not the game.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		super(level, BlockPos.ZERO, 0.0F, gameProfile);
		this.server = server;
		this.gameMode = new ServerPlayerGameMode(this);
		this.advancements.setPlayer(this);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) this.level();
	}

	public PlayerAdvancements getAdvancements() {
		return this.advancements;
	}

	public boolean setGameMode(GameType gameMode) {
		return this.gameMode.changeGameModeForPlayer(gameMode);
	}

	@Override
	public boolean isSpectator() {
		return this.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
	}

	@Override
	public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), sound, source, volume, pitch);
	}

	@Override
	public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (this.containerMenu != this.inventoryMenu)
			this.closeContainer();
		this.containerCounter = this.containerCounter % 100 + 1;
		AbstractContainerMenu menu = menuProvider.createMenu(this.containerCounter, this.getInventory(), this);
		// A null menu just gives an empty result, whereas the game also tells a spectator that the
		// container cannot be opened.
		if (menu == null)
			return OptionalInt.empty();
		this.containerMenu = menu;
		// the open-screen payload: this player's client builds its menu from the extra data and shows the screen
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), this.registryAccess());
		extraDataWriter.accept(extraData);
		Minecraft client = Minecraft.getInstance();
		if (client.player != null && client.player.getUUID().equals(this.getUUID()))
			MenuScreens.create(menu.getType(), client, this.containerCounter, menuProvider.getDisplayName(), extraData);
		return OptionalInt.of(this.containerCounter);
	}

	@Override
	public void closeContainer() {
		this.containerMenu.removed(this);
		this.containerMenu = this.inventoryMenu;
	}

	/**
	 * Moves the player at once without the game's packets; a change of level only swaps entity
	 * lists and posts the changed-dimension event.
	 */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yaw, float pitch) {
		ServerLevel oldLevel = this.serverLevel();
		this.moveTo(x, y, z, yaw, pitch);
		if (newLevel != oldLevel) {
			ResourceKey<Level> from = oldLevel.dimension();
			oldLevel.removePlayerImmediately(this);
			this.setLevel(newLevel);
			newLevel.addFreshEntity(this);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, newLevel.dimension()));
		}
	}
}
