// Stand-in for Forge 47: the logical side (client or server) a tick or event runs on.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT,
    SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }

}
