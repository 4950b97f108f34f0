// Stand-in for the Firebase Realtime Database's DatabaseReference (not served): a path into the in-memory store.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        if (value == null) {
            database.values.remove(path);
        } else {
            // Flat by path; in Firebase a write also replaces the children beneath it.
            database.values.put(path, value);
        }
        return Tasks.forResult(null);
    }
}
