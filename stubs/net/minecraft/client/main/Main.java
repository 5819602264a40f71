// The example: it does the host's part for the mod, as the game and Forge would, and no more.
// It loads the mod from the classes beside it, posts the setup events and registers the client
// commands, then reads lines from standard input: /commands, "spawn <type id> <name> <x> <y> <z>",
// "block <x> <y> <z>" and "tick [n]", which renders one frame of name tags after the ticks.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final List<Class<?>> subscribers = new ArrayList<>();
	private static CommandDispatcher<CommandSourceStack> dispatcher;

	public static void main(String[] args) throws Exception {
		Path gameDir = Path.of("");
		String username = "Player";
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equals("--gameDir"))
				gameDir = Path.of(args[i + 1]);
			else if (args[i].equals("--username"))
				username = args[i + 1];
		}
		start(gameDir, username);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				handle(line);
			} catch (CommandSyntaxException | RuntimeException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	/** Starts a client level with the local player at 0 0 0, then loads and sets up the mod. */
	public static void start(Path gameDir, String username) throws Exception {
		FMLPaths.GAMEDIR.set(gameDir);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = new ClientLevel();
		minecraft.f_91074_ = new LocalPlayer(type("minecraft:player"), username, minecraft.f_91073_, new Vec3(0, 0, 0));
		minecraft.f_91073_.entities.add(minecraft.f_91074_);
		minecraft.f_91063_.m_109153_().entity = minecraft.f_91074_;

		// Like the loader, find the @Mod classes and the client's event subscribers among the classes.
		subscribers.clear();
		List<Class<?>> mods = new ArrayList<>();
		Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		if (Files.isRegularFile(root))
			root = FileSystems.newFileSystem(root).getPath("/");
		for (Iterator<Path> files = Files.walk(root).iterator(); files.hasNext();) {
			String file = root.relativize(files.next()).toString();
			if (!file.endsWith(".class"))
				continue;
			Class<?> found = Class.forName(file.replace(".class", "").replace(root.getFileSystem().getSeparator(), "."), false, Main.class.getClassLoader());
			Mod.EventBusSubscriber subscriber = found.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				subscribers.add(found);
			if (found.isAnnotationPresent(Mod.class))
				mods.add(found);
		}
		for (Class<?> mod : mods)
			mod.getDeclaredConstructor().newInstance();
		post(Bus.MOD, new FMLCommonSetupEvent());
		post(Bus.MOD, new FMLClientSetupEvent());
		dispatcher = new CommandDispatcher<>();
		post(Bus.FORGE, new RegisterClientCommandsEvent(dispatcher));
	}

	/** Acts on one line of input. */
	public static void handle(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		Minecraft minecraft = Minecraft.m_91087_();
		ClientLevel level = minecraft.f_91073_;
		if (line.startsWith("/")) {
			dispatcher.execute(line.substring(1), new CommandSourceStack(level, minecraft.f_91074_.m_20318_(1.0F), minecraft.f_91074_));
		} else if (words[0].equals("spawn") && words.length == 6) {
			level.entities.add(new LivingEntity(type(words[1]), words[2], level, new Vec3(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]))));
		} else if (words[0].equals("block") && words.length == 4) {
			level.solidBlocks.add(List.of(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
		} else if (words[0].equals("tick") && words.length <= 2) {
			for (int tick = words.length == 2 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
				post(Bus.FORGE, new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				for (Entity entity : new ArrayList<>(level.entities))
					if (entity instanceof LivingEntity living)
						post(Bus.FORGE, new LivingEvent.LivingTickEvent(living));
				post(Bus.FORGE, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			}
			// One frame: a name tag shows where a handler allows it.
			for (Entity entity : level.entities) {
				if (entity instanceof LivingEntity) {
					RenderNameTagEvent nameTag = new RenderNameTagEvent(entity, entity.m_5446_());
					post(Bus.FORGE, nameTag);
					if (nameTag.getResult() == Event.Result.ALLOW)
						System.out.println("[name tag] " + entity.m_5446_().getString() + ": " + nameTag.getContent().getString());
				}
			}
		} else if (!line.isBlank()) {
			System.out.println("Lines: /<command>, spawn <type id> <name> <x> <y> <z>, block <x> <y> <z>, tick [n]");
		}
	}

	/** Hands the event to each static @SubscribeEvent method, of the subscribers on that bus, that takes it. */
	private static void post(Bus bus, Event event) throws ReflectiveOperationException {
		for (Class<?> subscriber : subscribers)
			if (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == bus)
				for (Method method : subscriber.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
						method.invoke(null, event);
	}

	/** The entity type registered under that id, registered first if it is new. */
	private static EntityType type(String id) {
		ResourceLocation key = new ResourceLocation(id);
		if (ForgeRegistries.ENTITY_TYPES.getValue(key) == null)
			ForgeRegistries.ENTITY_TYPES.register(key, new EntityType());
		return ForgeRegistries.ENTITY_TYPES.getValue(key);
	}
}
