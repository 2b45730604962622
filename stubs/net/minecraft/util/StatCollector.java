// Stand-in for Minecraft's StatCollector: translates keys from the lang files FML injects.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> translations = new HashMap<>();

    /**
     * Minecraft's StatCollector lacks this; text before each line's first '=' becomes a key.
     */
    public static void inject(InputStream lang) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int split = line.indexOf('=');
            if (split > 0) translations.put(line.substring(0, split), line.substring(split + 1));
        }
    }

    public static String func_74838_a(String key) {
        return translations.getOrDefault(key, key);
    }
}
