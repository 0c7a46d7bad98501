/*
 * Draws a countdown bar at the experience bar's screen position, tinted by the configured
 * ColorPreset, with the remaining whole seconds as outlined centred text on top. render advances a
 * static pulse clock and derives the fill width from remaining over total duration. It draws the
 * background opaque, then drawProgressBar in the primary tint, then retints the middle in the
 * secondary tint, and resets the colour before the text. The pulse fields persist across calls, so
 * each frame's brightness depends on the time since the previous call.
 */
package com.TelteTia.timestopnumber.client.render;

import com.TelteTia.timestopnumber.config.ClientConfig;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class TimeStopBarRenderer {
    // 使用原版经验条纹理
    private static final ResourceLocation EXPERIENCE_BAR = new ResourceLocation("textures/gui/icons.png");

    // 经验条尺寸
    private static final int BAR_WIDTH = 182;
    private static final int BAR_HEIGHT = 5;

    // 经验条在纹理中的位置
    private static final int EXP_BACKGROUND_U = 0;
    private static final int EXP_BACKGROUND_V = 64;
    private static final int EXP_FILL_U = 0;
    private static final int EXP_FILL_V = 69;

    // 颜色增强系数
    private static final float BRIGHTNESS_MULTIPLIER = 1.1f;

    // 用于脉冲效果的时间跟踪
    private static long lastRenderTime = 0;
    /**
     * Recomputed on every call; pulseTime accumulates elapsed seconds from the first render and is
     * never reset.
     */
    private static float pulseIntensity = 0f;
    private static float pulseTime = 0f;

    // 颜色预设枚举
    public enum ColorPreset {
        LIGHT_BLUE(0.4f, 0.1f, 0.9f, 0.0f, 0.4f, 1.0f, 1.5f),
        BLUE(0.4f, 0.1f, 0.9f, 0.1f, 0.2f, 1.0f, 1.3f),
        RED(0.9f, 0.1f, 0.1f, 1.0f, 0.1f, 0.1f, 1.0f),
        ORANGE(0.9f, 0.6f, 0.1f, 1.0f, 0.8f, 0.4f, 1.4f),
        GREEN(0.1f, 0.6f, 0.1f, 0.4f, 1.0f, 0.4f, 0.7f),
        PURPLE(0.4f, 0.0f, 0.6f, 0.8f, 0.0f, 1.0f, 1.0f),
        YELLOW(0.4f, 0.7f, 0.4f, 1.0f, 0.2f, 0.0f, 4.0f);

        final float primaryR, primaryG, primaryB;
        final float secondaryR, secondaryG, secondaryB;
        final float luminance;

        ColorPreset(float pr, float pg, float pb, float sr, float sg, float sb, float lum) {
            this.primaryR = pr;
            this.primaryG = pg;
            this.primaryB = pb;
            this.secondaryR = sr;
            this.secondaryG = sg;
            this.secondaryB = sb;
            this.luminance = lum;
        }
    }

    public static void render(MatrixStack matrixStack, EffectInstance effect, Minecraft mc, int totalDuration) {
        // 检查F1模式
        if (mc.field_71474_y.field_74319_N) {
            return;
        }

        // 检查是否应该显示倒计时
        if (totalDuration <= 0) {
            // This also keeps the denominator of the progress division below nonzero.
            return;
        }

        // 脉冲效果
        long currentTime = System.currentTimeMillis();
        if (lastRenderTime == 0) {
            // On the first call delta comes out as 0, so pulseTime starts at 0 and does not jump
            // by the full clock value.
            lastRenderTime = currentTime;
        }
        float delta = (currentTime - lastRenderTime) / 1000.0f;
        lastRenderTime = currentTime;
        pulseTime += delta;

        // 计算脉冲强度
        pulseIntensity = 0.9f + 0.7f * MathHelper.func_76126_a(pulseTime * 3.0f);
        pulseIntensity = pulseIntensity * pulseIntensity;

        // 使用MC窗口尺寸渲染
        int windowWidth = mc.func_228018_at_().func_198107_o();
        int windowHeight = mc.func_228018_at_().func_198087_p();

        // 获取剩余时间（向上取整到秒）
        int remainingTicks = effect.func_76459_b();
        // Rounds up at 20 ticks per second: 21 ticks gives 40 / 20 = 2, 20 gives 1, and 0 gives 0.
        int seconds = (remainingTicks + 19) / 20;

        // 计算在屏幕中的位置（经验条位置）
        int x = (windowWidth - BAR_WIDTH) / 2;
        int y = windowHeight - 29;

        // 计算进度（满进度 = 182像素）
        float progress = MathHelper.func_76131_a((float) remainingTicks / totalDuration, 0.0f, 1.0f);
        int progressWidth = (int) (BAR_WIDTH * progress);

        // 绘制经验条背景
        mc.func_110434_K().func_110577_a(EXPERIENCE_BAR);
        // The background is drawn without blending; blending is switched on only for the tinted
        // fill afterwards.
        RenderSystem.disableBlend();
        AbstractGui.func_238463_a_(matrixStack, x, y, EXP_BACKGROUND_U, EXP_BACKGROUND_V, BAR_WIDTH, BAR_HEIGHT, 256, 256);

        // 获取颜色预设
        ColorPreset preset = ClientConfig.COLOR_PRESET.get();

        // 启用混合以实现颜色效果
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // 应用增强的原色调和亮度
        float brightnessMultiplier = BRIGHTNESS_MULTIPLIER * preset.luminance;
        // Components can pass 1.0; LIGHT_BLUE's blue at peak pulse is 1.0 × 2.56 × 1.65 ≈ 4.2.
        RenderSystem.color4f(
                preset.primaryR * pulseIntensity * brightnessMultiplier,
                preset.primaryG * pulseIntensity * brightnessMultiplier,
                preset.primaryB * pulseIntensity * brightnessMultiplier,
                1.0f
        );

        // 绘制自定义进度条，确保端点完整
        drawProgressBar(matrixStack, x, y, progressWidth);

        // 现在应用次要颜色到填充部分
        RenderSystem.color4f(
                preset.secondaryR * pulseIntensity * brightnessMultiplier,
                preset.secondaryG * pulseIntensity * brightnessMultiplier,
                preset.secondaryB * pulseIntensity * brightnessMultiplier,
                1.0f
        );
        // This second pass retints the middle section, from x + 4. It draws at most 174 pixels
        // (BAR_WIDTH - 8).
        if (progressWidth > 4) { // 确保有填充部分可以绘制
            // 绘制填充部分（不包括端点）
            int middleWidth = Math.min(progressWidth - 4, BAR_WIDTH - 8);
            if (middleWidth > 0) {
                AbstractGui.func_238463_a_(matrixStack, x + 4, y, EXP_FILL_U + 4, EXP_FILL_V, middleWidth, BAR_HEIGHT, 256, 256);
            }
        }

        // 重置颜色以供文本使用
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        // 绘制带黑色轮廓的时间文本
        String text = String.valueOf(seconds);
        int textX = (windowWidth - mc.field_71466_p.func_78256_a(text)) / 2;
        // The text's top sits one font height above windowHeight − 26.
        int textY = windowHeight - 26 - mc.field_71466_p.field_78288_b;
        int textColor = ClientConfig.TEXT_COLOR.get();
        // The outline is always black; only the fill colour comes from the config.
        renderOutlinedText(matrixStack, mc, text, textX, textY, textColor, 0x000000);
    }

    /**
     * Draws the fill in up to three segments from the fill row: a left cap of up to 4 pixels, a
     * middle of up to 174, and a right cap once the width passes 178. Width 3 draws only a 3-pixel
     * cap, 100 draws the cap plus a 96-pixel middle, and 180 draws cap, 174 middle and the cap at
     * x + 178. A width of 0 or less draws nothing.
     */
    private static void drawProgressBar(MatrixStack matrixStack, int x, int y, int progressWidth) {
        if (progressWidth > 0) {
            // 绘制左端点 (4px)
            if (progressWidth >= 4) {
                AbstractGui.func_238463_a_(matrixStack, x, y, EXP_FILL_U, EXP_FILL_V, 4, BAR_HEIGHT, 256, 256);
            } else {
                AbstractGui.func_238463_a_(matrixStack, x, y, EXP_FILL_U, EXP_FILL_V, progressWidth, BAR_HEIGHT, 256, 256);
            }

            // 如果进度条足够宽，绘制中间部分
            if (progressWidth > 4) {
                int middleWidth = Math.min(progressWidth - 4, BAR_WIDTH - 8);
                if (middleWidth > 0) {
                    AbstractGui.func_238463_a_(matrixStack, x + 4, y, EXP_FILL_U + 4, EXP_FILL_V, middleWidth, BAR_HEIGHT, 256, 256);
                }

                // 绘制右端点 (4px)
                if (progressWidth > BAR_WIDTH - 4) {
                    int rightX = x + BAR_WIDTH - 4;
                    AbstractGui.func_238463_a_(matrixStack, rightX, y, EXP_FILL_U + BAR_WIDTH - 4, EXP_FILL_V, 4, BAR_HEIGHT, 256, 256);
                }
            }
        }
    }

    /**
     * Draws the text four times in outlineColor, shifted one pixel left, right, up and down, then
     * once in textColor at the original spot; the main draw has to come last so it covers the
     * middle of the outline.
     */
    private static void renderOutlinedText(MatrixStack matrixStack, Minecraft mc, String text, int x, int y, int textColor, int outlineColor) {
        // 绘制轮廓
        mc.field_71466_p.func_238421_b_(matrixStack, text, x - 1, y, outlineColor);
        mc.field_71466_p.func_238421_b_(matrixStack, text, x + 1, y, outlineColor);
        mc.field_71466_p.func_238421_b_(matrixStack, text, x, y - 1, outlineColor);
        mc.field_71466_p.func_238421_b_(matrixStack, text, x, y + 1, outlineColor);

        // 绘制主要文字
        mc.field_71466_p.func_238421_b_(matrixStack, text, x, y, textColor);
    }
}
