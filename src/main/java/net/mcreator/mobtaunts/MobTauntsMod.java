/*
 * Marks the mob_taunts mod's entry class for Forge and holds a shared log4j logger.
 */
package net.mcreator.mobtaunts;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("mob_taunts")
public class MobTauntsMod {
	public static final Logger LOGGER = LogManager.getLogger(MobTauntsMod.class);
}
