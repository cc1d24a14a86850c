// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.EquipmentSlot, written for this mod; not the game.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(EquipmentSlot.Type.HAND, 0),
	OFFHAND(EquipmentSlot.Type.HAND, 1),
	FEET(EquipmentSlot.Type.HUMANOID_ARMOR, 0),
	LEGS(EquipmentSlot.Type.HUMANOID_ARMOR, 1),
	CHEST(EquipmentSlot.Type.HUMANOID_ARMOR, 2),
	HEAD(EquipmentSlot.Type.HUMANOID_ARMOR, 3),
	BODY(EquipmentSlot.Type.ANIMAL_ARMOR, 0);

	private final EquipmentSlot.Type type;
	private final int index;

	EquipmentSlot(EquipmentSlot.Type type, int index) {
		this.type = type;
		this.index = index;
	}

	public EquipmentSlot.Type getType() {
		return this.type;
	}

	public int getIndex() {
		return this.index;
	}

	public boolean isArmor() {
		return this.type == EquipmentSlot.Type.HUMANOID_ARMOR || this.type == EquipmentSlot.Type.ANIMAL_ARMOR;
	}

	public enum Type {
		HAND,
		HUMANOID_ARMOR,
		ANIMAL_ARMOR
	}
}
