/*
 * Checks whether a living entity has a given item equipped in its Curios inventory.
 */
package com.renraria.moonstone_bridge;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.CuriosApi;

public class CurioHelper {


    public static boolean hasCurio(LivingEntity player, Item item) {
        // An entity without a Curios inventory yields false before get() is reached.
        return CuriosApi.getCuriosInventory(player).isPresent() && CuriosApi.getCuriosInventory(player).get().isEquipped(item);
    }

}
