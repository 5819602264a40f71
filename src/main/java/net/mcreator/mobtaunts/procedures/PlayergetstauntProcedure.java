/*
 * Makes nearby mobs taunt the player on the client. At the start of each client tick the handler
 * takes the client's view entity and its interpolated position and passes them to execute. execute
 * scans living entities around that point, nearest first, and filters them by the disabled and
 * enabled lists, line of sight and not being a player. It rolls taunt_chance once per candidate,
 * picks a phrase, fills its placeholders, then stores it on the mob and optionally prints it. Each
 * living entity it examines ends up tagged cant_taunt in persistent data, and nothing here clears
 * that tag, so a mob gets at most one attempt.
 */
package net.mcreator.mobtaunts.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.mobtaunts.network.MobTauntsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class PlayergetstauntProcedure {
	@SubscribeEvent
	public static void updateWorldTick(TickEvent.ClientTickEvent event) {
		// Only the START phase is used, so execute runs once per client tick. The level and view
		// entity are both null-checked because the client can tick with no world loaded.
		if (event.phase == TickEvent.Phase.START) {
			Minecraft minecraft = Minecraft.m_91087_();
			ClientLevel clientLevel = minecraft.f_91073_;
			Entity player = minecraft.f_91063_.m_109153_().m_90592_();
			if (clientLevel != null && player != null) {
				// The position is interpolated with the current partial tick, so the search box
				// follows the rendered position.
				Vec3 partialVector = player.m_20318_(minecraft.getPartialTick());
				execute(event, clientLevel, partialVector.m_7096_(), partialVector.m_7098_(), partialVector.m_7094_(), player);
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity tauntable_entity = null;
		List<Object> mob_list = new ArrayList<>();
		List<Object> mob_entry = new ArrayList<>();
		List<Object> mob_taunts_list = new ArrayList<>();
		String mob_registry = "";
		String player_name = "";
		String final_text = "";
		String taunt = "";
		double array_size = 0;
		boolean action_bar = false;
		boolean choose_array = false;
		// All work, including the cool_down countdown at the end, runs only when the level reports
		// client side.
		if (world.m_5776_()) {
			action_bar = MobTauntsModVariables.show_in_action_bar;
			{
				Vec3 _center = new Vec3(x, y, z);
				// A zero-size box at the player is inflated by round(mob_range)/2 on every side;
				// for example, 20.4 rounds to 20 and gives a 20-block cube. Results are sorted by
				// squared distance, so nearer entities are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(Math.round(MobTauntsModVariables.mob_range) / 2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						mob_registry = ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString();
						if (!entityiterator.getPersistentData().m_128471_("cant_taunt")) {
							// Disabled mobs are tagged at once so later ticks skip them at the
							// cant_taunt check above.
							if (MobTauntsModVariables.disabled_mobs.contains(mob_registry)) {
								entityiterator.getPersistentData().m_128379_("cant_taunt", true);
							} else {
								// In this branch the mob is already known not to be disabled, so
								// with resort_to_default on the first test passes; with it off,
								// only mobs in enabled_mobs qualify.
								if ((MobTauntsModVariables.resort_to_default ? !MobTauntsModVariables.disabled_mobs.contains(mob_registry) : MobTauntsModVariables.enabled_mobs.contains(mob_registry))
										&& !entityiterator.getPersistentData().m_128471_("cant_taunt")
										&& ((Supplier<Boolean>) () -> {
											if (entityiterator != null && entity != null) {
												Level level = entityiterator.m_9236_();
												if (level == null) {
													return false; // Return false if level is null
												}
												Vec3 start = entityiterator.m_20299_(1.0F);
												Vec3 end = entity.m_20299_(1.0F);
												ClipContext context = new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entityiterator);
												BlockHitResult hit = level.m_45547_(context);

												// A miss means no block lies on the ray; otherwise
												// squared distances are compared. For example, a
												// player 5 blocks away (25) behind a wall hit at 3
												// (9) counts as hidden.
												if (hit.m_6662_() == HitResult.Type.MISS) {
													return true;
												}
												// Visible only if the first block hit is not closer than the other entity
												return hit.m_82450_().m_82557_(start) >= end.m_82557_(start);
											}
											return false;
										}).get()) {
									// The viewing entity itself and any player never become taunt
									// sources, and they are tagged so they are not checked again.
									if (entityiterator != entity && !(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
										tauntable_entity = entityiterator;
									} else {
										entityiterator.getPersistentData().m_128379_("cant_taunt", true);
									}
								} else {
									entityiterator.getPersistentData().m_128379_("cant_taunt", true);
								}
							}
						}
					}
					// This check sits inside the loop, so a candidate is handled as soon as it is
					// found. It stays set for later iterations but is tagged by then, so it gets
					// only one roll.
					if (tauntable_entity != null) {
						// Inclusive roll of 1 to 100 against the rounded chance: 25 passes on
						// rolls 1 to 25, 0 never passes, and 100 or more always passes.
						if (Math.round(MobTauntsModVariables.taunt_chance) >= Mth.m_216271_(RandomSource.m_216327_(), 1, 100)) {
							if (!tauntable_entity.getPersistentData().m_128471_("cant_taunt")) {
								player_name = entity.m_5446_().getString();
								mob_registry = ForgeRegistries.ENTITY_TYPES.getKey(tauntable_entity.m_6095_()).toString();
								if (MobTauntsModVariables.mob_list_taunt) {
									mob_list.clear();
									for (int index0 = 0; index0 < MobTauntsModVariables.taunts_per_mob.size(); index0++) {
										// Entries of taunts_per_mob that are not ArrayLists count
										// as empty; the first list whose index 0 equals the
										// registry name is used.
										mob_entry = (MobTauntsModVariables.taunts_per_mob.get(index0) instanceof ArrayList _tmp_list ? _tmp_list : new ArrayList<>());
										if (!mob_entry.isEmpty() && mob_entry.get(0).toString().equals(mob_registry)) {
											mob_list.add(mob_entry);
											break;
										}
									}
									if (!mob_list.isEmpty()) {
										// An entry with no phrase list at index 1, or an empty
										// list, leaves the taunt empty.
										if (mob_list.get(0) instanceof ArrayList<?> _entry && _entry.size() > 1
												&& _entry.get(1) instanceof ArrayList<?> _phrases) {
											mob_taunts_list = (List<Object>) _phrases;
											// With mixed_taunts on, 50 >= a roll of 0 to 100 picks
											// the mob's own phrases on 51 of 101 outcomes. With it
											// off, the mob's phrases are always used.
											choose_array = (MobTauntsModVariables.mixed_taunts ? 50 >= Mth.m_216271_(RandomSource.m_216327_(), 0, 100) : true);
											// A name in mobs_only_phrases forces the mob's own
											// list even when the roll chose the general taunts.
											if (!choose_array && !MobTauntsModVariables.mobs_only_phrases.contains(mob_registry)) {
												array_size = MobTauntsModVariables.taunts.size() - 1;
												// The random index runs from 0 to size-1 inclusive,
												// and a non-String entry yields an empty taunt.
												taunt = !MobTauntsModVariables.taunts.isEmpty() && MobTauntsModVariables.taunts.get(Mth.m_216271_(RandomSource.m_216327_(), 0, (int) array_size)) instanceof String _s ? _s : "";
											} else {
												array_size = mob_taunts_list.size() - 1;
												taunt = !mob_taunts_list.isEmpty() && mob_taunts_list.get(Mth.m_216271_(RandomSource.m_216327_(), 0, (int) array_size)) instanceof String _s ? _s : "";
											}
										}
									} else {
										array_size = MobTauntsModVariables.taunts.size() - 1;
										taunt = !MobTauntsModVariables.taunts.isEmpty() && MobTauntsModVariables.taunts.get(Mth.m_216271_(RandomSource.m_216327_(), 0, (int) array_size)) instanceof String _s ? _s : "";
									}
								} else {
									array_size = MobTauntsModVariables.taunts.size() - 1;
									taunt = !MobTauntsModVariables.taunts.isEmpty() && MobTauntsModVariables.taunts.get(Mth.m_216271_(RandomSource.m_216327_(), 0, (int) array_size)) instanceof String _s ? _s : "";
								}
								if (!tauntable_entity.getPersistentData().m_128471_("cant_taunt")) {
									taunt = taunt.replace("{player}", player_name);
									taunt = taunt.replace("{mob}", tauntable_entity.m_5446_().getString());
									if (MobTauntsModVariables.text_render) {
										tauntable_entity.getPersistentData().m_128359_("mob_taunts_taunt", taunt);
										// The display value scales with text length: a
										// 12-character taunt with average_time 40 stores 160.
										tauntable_entity.getPersistentData().m_128347_("mob_taunts_taunt_display", taunt.length() * 10 + MobTauntsModVariables.average_time);
									}
									final_text = tauntable_entity.m_5446_().getString() + ": " + taunt;
									if (!MobTauntsModVariables.disable_chat) {
										if (action_bar) {
											// Action-bar output is throttled through the viewing
											// entity's cool_down: a taunt arriving while cool_down
											// is above 0 is not shown, though the mob is still
											// tagged below. Chat output has no throttle.
											if (entity.getPersistentData().m_128459_("cool_down") == 0) {
												if (world.m_5776_()) {
													Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_(final_text), action_bar);
												}
												entity.getPersistentData().m_128347_("cool_down", 40);
											}
										} else {
											if (world.m_5776_()) {
												Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_(final_text), action_bar);
											}
										}
									}
									tauntable_entity.getPersistentData().m_128379_("cant_taunt", true);
								}
							}
						} else {
							tauntable_entity.getPersistentData().m_128379_("cant_taunt", true);
						}
					}
				}
			}
			// Counts cool_down down by one per call, so when driven by the tick handler the next
			// action-bar taunt can appear 40 ticks later. A missing value reads as 0.
			if (entity.getPersistentData().m_128459_("cool_down") != 0) {
				entity.getPersistentData().m_128347_("cool_down", (entity.getPersistentData().m_128459_("cool_down") - 1));
			}
		}
	}
}
