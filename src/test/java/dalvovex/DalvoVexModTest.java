/*
 * Loads the mod once through ModLoader.load, then checks each behavior of the registered shields:
 * registration order, tab and durability, form swaps in air and on a block, creeper shield loss in
 * lava, wear while wet, and dependency warnings. JUnit makes a new instance for each test method,
 * so the world and player fields are fresh every time, but the static block fields and
 * ModLoader.ITEMS are shared by all tests. The hold and assertHolds helpers set and check one
 * hand's item and its func_77952_i value, which the tests call damage.
 */
package dalvovex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalvovex.item.CreeperShieldBlockItem;
import dalvovex.item.CreeperShieldItem;
import dalvovex.item.DripstoneShieldBlockItem;
import dalvovex.item.DripstoneShieldItem;
import dalvovex.item.EnderShieldBlockItem;
import dalvovex.item.EnderShieldItem;
import dalvovex.item.GlowShieldBlockItem;
import dalvovex.item.GlowShieldItem;
import dalvovex.item.SlimeShieldBlockItem;
import dalvovex.item.SlimeShieldItem;
import dalvovex.itemgroup.DalvoVexItemGroup;
import dalvovex.procedures.CreeperRClickProcedure;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each job once, through the mod as the stand-in loader joins it.
 */
class DalvoVexModTest {
	/**
	 * The creeper test expects an explosion on a World(false); the World(true) built there gets
	 * none.
	 */
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void loadMod() throws Exception {
		// Runs once before any test so that every block field is already set by the registry
		// suppliers; without it they are null.
		ModLoader.load();
	}

	@Test
	void loadRegistersTheTenShieldsInSortOrderInTheTab() {
		// The expected order is sort id 1 to 10, not scan order, because DalvoVexModElements sorts
		// the elements before initElements adds their suppliers.
		assertEquals(Arrays.asList(CreeperShieldItem.block, CreeperShieldBlockItem.block, SlimeShieldItem.block, SlimeShieldBlockItem.block,
				GlowShieldItem.block, GlowShieldBlockItem.block, EnderShieldItem.block, EnderShieldBlockItem.block, DripstoneShieldItem.block,
				DripstoneShieldBlockItem.block), ModLoader.ITEMS);
		List<String> names = new ArrayList<>();
		for (Item item : ModLoader.ITEMS) {
			names.add(item.getRegistryName());
			assertSame(DalvoVexItemGroup.tab, item.func_77640_w());
			// 336 comes from func_200918_c(336) in the ShieldItem constructor, which all ten
			// shields share.
			assertEquals(336, item.func_77612_l());
		}
		assertEquals(Arrays.asList("creeper_shield", "creeper_shield_block", "slime_shield", "slime_shield_block", "glow_shield",
				"glow_shield_block", "ender_shield", "ender_shield_block", "dripstone_shield", "dripstone_shield_block"), names);
		// The stack from the tab's func_78016_d must hold CreeperShieldItem.block.
		assertSame(CreeperShieldItem.block, DalvoVexItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(DalvoVexItemGroup.tab.hasSearchBar());
	}

	@Test
	void creeperShieldSwapsFormsAndTheOffHandGoesFirst() {
		assertSwapsInAir(CreeperShieldItem.block, CreeperShieldBlockItem.block);
		// After assertSwapsInAir the main hand holds this same item with 12, and the off hand now
		// holds it with 7.
		hold(Hand.OFF_HAND, CreeperShieldItem.block, 7);
		// Clicking with the main hand swaps the off hand because it is checked first. The off hand
		// gets 12, the value of the main-hand stack that was used, not its own 7, and the main
		// hand stays unchanged.
		CreeperShieldItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertHolds(Hand.OFF_HAND, CreeperShieldBlockItem.block, 12);
		assertHolds(Hand.MAIN_HAND, CreeperShieldItem.block, 12);
	}

	@Test
	void enderShieldSwapsForms() {
		assertSwapsInAir(EnderShieldItem.block, EnderShieldBlockItem.block);
	}

	@Test
	void dripstoneShieldSwapsFormsInAirAndOnABlock() {
		assertSwapsInAir(DripstoneShieldItem.block, DripstoneShieldBlockItem.block);
		hold(Hand.OFF_HAND, DripstoneShieldItem.block, 30);
		// SUCCESS is returned because the dripstone shield has an on-block procedure, and the
		// value 30 survives the swaps in both directions.
		assertEquals(ActionResultType.SUCCESS, DripstoneShieldItem.block.func_195939_a(new ItemUseContext(player, Hand.OFF_HAND)));
		assertHolds(Hand.OFF_HAND, DripstoneShieldBlockItem.block, 30);
		assertEquals(ActionResultType.SUCCESS, DripstoneShieldBlockItem.block.func_195939_a(new ItemUseContext(player, Hand.OFF_HAND)));
		assertHolds(Hand.OFF_HAND, DripstoneShieldItem.block, 30);
	}

	@Test
	void creeperShieldInLavaIsLostAndExplodesOnlyOnAServerWorld() {
		// The expected explosion point is this position truncated toward zero: 10.6 gives 10 and
		// -3.7 gives -3, not -4.
		player.func_70107_b(10.6, 64, -3.7);
		hold(Hand.MAIN_HAND, CreeperShieldItem.block, 0);
		// The player is not in lava yet, so the tick leaves the stack alone and makes no
		// explosion.
		player.func_70071_h_();
		assertHolds(Hand.MAIN_HAND, CreeperShieldItem.block, 0);
		assertTrue(world.explosions.isEmpty());

		player.inLava = true;
		// In lava the main-hand stack is removed and exactly one explosion of strength 8 in BREAK
		// mode is recorded.
		player.func_70071_h_();
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(1, world.explosions.size());
		Explosion explosion = world.explosions.get(0);
		assertEquals(Arrays.asList(10.0, 64.0, -3.0), Arrays.asList(explosion.x, explosion.y, explosion.z));
		assertEquals(8, explosion.strength);
		assertSame(Explosion.Mode.BREAK, explosion.mode);

		// On a World(true) the off-hand block form is still lost, but no explosion is recorded.
		World remote = new World(true);
		ServerPlayerEntity remotePlayer = new ServerPlayerEntity(remote);
		remotePlayer.inLava = true;
		remotePlayer.func_184611_a(Hand.OFF_HAND, new ItemStack(CreeperShieldBlockItem.block));
		remotePlayer.func_70071_h_();
		assertTrue(remotePlayer.func_184592_cb().func_190926_b());
		assertTrue(remote.explosions.isEmpty());
	}

	@Test
	void wetShieldsWearOncePerTickOffHandFirstAndWornOutStacksShrinkAway() {
		hold(Hand.MAIN_HAND, SlimeShieldItem.block, 0);
		// wet is not set, so a tick leaves the slime shield at 0.
		player.func_70071_h_();
		assertHolds(Hand.MAIN_HAND, SlimeShieldItem.block, 0);

		player.wet = true;
		// Both hands hold slime forms, but only the off hand wears, by 1, because
		// SlimeShieldWetTickProcedure acts only on its first match.
		hold(Hand.OFF_HAND, SlimeShieldBlockItem.block, 0);
		player.func_70071_h_();
		assertHolds(Hand.OFF_HAND, SlimeShieldBlockItem.block, 1);
		assertHolds(Hand.MAIN_HAND, SlimeShieldItem.block, 0);

		// Glow and ender shields have separate procedures, so both hands wear in the same tick: 5
		// for glow and 6 for ender.
		hold(Hand.OFF_HAND, GlowShieldBlockItem.block, 0);
		hold(Hand.MAIN_HAND, EnderShieldItem.block, 0);
		player.func_70071_h_();
		assertHolds(Hand.OFF_HAND, GlowShieldBlockItem.block, 5);
		assertHolds(Hand.MAIN_HAND, EnderShieldItem.block, 6);

		// 334 plus 5 is 339, past the 336 limit, so func_96631_a returns true and the one-item
		// stack shrinks to empty.
		hold(Hand.OFF_HAND, GlowShieldItem.block, 334);
		player.func_70071_h_();
		assertTrue(player.func_184592_cb().func_190926_b());
	}

	@Test
	void procedureWarnsOfAMissingDependencyAndReturnsSilentlyOnANullOne() {
		// An empty map has no entity key, so exactly one warning naming CreeperRClick is logged.
		assertEquals(Collections.singletonList("Failed to load dependency entity for procedure CreeperRClick!"),
				warnings(new HashMap<>()));
		Map<String, Object> dependencies = new HashMap<>();
		// The key is present with a null value, so the procedure returns without logging.
		dependencies.put("entity", null);
		assertEquals(Collections.emptyList(), warnings(dependencies));
	}

	/**
	 * Starts from the main hand with value 12 and checks that the value survives the swap in both
	 * directions.
	 */
	private void assertSwapsInAir(Item shield, Item blockForm) {
		hold(Hand.MAIN_HAND, shield, 12);
		shield.func_77659_a(world, player, Hand.MAIN_HAND);
		assertHolds(Hand.MAIN_HAND, blockForm, 12);
		blockForm.func_77659_a(world, player, Hand.MAIN_HAND);
		assertHolds(Hand.MAIN_HAND, shield, 12);
	}

	/**
	 * Replaces whatever the hand held with a fresh single-item stack that carries the given value.
	 */
	private void hold(Hand hand, Item item, int damage) {
		ItemStack stack = new ItemStack(item);
		stack.func_196085_b(damage);
		player.func_184611_a(hand, stack);
	}

	private void assertHolds(Hand hand, Item item, int damage) {
		ItemStack stack = player.func_184586_b(hand);
		assertSame(item, stack.func_77973_b());
		assertEquals(damage, stack.func_77952_i());
	}

	private static List<String> warnings(Map<String, Object> dependencies) {
		List<String> messages = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				messages.add(event.getMessage().getFormattedMessage());
			}
		};
		// The appender is started before it is attached so that log4j passes events to it.
		appender.start();
		// The cast to the log4j core Logger gives access to addAppender and removeAppender.
		Logger logger = (Logger) DalvoVexMod.LOGGER;
		logger.addAppender(appender);
		try {
			CreeperRClickProcedure.executeProcedure(dependencies);
		} finally {
			// Removed in finally, so logging from later tests is not collected, even if the
			// procedure throws.
			logger.removeAppender(appender);
		}
		return messages;
	}
}
