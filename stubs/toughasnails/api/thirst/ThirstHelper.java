// Stand-in for Tough As Nails: gives each player's thirst, kept in a map (the mod is never loaded here).
package toughasnails.api.thirst;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class ThirstHelper {
    public static class Thirst implements IThirst {
        public int thirst;
        public float hydration;

        @Override
        public void addThirst(int thirst) { this.thirst += thirst; }

        @Override
        public void addHydration(float hydration) { this.hydration += hydration; }
    }

    public static final Map<Player, IThirst> THIRST = new HashMap<>();

    public static IThirst getThirst(Player player) {
        return THIRST.computeIfAbsent(player, p -> new Thirst());
    }
}
