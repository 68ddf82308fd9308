// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Attributes {
    /**
     * Unlike Minecraft's ranged attributes, these have no minimum or maximum to clamp values.
     */
    public static final Holder<Attribute> ATTACK_DAMAGE = BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.withDefaultNamespace("attack_damage"), new Attribute(2));
    public static final Holder<Attribute> LUCK = BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.withDefaultNamespace("luck"), new Attribute(0));
}
