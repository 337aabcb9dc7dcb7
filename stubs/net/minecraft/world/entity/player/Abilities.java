// Stand-in for Minecraft 1.20.1: what a player may do (set from the game mode).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_; // invulnerable
    public boolean f_35936_; // mayfly
    public boolean f_35937_; // instabuild (creative)
    public boolean f_35938_ = true; // mayBuild
}
