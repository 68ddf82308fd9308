/*
 * Registers the DungeonLoot codec as a global loot modifier serializer under the moonstone_bridge
 * namespace.
 */
package com.renraria.moonstone_bridge.init;

import com.mojang.serialization.MapCodec;
import com.renraria.moonstone_bridge.MoonstoneBridge;
import com.renraria.moonstone_bridge.loot.DungeonLoot;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootReg {

    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> REGISTRY = DeferredRegister.create(
            NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
            MoonstoneBridge.MODID
    );
    /**
     * The codec is registered under the name dungeon, and DungeonLoot.codec returns this holder so
     * that decoded modifiers report the same codec. The lambda defers reading DungeonLoot.CODEC
     * until the register fires.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, ?> DUNGEON = REGISTRY.register(
            "dungeon",  () -> DungeonLoot.CODEC.get()
    );
}
