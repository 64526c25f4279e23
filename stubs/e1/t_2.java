// Stand-in for AndroidX PreferenceFragmentCompat: a platform fragment showing one row per preference of its screen.
package e1;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class t_2 extends Fragment {

    public b0_2 c0;
    public boolean e0, f0;
    // message 1: bind the preferences
    public Handler h0 = new Handler(Looper.getMainLooper(), msg -> {
        bind();
        return true;
    });
    private LinearLayout list;

    public abstract void T(String rootKey);

    public Context O() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException();
        return context;
    }

    public Activity m() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c0 = new b0_2(getActivity());
        T(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getActivity());
        list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (e0) bind();
        f0 = true;
    }

    private void bind() {
        list.removeAllViews();
        for (int i = 0; i < c0.g.getPreferenceCount(); i++) list.addView(c0.g.getPreference(i).row(getActivity()));
    }
}
