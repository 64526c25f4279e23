// Stand-in for Firebase Realtime Database (Repo): the in-memory tree, its value listeners and their delivery
// on the main looper (each change is delivered as the value it had when written).
package dbrepo;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class Repo {
    private final HashMap<Path, Object> leaves = new HashMap<>();
    private final ArrayList<ValueEventRegistration> registrations = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long counter;

    public synchronized String nextKey() {
        // Keys are 17 digits, the time in millis then the counter mod 10000, unlike Firebase's
        // 20-character push ids.
        return String.format(Locale.ROOT, "%013d%04d", System.currentTimeMillis(), counter++ % 10000);
    }

    public synchronized void set(Path path, Object value) {
        leaves.keySet().removeIf(p -> p.related(path));
        if (value != null) {
            leaves.put(path, value);
        }
        for (ValueEventRegistration registration : registrations) {
            if (registration.spec.path.related(path)) {
                Object now = read(registration.spec.path);
                if (!Objects.equals(now, registration.last)) {
                    registration.last = now;
                    deliver(registration, now);
                }
            }
        }
    }

    public synchronized void add(ValueEventRegistration registration) {
        registrations.add(registration);
        registration.last = read(registration.spec.path);
        deliver(registration, registration.last);
    }

    public synchronized void remove(ValueEventRegistration registration) {
        int i = registrations.indexOf(registration);
        if (i >= 0) {
            registrations.remove(i).removed = true;
        }
    }

    private void deliver(ValueEventRegistration registration, Object value) {
        handler.post(() -> {
            if (!registration.removed) {
                registration.listener.accept(value);
            }
        });
    }

    // a leaf, or the nested map of the leaves below the path, or null
    private Object read(Path path) {
        if (leaves.containsKey(path)) {
            return leaves.get(path);
        }
        HashMap<String, Object> root = null;
        int depth = path.segments.size();
        for (Map.Entry<Path, Object> leaf : leaves.entrySet()) {
            Path p = leaf.getKey();
            if (p.segments.size() <= depth || !p.related(path)) {
                continue;
            }
            if (root == null) {
                root = new HashMap<>();
            }
            Map<String, Object> node = root;
            for (int i = depth; i < p.segments.size() - 1; i++) {
                node = (Map<String, Object>) node.computeIfAbsent(p.segments.get(i), k -> new HashMap<String, Object>());
            }
            node.put(p.last(), leaf.getValue());
        }
        return root;
    }
}
