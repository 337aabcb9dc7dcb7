/*
 * Holds the client-side thirst value that the HUD reads, starting at PlayerThirst.MAX_THIRST until
 * setThirst replaces it.
 */
package net.dralalin.ramadancraft.client;

import net.dralalin.ramadancraft.thirst.PlayerThirst;

public class ClientThirstData {

    private static int thirst = PlayerThirst.MAX_THIRST;

    public static int getThirst() {
        return thirst;
    }

    public static void setThirst(int value) {
        thirst = value;
    }
}
