// Stand-in for Play Core's service connection.
package playservice;

import adclient.PlayLogger;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceConnector {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    public final AtomicInteger connections = new AtomicInteger();
    public final PlayLogger log = new PlayLogger(ServiceConnector.class.getSimpleName());

    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
