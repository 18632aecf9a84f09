/*
 * Shows the settings screen by binding the inflated layout to this fragment and to
 * SettingsViewModel, so the layout's views reach the public click listeners and the view model's
 * bindable state. Login and account deletion each go through a confirmation dialog before calling
 * the view model, while logout and the two notification switches call it directly. The switches
 * are seeded from the view model's stored subscription flags when the view is bound. Activity
 * results are passed on to the view model so the login started there can finish.
 */
package net.zenvevik.nextstar.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentSettingsBinding;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = SettingsViewModel.class)
public class SettingsFragment extends XFactorFragment<SettingsViewModel> {

    @Bindable
    public View.OnClickListener loginClickListener = view -> {
        // Login needs explicit consent, so the dialog can't be dismissed by back or an outside
        // tap. Only the neutral button starts the login with the host activity, and the positive
        // button opens the privacy policy in an external viewer.
        new AlertDialog.Builder(requireContext())
                .setMessage("Pentru a te putea autentifica in aplicatia Next Star trebuie sa citesti si sa fii de acord cu prelucrarea datelor personale in conformitate cu Politica de Confidentialitate.")
                .setCancelable(false)
                .setPositiveButton("Vezi Politica de confidentialitate", (dialogInterface, i) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/politica-de-confidentialitate.html"))
                ))
                .setNeutralButton("Sunt de acord", (dialogInterface, i) -> viewModel.login(getActivity()))
                .setNegativeButton("Nu sunt de acord", (dialogInterface, i) -> dialogInterface.dismiss())
                .create()
                .show();
    };

    @Bindable
    public View.OnClickListener logoutClickListener = view -> viewModel.logout();

    @Bindable
    public View.OnClickListener deleteAccountClickListener = view -> {
        // Deletion only starts from the positive button, and unlike the login dialog this one
        // stays cancellable.
        new AlertDialog.Builder(requireContext())
                .setTitle("Stergere cont")
                .setMessage("Esti sigur ca vrei sa stergi contul Next Star? Toate datele tale, inclusiv postarile & voturile vor fi sterse definitiv.")
                .setPositiveButton("Sterge cont", (dialogInterface, i) -> viewModel.deleteAccount())
                .setNegativeButton("Anuleaza", (dialogInterface, i) -> dialogInterface.dismiss())
                .create()
                .show();
    };


    @Bindable
    public View.OnClickListener tvShowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The switch has already flipped when the click arrives, so isChecked() passes the new
            // state. The binding it reads is assigned in onBindView.
            viewModel.toggleShowSubscription(binding.btnToggleNotifTvshow.isChecked());
        }
    };

    @Bindable
    public View.OnClickListener voteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same pattern as the show switch, applied to the voting topic.
            viewModel.toggleVoteSubscription(binding.btnToggleNotifVoting.isChecked());
        }
    };

    private FragmentSettingsBinding binding;

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_settings);

        // The fragment and view model must both be set on the binding, because the layout binds to
        // the listeners here and to the state in the view model.
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // The switches are seeded by hand from the flags the view model read from storage in
        // onCreate.
        binding.btnToggleNotifTvshow.setChecked(viewModel.isShowStartSubscribed());
        binding.btnToggleNotifVoting.setChecked(viewModel.isVoteStartSubscribed());

        AnalyticsHelper.trackScreenName(getActivity(), "Settings");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the login started through the view model with this activity can
        // receive its outcome.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
