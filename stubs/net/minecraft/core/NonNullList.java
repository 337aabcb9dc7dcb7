// Stand-in for Minecraft/Forge: NonNullList.
package net.minecraft.core;

public class NonNullList<E> extends java.util.AbstractList<E> {
    private final java.util.List<E> list;
    private final E defaultValue;

    protected NonNullList(java.util.List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122779_() { // create
        return new NonNullList<>(new java.util.ArrayList<>(), null);
    }

    /**
     * Growable here, and a null default goes unchecked; Minecraft's sized list rejects a null
     * default and is fixed-size, so add and remove throw there.
     */
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) { // withSize
        java.util.List<E> list = new java.util.ArrayList<>(java.util.Collections.nCopies(size, defaultValue));
        return new NonNullList<>(list, defaultValue);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E value) {
        return list.set(index, java.util.Objects.requireNonNull(value));
    }

    @Override
    public void add(int index, E value) {
        list.add(index, java.util.Objects.requireNonNull(value));
    }

    @Override
    public E remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        if (defaultValue == null) {
            list.clear();
        } else {
            for (int i = 0; i < list.size(); i++) list.set(i, defaultValue);
        }
    }
}
