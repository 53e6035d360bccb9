// Stand-in for Firebase Realtime Database's Query (com.google.firebase:firebase-database, not
// served here): a location in the local JSON file that FirebaseDatabase names.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Query {
    final File file;
    final String path;

    Query(File file, String path) {
        this.file = file;
        this.path = path == null ? "" : path.replaceAll("^/+|/+$", "");
    }

    // stamp() and read() are the stand-in's own, public only for its ktx snapshots flow.

    /** When the file last changed (0 if it is missing); the ktx snapshots flow emits again on a change. */
    public long stamp() {
        return file.isFile() ? file.lastModified() ^ file.length() : 0L;
    }

    /** The value at this location as it is in the file now. */
    public DataSnapshot read() {
        JsonElement root = null;
        if (file.isFile()) {
            try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r);
            } catch (IOException | RuntimeException e) {
                root = null;
            }
        }
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        return new DataSnapshot(key, DataSnapshot.at(root, path));
    }
}
