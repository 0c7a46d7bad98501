// Stand-in for the game's status effect type.
package net.minecraft.potion;

public class Effect {
}
