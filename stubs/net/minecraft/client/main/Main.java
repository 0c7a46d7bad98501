// Stand-in for the game's start: loads the mod as Forge would, then draws the HUD every 20 ticks of a time stop.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.TelteTia.timestopnumber.TimeStopNumber;
import com.TelteTia.timestopnumber.client.ClientEventHandler;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static final List<Method> LISTENERS = new ArrayList<>();

    /** Arguments: the ticks of the time stop (default 100), and --hide-gui to hide the HUD as F1 does. */
    public static void main(String[] args) throws Exception {
        int left = args.length > 0 && !args[0].startsWith("--") ? Integer.parseInt(args[0]) : 100;
        loadMod(Paths.get("run", "config"));
        Effect timeStop = new Effect(); // stands in for the mod that adds the effect
        ForgeRegistries.POTIONS.put(new ResourceLocation("jojo", "time_stop"), timeStop);
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71474_y.field_74319_N = Arrays.asList(args).contains("--hide-gui");
        ClientPlayerEntity player = minecraft.field_71439_g = new ClientPlayerEntity();

        while (true) {
            if (left > 0) {
                player.activeEffects.put(timeStop, new EffectInstance(timeStop, left));
            } else {
                player.activeEffects.remove(timeStop);
            }
            System.out.println(left > 0 ? left + " ticks of time stop left" : "time stop over");
            for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
                RenderGameOverlayEvent.Pre event = post(new RenderGameOverlayEvent.Pre(new MatrixStack(), type));
                System.out.println("  " + type + (event.isCanceled() ? ": replaced by the mod" : ": vanilla"));
                event.getMatrixStack().draws.forEach(draw -> System.out.println("    " + draw));
            }
            if (left <= 0) {
                return;
            }
            left -= 20;
        }
    }

    /** Forge's part: constructs the mod, loads the configs it registered, and registers its event handlers. */
    public static void loadMod(Path configDir) throws Exception {
        new TimeStopNumber();
        String modId = TimeStopNumber.class.getAnnotation(Mod.class).value();
        for (ModConfig.Type type : ModLoadingContext.get().configs.keySet()) {
            String file = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
            ModLoadingContext.get().configs.get(type).load(configDir.resolve(file));
        }
        LISTENERS.clear();
        for (Method method : ClientEventHandler.class.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                LISTENERS.add(method);
            }
        }
    }

    /** Hands the event to each handler that takes its type. */
    public static <E extends Event> E post(E event) throws Exception {
        for (Method listener : LISTENERS) {
            if (listener.getParameterTypes()[0].isInstance(event)) {
                listener.invoke(null, event);
            }
        }
        return event;
    }
}
