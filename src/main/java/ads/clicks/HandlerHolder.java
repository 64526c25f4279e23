package ads.clicks;

import android.os.Looper;

import com.google.android.gms.internal.measurement.zzcz;

import support.ClientHolder;
import tracking.LifecycleTracker;

public final class HandlerHolder extends BaseComponent {
   public boolean enabled = true;
   public final LifecycleTracker lifecycleListener = new LifecycleTracker(this);
   public zzcz handler;
   public final ClientHolder observer;
   public final FlushAction callbacks;

   public HandlerHolder(ServiceContainer container) {
      super(container);
      this.callbacks = new FlushAction(this);
      this.observer = new ClientHolder(this);
   }

   @Override
   final public boolean isAvailable() {
      return false;
   }

   final public void ensureHandler() {
      this.verifyThread();
      // Created once on first call and bound to the main looper. Later calls reuse it.
      if (this.handler == null) {
         this.handler = new zzcz(Looper.getMainLooper());
      }
   }
}
