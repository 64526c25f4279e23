// Stand-in for Firebase Realtime Database (ValueEventRegistration): one value listener at one query.
package dbrepo;

import dbcore.QuerySpec;

import java.util.function.Consumer;

public class ValueEventRegistration {
    public final Repo repo;
    public final Consumer<Object> listener;
    public final QuerySpec spec;
    Object last;
    boolean removed;

    public ValueEventRegistration(Repo repo, Consumer<Object> listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueEventRegistration && listener == ((ValueEventRegistration) o).listener
                && spec.equals(((ValueEventRegistration) o).spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
