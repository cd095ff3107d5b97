/*
 * Registers a mod element whose initElements builds the creative ItemGroup named
 * "tablots_of_shields" and stores it in the static tab field; the group's func_78016_d returns a
 * new CreeperShieldItem stack and hasSearchBar returns false.
 */
package dalvovex.itemgroup;

import dalvovex.DalvoVexModElements;
import dalvovex.item.CreeperShieldItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DalvoVexModElements.ModElement.Tag
public class DalvoVexItemGroup extends DalvoVexModElements.ModElement {
	public DalvoVexItemGroup(DalvoVexModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tablots_of_shields") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CreeperShieldItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	/**
	 * Stays null until initElements runs, so any code that reads it must run afterwards.
	 */
	public static ItemGroup tab;
}
