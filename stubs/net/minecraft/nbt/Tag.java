// Stand-in for Minecraft 1.20.1: an NBT tag.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;

    byte m_7060_(); // getId

    Tag m_6426_(); // copy
}
