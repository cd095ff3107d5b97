/*
 * Adds the ender_shield item with sort id 7. A right-click in air runs EndRClickProcedure, and it
 * wears by 6 per wet tick.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;
import dalvovex.procedures.EndRClickProcedure;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class EnderShieldItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public EnderShieldItem(DalvoVexModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// block is set only when this supplier runs.
		elements.items.add(() -> block = new ShieldItem("ender_shield", EndRClickProcedure::executeProcedure, null));
	}
}
