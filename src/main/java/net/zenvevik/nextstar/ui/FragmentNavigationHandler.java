/*
 * Turns a navigation spec into a fragment load. The switch maps the spec's path to a fragment
 * class, and an unknown path returns false without touching the FragmentsController. For a known
 * path, FLAG_CLEAR_STACK enqueues a back-stack clear first. Home is then only reloaded in place,
 * while every other class is loaded with the whole spec passed as its argument. FLAG_TOP_LEVEL
 * selects the animation set.
 */
package net.zenvevik.nextstar.ui;

import android.os.Bundle;

import net.zenvevik.app.navigation.FragmentOptions;
import net.zenvevik.app.navigation.FragmentsController;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationEventHandler;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.albums.AlbumListFragment;
import net.zenvevik.nextstar.ui.home.HomeFragment;
import net.zenvevik.nextstar.ui.jury.JurorProfileFragment;
import net.zenvevik.nextstar.ui.jury.JuryListFragment;
import net.zenvevik.nextstar.ui.messages.MessagesFragment;
import net.zenvevik.nextstar.ui.messages.WriteMessageFragment;
import net.zenvevik.nextstar.ui.news.NewsArticleFragment;
import net.zenvevik.nextstar.ui.news.NewsListFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantListFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;
import net.zenvevik.nextstar.ui.pictures.PictureGalleryFragment;
import net.zenvevik.nextstar.ui.pictures.PictureListFragment;
import net.zenvevik.nextstar.ui.settings.SettingsFragment;
import net.zenvevik.nextstar.ui.video.VideoDetailsFragment;
import net.zenvevik.nextstar.ui.video.VideoListFragment;

public class FragmentNavigationHandler implements NavigationEventHandler {

    private final FragmentsController fragmentsController;

    public FragmentNavigationHandler(FragmentsController fragmentsController) {
        this.fragmentsController = fragmentsController;
    }

    @Override
    public boolean onNavigateTo(final NavSpec spec) {
        // Raw type, because the cases mix unrelated fragment classes; it stays null only for a
        // path not listed below.
        final Class fragmentClass;
        switch (spec.getPath()) {
            case NavArgs.PATH_HOME:
                fragmentClass = HomeFragment.class;
                break;
            case NavArgs.PATH_VIDEO_DETAILS:
                fragmentClass = VideoDetailsFragment.class;
                break;
            case NavArgs.PATH_JURY_LIST:
                fragmentClass = JuryListFragment.class;
                break;
            case NavArgs.PATH_JUROR_PROFILE:
                fragmentClass = JurorProfileFragment.class;
                break;
            case NavArgs.PATH_MESSAGES:
                fragmentClass = MessagesFragment.class;
                break;
            case NavArgs.PATH_WRITE_MESSAGE:
                fragmentClass = WriteMessageFragment.class;
                break;
            case NavArgs.PATH_ALBUM_LIST:
                fragmentClass = AlbumListFragment.class;
                break;
            case NavArgs.PATH_PARTICIPANTS_LIST:
                fragmentClass = ParticipantListFragment.class;
                break;
            case NavArgs.PATH_PARTICIPANT_PROFILE:
                fragmentClass = ParticipantProfileFragment.class;
                break;
            case NavArgs.PATH_NEWS_ARTICLE:
                fragmentClass = NewsArticleFragment.class;
                break;
            case NavArgs.PATH_SETTINGS:
                fragmentClass = SettingsFragment.class;
                break;
            case NavArgs.PATH_NEWS_LIST:
                fragmentClass = NewsListFragment.class;
                break;
            case NavArgs.PATH_VIDEO_LIST:
                fragmentClass = VideoListFragment.class;
                break;
            case NavArgs.PATH_PICTURE_LIST:
                fragmentClass = PictureListFragment.class;
                break;
            case NavArgs.PATH_GALLERY:
                fragmentClass = PictureGalleryFragment.class;
                break;
            default:
                fragmentClass = null;
                break;
        }

        // Returning here, before the flags are read, means an unknown path never enqueues a stack
        // clear.
        if (fragmentClass == null) {
            return false;
        }

        // Enqueued before load is called below, so a clear requested together with a new
        // destination is placed ahead of that load.
        if (spec.hasFlag(NavArgs.FLAG_CLEAR_STACK)) {
            fragmentsController.enqueueClearBackStack();
        }

        // Home is never loaded as a new fragment here. The existing instance is reused by its tag,
        // and only when the params carry ARG_PARTICIPANT_ID. Otherwise nothing is loaded, although
        // a FLAG_CLEAR_STACK clear may still have been enqueued.
        if (fragmentClass == HomeFragment.class) {
            // Example: a PATH_HOME spec with params holding ARG_PARTICIPANT_ID finds the tagged
            // home fragment, clears the back stack and hands it the new params. Without that key,
            // or with no fragment under the tag, nothing is shown, yet true is still returned.
            if (NavArgs.PATH_HOME.equals(spec.getPath())
                    && spec.getParams().containsKey(NavArgs.ARG_PARTICIPANT_ID)) {
                final HomeFragment homeFragment = fragmentsController.findFragmentByTag(HomeFragment.TAG_FRAGMENT_HOME);
                if (homeFragment != null) {
                    fragmentsController.clearBackStack();
                    homeFragment.reloadArguments(spec.getParams());
                }
            }
        } else {
            // The fragment gets the whole spec under ARG_NAV_SPEC, so it reads its path, params
            // and flags from there and not from separate arguments; the spec must be Parcelable
            // for putParcelable.
            final Bundle args = new Bundle();
            args.putParcelable(XFactorFragment.ARG_NAV_SPEC, spec);
            final FragmentOptions options = FragmentOptions.with(fragmentClass).arguments(args);
            // A top-level destination comes in without an enter animation.
            if (!spec.hasFlag(NavArgs.FLAG_TOP_LEVEL)) {
                options.animation(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            } else {
                // The last two resources match the other branch, so FLAG_TOP_LEVEL changes only the
                // first pair.
                options.animation(0, 0, R.anim.enter_from_left, R.anim.exit_to_right);
            }
            // Reached for every known path except home.
            fragmentsController.load(options);
        }

        // True for any path the switch knows, whether or not anything was loaded.
        return true;
    }
}
