// Stand-in for AndroidX AlertController button handler: the button, its dialog and the handler that dismisses it.
package alert;

import android.os.Handler;
import android.widget.Button;

public class ButtonPanel {
    public Button button;
    public Handler handler;
    public Object dialog;
}
