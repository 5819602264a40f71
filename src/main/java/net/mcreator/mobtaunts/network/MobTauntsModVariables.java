/*
 * Holds the mod's settings as mutable static fields shared by two procedures. The taunt tick
 * handler reads them, and the mob_taunts command procedure overwrites them and mirrors each change
 * into config_file. The setup hook leaves them unchanged.
 */
package net.mcreator.mobtaunts.network;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobTauntsModVariables {
	/**
	 * Entries are compared with entity registry name strings via contains, so only String entries
	 * can match.
	 */
	public static List<Object> disabled_mobs = new ArrayList<>();
	/**
	 * Each entry used by the tick handler is an ArrayList holding a registry name at index 0 and a
	 * phrase list at index 1.
	 */
	public static List<Object> taunts_per_mob = new ArrayList<>();
	public static List<Object> taunts = new ArrayList<>();

	public static boolean mixed_taunts = true;
	public static boolean resort_to_default = true;

	public static File config_file = new File("");

	public static List<Object> enabled_mobs = new ArrayList<>();

	public static boolean show_in_action_bar = false;
	/**
	 * Percent, rounded before it is compared against a random roll drawn between 1 and 100.
	 */
	public static double taunt_chance = 25;
	public static boolean mob_list_taunt = true;

	public static List<Object> array_1 = new ArrayList<>();
	public static List<Object> array_2 = new ArrayList<>();
	public static List<Object> array_3 = new ArrayList<>();

	public static List<Object> mobs_only_phrases = new ArrayList<>();
	/**
	 * Rounded, then halved to give the inflation on each side of the search box, so the default 20
	 * gives a box 20 blocks wide centred on the player.
	 */
	public static double mob_range = 20;

	public static boolean text_render = true;

	public static boolean disable_chat = true;

	public static double average_time = 40;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}

}
