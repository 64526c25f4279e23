// Stand-in for WorkManager WorkSpec: the worker class and its input.
package workspec;

import java.util.HashMap;

import work.WorkData;

public class WorkSpec {
    public final Class<?> workerClass;
    public WorkData input = new WorkData(new HashMap<>());

    public WorkSpec(Class<?> workerClass) {
        this.workerClass = workerClass;
    }
}
