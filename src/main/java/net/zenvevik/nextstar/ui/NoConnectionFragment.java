/*
 * Shows the no-connection screen and offers a retry that takes this fragment off the screen and
 * then asks the view model to broadcast a reload request.
 */
package net.zenvevik.nextstar.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.BaseFragment;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentNoConnectionBinding;

@ViewModelWiring(viewModel = NoConnectionViewModel.class)
public class NoConnectionFragment extends BaseFragment<NoConnectionViewModel> {

    private FragmentNoConnectionBinding binding;

    /**
     * Reached from the layout through setFragment in onBindView; removal comes first and the
     * reload event second.
     */
    @Bindable
    public final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            removeSelf();
            viewModel.dispatchReloadData();
        }
    };

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
    }

    /**
     * executePendingTransactions runs the commit at once, so the removal has finished before the
     * caller goes on to post the reload event.
     */
    private void removeSelf() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(this).commit();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_no_connection;
    }

}
