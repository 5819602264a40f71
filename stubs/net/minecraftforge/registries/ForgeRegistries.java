// Stand-in for Forge's registries: entity types alone.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
	public static final ForgeRegistry<EntityType> ENTITY_TYPES = new ForgeRegistry<>();
}
