/*
 * Checks how view models are found for fragments, and how navigation events and fragment loading
 * behave in a running activity. ViewModelResolver is tried with several type resolvers: the
 * fragment's type argument, a ViewModelWiring annotation, and an explicit class map with a
 * registered instance, plus a custom factory. The second test installs a default resolver and
 * starts a host activity. It routes NavSpecs to a handler, then loads two pages into the content
 * container and checks arguments, back-stack popping and the animations passed to
 * onCreateAnimation.
 */
package net.zenvevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.animation.Animation;

import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.app.navigation.FragmentOptions;
import net.zenvevik.app.navigation.FragmentsController;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.AnnotationTypeResolver;
import net.zenvevik.app.viewmodel.MappedTypeResolver;
import net.zenvevik.app.viewmodel.ParameterizedTypeResolver;
import net.zenvevik.app.viewmodel.ViewModel;
import net.zenvevik.app.viewmodel.ViewModelFactory;
import net.zenvevik.app.viewmodel.ViewModelResolver;
import net.zenvevik.app.viewmodel.ViewModelWiring;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationAndViewModelsTest {

    /**
     * Keeps the Bundle handed to onNewArguments, so the test can see which arguments reached the
     * view model.
     */
    public static class PageViewModel extends ComponentViewModel {
        Bundle received;

        @Override public void onNewArguments(Bundle arguments) {
            received = arguments;
        }
    }

    public static class Page extends BaseFragment<PageViewModel> {
        /**
         * The list is static, so it collects nextAnim from every Page instance; it is cleared
         * before loading.
         */
        static final List<Integer> animations = new ArrayList<>();

        @Override protected int onInflateLayout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            animations.add(nextAnim);
            // Returning null means no Animation object is built; only the resource id is recorded.
            return null;
        }
    }

    /**
     * This is a raw BaseFragment with no type argument, so only the annotation names its view
     * model.
     */
    @ViewModelWiring(viewModel = PageViewModel.class)
    public static class WiredPage extends BaseFragment {
    }

    public static class HostActivity extends BaseActivity<ComponentViewModel> {
    }

    static void installResolver(ViewModelResolver resolver) throws Exception {
        // Clears the private static default by reflection, so installDefault does not meet a
        // default left by an earlier test.
        Field field = ViewModelResolver.class.getDeclaredField("DEFAULT_INSTANCE");
        field.setAccessible(true);
        field.set(null, null);
        ViewModelResolver.installDefault(resolver);
    }

    @Test public void resolvesViewModelsByTypeArgumentAnnotationMappingAndInstance() {
        ViewModelResolver byType = new ViewModelResolver.Builder().build();
        assertTrue(byType.resolve(Page.class) instanceof PageViewModel);
        // WiredPage has no type argument, so the default builder finds no view model for it.
        assertNull(byType.resolve(WiredPage.class));

        ViewModelResolver byAnnotation = new ViewModelResolver.Builder().typeResolver(new AnnotationTypeResolver()).build();
        assertTrue(byAnnotation.resolve(WiredPage.class) instanceof PageViewModel);

        PageViewModel shared = new PageViewModel();
        ViewModelResolver mapped = new ViewModelResolver.Builder()
                .typeResolver(new MappedTypeResolver().map(Page.class, PageViewModel.class))
                .registerInstance(PageViewModel.class, shared).build();
        // The mapping names PageViewModel, and the instance registered for that class is returned
        // instead of a new one.
        assertSame(shared, mapped.resolve(Page.class));

        List<Class<?>> made = new ArrayList<>();
        ViewModelResolver withFactory = new ViewModelResolver.Builder().typeResolver(new ParameterizedTypeResolver())
                .factory(new ViewModelFactory() {
                    @Override public <T extends ViewModel> T createViewModel(Class<T> viewModelClass) {
                        made.add(viewModelClass);
                        return null;
                    }
                }).build();
        // The factory returns null, so only the class it was asked to create is checked.
        withFactory.resolve(Page.class);
        assertEquals(PageViewModel.class, made.get(0));
    }

    @Test public void navigationReachesHandlersAndTheControllerLoadsWithBackStackAndAnimations() throws Exception {
        installResolver(new ViewModelResolver.Builder().build());
        // setup() takes the activity through create, start and resume before the test uses its
        // services.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        List<String> handled = new ArrayList<>();
        // ArrayList.add always returns true, so every path is recorded and the handler's answer is
        // spec.hasFlag(2).
        activity.getNavigationService().registerNavigationEventHandler(spec -> handled.add(spec.getPath()) && spec.hasFlag(2));
        assertFalse(activity.getNavigationService().navigateTo(NavSpec.create("news")));
        // news is given no flags, so its result is false. home is given 6, whose binary form
        // includes 2, so its result is true.
        assertTrue(activity.getNavigationService().navigateTo(NavSpec.create("home").addFlags(6)));
        assertEquals(List.of("news", "home"), handled);

        FragmentsController controller = activity.getFragmentsController();
        controller.setDefaultContainerId(android.R.id.content);
        Bundle arguments = new Bundle();
        arguments.putString("id", "7");
        Page.animations.clear();
        controller.load(FragmentOptions.with(Page.class).addToBackStack(false).tag("first"));
        controller.load(FragmentOptions.with(Page.class).tag("second").arguments(arguments)
                .animation(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right));
        // Fragment transactions are committed asynchronously on the main looper, so idling runs
        // them before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Page second = controller.findFragmentById(android.R.id.content);
        assertEquals("second", second.getTag());
        // The Bundle passed to the second load reaches its view model through onNewArguments.
        assertEquals("7", second.getViewModel().received.getString("id"));
        assertTrue(Page.animations.contains(android.R.anim.fade_in));

        // Back pops the second page's transaction, so the container shows the first page again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", controller.<Page>findFragmentById(android.R.id.content).getTag());
        assertTrue(Page.animations.contains(android.R.anim.slide_in_left));
        // This is false because the first page was loaded with addToBackStack(false), leaving
        // nothing to pop.
        assertFalse(controller.popBackStack());
    }
}
