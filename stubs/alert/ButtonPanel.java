// Stand-in for AndroidX AlertController button handler: its dialog and the handler that dismisses it.
package alert;

import android.os.Handler;

public class ButtonPanel {
    public Handler handler;
    public Object dialog;
}
