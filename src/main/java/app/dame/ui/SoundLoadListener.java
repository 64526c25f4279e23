/*
 * Sets the loaded flag on its SoundEffects whenever any sample finishes loading, without checking
 * which sample it was or its status.
 */
package app.dame.ui;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
   public final SoundEffects sounds;

   public SoundLoadListener(SoundEffects sounds) {
      this.sounds = sounds;
   }

   @Override
   public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
      this.sounds.loaded = true;
   }
}
