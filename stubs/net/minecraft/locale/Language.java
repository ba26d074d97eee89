// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** en_us only: each loaded mod's assets/<modid>/lang/en_us.json. */
public class Language {
    /**
     * Fixed for the whole run; the real game replaces this instance when another language is
     * selected.
     */
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    public static Language m_128107_() {
        return INSTANCE;
    }

    public String m_6834_(String key) {
        return entries.getOrDefault(key, key);
    }

    public void load(String modId) {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (in != null) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
