// Stand-in for Firebase Realtime Database (Path): normalised '/'-separated segments; empty segments are dropped.
package dbrepo;

import java.util.ArrayList;
import java.util.List;

public class Path {
    public final List<String> segments = new ArrayList<>();

    public Path(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public Path child(String name) {
        return new Path(this + "/" + name);
    }

    public String last() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    // true when one path is the other or lies below it
    public boolean related(Path other) {
        int n = Math.min(segments.size(), other.segments.size());
        return segments.subList(0, n).equals(other.segments.subList(0, n));
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && segments.equals(((Path) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
