/*
 * Applies one mob_taunts command. It matches the variable name against nine known settings, copies
 * the typed boolean or number into MobTauntsModVariables, and tells the local player the outcome.
 * For a recognised name it then rewrites that key in the JSON config file. The in-memory value
 * changes before the file is touched, so a failed read or write leaves the setting changed for
 * this session while the file keeps its old value.
 */
package net.mcreator.mobtaunts.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.mobtaunts.network.MobTauntsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class MobtauntscommandexecuteProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		String variable = "";
		String final_text = "";

		File config_file = new File("");

		boolean change_config = false;

		JsonObject config_object = new JsonObject();

		// Boolean settings read the 'logic' argument and numeric ones read the 'number' argument,
		// so each name matches only one of the command's two branches.
		variable = StringArgumentType.getString(arguments, "variable");
		if (variable.equals("resort_to_default")) {
			MobTauntsModVariables.resort_to_default = BoolArgumentType.getBool(arguments, "logic");
			final_text = "Successfully changed resort_to_default to " + BoolArgumentType.getBool(arguments, "logic");
			change_config = true;
		} else if (variable.equals("mixed_taunts")) {
			MobTauntsModVariables.mixed_taunts = BoolArgumentType.getBool(arguments, "logic");
			final_text = "Successfully changed mixed_taunts to " + BoolArgumentType.getBool(arguments, "logic");
			change_config = true;
		} else if (variable.equals("show_in_action_bar")) {
			MobTauntsModVariables.show_in_action_bar = BoolArgumentType.getBool(arguments, "logic");
			final_text = "Successfully changed show_in_action_bar to " + BoolArgumentType.getBool(arguments, "logic");
			change_config = true;
		} else if (variable.equals("mob_list_taunt")) {
			MobTauntsModVariables.mob_list_taunt = BoolArgumentType.getBool(arguments, "logic");
			final_text = "Successfully changed mob_list_taunt to " + BoolArgumentType.getBool(arguments, "logic");
			change_config = true;
		} else if (variable.equals("taunt_chance")) {
			MobTauntsModVariables.taunt_chance = DoubleArgumentType.getDouble(arguments, "number");
			final_text = "Successfully changed taunt_chance to " + DoubleArgumentType.getDouble(arguments, "number");
			change_config = true;
		} else if (variable.equals("mob_range")) {
			MobTauntsModVariables.mob_range = DoubleArgumentType.getDouble(arguments, "number");
			final_text = "Successfully changed mob_range to " + DoubleArgumentType.getDouble(arguments, "number");
			change_config = true;
		} else if (variable.equals("text_render")) {
			MobTauntsModVariables.text_render = BoolArgumentType.getBool(arguments, "logic");
			final_text = "Successfully changed text_render to " + BoolArgumentType.getBool(arguments, "logic");
			change_config = true;
		} else if (variable.equals("disable_chat")) {
			MobTauntsModVariables.disable_chat = BoolArgumentType.getBool(arguments, "logic");
			final_text = "Successfully changed disable_chat to " + BoolArgumentType.getBool(arguments, "logic");
			change_config = true;
		} else if (variable.equals("average_time")) {
			MobTauntsModVariables.average_time = DoubleArgumentType.getDouble(arguments, "number");
			final_text = "Successfully changed average_time to " + DoubleArgumentType.getDouble(arguments, "number");
			change_config = true;
		} else {
			// An unrecognised name leaves change_config false, so neither the settings nor the
			// file change, and only this list is shown.
			final_text = "Available variables: resort_to_default, mixed_taunts, show_in_action_bar, mob_list_taunt, taunt_chance, mob_range, text_render, disable_chat, average_time!";
		}

		// Shown to the local player with false selecting chat over the action bar. This runs
		// before any file work, so the success text appears even if saving later fails.
		Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_(final_text), false);

		if (change_config) {
			config_file = MobTauntsModVariables.config_file;
			try {
				// Reads the whole file and joins its lines with no separators; Gson parses the
				// result the same as the original JSON, because line breaks are only whitespace
				// there.
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config_file));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();

				config_object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// The same three numeric names chosen above get a number property, and every other
				// recognised name is stored as a boolean. Either way the new value replaces any
				// existing value under that key.
				if (variable.equals("taunt_chance") || variable.equals("mob_range") || variable.equals("average_time")) {
					config_object.addProperty(variable, DoubleArgumentType.getDouble(arguments, "number"));
				} else {
					config_object.addProperty(variable, BoolArgumentType.getBool(arguments, "logic"));
				}

				// Write the updated JSON structure back to the config file
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();

				try {
					FileWriter fileWriter = new FileWriter(config_file);
					fileWriter.write(mainGSONBuilderVariable.toJson(config_object));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					// A write failure prints the stack trace and returns, so the save confirmation
					// is skipped.
					return;
				}
				Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_("Saved changes to the config file!"), false);
				MobTauntsModVariables.config_file = config_file;
			} catch (IOException e) {
				// A read failure also skips the confirmation, while the settings field already
				// holds the new value.
				e.printStackTrace();
			}
		}
	}

}
