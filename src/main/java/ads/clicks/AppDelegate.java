package ads.clicks;

import android.content.Context;
import android.os.Bundle;

import clock.AppClock;
import com.google.android.gms.common.internal.J_2;
import events.EventHub;
import notify.NotificationTarget;

/**
 * Every getter casts owner to ServiceContainer, so owner must hold one before any accessor runs.
 */
public abstract class AppDelegate implements ServiceHost {
    public Object owner;

    public AppDelegate(ServiceContainer svc) {
        J_2.i(svc);
        this.owner = svc;
    }

    /**
     * Stores getTemplate() under the AndroidX compat template extra so the notification builder
     * can pick it up.
     */
    public void putCompatTemplate(Bundle args) {
        args.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplate());
    }

    public abstract void handle(NotificationTarget target);

    public abstract String getTemplate();

    /**
     * The broker must be created before use, while context, clock and event bus are returned
     * without a check.
     */
    public Broker getRuntime() {
        ServiceContainer svc = (ServiceContainer) this.owner;
        Broker b = svc.broker;
        ServiceContainer.requireCreated(b);

        return b;
    }

    public Tracker getEvents() {
        ServiceContainer svc = (ServiceContainer) this.owner;
        Tracker t = svc.tracker;
        ServiceContainer.requireCreated(t);

        return t;
    }

    /**
     * Flushing requires an initialized task queue.
     */
    public void flushQueue() {
        ServiceContainer svc = (ServiceContainer) this.owner;
        TaskQueue q = svc.taskQueue;
        ServiceContainer.requireInitialized(q);
        q.flush();
    }

    @Override
    public Context getContext() {
        ServiceContainer svc = (ServiceContainer) this.owner;

        return svc.context;
    }

    @Override
    public AppClock getClock() {
        ServiceContainer svc = (ServiceContainer) this.owner;
        return svc.clock;
    }

    @Override
    public EventHub getEventBus() {
        ServiceContainer svc = (ServiceContainer) this.owner;
        return svc.eventBus;
    }

    @Override
    public ServiceLogger getStorage() {
        ServiceContainer svc = (ServiceContainer) this.owner;

        ServiceLogger l = svc.logger;
        ServiceContainer.requireInitialized(l);

        return l;
    }

    @Override
    public TaskQueue getTaskQueue() {
        ServiceContainer svc = (ServiceContainer) this.owner;

        TaskQueue q = svc.taskQueue;
        ServiceContainer.requireInitialized(q);

        return q;
    }

    /**
     * Leaves owner null, so every getter throws NullPointerException until owner is set.
     */
    public AppDelegate() {}
}
