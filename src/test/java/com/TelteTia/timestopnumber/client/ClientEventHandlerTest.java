/*
 * Drives the mod's client event handler through the stubbed loader and checks the draw lines it
 * records for the experience bar during a time stop. Each test loads the mod into a fresh temp
 * config folder, registers an effect as jojo:time_stop, gives the shared client a player and posts
 * one pre-render event per frame. A taken-over frame is cancelled and holds quads and text; a
 * passed one has neither.
 */
package com.TelteTia.timestopnumber.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.main.Main;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientEventHandlerTest {
    @TempDir
    Path dir;
    /**
     * Shared by all tests, so setup resets its player and HUD flag.
     */
    private final Minecraft minecraft = Minecraft.func_71410_x();
    private final Effect timeStop = new Effect();
    private final ClientPlayerEntity player = new ClientPlayerEntity();

    @BeforeEach
    void loadMod() throws Exception {
        Main.loadMod(dir);
        // Put back each test, since one test empties the registry.
        ForgeRegistries.POTIONS.put(new ResourceLocation("jojo", "time_stop"), timeStop);
        minecraft.field_71439_g = player;
        minecraft.field_71474_y.field_74319_N = false;
        frame(ElementType.EXPERIENCE, 0); // resets the full length that another test left
    }

    /** Gives the player the effect with these ticks left (none at 0) and posts the element's event. */
    private RenderGameOverlayEvent.Pre frame(ElementType type, int ticksLeft) throws Exception {
        player.activeEffects.clear();
        if (ticksLeft > 0) {
            player.activeEffects.put(timeStop, new EffectInstance(timeStop, ticksLeft));
        }
        // A new MatrixStack per call keeps only this frame's draws.
        return Main.post(new RenderGameOverlayEvent.Pre(new MatrixStack(), type));
    }

    private List<String> bar(int ticksLeft) throws Exception {
        RenderGameOverlayEvent.Pre event = frame(ElementType.EXPERIENCE, ticksLeft);
        assertTrue(event.isCanceled());
        return event.getMatrixStack().draws;
    }

    private static void assertNotDrawn(RenderGameOverlayEvent.Pre event) {
        assertFalse(event.isCanceled());
        assertTrue(event.getMatrixStack().draws.isEmpty());
    }

    @Test
    void drawsBarAndSecondsLeft() throws Exception {
        // Full bar at 100 ticks: background, blended left cap, 174-wide middle, right cap at
        // x=300, middle again, then seconds 5 as four black copies offset by one pixel under a
        // white one.
        assertLinesMatch(Arrays.asList(".*/icons.png x=122 y=211 u=0 v=64 w=182 h=5 tint=1.00,1.00,1.00,1.00 blend=off",
                ".* x=122 y=211 u=0 v=69 w=4 .* blend=on", ".* x=126 y=211 u=4 v=69 w=174 .*",
                ".* x=300 y=211 u=178 v=69 w=4 .*", ".* x=126 y=211 u=4 v=69 w=174 .*",
                "text \"5\" x=209 y=205 color=000000", "text \"5\" x=211 y=205 color=000000",
                "text \"5\" x=210 y=204 color=000000", "text \"5\" x=210 y=206 color=000000",
                "text \"5\" x=210 y=205 color=ffffff"), bar(100));
        // 50 of the first-seen 100 ticks halves the middle to 87 with no right cap, and 2.5
        // seconds shows as 3; each >> n >> skips n draws.
        assertLinesMatch(Arrays.asList(">> 2 >>", ".* u=4 v=69 w=87 .*", ".* x=126 y=211 u=4 v=69 w=87 .*", ">> 4 >>",
                "text \"3\" x=210 y=205 color=ffffff"), bar(50));
    }

    @Test
    void fullLengthResetsWhenEffectEndsOrIsGone() throws Exception {
        bar(100);
        bar(1);
        // Index 3 is the right cap only when full, so 40 after the last tick counts as a new full
        // length.
        assertTrue(bar(40).get(3).contains(" u=178 "), "full after ending");
        assertNotDrawn(frame(ElementType.EXPERIENCE, 0));
        assertTrue(bar(20).get(3).contains(" u=178 "), "full after it was gone");
    }

    @Test
    void otherElementsAndPlayersWithoutTheEffectPassThrough() throws Exception {
        assertNotDrawn(frame(ElementType.HOTBAR, 100));
        // The player keeps the effect, but it can no longer be found by its registry name.
        ForgeRegistries.POTIONS.clear();
        assertNotDrawn(frame(ElementType.EXPERIENCE, 100));
        minecraft.field_71439_g = null;
        assertNotDrawn(frame(ElementType.EXPERIENCE, 100));
    }

    @Test
    void hiddenHudDrawsNothing() throws Exception {
        minecraft.field_71474_y.field_74319_N = true;
        // bar still demands a cancelled event, so the vanilla bar stays off though nothing is
        // drawn.
        assertTrue(bar(100).isEmpty());
    }

    @Test
    void configSetsTintAndNumberColourAndFallsBackToDefaults() throws Exception {
        Path file = dir.resolve("timestopnumber-client.toml");
        assertTrue(new String(Files.readAllBytes(file)).contains("#Time Stop Bar Settings\n[timestop_bar]\n"));
        Files.write(file, "[timestop_bar]\ncolorPreset = \"RED\"\ntextColor = 255\n".getBytes());
        Main.loadMod(dir);
        List<String> draws = bar(100);
        for (String fill : draws.subList(1, 5)) { // red: more red than green, as much green as blue
            // Strips all up to tint= and from the 1.00 alpha on, leaving red, green and blue.
            String[] tint = fill.replaceAll(".* tint=|,1.00 .*", "").split(",");
            assertTrue(Float.parseFloat(tint[0]) > Float.parseFloat(tint[1]) && tint[1].equals(tint[2]), fill);
        }
        assertEquals("text \"5\" x=210 y=205 color=0000ff", draws.get(9));

        // PINK names no preset and 16777216 is out of range, so both take defaults, which load
        // writes back.
        Files.write(file, "[timestop_bar]\ncolorPreset = \"PINK\"\ntextColor = 16777216\n".getBytes());
        Main.loadMod(dir);
        assertEquals("text \"5\" x=210 y=205 color=ffffff", bar(100).get(9));
        String written = new String(Files.readAllBytes(file));
        assertTrue(written.contains("colorPreset = \"LIGHT_BLUE\"") && written.contains("textColor = 16777215"));
    }
}
