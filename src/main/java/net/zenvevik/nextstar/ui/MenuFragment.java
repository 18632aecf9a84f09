/*
 * Builds one NavigationCommand per menu destination in onCreate and exposes them as public fields
 * for the layout. Each command wraps a NavSpec with the clear-stack and top-level flags, sent
 * through the navigation service. The Facebook login listener shows a consent dialog first.
 * activePath holds the current top-level path; MainActivity sets it on each clear-stack
 * navigation, and the change is announced under BR.activePath so the layout can re-mark its
 * entries.
 */
package net.zenvevik.nextstar.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.BaseFragment;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentMenuBinding;
import net.zenvevik.nextstar.util.NavigationCommand;

/**
 * The drawer menu: the user or a login entry, and the eight destinations, the active one marked.
 */
public class MenuFragment extends BaseFragment<MenuViewModel> {

    /**
     * Null until onCreate, which runs before onBindView hands this fragment to the layout binding.
     */
    public NavigationCommand homeCommand;
    public NavigationCommand videoCommand;
    public NavigationCommand galleryCommand;
    public NavigationCommand newsCommand;
    public NavigationCommand juryListCommand;
    public NavigationCommand participantsListCommand;
    public NavigationCommand messagesCommand;
    public NavigationCommand settingsCommand;

    /**
     * Starts at home, matching the first fragment MainActivity loads.
     */
    private String activePath = NavArgs.PATH_HOME;

    @Bindable
    public View.OnClickListener facebookLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The same consent step as the other login entries; only the neutral button logs in.
            new AlertDialog.Builder(requireContext())
                    .setMessage("Pentru a te putea autentifica in aplicatia Next Star trebuie sa citesti si sa fii de acord cu prelucrarea datelor personale in conformitate cu Politica de Confidentialitate.")
                    .setCancelable(false)
                    .setPositiveButton("Vezi Politica de confidentialitate", (dialog, which) -> {
                        // Opens the policy page in a browser; the dialog closes, as it does for
                        // any button, so the user must tap the login entry again to agree.
                        requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://broadcaster.example/politica-de-confidentialitate.html")));
                    })
                    .setNeutralButton("Sunt de acord", (dialog, which) -> {
                        // The login is given the host activity, whose results MenuViewModel
                        // forwards to the Facebook helper.
                        viewModel.login(getActivity());
                    })
                    .setNegativeButton("Nu sunt de acord", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Top-level destinations clear the back stack and enter without animation.
        int topLevel = NavArgs.FLAG_CLEAR_STACK | NavArgs.FLAG_TOP_LEVEL;
        // Built once here, so every tap on an entry sends the same NavSpec through the same
        // service.
        homeCommand = command(NavArgs.PATH_HOME, topLevel);
        videoCommand = command(NavArgs.PATH_VIDEO_LIST, topLevel);
        galleryCommand = command(NavArgs.PATH_ALBUM_LIST, topLevel);
        newsCommand = command(NavArgs.PATH_NEWS_LIST, topLevel);
        juryListCommand = command(NavArgs.PATH_JURY_LIST, topLevel);
        participantsListCommand = command(NavArgs.PATH_PARTICIPANTS_LIST, topLevel);
        messagesCommand = command(NavArgs.PATH_MESSAGES, topLevel);
        settingsCommand = command(NavArgs.PATH_SETTINGS, topLevel);
    }

    private NavigationCommand command(String path, int flags) {
        // Calls getNavigationService during onCreate, so the service must already be available
        // then.
        return new NavigationCommand(getNavigationService(), NavSpec.create(path).addFlags(flags));
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Binds both the view model and this fragment, so the layout can read the user data and
        // also the commands, the listener and the active path.
        FragmentMenuBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.setFragment(this);
    }

    @Bindable
    public String getActivePath() {
        return activePath;
    }

    public void setActivePath(String activePath) {
        this.activePath = activePath;
        // Without this notification the layout would keep marking the previous entry.
        notifyPropertyChange(BR.activePath);
    }
}
