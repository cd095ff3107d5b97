// The start (host code, not part of the mod): does the host's part with the stand-in of Minecraft
// and Forge. It loads the mod, makes a server world and player, and drives each job once.
package example;

import java.util.HashMap;

import dalvovex.item.CreeperShieldItem;
import dalvovex.item.DripstoneShieldItem;
import dalvovex.item.EnderShieldItem;
import dalvovex.item.GlowShieldItem;
import dalvovex.item.SlimeShieldItem;
import dalvovex.itemgroup.DalvoVexItemGroup;
import dalvovex.procedures.SlimeShieldWetTickProcedure;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Hand;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

public class HostExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		for (Item item : ModLoader.ITEMS)
			System.out.println("registered " + item.getRegistryName() + ", tab " + item.func_77640_w().func_78013_b()
					+ ", durability " + item.func_77612_l());
		System.out.println("tab icon: " + DalvoVexItemGroup.tab.func_78016_d().func_77973_b().getRegistryName());

		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		for (Item shield : new Item[]{CreeperShieldItem.block, EnderShieldItem.block, DripstoneShieldItem.block}) {
			hold(player, shield, 12);
			player.func_184614_ca().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
			System.out.println("right-click " + shield.getRegistryName() + " -> " + describe(player.func_184614_ca()));
		}
		player.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND));
		System.out.println("right-click on a block -> " + describe(player.func_184614_ca()));

		player.func_70107_b(10.6, 64, -3.7);
		// The stub reads lava from this flag; Minecraft works it out from the fluid around the
		// player.
		player.inLava = true;
		hold(player, CreeperShieldItem.block, 0);
		// In this stub a tick only posts the START and END player tick events, unlike Minecraft,
		// whose player tick also moves and updates the player.
		player.func_70071_h_();
		player.inLava = false;
		for (Explosion explosion : world.explosions)
			System.out.println("in lava: hand " + describe(player.func_184614_ca()) + ", explosion at " + explosion.x + " "
					+ explosion.y + " " + explosion.z + ", strength " + explosion.strength + ", " + explosion.mode);

		player.wet = true;
		for (Item shield : new Item[]{SlimeShieldItem.block, GlowShieldItem.block, EnderShieldItem.block}) {
			hold(player, shield, 0);
			player.func_70071_h_();
			System.out.println("one wet tick: " + describe(player.func_184614_ca()));
		}

		System.out.println("a procedure called without its entity:");
		SlimeShieldWetTickProcedure.executeProcedure(new HashMap<>());
	}

	private static void hold(ServerPlayerEntity player, Item item, int damage) {
		ItemStack stack = new ItemStack(item);
		stack.func_196085_b(damage);
		player.func_184611_a(Hand.MAIN_HAND, stack);
	}

	private static String describe(ItemStack stack) {
		return stack.func_190926_b() ? "empty" : stack.func_77973_b().getRegistryName() + " damage " + stack.func_77952_i();
	}
}
