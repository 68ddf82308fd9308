// Stand-in for NeoForge's DeferredHolder: null until registered.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record DeferredHolder<R, T extends R>(Registry<R> registry, ResourceLocation id) {
    public T get() {
        return (T) registry.get(id);
    }
}
