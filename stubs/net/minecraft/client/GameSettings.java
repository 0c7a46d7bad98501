// Stand-in for the game's GameSettings: whether the HUD is hidden (F1).
package net.minecraft.client;

public class GameSettings {
    public boolean field_74319_N;
}
