// Stand-in for AndroidX RecyclerView.Adapter (one-argument onCreateViewHolder).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseListAdapter {

    public final Observable observable = new Observable();

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1;
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public static final class Observable {

        private final ArrayList<Runnable> observers = new ArrayList<>();

        public void register(Runnable observer) {
            observers.add(observer);
        }

        public void notifyChanged() {
            for (Runnable observer : observers) observer.run();
        }
    }
}
