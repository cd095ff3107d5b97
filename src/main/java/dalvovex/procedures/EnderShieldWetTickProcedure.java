/*
 * Wears down an ender shield held by a player who is wet. On the END phase of every player tick,
 * the nested subscriber puts the player and its position, world and event into a map and calls
 * executeProcedure. That method reads only "entity". It checks four cases in a fixed order:
 * off-hand EnderShieldItem, main-hand EnderShieldItem, off-hand EnderShieldBlockItem, and
 * main-hand EnderShieldBlockItem. Only the first matching case is handled, even if it then applies
 * no damage. While the entity is wet, the matched stack takes 6 damage per tick, and a stack that
 * breaks is shrunk by one.
 */
package dalvovex.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import dalvovex.DalvoVexMod;
import dalvovex.item.EnderShieldBlockItem;
import dalvovex.item.EnderShieldItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EnderShieldWetTickProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase runs, so the procedure fires once per player tick rather than
			// twice.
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
		// Without a usable "entity" the procedure returns. It logs only if the key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency entity for procedure Crt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the off-hand holds an EnderShieldItem, the main hand is never examined, even when the
		// player is dry.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EnderShieldItem.block) {
			// A dry entity takes no damage this tick, and the later branches are not tried.
			if (entity.func_203008_ap()) {
				ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				// The call returns true when the added damage breaks the stack. For example,
				// assuming a limit of 300, a stack at damage 297 goes to 303 and breaks.
				if (_ist.func_96631_a(6, new Random(), null)) {
					// A broken stack loses one item and its damage is reset to 0. A single-item
					// stack becomes empty.
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EnderShieldItem.block) {
			if (entity.func_203008_ap()) {
				ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(6, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EnderShieldBlockItem.block) {
			// The EnderShieldBlockItem cases are reached only when neither hand holds an
			// EnderShieldItem. They apply the same 6-point wear.
			if (entity.func_203008_ap()) {
				ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(6, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EnderShieldBlockItem.block) {
			if (entity.func_203008_ap()) {
				ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				if (_ist.func_96631_a(6, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
	}
}
