/*
 * At the end of every player tick the nested subscriber puts the player's world, coordinates,
 * entity and event into a map and passes it to executeProcedure. That method stops early on a
 * missing dependency, then acts only for players holding CreeperShieldBlockItem or
 * CreeperShieldItem. When func_180799_ab is true for the player, the matching hand gets a
 * Blocks.field_150350_a stack. Where the world's field_72995_K is false, func_217385_a is also
 * called at the player's position with 8 and Explosion.Mode.BREAK.
 */
package dalvovex.procedures;

import java.util.HashMap;
import java.util.Map;

import dalvovex.DalvoVexMod;
import dalvovex.item.CreeperShieldBlockItem;
import dalvovex.item.CreeperShieldItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class BoomProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both a START and an END phase, so filtering on END runs the
			// procedure once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys must match the names executeProcedure looks up; a new map is built on
				// every tick.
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
		// A key that is present with a null value returns silently; only an absent key logs a
		// warning. The same rule holds for each check below, and the first failure stops the rest.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency world for procedure Boom!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency x for procedure Boom!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency y for procedure Boom!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency z for procedure Boom!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency entity for procedure Boom!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may be a boxed Integer or Double: an Integer is unboxed and widened, so 5
		// becomes 5.0, while any other type goes through a Double cast and throws
		// ClassCastException if it is not a Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Only players pass; any other entity leaves the method with no effect.
		if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
			// Hands and items are tried in this order: off hand CreeperShieldBlockItem, main hand
			// CreeperShieldBlockItem, off hand CreeperShieldItem, main hand CreeperShieldItem.
			// Only the first match is handled, so if it fails the func_180799_ab test the later
			// cases are not tried that tick.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == CreeperShieldBlockItem.block) {
				if (entity.func_180799_ab()) {
					if ((entity instanceof LivingEntity)) {
						// A one-count Blocks.field_150350_a stack is set through func_184611_a
						// into the same hand that matched.
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
						_setstack.func_190920_e(1);
						((LivingEntity) (entity)).func_184611_a(Hand.OFF_HAND, _setstack);
						// Only a ServerPlayerEntity gets func_70296_d called on its inventory
						// after the hand changes.
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
					}
					// Runs only for a World whose field_72995_K is false, while the hand swap
					// above happens either way. The int casts truncate toward zero, so x = -3.7 is
					// passed as -3, not -4.
					if (world instanceof World && !((World) world).field_72995_K) {
						((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 8, Explosion.Mode.BREAK);
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == CreeperShieldBlockItem.block) {
				// Reached only when the off hand does not hold CreeperShieldBlockItem; here
				// Hand.MAIN_HAND is the slot replaced.
				if (entity.func_180799_ab()) {
					if ((entity instanceof LivingEntity)) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
						_setstack.func_190920_e(1);
						((LivingEntity) (entity)).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
					}
					if (world instanceof World && !((World) world).field_72995_K) {
						((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 8, Explosion.Mode.BREAK);
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == CreeperShieldItem.block) {
				// Reached only when neither hand holds CreeperShieldBlockItem.
				if (entity.func_180799_ab()) {
					if ((entity instanceof LivingEntity)) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
						_setstack.func_190920_e(1);
						((LivingEntity) (entity)).func_184611_a(Hand.OFF_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
					}
					if (world instanceof World && !((World) world).field_72995_K) {
						((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 8, Explosion.Mode.BREAK);
					}
				}
			} else {
				// Last case; if the main hand does not hold CreeperShieldItem either, nothing
				// happens this tick.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == CreeperShieldItem.block) {
					if (entity.func_180799_ab()) {
						if ((entity instanceof LivingEntity)) {
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							_setstack.func_190920_e(1);
							((LivingEntity) (entity)).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
						}
						if (world instanceof World && !((World) world).field_72995_K) {
							((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 8,
									Explosion.Mode.BREAK);
						}
					}
				}
			}
		}
	}
}
