package ads.clicks;

import client.ClientHolder;

/**
 * Defers work by posting itself to the host's task queue.
 */
public final class TimedRunnable
        implements Runnable {
    public final ClientHolder target;
    public final long durationMillis;
    public final long startMillis;

    public TimedRunnable(ClientHolder holder, long startMillis, long durationMillis) {
        this.target = holder;
        this.startMillis = startMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void run() {
        // The holder's host must be a HandlerHolder, or this throws ClassCastException.
        TaskQueue otherwise = ((HandlerHolder) this.target.host).getTaskQueue();

        Message message = new Message(1);
        message.payload = this;

        otherwise.post(message);
    }
}
