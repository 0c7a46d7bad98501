// Stand-in for the game's local player: only its active status effects.
package net.minecraft.client.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public class ClientPlayerEntity {
    public final Map<Effect, EffectInstance> activeEffects = new HashMap<>();

    public boolean func_70644_a(Effect effect) {
        return activeEffects.containsKey(effect);
    }

    public EffectInstance func_70660_b(Effect effect) {
        return activeEffects.get(effect);
    }
}
