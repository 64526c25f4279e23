package app.dame.ui;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.brarelin.dame.R;

public final class SoundEffects {
   public boolean enabled;
   public final int soundClick;
   public final int soundMove;
   public SoundPool soundPool;
   public boolean soundsLoaded;
   public final int soundWin;

   public SoundEffects(Context context) {
      AudioAttributes attributes = (new AudioAttributes.Builder()).setContentType(2).setUsage(14).build();
      this.soundPool = (new SoundPool.Builder()).setMaxStreams(1).setAudioAttributes(attributes).build();
      this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
      this.soundClick = this.soundPool.load(context, R.raw.click, 1);
      this.soundMove = this.soundPool.load(context, R.raw.dmove, 1);
      this.soundWin = this.soundPool.load(context, R.raw.dwin, 1);
   }
}
