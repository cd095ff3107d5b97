/*
 * At the end of each player tick the nested subscriber builds a dependency map and calls
 * executeProcedure, which reads only the entity key. The procedure finds the first hand holding a
 * glow shield item, and it calls func_96631_a on that held stack only while func_203008_ap is true
 * for the entity. When that call returns true, the stack is shrunk by one with func_190918_g and
 * then given func_196085_b(0).
 */
package dalvovex.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import dalvovex.DalvoVexMod;
import dalvovex.item.GlowShieldBlockItem;
import dalvovex.item.GlowShieldItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Same pattern as SlimeShieldWetTickProcedure, but for GlowShieldItem and GlowShieldBlockItem, and it passes 5
 * to func_96631_a each tick instead of 1.
 */
public class GlowShieldWetTickProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering on the END phase keeps this to one run per player tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns without logging; the warning uses the name Crct.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency entity for procedure Crct!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The order differs from SlimeShieldWetTickProcedure: GlowShieldItem in the off hand, then the main
		// hand, then GlowShieldBlockItem in the off hand, then the main hand. The first match
		// wins.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == GlowShieldItem.block) {
			// A false result here ends the work for this tick: the later hands are not tested,
			// even if they hold a matching item.
			if (entity.func_203008_ap()) {
				{
					// The stack is read from the hand again and changed in place; nothing is set
					// back into the hand.
					ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a);
					// A new Random is created on every call, and only a true result leads to the
					// two steps below.
					if (_ist.func_96631_a(5, new Random(), null)) {
						_ist.func_190918_g(1);
						// Called after the shrink, on the same stack object.
						_ist.func_196085_b(0);
					}
				}
			}
		} else {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GlowShieldItem.block) {
				if (entity.func_203008_ap()) {
					{
						ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a);
						if (_ist.func_96631_a(5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GlowShieldBlockItem.block) {
				// Reached only when neither hand holds GlowShieldItem.
				if (entity.func_203008_ap()) {
					{
						ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
						if (_ist.func_96631_a(5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
			} else {
				// Final case; if the main hand holds neither glow shield item, nothing happens
				// this tick.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GlowShieldBlockItem.block) {
					if (entity.func_203008_ap()) {
						{
							ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
				}
			}
		}
	}

}
