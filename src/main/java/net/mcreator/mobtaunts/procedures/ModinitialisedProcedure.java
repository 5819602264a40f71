/*
 * Creates the mob taunt files under config/mob_taunts in the game directory, then loads
 * config.json into the shared static fields of MobTauntsModVariables and writes a report of what
 * was loaded. The client-setup handler and the public no-arg method both lead into the private
 * execute, which works in a fixed order. It first makes sure debug.txt and help.txt exist, writing
 * the help text only when that file is new. It then writes a default config.json only when none
 * exists, and finally parses the config into scalar settings, the default phrase list, the
 * enabled, disabled and phrase-only mob lists, and one name-and-phrases pair per enabled mob.
 * Because the load step clears the shared lists first, running it again reloads an edited config
 * without duplicating entries, and debug.txt is overwritten at the end with every loaded value.
 */
package net.mcreator.mobtaunts.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.mobtaunts.MobTauntsMod;
import net.mcreator.mobtaunts.network.MobTauntsModVariables;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Registers the static handlers of this class on the mod event bus for the physical client only,
 * so a dedicated server never runs this loading code.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModinitialisedProcedure {
	/**
	 * Handles the client setup lifecycle event, which fires during mod loading, so the config is
	 * created and loaded before play begins.
	 */
	@SubscribeEvent
	public static void init(FMLClientSetupEvent event) {
		execute();
	}

	/**
	 * Public entry point that takes no event. The private overload never reads its event argument,
	 * so passing null changes nothing, and each call redoes the whole create-and-load cycle.
	 */
	public static void execute() {
		execute(null);
	}

	/**
	 * Works against the same three File objects throughout. The order of the stages matters,
	 * because the load stage reads the config that the creation stage may have just written.
	 */
	private static void execute(@Nullable Event event) {
		// object is reused: first as the config being built, then as the parse result of each read
		// section below.
		JsonObject object = new JsonObject();
		JsonArray object_array = new JsonArray();
		String mob_registry = "";
		// Collects the enabled_mobs names. At the end it becomes the shared enabled_mobs list
		// itself, not a copy.
		List<Object> mobs_list = new ArrayList<>();
		// main_mob and main_taunt are scratch lists refilled for each enabled mob. They are copied
		// before being stored because the next pass clears them.
		List<Object> main_mob = new ArrayList<>();
		List<Object> main_taunt = new ArrayList<>();
		File config = new File("");
		File debug_file = new File("");
		File help_file = new File("");
		// Giving the directory and a separator-prefixed name to the two-argument File constructor
		// resolves to config/mob_taunts/config.json under the game directory. The debug and help
		// files below sit in the same folder.
		config = new File(

				FMLPaths.GAMEDIR.get().toString() + "/config/mob_taunts", File.separator + "config.json");
		debug_file = new File(

				FMLPaths.GAMEDIR.get().toString() + "/config/mob_taunts", File.separator + "debug.txt");
		help_file = new File(

				FMLPaths.GAMEDIR.get().toString() + "/config/mob_taunts", File.separator + "help.txt");
		// debug.txt is only created empty here. Its content is written at the very end, on every
		// run.
		if (!debug_file.exists()) {
			try {
				// mkdirs must come first, because createNewFile throws IOException when the parent
				// folder does not exist. On a first run the folder is made here, and the later
				// calls find it present.
				debug_file.getParentFile().mkdirs();
				debug_file.createNewFile();
			} catch (IOException exception) {
				// Failures are only printed. A missing debug.txt is still created at the end,
				// because FileWriter makes the file when its folder exists.
				exception.printStackTrace();
			}

		}
		// help.txt is written only when it does not exist yet, so edits to it survive later runs.
		// Deleting it makes the next run write it again.
		if (!help_file.exists()) {
			try {
				help_file.getParentFile().mkdirs();
				help_file.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			try {
				// Append mode is set, but the file was just created empty, so the result is the
				// same as a fresh write.
				FileWriter help_filewriter = new FileWriter(help_file, true);
				BufferedWriter help_filebw = new BufferedWriter(help_filewriter);
				// The help text documents each config key for users. This code never reads it
				// back.
				help_filebw.write("This is a help file!");
				help_filebw.newLine();
				help_filebw.write("");
				help_filebw.newLine();
				help_filebw.write("Variables: ");
				help_filebw.newLine();
				help_filebw.write("resort_to_default");
				help_filebw.newLine();
				help_filebw.write("If true, every mob (every mob) will send you a threat, and if this mob doesn't have a list with phrases, then this mob will use default phrases.");
				help_filebw.newLine();
				help_filebw.write("mixed_taunts");
				help_filebw.newLine();
				help_filebw.write("If true, mobs with lists of phrases have a 50% chance to use phrase from their list, or from a default list!");
				help_filebw.newLine();
				help_filebw.write("show_in_action_bar");
				help_filebw.newLine();
				help_filebw.write("If true, then messages will be sent as splash messages above the hotbar, if false, then messages will be sent in chat.");
				help_filebw.newLine();
				help_filebw.write("text_render");
				help_filebw.newLine();
				help_filebw.write("Renders text above mobs");
				help_filebw.newLine();
				help_filebw.write("disable_chat");
				help_filebw.newLine();
				help_filebw.write("Disables chat or action bar messages, if you want to only see rendered text for example");
				help_filebw.newLine();
				help_filebw.write("average_time");
				help_filebw.newLine();
				help_filebw.write("This is the additional time, that text will be showed above the mob. Its calculated this way: taunt (lenght * 10) + average time, calculated in ticks");
				help_filebw.newLine();
				help_filebw.write("taunt_chance");
				help_filebw.newLine();
				help_filebw.write("Chance for a taunt, 100 is the maximum.");
				help_filebw.newLine();
				help_filebw.write("mob_list_taunt");
				help_filebw.newLine();
				help_filebw.write("Defines whether or not mobs with their taunt lists will use that lists, if false all mobs will use default list.");
				help_filebw.newLine();
				help_filebw.write("All these variables can be changed using in-game commands! /mob_taunts");
				help_filebw.newLine();
				help_filebw.write("mob_range");
				help_filebw.newLine();
				help_filebw.write("Radius in which mobs will speak to the player.");
				help_filebw.newLine();
				help_filebw.write("");
				help_filebw.newLine();
				help_filebw.write("enabled_mobs");
				help_filebw.newLine();
				help_filebw.write("List of enabled mobs. If you want to add a list of phrases to a new mob, make sure to include it in this list, and then create its list file.");
				help_filebw.newLine();
				help_filebw.write("disabled_mobs");
				help_filebw.newLine();
				help_filebw.write("List of mobs that will not be able to taunt!");
				help_filebw.newLine();
				help_filebw.write("mobs_only_phrases");
				help_filebw.newLine();
				help_filebw.write("List of mobs, that can only use their respective phrases, and they cant use phrases from the Default list.");
				help_filebw.newLine();
				help_filebw.write("mob lists");
				help_filebw.newLine();
				help_filebw.write("Use other lists as references to add new phrases and mobs!");
				help_filebw.newLine();
				help_filebw.write("Also all phrases may have {player}, which will turn into player in-game name, and {mob}, to get mob's name!");
				help_filebw.newLine();
				// Closing the BufferedWriter flushes the buffered lines into the FileWriter and
				// closes it. Without this, the buffered text could be lost.
				help_filebw.close();
				help_filewriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

		}
		// A default config is built only when config.json is missing, so an existing file, edited
		// or not, is never overwritten. Deleting it brings the defaults back on the next run.
		if (!config.exists()) {
			MobTauntsMod.LOGGER.debug("Initialising creation of config file!");

			try {
				// Repeats the folder creation, which does nothing when the debug or help step
				// already made the folder.
				config.getParentFile().mkdirs();
				config.createNewFile();
			} catch (IOException exception) {
				// A failed create is only printed. The FileWriter below can still create the file
				// if the folder exists.
				exception.printStackTrace();
			}

			// Default scalar settings. The numbers are stored as JSON integers (25, 20, 40), but
			// the load stage reads them with getAsDouble, so the debug file shows 25.0, 20.0 and
			// 40.0.
			object.addProperty("resort_to_default", true);
			object.addProperty("mixed_taunts", true);
			object.addProperty("show_in_action_bar", true);
			object.addProperty("taunt_chance", 25);
			object.addProperty("mob_list_taunt", true);
			object.addProperty("mob_range", 20);
			object.addProperty("text_render", true);
			object.addProperty("disable_chat", true);
			object.addProperty("average_time", 40);
			// Pretty printing puts one key or array element per line, which keeps the file
			// editable by hand. The reader below joins the lines back together, so this layout
			// does not affect parsing.
			Gson gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				// FileWriter without the append flag truncates, so each write replaces the whole
				// file with the object built so far. The same rewrite follows every section below,
				// and after the last one the file holds every key in insertion order.
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			// Each of these 14 names gets a same-named taunt array below; an enabled mob without
			// one uses the default list.
			object_array.add("minecraft:zombie");

			object_array.add("minecraft:skeleton");

			object_array.add("minecraft:creeper");

			object_array.add("minecraft:drowned");

			object_array.add("minecraft:warden");

			object_array.add("minecraft:blaze");

			object_array.add("minecraft:phantom");

			object_array.add("minecraft:slime");

			object_array.add("minecraft:villager");

			object_array.add("minecraft:witch");

			object_array.add("minecraft:spider");

			object_array.add("minecraft:enderman");

			object_array.add("minecraft:piglin");

			object_array.add("minecraft:vindicator");

			// Stored under enabled_mobs. The load stage walks this list to decide which per-mob
			// keys to look up.
			object.add("enabled_mobs", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				// If one of these rewrites fails, a later successful one still writes the full
				// object built up to that point.
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			// A fresh JsonArray is needed before each new section, because object still holds the
			// previous one. Adding to that array would change the section already stored.
			object_array = new JsonArray();

			// Silverfish is the one default entry in disabled_mobs.
			object_array.add("minecraft:silverfish");

			object.add("disabled_mobs", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			// Villager is the one default entry in mobs_only_phrases, and it also gets its own
			// phrase array further down.
			object_array.add("minecraft:villager");

			object.add("mobs_only_phrases", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			// Each per-mob array is keyed by the same registry name used in enabled_mobs, because
			// the load stage finds it with object.has. The placeholders {player} and {mob} are
			// stored as literal text.
			object_array.add("Hand over your brains!");

			object_array.add("Your endeavor ends here!");

			object_array.add("I might have no brain gentlemen, but I know where I can get one!");

			object_array.add("Sniff sniff, ewww, is that a {player}?");

			object_array.add("I raised from my grave, walked tons of miles, just to see you?");

			object_array.add("There is a zombie on your lawn!");

			object_array.add("No peashooter will save you from me!");

			object_array.add("Im going to crush you with your own strength.");

			object_array.add("I think you brain is delicious, if you even have one.");

			object_array.add("Hello good sir, do you know anyone who has a brain? It appears you are not one of them.");

			object_array.add("We have been trying to reach you about your horse's extended warranty.");

			object_array.add("Left 4 Dead? More like Left 4 Dead... again.");

			object_array.add("You look like you have a high iron deficiency. Let me help.");

			// For example, this key loads as [minecraft:zombie, [13 phrases]], because
			// minecraft:zombie is also in enabled_mobs.
			object.add("minecraft:zombie", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Give me your skin!");

			object_array.add("Stay still, this will not hurt!");

			object_array.add("Try outsmarting my arrows!");

			object_array.add("Run run run how much you want, you cant run forever.");

			object_array.add("Meet my bow, aint that cute little gun?");

			object_array.add("Why dont you give up, pardner?");

			object_array.add("Shall we do a round of sniper duel, sir?");

			object_array.add("I never miss, you are just lucky.");

			object_array.add("Challenge time! Try catching my arrows, with you HEAD!");

			object_array.add("I wil turn you into a hedgehog.");

			object_array.add("Look im gonna do 360 noscope!");

			object_array.add("Professionals have standards. Be polite. Be efficient.");

			object_array.add("I've got a bone to pick with you, {player}.");

			object_array.add("NYEHEHEHE! You fell for my trap!");

			object_array.add("Welcome to the Bone Zone.");

			object.add("minecraft:skeleton", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Oh they will have to glue you back together, IN NETHER!");

			object_array.add("Come closer!");

			object_array.add("Minecraft postal service!");

			object_array.add("Demolition required? No? I didnt ask you.");

			object_array.add("Your remains will fit in a SOUP can!");

			object_array.add("I dont even need to charge to deal with you.");

			object_array.add("Sshhhhh, right behind you.");

			object_array.add("Kaboom? Yes {player}, kaboom!");

			object_array.add("Are you a realter?");

			object_array.add("BANZAI!");

			object_array.add("I love a crowd!");

			object_array.add("Im the creeper, minecraft grim reaper.");

			object_array.add("My hate is so immeasurable towards you, {player}, AHHH IM GONNA EXPLODE!");

			object_array.add("What makes me a good {mob}? If I were a bad {mob}, I wouldnt walkin here discussin' it with you!");

			object.add("minecraft:creeper", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Glub glub glub");

			object_array.add("Glub glub, is that a {player}? Damn hes ugly.");

			object_array.add("Wanna swim?");

			object_array.add("Swim with me, join me.");

			object_array.add("Poseidon will get you, {player}.");

			object.add("minecraft:drowned", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Is my spider-sense tigling or its really the {player}?");

			object_array.add("I smell fear.");

			object_array.add("My little spiders will like to play with you.");

			object_array.add("Did you checked out my new bakery?");

			object_array.add("Hide! Hide as much as you want! I will get you, ha-ha-ha-ha-ha!");

			object_array.add("I will turn you into a nice blanket.");

			object.add("minecraft:spider", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Oops! That was not medicine.");

			object_array.add("Turn you head and cough.");

			object_array.add("Dont worry, its a Love potion, he-he!");

			object_array.add("Take that in your face!");

			object_array.add("Finally, new test subjects.");

			object_array.add("Dont worry I will heal you!");

			object.add("minecraft:witch", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Nothing personnel, kid.");

			object_array.add("Look me in the eye when Im killing you!");

			object_array.add("Im the tall, dark, and handsome stranger your mother warned you about.");

			object_array.add("What are you looking at, {player}?");

			object_array.add("Stop... looking... AT ME!");

			object_array.add("Now you see me, now you're dead.");

			object.add("minecraft:enderman", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Ive got a fever, and the only prescription is MORE GOLD!");

			object_array.add("Hand over the gold and nobody gets hurt.");

			object_array.add("We dont take credit cards, {player}.");

			object_array.add("Oink oink, give me the coin.");

			object_array.add("Gold, or your life?");

			object.add("minecraft:piglin", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("HERES JOHNNY!");

			object_array.add("Tax collection time, {player}!");

			object_array.add("Nice village you have here. Be a shame if something... happened to it.");

			object_array.add("I love the smell of bad omens in the morning.");

			object_array.add("My friend raided over 1000 villages, and you?");

			object.add("minecraft:vindicator", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("I can hear your heartbeat, {player}. Its... accelerating.");

			object_array.add("Shhh... itll all be over soon.");

			object_array.add("Youre making too much noise.");

			object_array.add("I dont need eyes to see how pathetic you are.");

			object_array.add("I am the shadows.");

			object_array.add("Even 1% of my power is enough to smash this bug.");

			object_array.add("Ho-ho-ho, who is there?");

			object_array.add("I dont see it, but I sense weakness from you, {player}..");

			object_array.add("I was waiting for your arrival, Im joking, nobody cares about you.");

			object.add("minecraft:warden", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Should have slept, {player}.");

			object_array.add("Death from above!");

			object_array.add("Im your nightmare.");

			object_array.add("Sweet dreams are made of these... who am I to disagree?");

			object_array.add("Good night fella!");

			object.add("minecraft:phantom", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Is it hot in here, or is it just you?");

			object_array.add("I do believe Im on fire - said {mob} calmly.");

			object_array.add("IM MELTING!");

			object_array.add("Feeling the heat?");

			object_array.add("You are toast, {player}!");

			object.add("minecraft:blaze", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Im stuck on you, {player}!");

			object_array.add("Bounce with me!");

			object_array.add("Split happens!");

			object_array.add("Youre in a sticky situation now!");

			object.add("minecraft:slime", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("IM NOT SQUIDWARD!");

			object_array.add("Hey {player}, check out my dirt block, only for 30 emeralds!");

			object_array.add("You will buy my bread for 10 emeralds, thats a canon event, {player}.");

			object_array.add("Trade with me or else, I will find your house, {player}.");

			object_array.add("This bed is mine, DO YOU UNDESTRAND THAT?");

			object_array.add("Hippity hoppity your bed is now my property.");

			object_array.add("You look like mashed potatoes, oh, want some?");

			object.add("minecraft:villager", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

			object_array.add("Your smell is unpleasant.");

			object_array.add("Start running.");

			object_array.add("Words cannot express how much I hate YOU!");

			object_array.add("There are players like you in every generation, and I felled every last one of them.");

			object_array.add("Stop right there you criminal scum!");

			object_array.add("Peekabo!");

			object_array.add("Why are you running, why are you running?");

			object_array.add("Fight me like a man!");

			object_array.add("I am your nightmare.");

			object_array.add("You thought I wouldnt find you?");

			object_array.add("Fight me coward!");

			object_array.add("I will make a hat from you little player.");

			object_array.add("Get over here.");

			object_array.add("You have 30 seconds to live.");

			object_array.add("I know where to place your tombstone.");

			object_array.add("You are not going to like this.");

			object_array.add("I will turn you into soup!");

			object_array.add("Im developer, i delete you");

			object_array.add("Prognosis? HA-HA, YOU WILL DIE!");

			object_array.add("Let us settle this like gentlemen!");

			object_array.add("My professional opinion? You are very ugly!");

			object_array.add("An apple a day keeps the {player} away!");

			object_array.add("I call this, pest control.");

			object_array.add("Thy end is now!");

			object_array.add("Prepare thyself!");

			object_array.add("WEAK!");

			object_array.add("Come here you sussy baka!");

			object_array.add("I see the impostor.");

			object_array.add("Visual on the suspect.");

			object_array.add("You cannot escape from my wrath.");

			object_array.add("Ew, is that a {player}?");

			object_array.add("Is your skin a clown cosplay?");

			object_array.add("You have entered a restricted airspace, turn you plane back or you will be shot down!");

			object_array.add("You picked the wrong world fool!");

			object_array.add("Cry some more!");

			object_array.add("I wake up to this?");

			object_array.add("Pathetic.");

			object_array.add("You and me.");

			object_array.add("I see the problem, time to fix it.");

			object_array.add("Disconnect from this world, NOW!");

			object_array.add("Enemy spotted!");

			object_array.add("You are going to need a much bigger gun!");

			object_array.add("The world will thank me.");

			object_array.add("You. Yes you. You are DEAD!");

			object_array.add("Who sent little babies to fight.");

			object_array.add("A new skeleton for my collection.");

			object_array.add("No walls can save you from me.");

			object_array.add("Do you even touch grass?");

			object_array.add("Well, off to visit your mother!");

			object_array.add("I, the great {mob}, will catch the {player} and become a royal guard!");

			object_array.add("Little little man.");

			object_array.add("I see the worst player ever - {player}!");

			object_array.add("Just give up.");

			object_array.add("Finally, a worthy opponent!");

			object_array.add("I was training for this!");

			object_array.add("This smell, this disgusting smell, I know, its the {player}!");

			object_array.add("Oh I see the strong opponent, no its not you {player}.");

			object_array.add("Disconnect, and take your cheap skin with you.");

			object_array.add("Youre making a mistake! I used to be an adventurer like you!");

			object_array.add("Pick up that can.");

			object_array.add("Skill issue, honestly.");

			object_array.add("I'm not trapped in here with you... YOU'RE TRAPPED IN HERE WITH ME!");

			object_array.add("You are the reason why shampoos have instructions.");

			object_array.add("Your actions are easily readable like water bottle content.");

			object_array.add("I though you were strong, {player}.");

			object_array.add("I dont want to punch pathetic players, it seems that i have no other choice.");

			object_array.add("Ahhhh, i love a smell of kicked butt of {player} in the morning.");

			object_array.add("Tell me, where did we go soo wrong.");

			object_array.add("Here I come!");

			object_array.add("INCOMING!");

			object_array.add("A wild {mob} appears!");

			object_array.add("Oh come on, you?");

			object_array.add("The day was good, until you showed up.");

			object_array.add("Show me what you got!");

			object_array.add("Run! Run! I'm coming for you!");

			object_array.add("Yo still alive?");

			object_array.add("Have you found a reason to fight yet, buddy?");

			object_array.add("You have the right to remain silent!");

			object_array.add("Ho-ho-ho, you dare to approach me?");

			object_array.add("Please {player} I need this. My mom is kinda EXPless!!!");

			object_array.add("We meet again.");

			object_array.add("Do you even lift?");

			object_array.add("This is not even my final form.");

			object_array.add("Grass grows, birds fly, sun shines and brother, I hurt {player}!");

			object_array.add("You are DEAD! Not big suprise.");

			object_array.add("Time to meet your maker, {player}.");

			object_array.add("I was waiting for this all day.");

			object_array.add("I see a training dummy named {player}!");

			object_array.add("Todays subject - how to hurt {player}.");

			object_array.add("Prepare for your anihilation!");

			object_array.add("cannot_load({player}_is_strong), how cute.");

			object_array.add("You will see a respawn screen, thanks to me.");

			object_array.add("This is you, this is me, we are different, I am stronger.");

			object_array.add("May I make a suggestion? Run.");

			object_array.add("Your little sword wont save you from me.");

			object_array.add("Before I conquer this world, you will do as an appetizer.");

			object_array.add("BEHOLD THE POWER OF THE {mob}!");

			object_array.add("I, am {mob}.");

			object_array.add("Wake up. Wake up. Wake up.");

			// default_taunts is read straight into the shared taunts list by the load stage, in
			// the same order.
			object.add("default_taunts", object_array);
			gson = new GsonBuilder().setPrettyPrinting().create();

			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(object));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			object_array = new JsonArray();

		}
		// The load stage runs on every call, whether or not the config was just created.
		MobTauntsMod.LOGGER.debug("Reading config file!");
		// Clearing first means a second call replaces the loaded data instead of extending it. If
		// a later section throws before refilling, the cleared lists stay empty or only partly
		// filled.
		MobTauntsModVariables.taunts.clear();
		MobTauntsModVariables.taunts_per_mob.clear();
		MobTauntsModVariables.disabled_mobs.clear();
		MobTauntsModVariables.enabled_mobs.clear();
		MobTauntsModVariables.mobs_only_phrases.clear();
		try {
			// Each of the six sections below reopens and reparses the file on its own. An
			// IOException in one section is printed, and the next section still runs.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			// Lines are joined without line breaks. JSON treats line breaks between tokens as
			// whitespace, so the parsed result is unchanged.
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			// Gson returns null for an empty file, and the has call on null then throws
			// NullPointerException. Malformed JSON throws JsonSyntaxException. Neither is an
			// IOException, so either one ends the whole method before any list is filled.
			object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// A missing key keeps the value already held. A value of the wrong type throws a
			// runtime exception from getAsBoolean. The IOException catch does not handle it, so the
			// method ends there and the later sections do not run.
			if (object.has("mixed_taunts")) MobTauntsModVariables.mixed_taunts = object.get("mixed_taunts").getAsBoolean();
			if (object.has("resort_to_default")) MobTauntsModVariables.resort_to_default = object.get("resort_to_default").getAsBoolean();
			if (object.has("show_in_action_bar")) MobTauntsModVariables.show_in_action_bar = object.get("show_in_action_bar").getAsBoolean();
			if (object.has("mob_list_taunt")) MobTauntsModVariables.mob_list_taunt = object.get("mob_list_taunt").getAsBoolean();
			if (object.has("text_render")) MobTauntsModVariables.text_render = object.get("text_render").getAsBoolean();
			if (object.has("disable_chat")) MobTauntsModVariables.disable_chat = object.get("disable_chat").getAsBoolean();
			// Numeric settings are read as doubles, so an integer such as 40 becomes 40.0, and a
			// fractional value is kept as written.
			if (object.has("average_time")) MobTauntsModVariables.average_time = object.get("average_time").getAsDouble();
			if (object.has("taunt_chance")) MobTauntsModVariables.taunt_chance = object.get("taunt_chance").getAsDouble();
			if (object.has("mob_range")) MobTauntsModVariables.mob_range = object.get("mob_range").getAsDouble();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// A missing default_taunts key gives an empty array, which leaves the shared taunts
			// list empty instead of failing. A number element is turned into its text, while an
			// object or array element makes getAsString throw.
			object_array = object.has("default_taunts") ? object.get("default_taunts").getAsJsonArray() : new JsonArray();
			for (int $idx = 0; $idx < object_array.size(); $idx++) {
				MobTauntsModVariables.taunts.add(object_array.get($idx).getAsString());
			}
			object_array = new JsonArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// Read into the local mobs_list rather than the shared field, because the next section
			// loops over it to find the per-mob keys.
			object_array = object.has("enabled_mobs") ? object.get("enabled_mobs").getAsJsonArray() : new JsonArray();
			for (int $idx = 0; $idx < object_array.size(); $idx++) {
				mobs_list.add(object_array.get($idx).getAsString());
			}
			object_array = new JsonArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			// Must run after enabled_mobs has been read, since it iterates mobs_list. An empty
			// list produces no per-mob entries.
			object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			for (int $idx = 0; $idx < mobs_list.size(); $idx++) {
				mob_registry = mobs_list.get($idx) instanceof String _stmt ? _stmt : "";
				// A name in enabled_mobs with no top-level key of its own gets no entry, so that mob
				// uses the default list.
				if (!object.has(mob_registry))
					continue;
				// The key must hold an array. Any other type makes getAsJsonArray throw, and that
				// exception is not caught here.
				object_array = object.get(mob_registry).getAsJsonArray();
				main_taunt.clear();
				for (int $idx1 = 0; $idx1 < object_array.size(); $idx1++) {
					main_taunt.add(object_array.get($idx1).getAsString());
				}
				// Each entry is a two-element list: the registry name, then its phrase list. For
				// example, enabled_mobs [minecraft:zombie, minecraft:foo] with only a
				// minecraft:zombie key gives one entry, [minecraft:zombie, [13 phrases]].
				main_mob.clear();
				main_mob.add(mob_registry);
				// Copies are required because main_taunt and main_mob are cleared on the next
				// pass. Storing the lists themselves would make every entry show the last mob's
				// data.
				main_mob.add(new ArrayList<>(main_taunt));
				MobTauntsModVariables.taunts_per_mob.add(new ArrayList(main_mob));
			}
			object_array = new JsonArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// Disabled mobs are only recorded here. Nothing in this method removes them from
			// enabled_mobs or taunts_per_mob.
			object_array = object.has("disabled_mobs") ? object.get("disabled_mobs").getAsJsonArray() : new JsonArray();
			for (int $idx = 0; $idx < object_array.size(); $idx++) {
				MobTauntsModVariables.disabled_mobs.add(object_array.get($idx).getAsString());
			}
			object_array = new JsonArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// As with the other lists, a missing key leaves mobs_only_phrases empty.
			object_array = object.has("mobs_only_phrases") ? object.get("mobs_only_phrases").getAsJsonArray() : new JsonArray();
			for (int $idx = 0; $idx < object_array.size(); $idx++) {
				MobTauntsModVariables.mobs_only_phrases.add(object_array.get($idx).getAsString());
			}
			object_array = new JsonArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The shared field now points at the same list object as mobs_list, so the earlier clear
		// of enabled_mobs only emptied the previous list.
		MobTauntsModVariables.enabled_mobs = mobs_list;
		// Publishes the resolved config path in the shared variables.
		MobTauntsModVariables.config_file = config;
		try {
			// Append is false, so debug.txt is replaced on each run and always shows the latest
			// load. It is written even when an earlier section only printed an IOException.
			FileWriter debug_filewriter = new FileWriter(debug_file, false);
			BufferedWriter debug_filebw = new BufferedWriter(debug_filewriter);
			debug_filebw.write("This is a debug file. You can use it to see if your taunts have successfully loaded!");
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			// Values are added through string concatenation. Lists print in their toString form,
			// for example [minecraft:silverfish] for the default disabled_mobs.
			debug_filebw.write("resort_to_default: " + MobTauntsModVariables.resort_to_default);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("mixed taunts: " + MobTauntsModVariables.mixed_taunts);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("show in action bar: " + MobTauntsModVariables.show_in_action_bar);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("is taunt per mob list is active: " + MobTauntsModVariables.mob_list_taunt);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("render text above mobs: " + MobTauntsModVariables.text_render);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("chat messages are disabled: " + MobTauntsModVariables.disable_chat);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("average text display time: " + MobTauntsModVariables.average_time);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("taunt chance: " + MobTauntsModVariables.taunt_chance);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("mob_range: " + MobTauntsModVariables.mob_range);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("Enabled mobs: " + MobTauntsModVariables.enabled_mobs);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("Disabled mobs: " + MobTauntsModVariables.disabled_mobs);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("Mobs only phrases: " + MobTauntsModVariables.mobs_only_phrases);
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			// Prints nested lists such as [[minecraft:zombie, [Hand over your brains!, ...]],
			// ...], then the number of mobs that got their own list. With the default config that
			// count is 14.
			debug_filebw.write("Taunts per mob: " + MobTauntsModVariables.taunts_per_mob);
			debug_filebw.newLine();
			debug_filebw.write("Taunts per mob count: " + MobTauntsModVariables.taunts_per_mob.size());
			debug_filebw.newLine();
			debug_filebw.write(" ");
			debug_filebw.newLine();
			debug_filebw.write("Default taunts: " + MobTauntsModVariables.taunts);
			debug_filebw.newLine();
			// The count lets a user confirm how many default phrases were parsed without counting
			// the printed list.
			debug_filebw.write("Default taunts count: " + MobTauntsModVariables.taunts.size());
			debug_filebw.newLine();
			// Closing flushes the buffered report to disk. Without it, the report could stay
			// partly unwritten.
			debug_filebw.close();
			debug_filewriter.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}

	}
}
