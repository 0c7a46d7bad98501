/*
 * Defines the client config for the time stop bar: a colour preset and a text colour, both under
 * the "timestop_bar" section. Both values are defined in the static initializer, and SPEC is built
 * last, after pop closes the section. The renderer reads COLOR_PRESET and TEXT_COLOR through get()
 * each time it draws the bar.
 */
package com.TelteTia.timestopnumber.config;

import com.TelteTia.timestopnumber.client.render.TimeStopBarRenderer;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.EnumValue<TimeStopBarRenderer.ColorPreset> COLOR_PRESET;
    public static final ForgeConfigSpec.IntValue TEXT_COLOR;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Every key defined before the matching pop lands in this section.
        builder.comment("Time Stop Bar Settings").push("timestop_bar");

        COLOR_PRESET = builder
                .comment(
                        "Color preset for the time stop bar",
                        "Available values: LIGHT_BLUE, BLUE, RED, ORANGE, GREEN, PURPLE, YELLOW"
                )
                .defineEnum("colorPreset", TimeStopBarRenderer.ColorPreset.LIGHT_BLUE);

        // 添加颜色配置项
        TEXT_COLOR = builder
                .comment(
                        "Text color for the time stop counter",
                        "Use decimal values (0-16777215) instead of hexadecimal",
                        "Example values:",
                        "  White: 16777215 (0xFFFFFF)",
                        "  Black: 0 (0x000000)",
                        "  Red: 16711680 (0xFF0000)",
                        "  Green: 65280 (0x00FF00)",
                        "  Blue: 255 (0x0000FF)",
                        "  Yellow: 16776960 (0xFFFF00)",
                        "  Purple: 8388736 (0x800080)",
                        "Default value: 16777215 (white)"
                )
                .defineInRange("textColor", 0xFFFFFF, 0, 16777215);

        builder.pop();

        SPEC = builder.build();
    }
}
