// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.google.gson.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public class Products {
    public record P1<T1>(Function<JsonObject, T1> field) {
        public <R> MapCodec<R> apply(RecordCodecBuilder.Instance<R> instance, Function<T1, R> constructor) {
            // Decodes JSON directly; the real P1 combines codec instances.
            return json -> constructor.apply(field.apply(json));
        }
    }
}
