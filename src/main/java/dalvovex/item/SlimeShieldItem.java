/*
 * Adds the slime_shield item with sort id 3. It has no click procedures, and
 * SlimeShieldWetTickProcedure wears it by 1 per wet tick.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class SlimeShieldItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public SlimeShieldItem(DalvoVexModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// block is assigned only when registerItems calls this.
		elements.items.add(() -> block = new ShieldItem("slime_shield", null, null));
	}
}
