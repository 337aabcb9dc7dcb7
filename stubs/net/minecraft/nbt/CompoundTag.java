// Stand-in for Minecraft 1.20.1: an NBT compound, its typed values kept in a map by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    /** Values: Byte (booleans too), Integer, Long, Float, String, UUID or a Tag. */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { // putInt
        values.put(key, value);
    }

    public void m_128356_(String key, long value) { // putLong
        values.put(key, value);
    }

    public void m_128350_(String key, float value) { // putFloat
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) { // putBoolean
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void m_128359_(String key, String value) { // putString
        values.put(key, value);
    }

    public void m_128362_(String key, UUID value) { // putUUID
        values.put(key, value);
    }

    public Tag m_128365_(String key, Tag value) { // put
        values.put(key, value);
        return value;
    }

    public int m_128451_(String key) { // getInt
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public long m_128454_(String key) { // getLong
        return values.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    public float m_128457_(String key) { // getFloat
        return values.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    public boolean m_128471_(String key) { // getBoolean
        return values.get(key) instanceof Number n && n.byteValue() != 0;
    }

    public String m_128461_(String key) { // getString
        return values.get(key) instanceof String s ? s : "";
    }

    public UUID m_128342_(String key) { // getUUID
        return (UUID) values.get(key);
    }

    public boolean m_128403_(String key) { // hasUUID
        return values.get(key) instanceof UUID;
    }

    /** Missing or not a compound: a new empty compound that is not stored. */
    public CompoundTag m_128469_(String key) { // getCompound
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128441_(String key) { // contains
        return values.containsKey(key);
    }

    /** Type 99 matches any number. */
    public boolean m_128425_(String key, int type) { // contains
        Object value = values.get(key);
        if (value == null) return false;
        return type == 99 ? value instanceof Number : typeOf(value) == type;
    }

    private static int typeOf(Object value) {
        if (value instanceof Tag tag) return tag.m_7060_();
        if (value instanceof Byte) return 1;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof String) return TAG_STRING;
        return 11; // a UUID is an int array in the game
    }

    @Override
    public byte m_7060_() { // getId
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag m_6426_() { // copy
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public void m_128344_(String key, byte value) { // putByte
        values.put(key, value);
    }

    public byte m_128445_(String key) { // getByte
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    /** The list under the key (the element type is not checked), or a new empty list. */
    public ListTag m_128437_(String key, int type) { // getList
        return values.get(key) instanceof ListTag l ? l : new ListTag();
    }
}
