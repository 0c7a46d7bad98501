/*
 * Registers the mod's client config spec when the loader constructs the mod, so that the loader
 * then loads its file.
 */
package com.TelteTia.timestopnumber;

import com.TelteTia.timestopnumber.config.ClientConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("timestopnumber")
public class TimeStopNumber {
    public TimeStopNumber() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
    }
}
