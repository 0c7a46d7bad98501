// Stand-in for Forge's registries: the status effects, by name.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final Registry<Effect> POTIONS = new Registry<>();

    public static class Registry<V> extends HashMap<ResourceLocation, V> {
        public V getValue(ResourceLocation name) {
            return get(name);
        }
    }
}
