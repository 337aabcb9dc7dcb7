// Stand-in for Minecraft 1.20.1: a shader program (never built here).
package net.minecraft.client.renderer;

public class ShaderInstance {
}
