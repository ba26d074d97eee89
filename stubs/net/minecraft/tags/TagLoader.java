// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The server's block tags: the vanilla data pack's, for the vanilla blocks the stand-in has (none of
 * them is mined with a pickaxe, axe or shovel), then each data/<ns>/tags/blocks/<path>.json on the class
 * path ("replace", and "values" as block ids and #tag references), bound to their TagKeys. A missing
 * block or tag fails the load.
 */
public class TagLoader {
    private static final Map<ResourceLocation, List<String>> ENTRIES = new LinkedHashMap<>();

    public static void loadBlockTags() {
        vanilla("leaves", "minecraft:oak_leaves");
        vanilla("mineable/hoe", "#minecraft:leaves");
        vanilla("sword_efficient", "#minecraft:leaves");
        vanilla("mineable/pickaxe");
        vanilla("mineable/axe");
        vanilla("mineable/shovel");
        try {
            for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources("data"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                Path data = Path.of(uri);
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
                        String[] parts = data.relativize(file).toString().replace('\\', '/').split("/", 4);
                        if (parts.length == 4 && parts[1].equals("tags") && parts[2].equals("blocks")) {
                            read(new ResourceLocation(parts[0], parts[3].substring(0, parts[3].length() - 5)), file);
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Tag loading failed", e);
        }
        ENTRIES.keySet().forEach(id -> TagKey.bind(id, resolve(id)));
    }

    private static void vanilla(String path, String... values) {
        ENTRIES.put(new ResourceLocation(path), new ArrayList<>(List.of(values)));
    }

    private static void read(ResourceLocation id, Path file) throws IOException {
        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        List<String> entries = ENTRIES.computeIfAbsent(id, k -> new ArrayList<>());
        if (json.has("replace") && json.get("replace").getAsBoolean()) {
            entries.clear();
        }
        for (JsonElement value : json.getAsJsonArray("values")) {
            // An entry written as an object with id and required makes Gson throw here; the game
            // accepts it and skips a missing optional entry.
            entries.add(value.getAsString());
        }
    }

    private static Set<Block> resolve(ResourceLocation id) {
        if (!ENTRIES.containsKey(id)) {
            throw new IllegalStateException("Missing tag " + id);
        }
        Set<Block> blocks = new HashSet<>();
        for (String entry : ENTRIES.get(id)) {
            if (entry.startsWith("#")) {
                blocks.addAll(resolve(new ResourceLocation(entry.substring(1))));
            } else if (ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(entry))) {
                blocks.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry)));
            } else {
                // The game instead logs the missing references and leaves only that tag out.
                throw new IllegalStateException("Tag " + id + " names the missing block " + entry);
            }
        }
        return blocks;
    }
}
