/*
 * Adds the dripstone_shield_block item with sort id 10. A right-click in air or on a block swaps
 * the held stack back to DripstoneShieldItem and keeps its func_77952_i value.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;
import dalvovex.procedures.DripstoneShieldBlockRightclickedOnBlockProcedure;
import dalvovex.procedures.DripstoneShieldBlockRightclickedProcedure;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class DripstoneShieldBlockItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public DripstoneShieldBlockItem(DalvoVexModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// block stays null until this supplier runs during registration.
		elements.items.add(() -> block = new ShieldItem("dripstone_shield_block", DripstoneShieldBlockRightclickedProcedure::executeProcedure, DripstoneShieldBlockRightclickedOnBlockProcedure::executeProcedure));
	}
}
