// Stand-in for Minecraft 1.20.1: makes the damage sources of a level.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource dryOut() {
        return new DamageSource("dryout", null);
    }
}
