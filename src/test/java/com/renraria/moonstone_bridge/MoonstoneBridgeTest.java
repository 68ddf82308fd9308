/*
 * Loads the example game once, then checks by posting events what the mod adds: tooltip lines,
 * curio attribute modifiers, the modifierMultimap result, the hasCurio check and dungeon loot
 * changes. Players come from wearing, which sets luck to 4 and gives a curios inventory holding
 * the listed items. The expected heal amount is therefore 4 × 2.5 / 100 = 0.1. All tests share the
 * registries and the ModList set filled by load, so the loot test puts back each mod it removes.
 */
package com.renraria.moonstone_bridge;

import static example.ExampleGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.*;
import com.renraria.moonstone_bridge.init.*;
import com.renraria.moonstone_bridge.loot.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

class MoonstoneBridgeTest {
    @BeforeAll
    static void start() {
        load();
    }

    static List<String> added(String id, Player viewer) {
        List<Component> lines = hover(id, viewer);
        // Drops the item-name line that hover starts the list with, leaving only the lines the mod
        // added.
        lines.remove(0);
        // Every added line must be dark red; its English text labels the failure.
        lines.forEach(line -> assertEquals(ChatFormatting.DARK_RED, line.style(), english(line)));
        // The blank literal line has no key, so it comes out as the string null.
        return lines.stream().map(line -> String.valueOf(line.key()).replace("moonstone_bridge.", "")).toList();
    }

    static AttributeModifier modifier(String name, double amount) {
        return new AttributeModifier(ResourceLocation.withDefaultNamespace("moonstone_bridge." + name), amount, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }

    /**
     * Expected map for both the curio event and modifierMultimap, with a luck modifier of 1 and a
     * heal modifier for luck 4. The heal amount is written as 0.1f because the mod computes it in
     * float.
     */
    static Multimap<?, ?> luckAndHeal(String luckModifier) {
        return ImmutableSetMultimap.of(Attributes.LUCK, modifier(luckModifier, 1),
                BuiltInRegistries.ATTRIBUTE.getHolder(id("seeking_immortals:heal")).orElseThrow(), modifier("luck_star.heal", 0.1f));
    }

    @Test
    void modStartRegistersTheDungeonCodec() {
        assertSame(DungeonLoot.CODEC.get(), LootReg.DUNGEON.get());
    }

    @Test
    void tooltips() {
        assertEquals(List.of("mayhemcrystal.1", "mayhemcrystal.2", "null", "luck_star.1", "luck_star.2", "luck_star.3"), added(STONE, null));
        assertEquals(List.of("luck_star"), added(STAR, wearing(STONE)));
        assertEquals(List.of("mayhemcrystal"), added(CRYSTAL, wearing(STONE)));
        // The crystal worn without the stone adds no line.
        assertEquals(List.of(), added(CRYSTAL, wearing(CRYSTAL)));
        assertEquals(List.of(), added(STAR, null));
    }

    @Test
    void curioBonusesOnlyBesideTheStone() {
        Player player = wearing(STONE, STAR, CRYSTAL);
        assertEquals(ImmutableSetMultimap.of(Attributes.ATTACK_DAMAGE, modifier("mayhemcrystal", 1)), wear(CRYSTAL, player).getModifiers());
        assertEquals(luckAndHeal("ectoplasmstar"), wear(STAR, player).getModifiers());
        // Without the stone worn, neither the star nor the crystal gets any modifier.
        assertTrue(wear(STAR, wearing(STAR, CRYSTAL)).getModifiers().isEmpty());
        assertTrue(wear(CRYSTAL, wearing(STAR, CRYSTAL)).getModifiers().isEmpty());
    }

    @Test
    void modifierMultimap() {
        assertEquals(luckAndHeal("luck_star"), new CurioEvents().modifierMultimap(wearing()));
    }

    @Test
    void hasCurioNeedsACuriosInventoryHoldingTheItem() {
        // A bare entity has no curios inventory, so the check is false before isEquipped runs.
        assertFalse(CurioHelper.hasCurio(new LivingEntity(), item(STONE)));
        assertTrue(CurioHelper.hasCurio(wearing(STAR), item(STAR)));
    }

    @Test
    void dungeonLootDropsEveryBallOnlyWhenBothModsAreLoaded() {
        // With all three mods loaded, only the star stack, index 1 of loot(), is expected to
        // remain.
        assertEquals(List.of(loot().get(1)), roll(loot()));
        for (String mod : List.of("moonstone_other", "seeking_immortal_virus")) {
            // Removing either mod must leave the loot unchanged; the mod is added back so later
            // tests still see it loaded.
            ModList.get().loaded.remove(mod);
            assertEquals(loot(), roll(loot()));
            ModList.get().loaded.add(mod);
        }
    }
}
