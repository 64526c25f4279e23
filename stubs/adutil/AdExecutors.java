// Stand-in for the Google Mobile Ads background executor.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
