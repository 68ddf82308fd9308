/*
 * This is the mod entry point. The constructor attaches the loot modifier codec register to the
 * mod event bus and subscribes a CurioEvents instance to the NeoForge game event bus.
 */
package com.renraria.moonstone_bridge;

import com.mojang.logging.LogUtils;
import com.renraria.moonstone_bridge.init.LootReg;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(MoonstoneBridge.MODID)
public class MoonstoneBridge {

    public static final String MODID = "moonstone_bridge";

    private static final Logger LOGGER = LogUtils.getLogger();

    public MoonstoneBridge(IEventBus modEventBus, ModContainer modContainer) {
        LootReg.REGISTRY.register(modEventBus);
        // Registering an instance rather than the class is what subscribes the non-static
        // CurioEvents handlers.
        NeoForge.EVENT_BUS.register(new CurioEvents());
    }

}
