// Stand-in for Minecraft 1.20.1: a particle to show (particles are not drawn by the stand-in).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
