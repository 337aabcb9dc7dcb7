// Stand-in for Minecraft 1.20.1: what eating an item gives (nutrition, saturation).
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final boolean fastFood;
    private final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();

    FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, boolean fastFood) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.canAlwaysEat = canAlwaysEat;
        this.fastFood = fastFood;
    }

    public int m_38744_() { // getNutrition
        return nutrition;
    }

    public float m_38745_() { // getSaturationModifier
        return saturationModifier;
    }

    public boolean m_38747_() { // canAlwaysEat
        return canAlwaysEat;
    }

    public boolean m_38748_() { // isFastFood
        return fastFood;
    }

    /** The effects eating gives, each with its chance (none for the mod's foods). */
    public List<Pair<MobEffectInstance, Float>> m_38749_() { // getEffects
        return effects;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private boolean fastFood;

        public Builder m_38760_(int nutrition) { // nutrition
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) { // saturationMod
            this.saturationModifier = saturationModifier;
            return this;
        }

        /**
         * This builder has no setters for canAlwaysEat or fastFood, so both always come out false,
         * and it adds no effects; the game's builder has alwaysEat, fast and effect for these.
         */
        public FoodProperties m_38767_() { // build
            return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, fastFood);
        }
    }
}
