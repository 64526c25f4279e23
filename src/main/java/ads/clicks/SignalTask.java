package ads.clicks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.ads.zzawo;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.measurement.zzpd;

import client.ClientSettings;
import logging.AdLog;
import signals.SignalGenerator;
import wrapper.WrappedObject;
import wrapper.WrapperUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A single Callable that branches on type. Type 0 prunes and then lists trigger URIs, 1 appends
 * signals to a click URI, 2 collects signals, and any other value adds view signals to impression
 * URLs. The three Object fields hold different classes per type, so each branch casts them back to
 * what its constructor stored.
 */
public final class SignalTask implements Callable {
   final public int type;
   final public Object extra;
   final public Object source;
   final public Object target;

   @Override
   public Object call() throws Exception {
      switch (this.type) {
         case 0: {
            ServiceContext serviceContext = (ServiceContext)this.source;
            serviceContext.service.checkSetUp();
            MeasurementService service = serviceContext.service;
            service.getScheduler().verifyThread();
            // Every guard that fails here falls through to an empty list at the end, so this
            // branch never returns null.
            if (zzpd.zza()) {
               AppIdentity app = (AppIdentity)this.target;
               if (service.getConfig().isEnabled(app.appId, ExperimentFlag.TRIGGER_URIS)) {
                  String appId = app.appId;
                  if (appId != null) {
                     Bundle extras = (Bundle)this.extra;
                     if (extras != null) {
                        int[] sources = extras.getIntArray("uriSources");
                        long[] timestamps = extras.getLongArray("uriTimestamps");
                        if (sources != null) {
                           // Sources and timestamps are paired by index. A length mismatch or null
                           // timestamps skips all pruning and logs, rather than pairing wrong
                           // entries. Null sources skip pruning without a log.
                           if (timestamps != null && timestamps.length == sources.length) {
                              for(int index = 0; index < sources.length; ++index) {
                                 TriggerStore store = service.storage;
                                 MeasurementService.checkComponent(store);
                                 // One array per pair, filled with appId, source and timestamp in
                                 // the order of the three placeholders.
                                 String[] args = new String[3];
                                 args[0] = appId;
                                 int uriSource = sources[index];
                                 long timestamp = timestamps[index];
                                 J_2.e(appId);
                                 store.verifyThread();
                                 store.checkInitialized();

                                 try {
                                    SQLiteDatabase database = store.getDatabase();
                                    args[1] = String.valueOf(uriSource);
                                    args[2] = String.valueOf(timestamp);
                                    // For source 2 and timestamp 1000, this removes that app's
                                    // source 2 rows with timestamp_millis up to 1000 inclusive.
                                    // Later rows and other sources stay.
                                    int deleted = database.delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", args);
                                    store.getLogger().verbose.logThreeArgs("Pruned " + deleted + " trigger URIs. appId, source, timestamp", appId, uriSource, timestamp);
                                 } catch (SQLiteException e) {
                                    ServiceLogger logger = store.getLogger();
                                    LogValue loggedAppId = ServiceLogger.wrapAppId(appId);
                                    logger.error.logArgs(loggedAppId, "Error pruning trigger URIs. appId", e);
                                 }
                              }
                           } else {
                              service.getLogger().error.log("Uri sources and timestamps do not match");
                           }
                        }
                     }

                     // Listing runs whether or not pruning happened, including when extras is
                     // null.
                     TriggerStore store = service.storage;
                     MeasurementService.checkComponent(store);
                     J_2.e(appId);
                     store.verifyThread();
                     store.checkInitialized();
                     ArrayList triggerUris = new ArrayList();
                     Cursor cursor = null;

                     try {
                        // Rows come back in rowid order.
                        cursor = store.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, (String)null, (String)null, "rowid", (String)null);
                        if (cursor.moveToFirst()) {
                           do {
                              String triggerUri;
                              // A null trigger_uri column becomes an empty string, so no
                              // TriggerUri gets a null URI.
                              if ((triggerUri = cursor.getString(0)) == null) {
                                 triggerUri = "";
                              }

                              long timestamp = cursor.getLong(1);
                              int uriSource = cursor.getInt(2);
                              triggerUris.add(new TriggerUri(triggerUri, timestamp, uriSource));
                           } while(cursor.moveToNext());
                        }

                        return triggerUris;
                     } catch (SQLiteException e) {
                        store.getLogger().error.logArgs(ServiceLogger.wrapAppId(appId), "Error querying trigger uris. appId", e);
                        return Collections.emptyList();
                     } finally {
                        if (cursor != null) {
                           cursor.close();
                        }
                     }
                  }
               }
            }

            return new ArrayList();
         }
         case 1: {
            Uri clickUri = (Uri)this.extra;
            SignalGenerator generator = (SignalGenerator)this.target;
            // Throws NullPointerException for a null generator before any work is done.
            generator.getClass();

            try {
               boolean useAlternate = (Boolean)ClientSettings.INSTANCE.flags.zza(zzbdz.zzlF);
               WrappedObject wrappedView = (WrappedObject)this.source;
               zzfgm alternateSignals = generator.alternateSignals;
               // The alternate source is used only when the flag is true and the generator has
               // one; otherwise the default source is used.
               if (useAlternate && alternateSignals != null) {
                  clickUri = alternateSignals.zza(clickUri, generator.context, (View)WrapperUtil.unwrap(wrappedView), null);
               } else {
                  clickUri = generator.signals.zza(clickUri, generator.context, (View)WrapperUtil.unwrap(wrappedView), null);
               }
            } catch (zzawp e) {
               AdLog.error("", e);
            }

            // The "ms" query parameter carries the appended signals.
            if (clickUri.getQueryParameter("ms") != null) {
               return clickUri;
            }

            // A URI without ms, whether unchanged or returned without it, fails the task instead
            // of handing back an untagged URL.
            throw new Exception("Failed to append spam signals to click url.");
         }
         case 2: {
            SignalGenerator generator = (SignalGenerator)this.target;
            Context context = generator.context;
            zzcat request = (zzcat)this.source;
            // The four request fields and the extras bundle are passed through unchanged.
            return generator.collectSignals(context, request.zza, request.zzb, request.zzc, request.zzd, (Bundle)this.extra);
         }
         default: {
            SignalGenerator generator = (SignalGenerator)this.target;
            zzawo signals = generator.signals;
            String viewSignals;
            // Without a source the signals are empty, which fails the task just below.
            if (signals.zzc() != null) {
               viewSignals = signals.zzc().zzh(generator.context, (View)WrapperUtil.unwrap((WrappedObject)this.source), null);
            } else {
               viewSignals = "";
            }

            // Null or empty signals fail the task before any URL is touched.
            if (TextUtils.isEmpty(viewSignals)) {
               throw new Exception("Failed to get view signals.");
            }

            ArrayList impressionUrls = new ArrayList();
            // For this type, extra must be a List of Uri; anything else throws ClassCastException.
            Iterator iterator = ((List)this.extra).iterator();

            while(iterator.hasNext()) {
               Uri uri = (Uri)iterator.next();
               // Only URLs passing the host and path check get ms. Others are kept unchanged, so
               // the result matches the input in size and order.
               if (SignalGenerator.isGoogleUrl(uri, generator.googleHosts, generator.googlePaths)) {
                  uri = SignalGenerator.appendParameter(uri, "ms", viewSignals);
               } else {
                  AdLog.warn("Not a Google URL: ".concat(String.valueOf(uri)));
               }

               impressionUrls.add(uri);
            }

            // The result is empty only when the input list was empty, and that case fails.
            if (!impressionUrls.isEmpty()) {
               return impressionUrls;
            }

            throw new Exception("Empty impression URLs result.");
         }
      }
   }

   public SignalTask(ServiceContext serviceContext, AppIdentity app, Bundle extras) {
      this.type = 0;
      this.target = app;
      this.extra = extras;
      this.source = serviceContext;
   }

   public SignalTask(SignalGenerator generator, zzcat request, Bundle extras) {
      this.type = 2;
      this.target = generator;
      this.source = request;
      this.extra = extras;
   }

   /**
    * The caller picks the type: 1 takes a Uri as extra, and other values take a List of Uri.
    * Passing 0 or 2 here makes call cast the fields to classes they do not hold.
    */
   public SignalTask(SignalGenerator generator, Object extra, WrappedObject wrappedView, int type) {
      this.type = type;
      this.target = generator;
      this.extra = extra;
      this.source = wrappedView;
   }
}
