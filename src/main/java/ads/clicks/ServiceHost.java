package ads.clicks;

import android.content.Context;

import clock.AppClock;
import events.EventHub;

/**
 * Shared services a host exposes to its components.
 */
public interface ServiceHost {
    public Context getContext();
    public AppClock getClock();
    public EventHub getEventBus();
    public ServiceLogger getStorage();
    public TaskQueue getTaskQueue();
}
