/*
 * Shows a list in which each row is inflated from the layout named by the required itemLayout XML
 * attribute and filled through data binding. The constructor reads that attribute and installs a
 * private adapter, and setItems hands a list to that adapter. The adapter inflates one view holder
 * per row and binds it by setting the layout's item variable. A row click reaches the holder
 * through the layout's clickListener variable or, when the layout has none, through the row root;
 * the holder then forwards its current item to the listener set with setItemClickedListener.
 */
package net.zenvevik.databind.autobind;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.zenvevik.databind.BR;
import net.zenvevik.databind.R;

public class AutoBindRecyclerView extends RecyclerView {

    /**
     * Created once in the constructor and never replaced, so setItems always reaches the adapter
     * installed there.
     */
    private final AutoBindAdapter adapter;
    private OnItemClickedListener itemClickedListener;

    public AutoBindRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoBindRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoBindRecyclerView);
        // -1 is the fallback when the attribute is absent, and no real resource id equals it, so
        // the check below detects a missing attribute.
        int itemLayout = typedArray.getResourceId(R.styleable.AutoBindRecyclerView_itemLayout, -1);
        typedArray.recycle();

        // Without a layout no row can be inflated, so construction fails at once instead of at the
        // first bind.
        if (itemLayout != -1) {
            adapter = new AutoBindAdapter(itemLayout);
            setAdapter(adapter);
        } else
            throw new IllegalArgumentException("AutoBindRecyclerView requires the itemLayout attribute");
    }

    public void setItems(List<?> items) {
        adapter.setItems(items);
    }

    public void setItemClickedListener(OnItemClickedListener<?> itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    private void dispatchItemClicked(Object item) {
        // A null listener means clicks are dropped; the item is passed untyped, so the listener's
        // type argument has to match the element type of the list.
        if (itemClickedListener != null)
            //noinspection unchecked
            itemClickedListener.onItemClicked(item);
    }

    public interface OnItemClickedListener<T> {
        void onItemClicked(T item);
    }

    private class AutoBindViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewDataBinding binding;
        Object item;

        public AutoBindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // setVariable returns false when the row layout declares no clickListener variable,
            // and only then is the whole root made clickable; a layout that declares the variable
            // decides for itself which views react.
            if (!binding.setVariable(BR.clickListener, this)) {
                binding.getRoot().setOnClickListener(this);
            }
        }

        public void bind(Object item) {
            // Kept so that onClick reports the item this recycled holder shows now.
            this.item = item;
            binding.setVariable(BR.item, item);
            // Applies the new item at once rather than on the next frame, so a recycled row never
            // draws its previous item.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            dispatchItemClicked(item);
        }
    }

    private class AutoBindAdapter extends RecyclerView.Adapter<AutoBindViewHolder> {

        private final int itemLayoutId;
        private List<?> items;

        public AutoBindAdapter(int itemLayoutId) {
            this.itemLayoutId = itemLayoutId;
        }

        public void setItems(List<?> items) {
            // The list is kept by reference and every row is redrawn; later changes to that list
            // show only after another notify call or setItems.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public AutoBindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
            ViewDataBinding binding = DataBindingUtil.bind(view);
            return new AutoBindViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(AutoBindViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // Before the first setItems the list is null and the view shows no rows.
            return items == null ? 0 : items.size();
        }

    }
}
