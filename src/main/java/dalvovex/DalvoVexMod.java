/*
 * Entry point of the dalvo_vex mod: the constructor builds DalvoVexModElements, which creates and
 * initializes every tagged element, and then subscribes this object to the mod event bus for item
 * registration.
 */
package dalvovex;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("dalvo_vex")
public class DalvoVexMod {
	public static final Logger LOGGER = LogManager.getLogger(DalvoVexMod.class);
	public DalvoVexModElements elements;

	public DalvoVexMod() {
		elements = new DalvoVexModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each Supplier::get runs an element's lambda, which also assigns its static block field,
		// so those fields stay null until this point; the order follows sortid.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
