/*
 * Holds the views of one settings row: a container with name, detail and edit icon for choice
 * rows, and a checkbox for toggle rows. RowAdapter shows one group and hides the other, so all six
 * views are looked up once here.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarelin.dame.R;

import recycler.BaseViewHolder;

public final class RowViewHolder extends BaseViewHolder {

    public final View root;
    public final TextView nameView;
    public final RelativeLayout container;
    public final TextView detailView;
    public final ImageView iconView;
    public final CheckBox checkBox;

    public RowViewHolder(View itemView){
        super(itemView);
        this.root = itemView;
        nameView = itemView.findViewById(R.id.tv_name);
        container = itemView.findViewById(R.id.ll_grid_combo_settings);
        detailView = itemView.findViewById(R.id.tv_detail);
        iconView = itemView.findViewById(R.id.ic_edit_1);
        checkBox = itemView.findViewById(R.id.cb_grid_settings);
    }

}
