/*
 * Turns the shield in the hand that used it into a single DripstoneShieldItem stack with the same
 * damage value. The off-hand is matched before the main hand, and nothing happens if neither hand
 * holds the used item. The hand is read again after the swap, so the copied damage goes onto the
 * new stack, not the one discarded.
 */
package dalvovex.procedures;

import java.util.Map;

import dalvovex.DalvoVexMod;
import dalvovex.item.DripstoneShieldItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class DripstoneShieldBlockRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key is logged. A key mapped to null returns without a log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency entity for procedure Dsb!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency itemstack for procedure Dsb!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double sd = 0;
		double sd2 = 0;
		// Matching is by item type; a non-living entity yields the empty stack here.
		if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()) {
			// The value is taken from the stack passed in, before the swap. Damage 12 becomes
			// damage 12 on the replacement.
			sd = itemstack.func_77952_i();
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(DripstoneShieldItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				// Server players get their inventory marked changed after the direct hand write.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196085_b((int) sd);
		} else if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			// This is the main-hand fallback, used only when the off-hand item does not match.
			sd2 = itemstack.func_77952_i();
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(DripstoneShieldItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b((int) sd2);
		}
	}
}
