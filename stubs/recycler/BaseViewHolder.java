// Stand-in for AndroidX RecyclerView.ViewHolder.
package recycler;

import android.view.View;

public class BaseViewHolder {

    public final View itemView;

    /**
     * A null view is accepted, unlike RecyclerView.ViewHolder, which throws.
     */
    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
