/*
 * Registers a client-side mob_taunts command that takes a one-word variable name followed by
 * either a boolean logic value or a double number value. Both branches hand the parsed context to
 * MobtauntscommandexecuteProcedure, which applies the setting and saves it. Which argument exists
 * depends on the branch the player typed, so the procedure must read the matching one.
 */
package net.mcreator.mobtaunts.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.mobtaunts.procedures.MobtauntscommandexecuteProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscription, so registerCommand runs when the client command registration event
 * fires.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class MobtauntscommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterClientCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("mob_taunts")
						.then(Commands.m_82129_("variable", StringArgumentType.word()).then(Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
							// Boolean branch, for example "mob_taunts text_render false". Only the
							// command context reaches the procedure, which reads 'variable' and
							// 'logic' from it.
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();

							MobtauntscommandexecuteProcedure.execute(arguments);
							// Returns 0 whether or not the variable name matched; the procedure
							// reports the outcome to the player as a message instead.
							return 0;
						})).then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();

							MobtauntscommandexecuteProcedure.execute(arguments);
							return 0;
						}))));
	}
}
