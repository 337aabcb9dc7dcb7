// Stand-in for Forge 47: runs registry bootstraps and writes each entry of the mods named as data/<ns>/<registry folder>/<name>.json.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    /** Every entry registered by the last run, by key. */
    public final Map<ResourceKey<?>, Object> entries = new HashMap<>();
    private final List<ResourceKey<?>> order = new ArrayList<>();

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
            RegistrySetBuilder builder, Set<String> modIds) {
        // The registries future is ignored here, while Forge's provider builds its entries on top
        // of that lookup.
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    /** Bootstraps run in the order added, so one may look up what an earlier one registered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void run() throws IOException {
        entries.clear();
        order.clear();
        for (RegistrySetBuilder.RegistryBootstrap bootstrap : builder.bootstraps) {
            BootstapContext<Object> context = new BootstapContext<>(entries);
            bootstrap.run(context);
            order.addAll(context.registered.keySet());
        }
        for (ResourceKey<?> key : order) {
            if (!modIds.contains(key.location().m_135827_())) continue;
            Object value = entries.get(key);
            // Only these three entry types can be written here, each by its own toJson, while
            // Forge encodes any entry with its registry's codec.
            JsonObject json = value instanceof ConfiguredFeature<?, ?> c ? c.toJson()
                    : value instanceof PlacedFeature p ? p.toJson() : ((BiomeModifier) value).toJson();
            ResourceLocation registry = key.registry();
            String folder = registry.m_135827_().equals("minecraft") ? registry.m_135815_()
                    : registry.m_135827_() + "/" + registry.m_135815_();
            DataProvider.save(output.json("data", folder, key.location()), json);
        }
    }
}
