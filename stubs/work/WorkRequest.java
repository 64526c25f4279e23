// Stand-in for WorkManager OneTimeWorkRequest.
package work;

import workspec.WorkSpec;

public class WorkRequest {
    public final WorkSpec spec;

    public WorkRequest(WorkSpec spec) {
        this.spec = spec;
    }
}
