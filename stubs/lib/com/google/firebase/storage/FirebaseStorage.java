// Stand-in for Cloud Storage for Firebase's FirebaseStorage (com.google.firebase:firebase-storage,
// not served here). Files live in a local folder: system property ski.firebase.storage, default
// <java.io.tmpdir>/ski-firebase-storage.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File root() {
        String dir = System.getProperty("ski.firebase.storage");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "ski-firebase-storage");
    }
}
