// Stand-in for RecyclerView, its adapter (g_2) and view holder (e0): a plain vertical list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Unlike the library, which binds items lazily during layout and recycles holders, this stub
     * binds every item at once here.
     */
    public <VH extends e0> void setAdapter(g_2<VH> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VH holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class g_2<VH extends e0> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class e0 {
        public final View itemView;

        public e0(View itemView) {
            this.itemView = itemView;
        }
    }
}
