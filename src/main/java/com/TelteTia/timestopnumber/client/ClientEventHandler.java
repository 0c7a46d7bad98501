/*
 * Replaces the experience bar with a time stop countdown while the local player has the effect
 * registered as jojo:time_stop. On each pre-render of the experience overlay it looks the effect
 * up and keeps the largest duration seen so far in a static field as the bar's full length. It
 * then cancels the vanilla drawing and passes the effect and that length to
 * TimeStopBarRenderer.render.
 */
package com.TelteTia.timestopnumber.client;

import com.TelteTia.timestopnumber.client.render.TimeStopBarRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientEventHandler {
    private static final ResourceLocation TIME_STOP_EFFECT = new ResourceLocation("jojo", "time_stop");
    /**
     * Largest duration seen during the current effect, used as the full-bar mark; starting at 200
     * it stays 200 while the effect counts down, and rises to 300 if the effect is refreshed to
     * 300.
     */
    private static int totalDuration = 0;

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Pre event) {
        // Only this element is cancelled, so the rest of the overlay still draws.
        if (event.getType() != RenderGameOverlayEvent.ElementType.EXPERIENCE) {
            return;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        ClientPlayerEntity player = minecraft.field_71439_g;
        if (player == null) {
            return;
        }

        // 获取时停效果
        Effect timeStop = ForgeRegistries.POTIONS.getValue(TIME_STOP_EFFECT);
        // With no effect registered under that id the handler returns, and the experience bar
        // renders normally.
        if (timeStop == null) {
            return;
        }

        // 检查玩家是否有时停效果
        if (player.func_70644_a(timeStop)) {
            // 获取时停效果实例
            EffectInstance effectInstance = player.func_70660_b(timeStop);
            if (effectInstance == null) {
                return;
            }

            // 更新总时间
            if (effectInstance.func_76459_b() > totalDuration) {
                totalDuration = effectInstance.func_76459_b();
            }

            // 时停效果结束时重置
            if (effectInstance.func_76459_b() <= 1) {
                // Dropping the maximum here lets the next application start a fresh one.
                totalDuration = 0;
            }

            // 防止除零错误
            if (totalDuration <= 0) {
                // After a reset the current duration becomes the maximum, which gives a full bar;
                // a duration of 0 still reaches render, which then draws nothing.
                totalDuration = effectInstance.func_76459_b();
            }

            // 取消原版渲染
            event.setCanceled(true);

            // 渲染自定义框框
            TimeStopBarRenderer.render(event.getMatrixStack(), effectInstance, minecraft, totalDuration);
        } else {
            // 时停效果消失后重置总时间
            totalDuration = 0;
        }
    }
}
