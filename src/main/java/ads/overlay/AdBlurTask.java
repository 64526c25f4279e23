/*
 * Runs one of two background jobs, chosen by which constructor built the task. The overlay job
 * takes a bitmap from the runtime's bitmap adapter and blurs it with RenderScript when the overlay
 * options allow it. It then wraps the result in a drawable and posts it to the main-thread
 * handler. The context job asks AdIdInfoClient whether the ad id is fake for debug logging and
 * stores the answer in DebugLoggingState under that class's lock.
 */
package ads.overlay;

import adid.AdIdInfoClient;
import adslogging.ClientLog;
import adslogging.DebugLoggingState;
import adsruntime.AdRuntime;
import adsruntime.OverlayOptions;
import adsutil.BackgroundTask;
import adsutil.MainThreadUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import callbacks.CallbackAdapter;
import gmsbase.ServiceNotAvailableException;
import tasks.DispatchRunnable;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class AdBlurTask extends BackgroundTask {
    /**
     * 0 means owner is a BaseOverlayActivity and the blur branch runs; any other value sends
     * execute to the debug-logging branch with owner used as a Context.
     */
    public final int taskType;
    public final Object owner;

    @Override
    public void execute() {
        switch (taskType) {
            case 0:
                CallbackAdapter adapter = AdRuntime.instance.bitmapAdapter;
                BaseOverlayActivity overlay = (BaseOverlayActivity) owner;
                Integer key = overlay.overlayParcel.options.bitmapKey;
                // When no bitmap is stored under the key, the task ends without posting anything,
                // so the overlay gets no drawable from this run.
                Bitmap bitmap = (Bitmap) ((ConcurrentHashMap) adapter.entries).get(key);
                if (bitmap != null) {
                    OverlayOptions params = overlay.overlayParcel.options;
                    BitmapDrawable drawable;
                    // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so anything outside
                    // that range skips blurring. A radius of 30 or 0, or blurring turned off,
                    // posts the original bitmap unchanged.
                    if (!params.blurEnabled || params.blurRadius <= 0.0F || params.blurRadius > 25.0F) {
                        drawable = new BitmapDrawable(
                                overlay.activity.getResources(), bitmap);
                        MainThreadUtil.mainHandler.post(new DispatchRunnable(23, this, drawable));
                        return;
                    }

                    try {
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                                bitmap.getWidth(), bitmap.getHeight(), false);
                        // The output bitmap is built from the scaled one so it has the same size
                        // and config, which the two allocations need.
                        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
                        RenderScript renderScript = RenderScript.create(
                                overlay.activity);
                        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(
                                renderScript, Element.U8_4(renderScript));
                        Allocation inAllocation = Allocation.createFromBitmap(
                                renderScript, scaledBitmap);
                        Allocation outAllocation = Allocation.createFromBitmap(
                                renderScript, outputBitmap);
                        blurScript.setRadius(
                                overlay.overlayParcel.options.blurRadius);
                        blurScript.setInput(inAllocation);
                        // forEach writes the blurred pixels into outAllocation, and copyTo then
                        // moves them into outputBitmap. The context is destroyed only after that
                        // copy.
                        blurScript.forEach(outAllocation);
                        outAllocation.copyTo(outputBitmap);
                        renderScript.destroy();
                        drawable = new BitmapDrawable(
                                overlay.activity.getResources(), outputBitmap);
                    } catch (RuntimeException exception) {
                        drawable = new BitmapDrawable(
                                overlay.activity.getResources(), bitmap);
                    }

                    MainThreadUtil.mainHandler.post(new DispatchRunnable(23, this, drawable));
                }
                return;
            default:
                boolean fakeAdIdForDebugLogging;
                try {
                    // Each of the three caught failures logs and counts as false, so debug logging
                    // stays off whenever the lookup fails.
                    fakeAdIdForDebugLogging = AdIdInfoClient.isFakeForDebugLogging((Context) owner);
                } catch (IOException exception) {
                    ClientLog.error("Fail to get isAdIdFakeForDebugLogging", exception);
                    fakeAdIdForDebugLogging = false;
                } catch (ServiceNotAvailableException exception2) {
                    ClientLog.error("Fail to get isAdIdFakeForDebugLogging", exception2);
                    fakeAdIdForDebugLogging = false;
                } catch (IllegalStateException exception) {
                    ClientLog.error("Fail to get isAdIdFakeForDebugLogging", exception);
                    fakeAdIdForDebugLogging = false;
                }

                // Both fields are set inside one lock so a reader holding the same lock never sees
                // initialized without the matching enabled value.
                synchronized (DebugLoggingState.lock) {
                    DebugLoggingState.initialized = true;
                    DebugLoggingState.enabled = fakeAdIdForDebugLogging;
                }

                ClientLog.info("Update ad debug logging enablement as "
                        + fakeAdIdForDebugLogging);
        }
    }

    /**
     * Uses task type 1, which runs the debug-logging branch.
     */
    public AdBlurTask(Context appContext) {
        this.taskType = 1;
        this.owner = appContext;
    }

    /**
     * Uses task type 0, which runs the blur branch.
     */
    public AdBlurTask(BaseOverlayActivity overlayActivity) {
        this.taskType = 0;
        this.owner = overlayActivity;
    }
}
