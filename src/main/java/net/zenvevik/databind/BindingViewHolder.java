/*
 * Base RecyclerView view holder that keeps a data binding and is itself observable. Callbacks
 * added through the Observable methods are stored in a PropertyChangeRegistry, and subclasses fire
 * them with notifyPropertyChange after changing state shown by the binding.
 */
package net.zenvevik.databind;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<VB extends ViewDataBinding, VM> extends RecyclerView.ViewHolder implements Observable {
    private PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    protected final VB binding;

    public BindingViewHolder(VB viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding = viewDataBinding;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyChangeRegistry.remove(onPropertyChangedCallback);
    }

    /**
     * fieldId is a BR constant such as BR.item, or BR._all for every property; the holder itself
     * is passed as the sender.
     */
    protected void notifyPropertyChange(int fieldId) {
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    /**
     * Binds model to view
     */
    public abstract void bind(VM model);

    /**
     * Does nothing here; subclasses that handle clicks override it.
     */
    public void setClickListener(View.OnClickListener onClickListener) {

    }
}
