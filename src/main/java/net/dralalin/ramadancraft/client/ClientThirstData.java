package net.dralalin.ramadancraft.client;

public class ClientThirstData {

    /**
     * Starts full: 20 is the value the HUD draws as ten full icons.
     */
    private static int thirst = 20;

    public static int getThirst() {
        return thirst;
    }

    public static void setThirst(int value) {
        thirst = value;
    }
}
