/*
 * Wraps a database reference with a value listener. The path constructor registers this object at
 * once as a ValueEventRegistration. Every value it receives goes through accept to the BiConsumer,
 * with this Binding as the source. detach builds a registration from the same repo, listener and
 * query and removes it. As an OnCompleteListener, it takes its TaskCompletionSource out of the
 * connector's pending set while holding the connector's lock.
 */
package dbcore;

import app.ui.SettingsSnapshot;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import database.Database;
import database.DbReference;

import dbrepo.ValueEventRegistration;

import playservice.ServiceConnector;

import review.ReviewManager;

import java.util.ArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

// One class with several roles, told apart by the constructor: a value listener at a database path
// (reference, attach, detach), the board set-up of a game (config, items), the review manager holder
// (target), and the clean-up of a pending Play service task (kind 19).
public class Binding implements Consumer<Object>, OnCompleteListener {
    public Object reference;
    public Object config;
    public ArrayList items;
    public Object target;
    public BiConsumer<Binding, Object> listener;
    public ServiceConnector connector;
    public TaskCompletionSource source;

    public Binding(BiConsumer<Binding, Object> listener, String path) {
        this(listener, 0, path);
    }

    /**
     * The kind argument is not stored, so every Binding built from a path behaves the same.
     */
    public Binding(BiConsumer<Binding, Object> listener, int kind, String path) {
        this.listener = listener;
        DbReference ref = Database.getInstance().getReference(path);
        reference = ref;
        ref.addRegistration(new ValueEventRegistration(ref.repo, this, new QuerySpec(ref.path, ref.params)));
    }

    public Binding(SettingsSnapshot snapshot) {
        config = snapshot;
    }

    public Binding(ReviewManager manager) {
        target = manager;
    }

    public Binding(int kind, ServiceConnector connector, TaskCompletionSource source) {
        this.connector = connector;
        this.source = source;
    }

    /**
     * Precondition: this Binding was built from a path; the other constructors leave reference
     * null.
     */
    public void attach(String value) {
        ((DbReference) reference).setValue(value);
    }

    /**
     * The null check makes detach do nothing for the roles built without a path.
     */
    public void detach() {
        if (reference != null) {
            DbReference ref = (DbReference) reference;
            ref.removeRegistration(new ValueEventRegistration(ref.repo, this, new QuerySpec(ref.path, ref.params)));
        }
    }

    @Override
    public void accept(Object value) {
        listener.accept(this, value);
    }

    @Override
    public void onComplete(Task task) {
        // Holding connector.lock serialises this removal with any other change to pendingTasks
        // made under the same lock.
        synchronized (connector.lock) {
            connector.pendingTasks.remove(source);
        }
    }
}
