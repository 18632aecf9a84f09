/*
 * Builds the main screen on first creation: the drawer toggle, a navigation handler registered
 * with the navigation service, the player and menu fragments added at once, and then the home
 * fragment. Home gets a NavSpec that may carry a participant id from a notification. A later
 * intent with such an id resets the stack to home. When the deep-link helper returns a new link,
 * the back stack is cleared and home opens it. onNavigateTo collapses the player and updates the
 * menu, content fragments ask for the player controller and its offset, and an API error event
 * shows a notice fragment over the screen.
 */
package net.zenvevik.nextstar.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import net.zenvevik.app.BaseActivity;
import net.zenvevik.app.navigation.FragmentOptions;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.ActivityMainBinding;
import net.zenvevik.nextstar.events.ApiErrorEvent;
import net.zenvevik.nextstar.models.DeepLinkItem;
import net.zenvevik.nextstar.notifications.PushMessagingService;
import net.zenvevik.nextstar.ui.home.HomeFragment;
import net.zenvevik.nextstar.ui.player.PlayerController;
import net.zenvevik.nextstar.ui.player.PlayerFragment;

/**
 * The main screen: toolbar and drawer menu, the content fragments, the floating player above them
 * and an overlay for the no-connection notice.
 */
public class MainActivity extends BaseActivity<MenuViewModel> implements XFactorFragment.Delegate {

    private static final String TAG_PLAYER = "TAG_PLAYER";
    private static final String TAG_MENU = "TAG_MENU";
    private static final String TAG_NO_CONNECTION = "TAG_NO_CONNECTION";

    private ActivityMainBinding binding;
    private FragmentNavigationHandler fragmentNavigationHandler;
    /**
     * Assigned by tag after the saved-state branch, so after recreation it points at the restored
     * fragment rather than a new one.
     */
    private PlayerFragment playerFragment;
    private MenuFragment menuFragment;
    private DeepLinkItem deepLinkItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar,
                R.string.menu_open, R.string.menu_close);
        binding.drawer.addDrawerListener(drawerToggle);
        // syncState makes the toggle icon match whether the drawer is currently open.
        drawerToggle.syncState();

        // Must come before the load below, which relies on this default container.
        getFragmentsController().setDefaultContainerId(R.id.fragment_container);
        fragmentNavigationHandler = new FragmentNavigationHandler(getFragmentsController());
        // Unregistered in onDestroy, so the handler does not outlive this activity.
        getNavigationService().registerNavigationEventHandler(fragmentNavigationHandler);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the player, menu and home fragments itself;
        // adding them again would duplicate them.
        if (savedInstanceState == null) {
            // The player comes first: every content fragment asks for it when its view is made.
            fragmentManager.beginTransaction()
                    .add(R.id.floating_container, new PlayerFragment(), TAG_PLAYER)
                    .add(R.id.menu_container, new MenuFragment(), TAG_MENU)
                    .commitNow();
            // Home receives its path and any participant id through this NavSpec argument.
            Bundle arguments = new Bundle();
            arguments.putParcelable(XFactorFragment.ARG_NAV_SPEC, homeSpec(getIntent()));
            getFragmentsController().load(FragmentOptions.with(HomeFragment.class)
                    .tag(HomeFragment.TAG_FRAGMENT_HOME).arguments(arguments).addToBackStack(false));
        }
        playerFragment = (PlayerFragment) fragmentManager.findFragmentByTag(TAG_PLAYER);
        menuFragment = (MenuFragment) fragmentManager.findFragmentByTag(TAG_MENU);
        // The link present at creation is remembered, so onNewIntent only reacts to a different
        // one.
        deepLinkItem = viewModel.getDeepLinkingHelper().getDeepLinkItem();
        // Registers onEvent with the bus; paired with unregister in onDestroy.
        viewModel.getEventBus().register(this);
    }

    /**
     * The home page, with the participant a notification names under the id home reads.
     */
    private static NavSpec homeSpec(Intent intent) {
        NavSpec spec = NavSpec.create(NavArgs.PATH_HOME);
        if (intent.hasExtra(PushMessagingService.KEY_PARTICIPANT_ID)) {
            // The 0 default is never used, since hasExtra has just confirmed the extra is there.
            spec.putLong(NavArgs.ARG_PARTICIPANT_ID, intent.getLongExtra(PushMessagingService.KEY_PARTICIPANT_ID, 0));
        }
        return spec;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(PushMessagingService.KEY_PARTICIPANT_ID)) {
            // The clear-stack flag makes home replace the stack, and onNavigateTo then marks home
            // in the menu.
            getNavigationService().navigateTo(homeSpec(intent).addFlags(NavArgs.FLAG_CLEAR_STACK));
        }
        DeepLinkItem newLink = viewModel.getDeepLinkingHelper().getDeepLinkItem();
        // Compares references, so a link equal in content but held in a new object still counts as
        // new.
        if (newLink != null && newLink != deepLinkItem) {
            deepLinkItem = newLink;
            HomeFragment home = getFragmentsController().findFragmentByTag(HomeFragment.TAG_FRAGMENT_HOME);
            if (home != null) {
                // The stack is cleared before home opens the link, so the participant opens on top
                // of home alone.
                getFragmentsController().clearBackStack();
                home.setLinkOpened(false);
                home.openLinkedParticipant();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in onCreate before the base class tears down.
        viewModel.getEventBus().unregister(this);
        getNavigationService().unregisterNavigationEventHandler(fragmentNavigationHandler);
        super.onDestroy();
    }

    /**
     * Sees every navigation first: closes the drawer, shrinks a playing video to the mini player
     * (tapping it leads back) and marks top-level destinations in the menu, then leaves the
     * loading to FragmentNavigationHandler.
     */
    @Override
    public boolean onNavigateTo(NavSpec navSpec) {
        binding.drawer.closeDrawer(GravityCompat.START);
        // A fullscreen player is left as it is; only a visible player that is not fullscreen
        // collapses.
        if (playerFragment.isPlayerVisible() && !playerFragment.isFullscreen()) {
            playerFragment.collapse();
        }
        if (navSpec.hasFlag(NavArgs.FLAG_CLEAR_STACK)) {
            // Only clear-stack destinations change the marked menu entry; deeper screens keep the
            // current one.
            menuFragment.setActivePath(navSpec.getPath());
        }
        return false;
    }

    /**
     * A failed load shows the no-connection notice over the screen, once.
     */
    public void onEvent(ApiErrorEvent event) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag check keeps repeated errors from stacking notices. The isStateSaved check avoids
        // a commit after onSaveInstanceState, which would throw; in that case the error is not
        // shown.
        if (fragmentManager.findFragmentByTag(TAG_NO_CONNECTION) == null && !fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction()
                    .add(R.id.overlay_container, new NoConnectionFragment(), TAG_NO_CONNECTION)
                    .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else if (!playerFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public PlayerController getPlayerController() {
        return playerFragment;
    }

    /**
     * The room the content leaves for the floating player: its height while it shows beside the
     * content, none while hidden or fullscreen.
     */
    @Override
    public int getFragmentContentOffset() {
        // Example: visible, not fullscreen, height 200 px gives 200; fullscreen or hidden gives 0.
        return playerFragment.isPlayerVisible() && !playerFragment.isFullscreen() ? playerFragment.getPlayerHeight() : 0;
    }
}
