// Stand-in for Firebase Realtime Database (FirebaseDatabase): one in-memory tree shared by the whole process.
package database;

import dbrepo.Path;
import dbrepo.Repo;

public class Database {
    private static Database instance;
    public final Repo repo = new Repo();

    public static synchronized Database getInstance() {
        if (instance == null) {
            instance = new Database();
        }
        return instance;
    }

    public DbReference getReference(String path) {
        return new DbReference(repo, new Path(path));
    }

    public DbReference getRootReference() {
        return getReference("");
    }
}
