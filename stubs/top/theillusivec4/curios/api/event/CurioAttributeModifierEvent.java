// Stand-in for Curios' CurioAttributeModifierEvent.
package top.theillusivec4.curios.api.event;

import com.google.common.collect.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import top.theillusivec4.curios.api.*;

public class CurioAttributeModifierEvent extends Event {
    private final ItemStack itemStack;
    private final SlotContext slotContext;
    /**
     * Starts empty and writable here; Curios seeds the item's modifiers and exposes them
     * read-only.
     */
    private final Multimap<Holder<Attribute>, AttributeModifier> modifiers = HashMultimap.create();

    public CurioAttributeModifierEvent(ItemStack itemStack, SlotContext slotContext) {
        this.itemStack = itemStack;
        this.slotContext = slotContext;
    }

    public ItemStack getItemStack() { return itemStack; }

    public SlotContext getSlotContext() { return slotContext; }

    public Multimap<Holder<Attribute>, AttributeModifier> getModifiers() { return modifiers; }
}
