// Stand-in for Firebase Realtime Database (QuerySpec): path plus query parameters, the key of a registration.
package dbcore;

import dbrepo.Path;

public class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySpec && path.equals(((QuerySpec) o).path) && params == ((QuerySpec) o).params;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
