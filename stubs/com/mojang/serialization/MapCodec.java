// Stand-in for DataFixerUpper's MapCodec, reading JSON.
package com.mojang.serialization;

import com.google.gson.*;

public interface MapCodec<A> {
    A decode(JsonObject json);
}
