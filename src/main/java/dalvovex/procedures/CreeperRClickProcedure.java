/*
 * Counterpart of CreeperBlockRClickProcedure: it uses the same off-hand-then-main-hand search and
 * value carry-over, but the hand receives a new one-count CreeperShieldBlockItem stack. The
 * func_77952_i value of the passed itemstack is saved first, the new stack is set, and
 * func_196085_b puts the saved value onto the new stack in that hand. When entity or itemstack is
 * missing or null nothing changes, and only an absent key is logged.
 */
package dalvovex.procedures;

import java.util.Map;

import dalvovex.DalvoVexMod;
import dalvovex.item.CreeperShieldBlockItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class CreeperRClickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency entity for procedure CreeperRClick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DalvoVexMod.LOGGER.warn("Failed to load dependency itemstack for procedure CreeperRClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double sd = 0;
		double sd2 = 0;
		// The off hand is tested first, so when both hands hold the same item only the off hand is
		// replaced.
		if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()) {
			sd = itemstack.func_77952_i();
			if ((entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(CreeperShieldBlockItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) (entity)).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196085_b((int) sd);
		} else if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			// Kept in its own variable but read the same way as sd; a value of 7 read here is
			// written back as 7 after the int cast.
			sd2 = itemstack.func_77952_i();
			if ((entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(CreeperShieldBlockItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) (entity)).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b((int) sd2);
		}
	}
}
