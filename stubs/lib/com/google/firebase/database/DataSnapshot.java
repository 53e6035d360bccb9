// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase:firebase-database,
// not served here): a value read from the local JSON file.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    /** The snapshot of a child path ("a" or "a/b"); its value is null when nothing is there. */
    public DataSnapshot child(String path) {
        String clean = path.replaceAll("^/+|/+$", "");
        return new DataSnapshot(clean.substring(clean.lastIndexOf('/') + 1), at(value, clean));
    }

    /** The value converted to the given class, or null when there is no value. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || value.isJsonNull()) return null;
        return GSON.fromJson(value, valueType);
    }

    static JsonElement at(JsonElement root, String path) {
        JsonElement node = root;
        if (path == null || path.isEmpty()) return node;
        for (String part : path.split("/+")) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(part);
        }
        return node;
    }
}
