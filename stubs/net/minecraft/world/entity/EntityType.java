// Stand-in for Minecraft's entity type; its id is kept by ForgeRegistries.ENTITY_TYPES.
package net.minecraft.world.entity;

public class EntityType {
}
