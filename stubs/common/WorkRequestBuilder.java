// Stand-in for WorkManager OneTimeWorkRequest.Builder.
package common;

import work.WorkRequest;
import work.Worker;
import workspec.WorkSpec;

public class WorkRequestBuilder {
    public final WorkSpec spec;

    public WorkRequestBuilder(Class<? extends Worker> workerClass) {
        spec = new WorkSpec(workerClass);
    }

    public WorkRequest build() {
        return new WorkRequest(spec);
    }
}
