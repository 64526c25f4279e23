package ads.clicks;

import android.os.SystemClock;

public final class DelayedAction
        extends BaseAction {
    public final Object target;
    public final int kind;

    /**
     * Kind decides how target is cast in runTask. A target of the wrong type throws
     * ClassCastException.
     */
    public DelayedAction(Object target, ServiceContainer container, int value) {
        super(container);
        this.kind = value;
        this.target = target;
    }

    @Override
    public final void runTask() {
        // Kind 0 flushes pending work and then stamps the time.
        switch (kind) {
            case 0:
                FlushAction action = (FlushAction) this.target;
                ((FlushAction) action).delegate.flushQueue();
                ((ServiceContainer) ((FlushAction) action).delegate.owner).clock.getClass();
                ((FlushAction) action).update(SystemClock.elapsedRealtime(), false, false);
                ServiceContainer svcAgain = (ServiceContainer) ((FlushAction) action).delegate.owner;
                TimeRecorder otherwise = svcAgain.getTimeRecorder();
                ((ServiceContainer) ((FlushAction) action).delegate.owner).clock.getClass();
                // Both timestamps use elapsedRealtime, which is monotonic and unaffected by
                // wall-clock changes.
                otherwise.record(SystemClock.elapsedRealtime());
                return;
            // Other kinds check readiness before logging and starting the upload.
            default:
                UploadAction payload = (UploadAction) this.target;

                ((UploadAction) payload).checkReady();
                ((UploadAction) payload).getStorage().logChannel.log("Starting upload from DelayedRunnable");
                ((UploadAction) payload).uploader.upload();

                return;
        }
    }
}
