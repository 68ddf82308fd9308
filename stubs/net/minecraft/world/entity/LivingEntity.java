// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;

public class LivingEntity {
    private final Map<Holder<Attribute>, Double> values = new HashMap<>();

    public double getAttributeValue(Holder<Attribute> attribute) {
        // Ignores modifiers; Minecraft adds them to the base value.
        return values.getOrDefault(attribute, attribute.value().defaultValue);
    }

    public void setBaseValue(Holder<Attribute> attribute, double value) {
        values.put(attribute, value);
    }
}
