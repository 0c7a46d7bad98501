// Stand-in for the game's TextureManager: binding a texture only records it in RenderSystem.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        RenderSystem.texture = texture;
    }
}
