// Stand-in for Curios' ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.*;

public interface ICuriosItemHandler {
    boolean isEquipped(Item item);
}
