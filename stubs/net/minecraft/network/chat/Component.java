// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Component(String text, String key, ChatFormatting style) {
    public static Component literal(String text) {
        return new Component(text, null, null);
    }

    public static Component translatable(String key) {
        return new Component(null, key, null);
    }

    /**
     * Copies here; Minecraft's withStyle changes the component itself.
     */
    public Component withStyle(ChatFormatting colour) {
        return new Component(text, key, colour);
    }
}
