// Stand-in for Minecraft 1.20.1: a named set of door, trapdoor, button and plate behaviour.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {
    public static final BlockSetType f_271198_ = new BlockSetType("oak"); // OAK

    public final String name;

    public BlockSetType(String name) {
        this.name = name;
    }
}
