/*
 * On the END phase of every player tick the nested subscriber passes the player and its position
 * to executeProcedure, which reads only the entity key. The procedure picks the first hand whose
 * item is a slime shield. While func_203008_ap is true, it calls func_96631_a(1, new Random(),
 * null) on that stack, and a true result shrinks the stack by one and calls func_196085_b(0).
 */
package dalvovex.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import dalvovex.DalvoVexMod;
import dalvovex.item.SlimeShieldBlockItem;
import dalvovex.item.SlimeShieldItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SlimeShieldWetTickProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering on END keeps this to one call per tick instead of one call per phase.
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
		// Only an absent key is logged, under the name Crcit; a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency entity for procedure Crcit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The order is off hand SlimeShieldBlockItem, main hand SlimeShieldBlockItem, off hand
		// SlimeShieldItem, then main hand SlimeShieldItem, so block items come before the plain
		// items, the reverse of the glow shield procedure. Only the first match is processed, even
		// when func_203008_ap is false for it.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == SlimeShieldBlockItem.block) {
			if (entity.func_203008_ap()) {
				{
					ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a);
					// The stack from the hand is changed in place, and a new Random is made on
					// each call.
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						// Runs on the same stack right after the shrink.
						_ist.func_196085_b(0);
					}
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == SlimeShieldBlockItem.block) {
			if (entity.func_203008_ap()) {
				{
					ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == SlimeShieldItem.block) {
			if (entity.func_203008_ap()) {
				{
					ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == SlimeShieldItem.block) {
			if (entity.func_203008_ap()) {
				// Same steps as the branches above, without the extra inner block.
				ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
	}
}
