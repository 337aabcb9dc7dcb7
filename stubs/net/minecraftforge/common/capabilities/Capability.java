// Stand-in for Forge 47: a capability, one instance per type (see CapabilityManager).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;
    boolean registered;

    Capability(String name) {
        this.name = name;
    }

    /** The type's name, e.g. net.dralalin.ramadancraft.data.IFastingData. */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
