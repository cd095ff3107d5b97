// Stand-in for Forge's mod loader (host code, not part of the mod): reads the mod ids in
// META-INF/mods.toml, scans the mod file for their @Mod classes and constructs them, registers the
// @Mod.EventBusSubscriber classes on the game bus, then asks the mods for their items.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModLoader {
	/** The item registry, in the order the items were registered. */
	public static final List<Item> ITEMS = new ArrayList<>();

	public static void load() throws Exception {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().ignoreClassVisibility()
				.acceptClasspathElementsContainingResourcePath("META-INF/mods.toml").scan()) {
			ModFileScanData scanData = new ModFileScanData();
			for (ClassInfo classInfo : scan.getAllClasses())
				for (AnnotationInfo annotation : classInfo.getAnnotationInfo())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(typeOf(annotation.getName()), typeOf(classInfo.getName())));
			ModList.get().scanData.add(scanData);
			for (Resource modsToml : scan.getResourcesWithPath("META-INF/mods.toml"))
				for (Config mod : new TomlParser().parse(modsToml.getContentAsString()).<List<Config>>get("mods"))
					for (ClassInfo modClass : scan.getClassesWithAnnotation(Mod.class.getName()))
						if (mod.get("modId").equals(modClass.getAnnotationInfo(Mod.class.getName()).getParameterValues().getValue("value")))
							modClass.loadClass().getConstructor().newInstance();
			for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()))
				MinecraftForge.EVENT_BUS.register(subscriber.loadClass());
		}
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<Item>(items -> ITEMS.addAll(Arrays.asList(items))));
	}

	private static Type typeOf(String className) {
		return Type.getObjectType(className.replace('.', '/'));
	}
}
