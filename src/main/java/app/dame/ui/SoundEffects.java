/*
 * Loads three effect sounds into a SoundPool that plays one stream at a time, and lets a listener
 * mark when loading completes.
 */
package app.dame.ui;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.brarelin.dame.R;

public final class SoundEffects {
   public boolean enabled;
   public final int moveSound;
   public final int captureSound;
   public SoundPool pool;
   public boolean loaded;
   public final int finishSound;

   public SoundEffects(Context context) {
      AudioAttributes attributes = (new AudioAttributes.Builder()).setContentType(2).setUsage(14).build();
      // With a maximum of one stream, only one effect can sound at a time.
      this.pool = (new SoundPool.Builder()).setMaxStreams(1).setAudioAttributes(attributes).build();
      // The listener is attached before any load call, so no completion event is missed.
      this.pool.setOnLoadCompleteListener(new SoundLoadListener(this));
      this.moveSound = this.pool.load(context, R.raw.click, 1);
      this.captureSound = this.pool.load(context, R.raw.dmove, 1);
      this.finishSound = this.pool.load(context, R.raw.dwin, 1);
   }
}
