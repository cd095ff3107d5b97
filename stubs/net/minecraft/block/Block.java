// Stand-in for Minecraft's Block (host code, not part of the mod): a block and the item it drops as.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	private final Item item = new Item(new Item.Properties());

	public Item func_199767_j() {
		return item;
	}
}
