/*
 * Row holder that binds any item into a data-binding layout through its item variable. It installs
 * a click listener as the layout's clickListener variable or, when the layout lacks one, on the
 * row root.
 */
package net.zenvevik.databind.autobind;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.zenvevik.databind.BR;
import net.zenvevik.databind.BindingViewHolder;

public class AutoBindViewHolder extends BindingViewHolder<ViewDataBinding, Object> {

    public AutoBindViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Object item) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            binding.getRoot().setOnClickListener(clickListener);
        }
    }
}
