// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public class RecordCodecBuilder {
    /**
     * Empty here; DataFixerUpper's Instance provides group and apply.
     */
    public static class Instance<O> {
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }
}
