/*
 * Adds the creeper_shield_block item with sort id 2; a right-click in air runs
 * CreeperBlockRClickProcedure, and there is no on-block action.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;
import dalvovex.procedures.CreeperBlockRClickProcedure;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class CreeperShieldBlockItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public CreeperShieldBlockItem(DalvoVexModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// block is assigned only when registerItems calls this supplier.
		elements.items.add(() -> block = new ShieldItem("creeper_shield_block", CreeperBlockRClickProcedure::executeProcedure, null));
	}
}
