// Stand-in for the game's AbstractGui: records a textured quad in the frame's MatrixStack instead of drawing it.
package net.minecraft.client.gui;

import java.util.Locale;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public class AbstractGui {
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height,
                                      int textureWidth, int textureHeight) {
        float[] c = RenderSystem.tint;
        matrixStack.draws.add(String.format(Locale.ROOT,
                "quad %s x=%d y=%d u=%.0f v=%.0f w=%d h=%d tint=%.2f,%.2f,%.2f,%.2f blend=%s", RenderSystem.texture,
                x, y, u, v, width, height, c[0], c[1], c[2], c[3], RenderSystem.blend ? "on" : "off"));
    }
}
