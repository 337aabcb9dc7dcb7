// Stand-in for Minecraft 1.20.1: the game renderer's shader getters (no shaders here: null).
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172817_() { // getPositionTexShader
        return null;
    }
}
