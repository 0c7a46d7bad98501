// Stand-in for the game's FontRenderer: a fixed width per character, and text recorded in the MatrixStack.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
    public final int field_78288_b = 9;

    public int func_78256_a(String text) {
        return 6 * text.length();
    }

    public void func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        matrixStack.draws.add(String.format("text \"%s\" x=%d y=%d color=%06x", text, (int) x, (int) y, color));
    }
}
