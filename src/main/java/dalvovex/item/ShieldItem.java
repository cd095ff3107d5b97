package dalvovex.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import dalvovex.itemgroup.DalvoVexItemGroup;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * The item of every shield element: in the mod's tab, with the vanilla shield's durability. A
 * right-click in air, or on a block, calls the procedure given for it, if any.
 */
public class ShieldItem extends Item {
	private final Consumer<Map<String, Object>> rightClickProcedure;
	private final Consumer<Map<String, Object>> useOnBlockProcedure;

	public ShieldItem(String registryName, Consumer<Map<String, Object>> rightClickProcedure,
			Consumer<Map<String, Object>> useOnBlockProcedure) {
		super(new Item.Properties().func_200916_a(DalvoVexItemGroup.tab).func_200918_c(336));
		setRegistryName(registryName);
		this.rightClickProcedure = rightClickProcedure;
		this.useOnBlockProcedure = useOnBlockProcedure;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		if (rightClickProcedure != null)
			executeProcedure(rightClickProcedure, entity, ar.func_188398_b());
		return ar;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		if (useOnBlockProcedure == null)
			return super.func_195939_a(context);
		// SUCCESS, so the host does not pass the same click on to the swapped item as a right-click
		// in air.
		executeProcedure(useOnBlockProcedure, context.func_195999_j(), context.func_195996_i());
		return ActionResultType.SUCCESS;
	}

	private static void executeProcedure(Consumer<Map<String, Object>> procedure, PlayerEntity entity, ItemStack itemstack) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("itemstack", itemstack);
		procedure.accept(dependencies);
	}
}
