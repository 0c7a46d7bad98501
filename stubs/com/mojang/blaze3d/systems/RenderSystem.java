// Stand-in for the game's RenderSystem: keeps the tint, blending and bound texture instead of calling OpenGL.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.util.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;
    public static boolean blend;
    public static float[] tint = {1, 1, 1, 1};

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void defaultBlendFunc() {
    }

    public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {
    }

    public static void color4f(float r, float g, float b, float a) {
        tint = new float[] {r, g, b, a};
    }
}
