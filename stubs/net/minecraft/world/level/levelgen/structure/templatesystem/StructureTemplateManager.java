// Stand-in for Minecraft 1.20.1: the structure templates by name (host data).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/** The host has every template: one not set by a test is made on first use with one block at its origin. */
public class StructureTemplateManager {
    public final Map<ResourceLocation, StructureTemplate> templates = new LinkedHashMap<>();

    public Optional<StructureTemplate> m_230407_(ResourceLocation name) { // get
        return Optional.of(templates.computeIfAbsent(name, n -> {
            StructureTemplate template = new StructureTemplate();
            template.blocks.put(BlockPos.f_121853_, Blocks.f_50705_.m_49966_());
            return template;
        }));
    }
}
