package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import core.ListenerSet;
import core.RequestCallbacks;
import bribezo.GridConfig;
import menu.MenuItemHolder;
import model.MenuCommand;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import settings.GridSettings;

public final class RowAdapter extends BaseListAdapter {

    // 0: grid settings rows, 1: menu icons
    public final int mode;

    public final Object source;
    public Object items;

    public RowAdapter(GridSettings items, ListenerSet languageHolder){
        mode = 0;
        source = languageHolder;
        this.items = items;
    }
    public RowAdapter(RequestCallbacks listener){
        mode = 1;
        source = listener;
        items = new ArrayList<MenuCommand>();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View childView;
        BaseViewHolder vh;
        switch (mode) {
            case 0:
                childView = LayoutInflater.from(parent.getContext()).inflate(2131492920, parent, false);
                vh = new RowViewHolder(childView);
                break;
            default:
                childView = LayoutInflater.from(parent.getContext()).inflate(2131492914, parent, false);
                vh = new MenuItemHolder(childView);
        }
        return vh;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        MenuCommand item;
        String label;
        View.OnClickListener l;
        switch (mode) {
            case 0:
                RowViewHolder vh2 = (RowViewHolder) holder;
                GridSettings grid = (GridSettings) items;
                GridConfig config = (GridConfig) grid.items.get(position);
                ListenerSet listener = (ListenerSet) source;
                final int type = config.type;
                final String name = config.name;
                final View container = vh2.container;
                final CheckBox checkBox = vh2.checkBox;
                if (type == 87) {
                    checkBox.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    label = listener.translate(name);
                    vh2.nameView.setText(label);
                    label = listener.translate(config.detail);
                    vh2.detailView.setText(label);
                    l = new ItemClickListener(this, position);
                    vh2.iconView.setOnClickListener(l);
                } else {
                    container.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setText(listener.translate(name));
                    checkBox.setChecked(config.active);
                    CompoundButton.OnCheckedChangeListener oc = new ItemCheckListener(this, position);
                    checkBox.setOnCheckedChangeListener(oc);
                }
                break;
            default:
                MenuItemHolder vh = (MenuItemHolder) holder;
                ArrayList<MenuCommand> originalList = (ArrayList) items;
                item = originalList.get(position);
                if (item != null) {
                    l = new ClickDispatcher(1, this, item);
                    vh.root.setOnClickListener(l);
                    try {
                        vh.iconView.setImageResource(item.iconRes);
                    } catch (Resources.NotFoundException ignored) {}
                }
        }
    }

    @Override
    public final int getItemCount() {
        int l;
        switch (mode) {
            case 0: l = ((GridSettings)items).items.size(); break;
            default: l = ((ArrayList)items).size();
        } return l;
    }

    @Override
    public long getItemId(int position) {
        long id;
        switch (mode) {
            case 1: id = (long) position; break;
            default: id = super.getItemId(position);
        }
        return id;
    }

    public void addItem(MenuCommand item) {
        ((ArrayList<MenuCommand>) items).add(item);
        observable.notifyChanged();
    }

}
