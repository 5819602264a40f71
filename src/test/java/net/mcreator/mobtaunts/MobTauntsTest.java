/*
 * Starts the host Main in a fresh temporary game directory per test, feeds it lines, and checks
 * the printed output, the saved config.json and the static fields of MobTauntsModVariables. Each
 * start builds a new level, player and dispatcher and posts the setup events again, so a test may
 * start twice to load a changed config. The player always starts at 0 0 0, so spawn coordinates
 * are offsets from it.
 */
package net.mcreator.mobtaunts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.mcreator.mobtaunts.network.MobTauntsModVariables;
import net.mcreator.mobtaunts.procedures.ModinitialisedProcedure;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the mod through the example host: setup, the command, client ticks and name tags. */
class MobTauntsTest {
	/**
	 * At taunt_chance 100 every check passes, only the zombie and villager have lists, and the one
	 * default taunt has 12 characters; tests edit this text with String.replace, which changes
	 * nothing once a substring stops matching.
	 */
	private static final String CONFIG = """
			{"resort_to_default": true, "mixed_taunts": false, "show_in_action_bar": false, "taunt_chance": 100,
			"mob_list_taunt": true, "mob_range": 20, "text_render": false, "disable_chat": false, "average_time": 40,
			"enabled_mobs": ["minecraft:zombie", "minecraft:villager"], "disabled_mobs": ["minecraft:silverfish"],
			"mobs_only_phrases": ["minecraft:villager"], "minecraft:zombie": ["{mob} smells {player}"],
			"minecraft:villager": ["Hmm"], "default_taunts": ["Twelve chars"]}""";

	@TempDir
	Path gameDir;

	private Path file(String name) {
		return gameDir.resolve("config/mob_taunts/" + name);
	}

	/** Starts the host in the game directory, over the given config.json where it is not null. */
	private void start(String config) throws Exception {
		// The file must exist before Main.start, whose setup events read it; with null the mod
		// writes its defaults.
		if (config != null) {
			Files.createDirectories(file("config.json").getParent());
			Files.writeString(file("config.json"), config);
		}
		Main.start(gameDir, "Steve");
	}

	/** Runs the lines through the host and returns what it printed. */
	private String run(String... lines) throws Exception {
		// Lines go straight to Main.handle, so a bad command or number throws and fails the test
		// instead of being printed as in Main.main.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines)
				Main.handle(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private JsonObject config() throws Exception {
		return new Gson().fromJson(Files.readString(file("config.json")), JsonObject.class);
	}

	@Test
	void setupWritesDefaultFilesAndLoadsThem() throws Exception {
		start(null);
		assertTrue(Files.exists(file("help.txt")) && Files.exists(file("debug.txt")));
		assertEquals(25, config().get("taunt_chance").getAsInt());
		assertEquals(25, MobTauntsModVariables.taunt_chance);
		assertTrue(MobTauntsModVariables.disable_chat && MobTauntsModVariables.text_render);
		assertEquals(14, MobTauntsModVariables.taunts_per_mob.size());
		assertEquals(List.of("minecraft:silverfish"), MobTauntsModVariables.disabled_mobs);
		assertEquals(config().getAsJsonArray("default_taunts").size(), MobTauntsModVariables.taunts.size());
		assertTrue(Files.readString(file("debug.txt")).contains("Mobs only phrases: [minecraft:villager]"));
	}

	@Test
	void setupReadsAnExistingConfigWithoutRewritingIt() throws Exception {
		start(CONFIG);
		assertEquals(CONFIG, Files.readString(file("config.json")));
		assertEquals(100, MobTauntsModVariables.taunt_chance);
		assertFalse(MobTauntsModVariables.disable_chat);
		assertEquals(List.of("Twelve chars"), MobTauntsModVariables.taunts);
		assertEquals(List.of("minecraft:zombie", List.of("{mob} smells {player}")), MobTauntsModVariables.taunts_per_mob.get(0));
		// Drops the mixed_taunts key and enables the cow, which has no phrase list, so
		// taunts_per_mob stays at 2.
		start(CONFIG.replace("\"mixed_taunts\": false, ", "").replace("\"minecraft:villager\"], \"disabled", "\"minecraft:villager\", \"minecraft:cow\"], \"disabled"));
		assertEquals(List.of("minecraft:zombie", "minecraft:villager", "minecraft:cow"), MobTauntsModVariables.enabled_mobs);
		assertEquals(2, MobTauntsModVariables.taunts_per_mob.size(), "a missing key or mob list leaves the rest loaded");
	}

	@Test
	void commandChangesASettingAndSavesJustThatKey() throws Exception {
		start(null);
		JsonObject before = config();
		// The command echoes the number as a double, 60.0, and confirms each save on its own line.
		String printed = run("/mob_taunts taunt_chance 60", "/mob_taunts disable_chat false");
		assertEquals("[chat] Successfully changed taunt_chance to 60.0\n[chat] Saved changes to the config file!\n"
				+ "[chat] Successfully changed disable_chat to false\n[chat] Saved changes to the config file!\n", printed);
		assertEquals(60, MobTauntsModVariables.taunt_chance);
		assertFalse(MobTauntsModVariables.disable_chat);
		before.addProperty("taunt_chance", 60.0);
		before.addProperty("disable_chat", false);
		// Only the two changed keys may differ from the file as first written.
		assertEquals(before, config());
	}

	@Test
	void commandWithAnUnknownVariableListsTheVariablesAndLeavesTheFile() throws Exception {
		start(null);
		String file = Files.readString(file("config.json"));
		// colour is no setting, so the reply lists the valid names and the file is left as it was.
		assertTrue(run("/mob_taunts colour true").startsWith("[chat] Available variables: resort_to_default,"));
		assertEquals(file, Files.readString(file("config.json")));
	}

	@Test
	void visibleMobTauntsOnceInChat() throws Exception {
		start(CONFIG);
		// The zombie is about 3.6 blocks away, inside mob_range 20, and {mob} and {player} become
		// Zombie and Steve; the second run shows it taunts only once.
		assertEquals("[chat] Zombie: Zombie smells Steve\n", run("spawn minecraft:zombie Zombie 3 0 2", "tick 5"));
		assertEquals("", run("tick 5"));
	}

	@Test
	void disabledMobsAndMobsBehindABlockNeverTaunt() throws Exception {
		start(CONFIG);
		// The silverfish is in disabled_mobs, and the block at 1 1 1 lies between the player and
		// the zombie.
		assertEquals("", run("spawn minecraft:silverfish Silverfish 2 0 0", "block 1 1 1", "spawn minecraft:zombie Zombie 3 0 2", "tick 5"));
		assertEquals("", run("block 1 1 1", "tick 5"), "a mob out of sight once is not checked again");
	}

	@Test
	void actionBarShowsOneTauntIn40Ticks() throws Exception {
		start(CONFIG);
		run("/mob_taunts show_in_action_bar true");
		// The zombie takes the bar on tick 1; the cow, spawned while that taunt holds it, is never
		// shown.
		assertEquals("[action bar] Zombie: Zombie smells Steve\n", run("spawn minecraft:zombie Zombie 3 0 2", "tick", "spawn minecraft:cow Cow 2 0 0", "tick 38"));
		// These ticks make 41 in all, so the pig shows 40 ticks after the zombie.
		assertEquals("[action bar] Pig: Twelve chars\n", run("tick", "spawn minecraft:pig Pig 2 0 0", "tick"));
	}

	@Test
	void tauntsComeFromTheListsTheSettingsChoose() throws Exception {
		start(CONFIG);
		assertEquals("[chat] Cow: Twelve chars\n", run("spawn minecraft:cow Cow 2 0 0", "tick"), "a mob with no list uses the default one");
		run("/mob_taunts mixed_taunts true");
		// Ten villagers at 2 0 0 to 2 0 9 must each say Hmm, so one lucky pick cannot pass.
		for (int i = 0; i < 10; i++)
			assertEquals("[chat] Villager: Hmm\n", run("spawn minecraft:villager Villager 2 0 " + i, "tick"), "mobs_only_phrases keep to their own list");
		run("/mob_taunts mob_list_taunt false");
		assertEquals("[chat] Villager: Twelve chars\n", run("spawn minecraft:villager Villager 0 0 3", "tick"));
		run("/mob_taunts resort_to_default false");
		// The zombie gets the default taunt because mob_list_taunt is still off.
		assertEquals("[chat] Zombie: Twelve chars\n", run("spawn minecraft:pig Pig 3 0 0", "spawn minecraft:zombie Zombie 0 0 4", "tick 2"), "only enabled mobs taunt");
		start(CONFIG.replace("[\"{mob} smells {player}\"]", "[]").replace("[\"Twelve chars\"]", "[]"));
		assertEquals("[chat] Zombie: \n[chat] Cow: \n", run("spawn minecraft:zombie Zombie 2 0 0", "spawn minecraft:cow Cow 3 0 0", "tick"), "empty lists leave the taunt empty");
	}

	@Test
	void nameTagShowsTheTauntUntilItsTimeRunsOut() throws Exception {
		// With disable_chat on nothing reaches chat, so only the name tag lines print.
		start(CONFIG.replace("\"text_render\": false, \"disable_chat\": false", "\"text_render\": true, \"disable_chat\": true"));
		assertEquals("[name tag] Cow: Twelve chars\n", run("spawn minecraft:cow Cow 2 0 0", "tick"));
		// Counting the first tick, the tag still shows after 159 ticks; the next one ends it.
		assertEquals("[name tag] Cow: Twelve chars\n", run("tick 158"));
		assertEquals("", run("tick"), "12 characters * 10 + average_time 40 is 160 ticks");
	}

	@Test
	void reloadReadsTheEditedConfigAgain() throws Exception {
		start(null);
		JsonObject edited = config();
		edited.addProperty("taunt_chance", 80);
		edited.add("mobs_only_phrases", new JsonArray());
		Files.writeString(file("config.json"), new Gson().toJson(edited));
		ModinitialisedProcedure.execute();
		assertEquals(80, MobTauntsModVariables.taunt_chance);
		assertEquals(List.of(), MobTauntsModVariables.mobs_only_phrases);
		assertEquals(14, MobTauntsModVariables.enabled_mobs.stream().distinct().count());
		// taunts_per_mob staying at 14 and disabled_mobs at one entry show that a second load
		// replaces these lists rather than appending.
		assertEquals(14, MobTauntsModVariables.taunts_per_mob.size());
		assertEquals(List.of("minecraft:silverfish"), MobTauntsModVariables.disabled_mobs);
		assertEquals(edited.getAsJsonArray("default_taunts").size(), MobTauntsModVariables.taunts.size());
	}
}
