/*
 * Shows the jury list screen and supplies its click handlers. Tapping a juror opens that juror's
 * profile, tapping the user's own card opens the profile flagged as the user's, and the login
 * action first shows a consent dialog. Activity results are passed on to the view model, which
 * also starts the login.
 */
package net.zenvevik.nextstar.ui.jury;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentJuryListBinding;
import net.zenvevik.nextstar.databinding.ItemJurorBinding;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = JuryListViewModel.class)
public class JuryListFragment extends XFactorFragment<JuryListViewModel> {
    private FragmentJuryListBinding binding;

    @Bindable
    public View.OnClickListener jurorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view must be the root of an item_juror binding, and a row whose binding
            // holds no juror does nothing.
            ItemJurorBinding binding = DataBindingUtil.getBinding(view);
            if (binding.getItem() != null) {
                getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_JUROR_PROFILE)
                        .putParcelable(NavArgs.ARG_JUROR_PROFILE, binding.getItem()));
            }
        }
    };

    @Bindable
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ItemJurorBinding binding = DataBindingUtil.getBinding(view);
            // Opens the same profile screen, but the flag makes the profile view model hide
            // messages and skip their request.
            getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_JUROR_PROFILE)
                    .putParcelable(NavArgs.ARG_JUROR_PROFILE, binding.getItem())
                    .putBoolean(NavArgs.ARG_IS_USER_JUROR, true));
        }
    };

    @Bindable
    public View.OnClickListener facebookLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog cannot be cancelled, so only its three buttons close it. Viewing the
            // policy opens it in another activity via ACTION_VIEW, agreeing starts the login
            // through the view model, and declining just closes the dialog.
            new AlertDialog.Builder(requireContext())
                    .setMessage("Pentru a te putea autentifica in aplicatia Next Star trebuie sa citesti si sa fii de acord cu prelucrarea datelor personale in conformitate cu Politica de Confidentialitate.")
                    .setCancelable(false)
                    .setPositiveButton("Vezi Politica de confidentialitate", (dialog, which) -> {
                        requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://broadcaster.example/politica-de-confidentialitate.html")));
                    })
                    .setNeutralButton("Sunt de acord", (dialog, which) -> {
                        viewModel.login(getActivity());
                    })
                    .setNegativeButton("Nu sunt de acord", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
        }
    };

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_juror);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.setFragment(this);

        AnalyticsHelper.trackScreenName(getActivity(), "Juror List");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the default handling, with every request code passed through unfiltered.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_jury_list;
    }
}
