/*
 * Adds the slime_shield_block item with sort id 4. It has no click procedures and wears by 1 per
 * tick while func_203008_ap is true.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class SlimeShieldBlockItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public SlimeShieldBlockItem(DalvoVexModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// block stays null until this supplier runs.
		elements.items.add(() -> block = new ShieldItem("slime_shield_block", null, null));
	}
}
