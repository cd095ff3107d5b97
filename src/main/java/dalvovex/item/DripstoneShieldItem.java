/*
 * Adds the dripstone_shield item with sort id 9. A right-click in air runs one procedure and a
 * click on a block runs another; both swap the stack to its block form.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;
import dalvovex.procedures.DripstoneShieldRightclickedOnBlockProcedure;
import dalvovex.procedures.DripstoneShieldRightclickedProcedure;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class DripstoneShieldItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public DripstoneShieldItem(DalvoVexModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// block is assigned only when the registry calls this supplier.
		elements.items.add(() -> block = new ShieldItem("dripstone_shield", DripstoneShieldRightclickedProcedure::executeProcedure, DripstoneShieldRightclickedOnBlockProcedure::executeProcedure));
	}
}
