// Stand-in for Minecraft 1.20.1: the structure templates by name (host data).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** As the game does, a template is read from data/<namespace>/structures/<path>.nbt; without that file there is none. */
public class StructureTemplateManager {
    public final Map<ResourceLocation, StructureTemplate> templates = new LinkedHashMap<>();

    public Optional<StructureTemplate> m_230407_(ResourceLocation name) { // get
        return Optional.ofNullable(templates.computeIfAbsent(name, StructureTemplateManager::read));
    }

    /** The template's blocks by their palette state's name (the stand-in's blocks have no properties to set). */
    private static StructureTemplate read(ResourceLocation name) {
        String file = "data/" + name.m_135827_() + "/structures/" + name.m_135815_() + ".nbt";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
            if (in == null) return null;
            DataInputStream data = new DataInputStream(new GZIPInputStream(in));
            data.readByte(); // the root compound's type, then its empty name
            data.readUTF();
            Map<?, ?> root = (Map<?, ?>) tag(data, 10);
            List<?> palette = (List<?>) root.get("palette");
            StructureTemplate template = new StructureTemplate();
            for (Object entry : (List<?>) root.get("blocks")) {
                List<?> pos = (List<?>) ((Map<?, ?>) entry).get("pos");
                Map<?, ?> state = (Map<?, ?>) palette.get((Integer) ((Map<?, ?>) entry).get("state"));
                template.blocks.put(new BlockPos((Integer) pos.get(0), (Integer) pos.get(1), (Integer) pos.get(2)),
                        BuiltInRegistries.BLOCK.m_7745_(new ResourceLocation((String) state.get("Name"))).m_49966_());
            }
            return template;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An NBT payload of the types a template uses: int, string, list and compound (read as plain values, lists and maps). */
    private static Object tag(DataInputStream in, int type) throws IOException {
        return switch (type) {
            case 3 -> in.readInt();
            case 8 -> in.readUTF();
            case 9 -> {
                int elementType = in.readByte();
                List<Object> list = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--) list.add(tag(in, elementType));
                yield list;
            }
            case 10 -> {
                Map<String, Object> compound = new HashMap<>();
                for (int t = in.readByte(); t != 0; t = in.readByte()) compound.put(in.readUTF(), tag(in, t));
                yield compound;
            }
            default -> throw new IOException("NBT tag type " + type + " is not read here");
        };
    }
}
