package ads.clicks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzdgn;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zzok;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzpj;

import ads.overlay.OverlayCallback;
import ads.overlay.OverlayInfoParcel;
import ads.overlay.OverlayResultListener;
import checks.Condition;
import client.AdClickListener;
import client.ClientSettings;
import filters.ItemPredicate;
import logging.AdLog;
import model.Item;
import session.SessionConfig;
import settings.AppSettings;
import options.FeatureFlags;
import settings.SettingsTransform;
import util.AdUtils;
import util.DebugLog;

import org.json.JSONObject;

/**
 * Implements several interfaces. type selects the result only in toString and provideValue; the
 * other methods ignore it.
 */
public final class OverlayLauncher implements SettingsSource, SettingsTransform, ItemPredicate, Condition {
   public final int type;

   public OverlayLauncher(int type) {
      this.type = type;
   }

   /**
    * Every call returns a fresh default; buildConfig ignores its JSON.
    */
   public static AppSettings createDefaultConfig(OverlayLauncher launcher) {
      SessionConfig sessionConfig = new SessionConfig(8);
      FeatureFlags featureFlags = new FeatureFlags(true, false, false, 0);
      launcher.getClass();
      // Settings expire one hour after creation: 3,600,000 ms is 60 minutes.
      long expiresAtMillis = System.currentTimeMillis() + 3600000;
      return new AppSettings(expiresAtMillis, sessionConfig, featureFlags, 10.0D, 1.2D, 60);
   }

   public static final void launchOverlay(Context context, AdOverlayInfoParcel parcel, boolean shouldCallOnOverlayOpened) {
      // AdActivity is started unless s is 4 and c is null. Only that combination goes through the
      // open-GMSG path below.
      if (parcel.s != 4 || parcel.c != null) {
         Intent intent = new Intent();
         intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
         intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.u.d);
         intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
         Bundle bundle = new Bundle(1);
         bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
         intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
         // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
         // (268435456, 0x10000000). Without it Android throws.
         if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }
         AdUtils.startActivity(context, intent);
      } else {
         // The click listener and handler are told before the launch, so they fire even if info is
         // null or the launch fails.
         AdClickListener clickListener = parcel.b;
         if (clickListener != null) {
            clickListener.onAdClicked();
         }

         zzdgn clickHandler = parcel.C;
         if (clickHandler != null) {
            clickHandler.zzdG();
         }

         Activity activity = parcel.d.zzi();
         OverlayInfoParcel info = parcel.a;
         Context launchContext = context;
         // The activity replaces the given context only when info is dismissible and an activity
         // exists.
         if (info != null && info.dismissible && activity != null) {
            launchContext = activity;
         }
         OverlayResultListener listener = null;
         if (info != null) {
            listener = info.listener;
         }

         handleOpenGmsg(launchContext, info, parcel.q, listener);
      }

   }

   /**
    * Returns whether the target opened. callback runs only after a launch that did not throw.
    */
   public static final boolean launchIntent(Context context, Intent intent, OverlayCallback callback, OverlayResultListener listener, boolean openAsUri) {
      if (openAsUri) {
         Uri data = intent.getData();

         int result;
         try {
            result = AdUtils.openUri(context, data);
            if (callback != null) {
               callback.onLaunched();
            }
         } catch (ActivityNotFoundException e) {
            AdLog.warn(e.getMessage());
            // A missing handler maps to 6, and the listener still receives that code.
            result = 6;
         }

         if (listener != null) {
            listener.onOpenResult(result);
         }

         // Only result 5 counts as opened.
         return result == 5;
      } else {
         try {
            DebugLog.verbose("Launching an intent: " + intent.toURI());
            AdUtils.startActivity(context, intent);
            if (callback != null) {
               callback.onLaunched();
            }

            if (listener != null) {
               listener.onLaunchResult(true);
            }

            return true;
         } catch (ActivityNotFoundException e) {
            AdLog.warn(e.getMessage());
            if (listener != null) {
               listener.onLaunchResult(false);
            }

            return false;
         }
      }
   }

   /**
    * Returns false with a warning when info is null or has no adUnitId. A preset intent is
    * launched as is, skipping every field below.
    */
   public static final boolean handleOpenGmsg(Context context, OverlayInfoParcel info, OverlayCallback callback, OverlayResultListener listener) {
      if (info == null) {
         AdLog.warn("No intent data for launcher overlay.");
         return false;
      } else {
         zzbdz.zza(context);
         // dismissible also selects the URI-opening path in launchIntent.
         boolean openAsUri = info.dismissible;
         Intent presetIntent = info.intent;
         if (presetIntent != null) {
            return launchIntent(context, presetIntent, callback, listener, openAsUri);
         } else {
            Intent intent = new Intent();
            String value = info.adUnitId;
            if (!TextUtils.isEmpty(value)) {
               String mimeType = info.title;
               // title is used as the MIME type when present; otherwise only the data URI is set.
               if (!TextUtils.isEmpty(mimeType)) {
                  intent.setDataAndType(Uri.parse(value), mimeType);
               } else {
                  intent.setData(Uri.parse(value));
               }

               intent.setAction("android.intent.action.VIEW");
               value = info.url;
               if (!TextUtils.isEmpty(value)) {
                  intent.setPackage(value);
               }

               value = info.body;
               int flags;
               if (!TextUtils.isEmpty(value)) {
                  // body must be package/class and is split at the first slash only.
                  // "com.example/.Main/x" gives package "com.example" and class ".Main/x". A value
                  // with no slash aborts the launch.
                  String[] parts = value.split("/", 2);
                  if (parts.length < 2) {
                     AdLog.warn("Could not parse component name from open GMSG: ".concat(String.valueOf(value)));
                     return false;
                  }

                  intent.setClassName(parts[0], parts[1]);
               }

               value = info.callToAction;
               if (!TextUtils.isEmpty(value)) {
                  try {
                     // Parsed as a decimal int: "268435456" adds FLAG_ACTIVITY_NEW_TASK. An
                     // unparseable value adds 0, and the launch continues.
                     flags = Integer.parseInt(value);
                  } catch (NumberFormatException e) {
                     flags = 0;
                     AdLog.warn("Could not parse intent flags.");
                  }

                  intent.addFlags(flags);
               }

               // The first flag wins. When it is set, new-task and the opt-out extra are added and
               // configureIntent is skipped. The second flag is read only when the first is false.
               if ((Boolean)ClientSettings.INSTANCE.flags.zza(zzbdz.zzex)) {
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
               } else if ((Boolean)ClientSettings.INSTANCE.flags.zza(zzbdz.zzew)) {
                  AdUtils.configureIntent(context, intent);
               }

               return launchIntent(context, intent, callback, listener, openAsUri);
            } else {
               AdLog.warn("Open GMSG did not contain a URL.");
               return false;
            }
         }
      }
   }

   @Override
   public AppSettings buildConfig(OverlayLauncher launcher, JSONObject json) {
      return createDefaultConfig(launcher);
   }

   @Override
   final public boolean matchesItem(Object value) {
      // Ignores type; only the item's active field decides.
      return ((Item)value).active;
   }

   @Override
   public String toString() {
      // Types 16 to 29, except 27, return fixed strings. Every other type falls back to
      // Object.toString.
      switch (this.type) {
         case 16: {
            byte[] bs = {(byte) 111, (byte) 93, (byte) 39, (byte) 113, (byte) 90, (byte) 51, (byte) 35,
                  (byte) 32, (byte) 80, (byte) 30, (byte) 46, (byte) 21, (byte) 65, (byte) 15, (byte) 50,
                  (byte) 56, (byte) 117, (byte) 79, (byte) 33, (byte) 82, (byte) 59, (byte) 56, (byte) 70};
            return new String(bs);
         }
         case 17: {
            byte[] bs = {(byte) 102, (byte) 94, (byte) 55, (byte) 48, (byte) 94, (byte) 55, (byte) 109,
                  (byte) 49, (byte) 30, (byte) 14, (byte) 97, (byte) 65, (byte) 89, (byte) 6, (byte) 115,
                  (byte) 34, (byte) 32, (byte) 92, (byte) 52, (byte) 86, (byte) 60, (byte) 34, (byte) 72,
                  (byte) 13, (byte) 33, (byte) 55, (byte) 20, (byte) 106};
            return new String(bs);
         }
         case 18: {
            byte[] bs = {(byte) 117, (byte) 90, (byte) 55, (byte) 50, (byte) 70, (byte) 114, (byte) 2,
                  (byte) 33, (byte) 4, (byte) 74, (byte) 5, (byte) 84, (byte) 92, (byte) 6, (byte) 115,
                  (byte) 123, (byte) 117, (byte) 70, (byte) 50, (byte) 71, (byte) 34, (byte) 37, (byte) 82,
                  (byte) 69, (byte) 111, (byte) 42, (byte) 29, (byte) 37, (byte) 45, (byte) 67, (byte) 49,
                  (byte) 44, (byte) 3, (byte) 19, (byte) 89, (byte) 51, (byte) 98, (byte) 85, (byte) 93,
                  (byte) 63, (byte) 126, (byte) 94, (byte) 38, (byte) 34, (byte) 38, (byte) 21, (byte) 69,
                  (byte) 32, (byte) 69, (byte) 65, (byte) 16, (byte) 124, (byte) 37, (byte) 48, (byte) 90,
                  (byte) 39, (byte) 90, (byte) 62, (byte) 37};
            return new String(bs);
         }
         case 19: {
            byte[] bs = {(byte) 98, (byte) 90, (byte) 55, (byte) 113, (byte) 78, (byte) 39, (byte) 63,
                  (byte) 38, (byte) 21, (byte) 4, (byte) 53, (byte) 21, (byte) 86, (byte) 2, (byte) 62,
                  (byte) 36, (byte) 117, (byte) 68, (byte) 51, (byte) 64, (byte) 38, (byte) 118, (byte) 13,
                  (byte) 4, (byte) 36, (byte) 63, (byte) 21, (byte) 106};
            return new String(bs);
         }
         case 20: {
            byte[] bs = {(byte) 121, (byte) 66, (byte) 34, (byte) 62, (byte) 67, (byte) 55, (byte) 35,
                  (byte) 32, (byte) 80, (byte) 3, (byte) 47, (byte) 83, (byte) 94, (byte) 67, (byte) 61,
                  (byte) 46, (byte) 33, (byte) 14, (byte) 39, (byte) 69, (byte) 51, (byte) 63, (byte) 4,
                  (byte) 11, (byte) 34, (byte) 54, (byte) 20, (byte) 106};
            return new String(bs);
         }
         case 21: {
            byte[] bs = {(byte) 121, (byte) 66, (byte) 34, (byte) 62, (byte) 67, (byte) 55, (byte) 35,
                  (byte) 32, (byte) 80, (byte) 2, (byte) 32, (byte) 70, (byte) 17, (byte) 17, (byte) 54,
                  (byte) 48, (byte) 32, (byte) 75, (byte) 53, (byte) 71, (byte) 114, (byte) 55, (byte) 72,
                  (byte) 14, (byte) 50, (byte) 59, (byte) 6, (byte) 106};
            return new String(bs);
         }
         case 22: {
            byte[] bs = {(byte) 114, (byte) 93, (byte) 114, (byte) 40, (byte) 66, (byte) 39, (byte) 109,
                  (byte) 35, (byte) 17, (byte) 4, (byte) 53, (byte) 21, (byte) 69, (byte) 12, (byte) 115,
                  (byte) 48, (byte) 32, (byte) 71, (byte) 50, (byte) 19, (byte) 38, (byte) 62, (byte) 13,
                  (byte) 74, (byte) 35, (byte) 47, (byte) 3, (byte) 54, (byte) 49, (byte) 3, (byte) 34,
                  (byte) 99, (byte) 11, (byte) 21, (byte) 88, (byte) 51};
            return new String(bs);
         }
         case 23: {
            byte[] bs = {(byte) 122, (byte) 93, (byte) 61, (byte) 58, (byte) 94, (byte) 114, (byte) 33,
                  (byte) 61, (byte) 27, (byte) 15, (byte) 97, (byte) 84, (byte) 17, (byte) 13, (byte) 54,
                  (byte) 54, (byte) 117, (byte) 88, (byte) 35, (byte) 65, (byte) 33, (byte) 63, (byte) 7,
                  (byte) 4, (byte) 96, (byte) 51, (byte) 2, (byte) 100, (byte) 33, (byte) 29, (byte) 120,
                  (byte) 99, (byte) 60, (byte) 24, (byte) 80, (byte) 55, (byte) 63, (byte) 83, (byte) 18,
                  (byte) 49, (byte) 57, (byte) 72, (byte) 49, (byte) 38, (byte) 116, (byte) 17, (byte) 4,
                  (byte) 37, (byte) 21, (byte) 68, (byte) 19, (byte) 55, (byte) 32, (byte) 33, (byte) 75,
                  (byte) 102, (byte) 71, (byte) 61, (byte) 118, (byte) 13, (byte) 18, (byte) 48, (byte) 63,
                  (byte) 3, (byte) 45, (byte) 49, (byte) 3, (byte) 53, (byte) 38, (byte) 76, (byte) 0,
                  (byte) 93, (byte) 51, (byte) 108, (byte) 81, (byte) 83, (byte) 63, (byte) 52, (byte) 3};
            return new String(bs);
         }
         case 24: {
            byte[] bs = {(byte) 101, (byte) 87, (byte) 51, (byte) 35, (byte) 78, (byte) 58, (byte) 36,
                  (byte) 58, (byte) 23, (byte) 74, (byte) 39, (byte) 90, (byte) 67, (byte) 67, (byte) 62,
                  (byte) 32, (byte) 33, (byte) 77, (byte) 46, (byte) 29, (byte) 124, (byte) 120};
            return new String(bs);
         }
         case 25: {
            byte[] bs = {(byte) 120, (byte) 87, (byte) 38, (byte) 38, (byte) 66, (byte) 32, (byte) 38,
                  (byte) 116, (byte) 19, (byte) 5, (byte) 47, (byte) 91, (byte) 84, (byte) 0, (byte) 39,
                  (byte) 40, (byte) 58, (byte) 64, (byte) 102, (byte) 90, (byte) 33, (byte) 118, (byte) 6,
                  (byte) 5, (byte) 52, (byte) 122, (byte) 16, (byte) 50, (byte) 53, (byte) 4, (byte) 58,
                  (byte) 34, (byte) 14, (byte) 24, (byte) 80};
            return new String(bs);
         }
         case 26: {
            byte[] bs = {(byte) 114, (byte) 93, (byte) 114, (byte) 40, (byte) 66, (byte) 39, (byte) 109,
                  (byte) 35, (byte) 17, (byte) 4, (byte) 53, (byte) 21, (byte) 69, (byte) 12, (byte) 115,
                  (byte) 36, (byte) 59, (byte) 74, (byte) 102, (byte) 71, (byte) 58, (byte) 51, (byte) 72,
                  (byte) 9, (byte) 53, (byte) 40, (byte) 3, (byte) 33, (byte) 58, (byte) 25, (byte) 118,
                  (byte) 36, (byte) 13, (byte) 25, (byte) 80};
            return new String(bs);
         }
         case 28: {
            byte[] bs = {(byte) 117, (byte) 90, (byte) 59, (byte) 63, (byte) 76, (byte) 114, (byte) 25,
                  (byte) 38, (byte) 17, (byte) 14, (byte) 40, (byte) 65, (byte) 88, (byte) 12, (byte) 61,
                  (byte) 32, (byte) 57};
            return new String(bs);
         }
         case 29: {
            byte[] bs = {(byte) 116, (byte) 94, (byte) 51, (byte) 50, (byte) 70, (byte) 114, (byte) 44,
                  (byte) 58, (byte) 20, (byte) 74, (byte) 2, (byte) 93, (byte) 80, (byte) 15, (byte) 56,
                  (byte) 56, (byte) 117, (byte) 119, (byte) 35, (byte) 95, (byte) 62, (byte) 57, (byte) 31};
            return new String(bs);
         }
         default:
            return super.toString();
      }
   }

   @Override
   public final Object provideValue() {
      // Types 0 to 6 each map to their own supplier. Any other value, including negatives, gets
      // the last one.
      switch (this.type) {
         case 0:
            return zzpd.zzb();
         case 1:
            return zzpd.zzg();
         case 2:
            return zzpd.zzh();
         case 3:
            return zzpj.zza();
         case 4:
            return zzns.zza();
         case 5:
            return zzns.zzd();
         case 6:
            return zzok.zzb();
         default:
            return zzok.zze();
      }
   }
}
