// Stand-in for AndroidX AlertDialog.Builder: b holds the parameters, a() creates the dialog.
package C3;

import android.app.AlertDialog;
import android.content.Context;

import Q3.e_2;

public class m_2 {
    public final Context context;
    public final e_2 b = new e_2();

    public m_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context).setTitle(b.f).setSingleChoiceItems(b.i, b.b, b.k).setCancelable(b.a).create();
    }
}
