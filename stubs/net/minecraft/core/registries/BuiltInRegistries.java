// Stand-in for Minecraft's BuiltInRegistries; an unknown item is air.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(new Item());
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>(null);
}
