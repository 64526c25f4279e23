// Stand-in for WorkManager: enqueue makes the worker with its input and runs it at once; a failure is logged.
package workmanager;

import android.content.Context;
import android.util.Log;

import work.WorkData;
import work.WorkRequest;
import work.Worker;
import workspec.WorkSpec;

public class WorkManagerImpl {
    private final Context context;

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(context.getApplicationContext());
    }

    public void enqueue(WorkRequest request) {
        WorkSpec spec = request.spec;
        try {
            Worker worker = (Worker) spec.workerClass.getConstructor(Context.class, WorkData.class)
                    .newInstance(context, spec.input);
            if (!worker.doWork().succeeded)
                Log.w("WM", spec.workerClass.getName() + " failed");
        } catch (Exception e) {
            Log.e("WM", spec.workerClass.getName(), e);
        }
    }
}
