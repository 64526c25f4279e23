// Stand-in for AndroidX RecyclerView: a LinearLayout that creates and binds one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

public class RecyclerView extends LinearLayout {

    private BaseListAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation);
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        adapter.observable.register(this::rebuild);
        rebuild();
    }

    /**
     * Rebuilds every row with new holders on each change, while RecyclerView recycles holders and
     * binds only visible rows.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            BaseViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }
}
