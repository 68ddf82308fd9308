// Stand-in for NeoForge's NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.neoforged.neoforge.common.loot.*;

public class NeoForgeRegistries {
    /**
     * Of NeoForge's many registries, only the loot modifier serializers are kept.
     */
    public static final Registry<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new Registry<>(null);
}
