// Stand-in for WorkManager Worker.
package work;

import android.content.Context;

public abstract class Worker {
    private final Context context;
    private final WorkData input;

    public Worker(Context context, WorkData input) {
        this.context = context.getApplicationContext();
        this.input = input;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final WorkData getInputData() {
        return input;
    }

    public abstract Result doWork();

    public static final class Result {
        public final boolean succeeded;

        private Result(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public static Result success() {
            return new Result(true);
        }

        public static Result failure() {
            return new Result(false);
        }
    }
}
