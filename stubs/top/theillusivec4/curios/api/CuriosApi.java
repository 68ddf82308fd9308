// Stand-in for Curios' CuriosApi.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.*;
import top.theillusivec4.curios.api.type.capability.*;

public class CuriosApi {
    public static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Reads a hand-filled map, not an entity capability.
        return Optional.ofNullable(INVENTORIES.get(entity));
    }
}
