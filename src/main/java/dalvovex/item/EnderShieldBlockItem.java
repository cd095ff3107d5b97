/*
 * Adds the ender_shield_block item with sort id 8. A right-click in air runs
 * EndBlockRClickProcedure, and EnderShieldWetTickProcedure wears it by 6 per wet tick.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;
import dalvovex.procedures.EndBlockRClickProcedure;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class EnderShieldBlockItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public EnderShieldBlockItem(DalvoVexModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// block is null until registerItems runs this.
		elements.items.add(() -> block = new ShieldItem("ender_shield_block", EndBlockRClickProcedure::executeProcedure, null));
	}
}
