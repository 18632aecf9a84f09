/*
 * Shows the paged message list bound to MessagesViewModel and turns user actions into calls on
 * that model. Pull-to-refresh and the toolbar refresh item call checkForNewMessages. Scrolling to
 * the end of the recycler calls loadNextPage. The write button opens the write-message screen, and
 * it passes the entity id and type on when the model holds a type. The login button first shows a
 * consent dialog, and the login only starts from that dialog's neutral button.
 */
package net.zenvevik.nextstar.ui.messages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentMessagesBinding;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = MessagesViewModel.class)
public class MessagesFragment extends XFactorFragment<MessagesViewModel> {

    private FragmentMessagesBinding binding;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the refresh item
        // would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    protected void onBindView(View view, Bundle args) {
        setTitle(R.string.title_messages);

        // bind attaches to the view that was already inflated rather than inflating a new one.
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // The fragment is handed to the layout too, because the layout reads the @Bindable click
        // listeners and getLoginText from the fragment.
        binding.setFragment(this);
        binding.recycler.addOnScrollListener(new ScrollListener());

        AnalyticsHelper.trackScreenName(getActivity(), "Messages");

        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.orange_accent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No refreshing check is needed here, unlike the menu item, because
                // checkForNewMessages returns early on its own while any load of the model is
                // running.
                viewModel.checkForNewMessages();
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing first drops items added earlier, so the menu holds only what the next line
        // inflates.
        menu.clear();
        inflater.inflate(R.menu.menu_pull_to_refresh, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_item_refresh) {
            // Skips a second refresh while one started by checkForNewMessages is still marked as
            // refreshing.
            if (!viewModel.isRefreshing()) {
                viewModel.checkForNewMessages();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * canScrollVertically(1) is false once the list can't move further down, and that is also the
     * case for a list shorter than the screen. onScrolled fires on every scroll step, so
     * loadNextPage may be called many times in a row and depends on its own guards.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recycler, int dx, int dy) {
            // Reached the bottom of the list
            if (!recycler.canScrollVertically(1)) {
                viewModel.loadNextPage();
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is forwarded to the model after the fragment's own handling.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Bindable
    public View.OnClickListener viewMessagesClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {
            // A non-null entity type means the message is written to that participant or juror, so
            // its id and type go with the navigation. Otherwise the write screen opens with no
            // arguments.
            if (viewModel.getEntityType() != null) {
                getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_WRITE_MESSAGE)
                        .putLong(NavArgs.ARG_ENTITY_ID, viewModel.getEntityId())
                        .putString(NavArgs.ARG_ENTITY_TYPE, viewModel.getEntityType()));

            } else {
                getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_WRITE_MESSAGE));
            }
        }
    };

    @Bindable
    public View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The dialog can't be cancelled, so the user leaves it only through one of its three
            // buttons. The positive button opens the privacy policy page in a browser, the neutral
            // button starts login through the model, and the negative button just closes the
            // dialog.
            new AlertDialog.Builder(requireContext()).setMessage(
                    "Pentru a te putea autentifica in aplicatia Next Star trebuie sa citesti si sa fii de acord cu prelucrarea datelor personale in conformitate cu Politica de Confidentialitate.")
                    .setCancelable(false)
                    .setPositiveButton("Vezi Politica de confidentialitate", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/politica-de-confidentialitate.html"))))
                    .setNeutralButton("Sunt de acord", (dialog, which) -> viewModel.login(getActivity()))
                    .setNegativeButton("Nu sunt de acord", (dialog, which) -> dialog.dismiss()).create().show();
        }
    };

    @Bindable
    public String getLoginText() {
        // Uses the same entity-type test as viewMessagesClickListener to choose between two fixed
        // captions.
        return viewModel.getEntityType() != null ? "Scrie-i un mesaj" : "Scrie un mesaj";
    }

    @Override
    protected int onInflateLayout() {
        // This layout is the view that onBindView later binds.
        return R.layout.fragment_messages;
    }
}
