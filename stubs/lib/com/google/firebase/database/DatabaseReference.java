// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database,
// not served here).
package com.google.firebase.database;

import java.io.File;

public class DatabaseReference extends Query {
    DatabaseReference(File file, String path) {
        super(file, path);
    }
}
