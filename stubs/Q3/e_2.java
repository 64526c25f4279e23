// Stand-in for AndroidX AlertController.AlertParams: title f, items i, listener k, checked item b, cancelable a.
package Q3;

import android.content.DialogInterface;

public class e_2 {
    public CharSequence f;
    public CharSequence[] i;
    public DialogInterface.OnClickListener k;
    public int b;
    public boolean a;
}
