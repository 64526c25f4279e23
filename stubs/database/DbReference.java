// Stand-in for Firebase Realtime Database (DatabaseReference/Query): a path into the shared in-memory tree.
package database;

import dbcore.QueryParams;
import dbrepo.Path;
import dbrepo.Repo;
import dbrepo.ValueEventRegistration;

public class DbReference {
    public final Repo repo;
    public final Path path;
    public final QueryParams params = QueryParams.DEFAULT;

    public DbReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public DbReference child(String name) {
        return new DbReference(repo, path.child(name));
    }

    public DbReference push() {
        return child(repo.nextKey());
    }

    public String getKey() {
        return path.last();
    }

    /**
     * Stores the object as given, unlike Firebase, which converts it to plain values and returns a
     * Task.
     */
    public void setValue(Object value) {
        repo.set(path, value);
    }

    public void addRegistration(ValueEventRegistration registration) {
        repo.add(registration);
    }

    public void removeRegistration(ValueEventRegistration registration) {
        repo.remove(registration);
    }
}
