// Stand-in for Minecraft 1.20.1: a byte buffer that packets are written to and read back from.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;


    public FriendlyByteBuf writeByte(int value) {
        if (writerIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("read past the end of the buffer");
        return bytes[readerIndex++];
    }

    public FriendlyByteBuf writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) writeByte(value >>> shift);
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) value = (value << 8) | (readByte() & 0xFF);
        return value;
    }

    public FriendlyByteBuf writeLong(long value) {
        writeInt((int) (value >>> 32));
        return writeInt((int) value);
    }

    public long readLong() {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public FriendlyByteBuf writeFloat(float value) {
        return writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) { // writeBlockPos
        // The game packs the position into one long; here it takes three 4-byte ints.
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        return writeInt(pos.m_123343_());
    }

    public BlockPos m_130135_() { // readBlockPos
        return new BlockPos(readInt(), readInt(), readInt());
    }

    public FriendlyByteBuf m_130068_(Enum<?> value) { // writeEnum
        // The game writes the ordinal as a VarInt; here it is a fixed 4-byte int.
        return writeInt(value.ordinal());
    }

    public <T extends Enum<T>> T m_130066_(Class<T> type) { // readEnum
        return type.getEnumConstants()[readInt()];
    }

    public FriendlyByteBuf m_130070_(String text) { // writeUtf
        return m_130072_(text, 32767);
    }

    public FriendlyByteBuf m_130072_(String text, int maxLength) { // writeUtf
        // The game prefixes the UTF-8 length as a VarInt and throws an encoder exception; here it
        // uses a 4-byte length and IllegalArgumentException.
        if (text.length() > maxLength) throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        writeInt(utf.length);
        for (byte b : utf) writeByte(b);
        return this;
    }

    public String m_130277_() { // readUtf
        return m_130136_(32767);
    }

    public String m_130136_(int maxLength) { // readUtf
        byte[] utf = new byte[readInt()];
        for (int i = 0; i < utf.length; i++) utf[i] = readByte();
        String text = new String(utf, StandardCharsets.UTF_8);
        if (text.length() > maxLength) throw new IllegalStateException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        return text;
    }
}
