// Stand-in for the app's backend database: in-memory tables of JSON records by id, and the data files
// under stubs/server/data/ (dictionaries, cities, question bank).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Store {
    private static final Map<String, Map<String, JsonObject>> TABLES = new HashMap<>();
    private static final Map<String, JsonElement> FILES = new HashMap<>();
    private static long lastId;

    private Store() {
    }

    public static synchronized Map<String, JsonObject> table(String name) {
        return TABLES.computeIfAbsent(name, n -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    public static synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** Parsed JSON file from stubs/server/data/ (a copy, so callers may change it). */
    public static synchronized JsonElement data(String file) {
        JsonElement e = FILES.get(file);
        if (e == null) {
            try {
                e = JsonParser.parseString(new String(Files.readAllBytes(dataFile(file).toPath()), StandardCharsets.UTF_8));
            } catch (IOException ex) {
                throw new IllegalStateException("data file " + file, ex);
            }
            FILES.put(file, e);
        }
        return e.deepCopy();
    }

    /** The data folder: stubs/server/data relative to the working directory (the repository root under Maven). */
    static File dataFile(String file) {
        File dir = new File(System.getProperty("stub.data", "stubs/server/data"));
        return new File(dir, file);
    }
}
