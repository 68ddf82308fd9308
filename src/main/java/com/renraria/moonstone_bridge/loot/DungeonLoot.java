/*
 * Defines a global loot modifier that removes seeking_immortal_virus ectoplasmball stacks from any
 * loot it is applied to, but only when that mod and moonstone_other are both loaded. It carries no
 * settings beyond its conditions, and its codec is tied to the dungeon entry in LootReg.
 */
package com.renraria.moonstone_bridge.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.renraria.moonstone_bridge.init.LootReg;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class DungeonLoot extends LootModifier {

    /**
     * Memoized so the codec is built once, on first access. codecStart reads only the loot
     * conditions, and these are passed to the constructor.
     */
    public static final Supplier<MapCodec<DungeonLoot>> CODEC = Suppliers.memoize(()
            -> RecordCodecBuilder.mapCodec(inst -> codecStart(inst).apply(inst, DungeonLoot::new)));

    protected DungeonLoot(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        // Returns the registered codec so that the modifier serializes under the dungeon entry.
        return LootReg.DUNGEON.get();
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {


        // This lookup runs on every application, before the loaded-mod check.
        Item ectoplasmBall = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("seeking_immortal_virus", "ectoplasmball"));
        ModList mod = ModList.get();
        // Strip the ectoplasm ball from generated loot when both mods are present
        if (mod.isLoaded("seeking_immortal_virus") && mod.isLoaded("moonstone_other")) {
            // Removes every matching stack in place, and the same list is returned.
            generatedLoot.removeIf(stack -> stack.is(ectoplasmBall));
        }

        return generatedLoot;
    }

}
