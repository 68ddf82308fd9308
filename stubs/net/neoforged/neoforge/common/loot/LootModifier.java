// Stand-in for NeoForge's LootModifier; no condition types are known here.
package net.neoforged.neoforge.common.loot;

import com.mojang.datafixers.*;
import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) {
        conditions = conditionsIn;
    }

    protected static <T extends LootModifier> Products.P1<LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        // Only an empty conditions array decodes here; NeoForge decodes each condition by its
        // type.
        return new Products.P1<>(json -> json.getAsJsonArray("conditions").asList().toArray(LootItemCondition[]::new));
    }

    @Override
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        return Arrays.stream(conditions).allMatch(c -> c.test(context)) ? doApply(generatedLoot, context) : generatedLoot;
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
