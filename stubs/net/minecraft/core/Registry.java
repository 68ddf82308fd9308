// Stand-in for Minecraft's Registry, with a default for unknown ids.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();
    private final T defaultValue;

    public Registry(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Holder.Reference<T> register(ResourceLocation id, T value) {
        // A repeated id replaces the old entry here; Minecraft's registry rejects duplicate ids.
        entries.put(id, new Holder.Reference<>(value));
        return entries.get(id);
    }

    public T get(ResourceLocation id) {
        return getHolder(id).map(Holder::value).orElse(defaultValue);
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        return Optional.ofNullable(entries.get(id));
    }

    public Iterable<? extends Holder<T>> asHolderIdMap() {
        return entries.values();
    }
}
