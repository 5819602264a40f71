/*
 * Both client event handlers pass their event to one routine that tells them apart by type: a
 * living tick lowers the entity's stored countdown by one, and a name-tag render, while that
 * countdown is positive, swaps in the stored taunt.
 */
package net.mcreator.mobtaunts.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only: shows the taunt that PlayergetstauntProcedure stores as "mob_taunts_taunt" above the
 * mob, in place of its name tag, while "mob_taunts_taunt_display" counts down one per tick.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class TauntdisplayProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	@SubscribeEvent
	public static void onRenderNameTag(RenderNameTagEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null || !world.m_5776_())
			return;
		// A mob that never taunted has no key and reads 0, so nothing happens.
		double display = entity.getPersistentData().m_128459_("mob_taunts_taunt_display");
		if (display > 0) {
			if (event instanceof RenderNameTagEvent _nameTag) {
				_nameTag.setContent(Component.m_237113_(entity.getPersistentData().m_128461_("mob_taunts_taunt")));
				// ALLOW makes Forge render the tag even where it would otherwise stay hidden.
				_nameTag.setResult(Event.Result.ALLOW);
			} else {
				// Each tick takes one off, so a stored 160 keeps the taunt up for 160 ticks.
				entity.getPersistentData().m_128347_("mob_taunts_taunt_display", display - 1);
			}
		}
	}
}
