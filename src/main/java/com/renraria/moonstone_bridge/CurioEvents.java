/*
 * Adds tooltip lines and Curios attribute modifiers that apply only while the wearing entity has
 * the seeking_immortals nightmare_base_stone_meet item equipped. Both event handlers resolve items
 * by namespace and path through getItem on every call, and they test equipment through
 * CurioHelper.hasCurio. The tooltip handler inserts lines at index 1, while the attribute handler
 * adds modifiers to the Curios modifier map for mayhemcrystal and ectoplasmstar stacks. The
 * handlers are instance methods, so they run only once an instance is registered on the event bus.
 */
package com.renraria.moonstone_bridge;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import top.theillusivec4.curios.api.event.CurioAttributeModifierEvent;

public class CurioEvents {


    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // The entity can be null when a tooltip is built without a player, which is why the second
        // block checks it before calling hasCurio.
        Player player = event.getEntity();

        if (stack.is(getItem("seeking_immortals", "nightmare_base_stone_meet"))) {

            // Each add targets index 1, so the lines end up in reverse of call order. After all
            // six calls the tooltip reads: name, mayhemcrystal.1, mayhemcrystal.2, blank line,
            // luck_star.1, luck_star.2, luck_star.3.
            event.getToolTip().add(1, Component.translatable("moonstone_bridge.luck_star.3").withStyle(ChatFormatting.DARK_RED));
            event.getToolTip().add(1, Component.translatable("moonstone_bridge.luck_star.2").withStyle(ChatFormatting.DARK_RED));
            event.getToolTip().add(1, Component.translatable("moonstone_bridge.luck_star.1").withStyle(ChatFormatting.DARK_RED));
            // An empty literal gives a blank separator between the two groups of lines.
            event.getToolTip().add(1, Component.literal("").withStyle(ChatFormatting.DARK_RED));

            event.getToolTip().add(1, Component.translatable("moonstone_bridge.mayhemcrystal.2").withStyle(ChatFormatting.DARK_RED));
            event.getToolTip().add(1, Component.translatable("moonstone_bridge.mayhemcrystal.1").withStyle(ChatFormatting.DARK_RED));

        }



        // The extra lines on the two moonstone_other items appear only while the player viewing
        // them wears the stone.
        if (player != null && CurioHelper.hasCurio(player, getItem("seeking_immortals", "nightmare_base_stone_meet"))) {

            if (stack.is(getItem("moonstone_other", "ectoplasmstar"))) {
                event.getToolTip().add(1, Component.translatable("moonstone_bridge.luck_star").withStyle(ChatFormatting.DARK_RED));
            }

            if (stack.is(getItem("moonstone_other", "mayhemcrystal"))) {
                event.getToolTip().add(1, Component.translatable("moonstone_bridge.mayhemcrystal").withStyle(ChatFormatting.DARK_RED));
            }
        }

    }

    @SubscribeEvent
    public void onCurioAttributeModifier(CurioAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        // Despite the variable name, this is whatever living entity is in the slot context, not
        // only a player.
        LivingEntity player = event.getSlotContext().entity();

        // Modifiers are added to this stack's map only while the same entity also has the stone
        // equipped.
        if (CurioHelper.hasCurio(player, getItem("seeking_immortals", "nightmare_base_stone_meet"))) {
            if (stack.is(getItem("moonstone_other", "mayhemcrystal"))) {

                // ADD_MULTIPLIED_TOTAL with amount 1.0 multiplies the final value by 1 + 1.0, so a
                // total attack damage of 6 becomes 12.
                event.getModifiers().put(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(
                                ResourceLocation.withDefaultNamespace("moonstone_bridge.mayhemcrystal"),
                                1.0
                                ,
                                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                        ));
            }
        }


        if (CurioHelper.hasCurio(player, getItem("seeking_immortals", "nightmare_base_stone_meet"))) {
            if (stack.is(getItem("moonstone_other", "ectoplasmstar"))) {

                // This is the same doubling applied to luck, so a total of 3 becomes 6.
                event.getModifiers().put(Attributes.LUCK,
                        new AttributeModifier(
                                ResourceLocation.withDefaultNamespace("moonstone_bridge.ectoplasmstar"),
                                1.0
                                ,
                                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                        ));


               // The heal attribute belongs to seeking_immortals and may not be registered, so the
               // lookup returns an Optional and the heal modifier is added only when it is
               // present.
               Optional<Holder.Reference<Attribute>> healAttribute =  BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.fromNamespaceAndPath("seeking_immortals","heal"));
                // Reads the entity's luck value as it stands when the event fires.
                float luck = (float) player.getAttributeValue(Attributes.LUCK);

                healAttribute.ifPresent(attribute -> {


                    event.getModifiers().put(attribute,
                            new AttributeModifier(
                                    ResourceLocation.withDefaultNamespace("moonstone_bridge.luck_star.heal"),
                                    luck * 2.5f/100.0f
                                    ,
                                    AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                            ));

                });


            }
        }
    }
    /**
     * Builds a fresh map with the same luck and heal modifiers as the ectoplasmstar branch above,
     * with amount 1 for luck. It checks no equipped curio.
     */
    public Multimap<Holder<Attribute>, AttributeModifier> modifierMultimap(Player player) {
        Multimap<Holder<Attribute>, AttributeModifier> modifierMultimap = HashMultimap.create();

        modifierMultimap.put(Attributes.LUCK,
                new AttributeModifier(
                        ResourceLocation.withDefaultNamespace("moonstone_bridge.luck_star"),
                        1
                        ,
                        AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                ));

        float luck = (float) player.getAttributeValue(Attributes.LUCK);


            Attribute healAttribute =  BuiltInRegistries.ATTRIBUTE.get(ResourceLocation.fromNamespaceAndPath("seeking_immortals","heal"));


            // Finds the heal holder by scanning every registered attribute holder and comparing
            // values by identity, because the map is keyed by Holder rather than Attribute.
            for (Holder<Attribute> att :  BuiltInRegistries.ATTRIBUTE.asHolderIdMap()) {
                if (att.value() == healAttribute) {
                    modifierMultimap.put(att,
                            new AttributeModifier(
                                    ResourceLocation.withDefaultNamespace("moonstone_bridge.luck_star.heal"),
                                    luck * 2.5f/100.0f
                                    ,
                                    AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                            ));
                }
            }

        return modifierMultimap;
    }

    /**
     * The item is resolved from the item registry on every call, so the result follows whatever is
     * registered at that moment.
     */
    public Item getItem(String namespace, String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(namespace, id));
    }

}
