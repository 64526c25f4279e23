/*
 * Keeps the item view and its menu_icon ImageView, so a bound row can set its icon without looking
 * it up again.
 */
package menu;

import android.view.View;
import android.widget.ImageView;

import com.brarelin.dame.R;

import recycler.BaseViewHolder;

public final class MenuItemHolder extends BaseViewHolder {

    public final View root;
    public final ImageView iconView;

    public MenuItemHolder(View itemView) {
        super(itemView);
        root = itemView;
        iconView = itemView.findViewById(R.id.menu_icon);
    }
}
