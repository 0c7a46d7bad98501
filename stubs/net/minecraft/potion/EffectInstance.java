// Stand-in for the game's EffectInstance: an effect with the ticks it has left.
package net.minecraft.potion;

public class EffectInstance {
    private final int duration;

    public EffectInstance(Effect effect, int duration) {
        this.duration = duration;
    }

    public int func_76459_b() {
        return duration;
    }
}
