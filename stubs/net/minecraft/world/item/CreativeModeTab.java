// Stand-in for Minecraft 1.20.1: a creative inventory tab (title, icon and the items it lists).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
        this.displayItemsGenerator = displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component m_40786_() { // getDisplayName
        return displayName;
    }

    /**
     * The icon supplier runs on every call here, while the game's tab runs it once and keeps the
     * stack.
     */
    public ItemStack m_40787_() { // getIconItem
        return iconGenerator.get();
    }

    /**
     * The stacks the tab lists, in the order its generator gives them; as the game's builder, a
     * stack of other than one item, or one of the same item and tag as an earlier one, throws.
     */
    public List<ItemStack> m_261235_() { // getDisplayItems
        // The list is rebuilt from the generator on every call, with empty display parameters,
        // while the game fills a tab's contents once through buildContents and keeps them.
        List<ItemStack> items = new ArrayList<>();
        if (displayItemsGenerator != null) {
            displayItemsGenerator.m_257865_(new ItemDisplayParameters(), new Output() {
                @Override
                public void m_246342_(ItemStack stack) {
                    if (stack.m_41613_() != 1) throw new IllegalArgumentException("Stack size must be exactly 1");
                    if (items.stream().anyMatch(s -> ItemStack.m_41656_(s, stack))) {
                        throw new IllegalStateException("Accidentally adding the same item stack twice " + stack.m_41786_().getString()
                                + " to a Creative Mode Tab: " + displayName.getString());
                    }
                    items.add(stack);
                }
            });
        }
        return items;
    }

    /**
     * Empty here, while the game's parameters carry the enabled feature flags, a permissions flag
     * and registry lookups.
     */
    public static class ItemDisplayParameters {
    }

    public interface Output {
        void m_246342_(ItemStack stack); // accept

        default void m_246326_(ItemLike item) { // accept
            m_246342_(new ItemStack(item));
        }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output); // accept
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator;

        public Builder m_257941_(Component title) { // title
            this.displayName = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) { // icon
            this.iconGenerator = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) { // displayItems
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { // build
            return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator);
        }
    }
}
