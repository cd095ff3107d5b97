/*
 * Adds the creeper_shield item with sort id 1, the first one registered; a right-click in air runs
 * CreeperRClickProcedure, and there is no on-block action.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;
import dalvovex.procedures.CreeperRClickProcedure;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class CreeperShieldItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public CreeperShieldItem(DalvoVexModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// block holds null until registerItems runs this supplier.
		elements.items.add(() -> block = new ShieldItem("creeper_shield", CreeperRClickProcedure::executeProcedure, null));
	}
}
