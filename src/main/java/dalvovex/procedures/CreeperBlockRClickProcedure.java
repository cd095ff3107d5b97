/*
 * Replaces a held stack with a new one-count CreeperShieldItem while carrying over its
 * func_77952_i value. The item of the passed itemstack is compared first with the off hand and
 * then with the main hand. In the first hand that matches, the value is read from itemstack, the
 * new stack is set into that hand, and func_196085_b writes the value onto the stack now held
 * there. Returns early if entity or itemstack is missing or null, warning only for an absent key.
 */
package dalvovex.procedures;

import java.util.Map;

import dalvovex.DalvoVexMod;
import dalvovex.item.CreeperShieldItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class CreeperBlockRClickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency entity for procedure CreeperBlockRClick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency itemstack for procedure CreeperBlockRClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double sd = 0;
		double sd2 = 0;
		// Only items are compared, so a same-item stack in the off hand wins even when the passed
		// itemstack is the one in the main hand.
		if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()) {
			// Read from itemstack before the swap and cast back to int when written; for example,
			// 12 is held as 12.0 and written back as 12.
			sd = itemstack.func_77952_i();
			if ((entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(CreeperShieldItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) (entity)).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196085_b((int) sd);
		} else if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			sd2 = itemstack.func_77952_i();
			if ((entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(CreeperShieldItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) (entity)).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b((int) sd2);
		}
	}
}
