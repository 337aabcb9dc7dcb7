// Stand-in for Forge 47: runs registry bootstraps and writes each entry as data/<ns>/<registry folder>/<name>.json.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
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
    private final List<Runnable> bootstraps = new ArrayList<>();
    /** Every entry registered by the last run, by key. */
    public final Map<ResourceKey<?>, Object> entries = new HashMap<>();
    private final List<ResourceKey<?>> order = new ArrayList<>();

    public DatapackBuiltinEntriesProvider(PackOutput output) {
        this.output = output;
    }

    /** Bootstraps run in the order added, so one may look up what an earlier one registered. */
    public <T> DatapackBuiltinEntriesProvider add(ResourceKey<? extends Registry<T>> registry, Consumer<BootstapContext<T>> bootstrap) {
        bootstraps.add(() -> {
            BootstapContext<T> context = new BootstapContext<>(entries);
            bootstrap.accept(context);
            order.addAll(context.registered.keySet());
        });
        return this;
    }

    @Override
    public void run() throws IOException {
        entries.clear();
        order.clear();
        bootstraps.forEach(Runnable::run);
        for (ResourceKey<?> key : order) {
            Object value = entries.get(key);
            JsonObject json = value instanceof ConfiguredFeature<?, ?> c ? c.toJson()
                    : value instanceof PlacedFeature p ? p.toJson() : ((BiomeModifier) value).toJson();
            ResourceLocation registry = key.registry();
            String folder = registry.m_135827_().equals("minecraft") ? registry.m_135815_()
                    : registry.m_135827_() + "/" + registry.m_135815_();
            DataProvider.save(output.json("data", folder, key.location()), json);
        }
    }
}
