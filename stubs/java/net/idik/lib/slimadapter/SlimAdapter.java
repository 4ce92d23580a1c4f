// Stand-in for SlimAdapter (net.idik.lib.slimadapter), which no registry here serves: a
// RecyclerView adapter for a list of one item type, inflating the registered layout for each item
// and handing the item to the registered injector.
package net.idik.lib.slimadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import java.util.List;

public class SlimAdapter extends RecyclerView.Adapter<SlimAdapter.Holder> {

    private int layoutRes;
    private SlimInjector<Object> injector;
    private List<?> data;

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    @SuppressWarnings("unchecked")
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        // Each call replaces the previous layout and injector, so only the last registered type is
        // ever used. SlimAdapter keeps one injector per data class and picks each item's layout by
        // the item's class.
        this.layoutRes = layoutRes;
        this.injector = (SlimInjector<Object>) injector;
        return this;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    /**
     * Keeps the list itself, so later changes to it show after notifyDataSetChanged().
     */
    public SlimAdapter updateData(List<?> data) {
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, since the one registered layout is inflated for every item.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        injector.onInject(data.get(position), holder);
    }

    static class Holder extends RecyclerView.ViewHolder implements IViewInjector {

        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }

        @Override
        public IViewInjector text(int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return this;
        }

        @Override
        public IViewInjector image(int id, int drawableRes) {
            ((ImageView) findViewById(id)).setImageResource(drawableRes);
            return this;
        }

        @Override
        public IViewInjector clicked(int id, View.OnClickListener listener) {
            findViewById(id).setOnClickListener(listener);
            return this;
        }

        @Override
        public IViewInjector visibility(int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return this;
        }
    }
}
