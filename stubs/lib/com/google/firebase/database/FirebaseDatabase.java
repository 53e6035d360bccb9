// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase:firebase-database,
// not served here). The database is a local JSON file that the user can edit while the app runs:
// system property ski.firebase.database, default stubs/lib/firebase-database.json (relative to the
// working directory). A missing file reads as an empty database.
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(file(), path);
    }

    static File file() {
        return new File(System.getProperty("ski.firebase.database", "stubs/lib/firebase-database.json"));
    }
}
