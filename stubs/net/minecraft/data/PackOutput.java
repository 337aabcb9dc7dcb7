// Stand-in for Minecraft 1.20.1: the output folder data generation writes into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** The file <output>/<target>/<namespace>/<folder>/<path>.json, target "data" or "assets". */
    public Path json(String target, String folder, ResourceLocation id) {
        return outputFolder.resolve(target).resolve(id.m_135827_()).resolve(folder).resolve(id.m_135815_() + ".json");
    }
}
