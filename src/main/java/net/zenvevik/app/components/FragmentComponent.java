/*
 * Base fragment that carries a restoration id across recreation and registers itself with its host
 * activity, which must implement FragmentContainer, so a per-id config is applied to it. Lifecycle
 * listeners added by the companion are told of its destruction. It also tells the container when
 * its view is ready and can search up its parent chain for a delegate.
 */
package net.zenvevik.app.components;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class FragmentComponent extends Fragment implements Component {

    private static final String KEY_RESTORATION_ID = "KEY_RESTORATION_ID";

    private String restorationId;
    private FragmentContainer fragmentContainer;
    private final Set<LifecycleListener> lifecycleListeners = new HashSet<>();

    @Override
    public void setRetainInstance(boolean retain) {
        // Retention is refused with an exception; passing false still reaches the base class.
        if (retain) {
            throw new UnsupportedOperationException("FragmentComponent cannot be retained");
        }
        super.setRetainInstance(retain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved id wins over any id set earlier; without one, an id given through
        // setRestorationId is kept, and only a missing or empty id gets a new UUID.
        if (savedInstanceState != null) {
            restorationId = savedInstanceState.getString(KEY_RESTORATION_ID);
        }
        if (restorationId == null || restorationId.isEmpty()) {
            restorationId = UUID.randomUUID().toString();
        }
        // A host activity that does not implement FragmentContainer fails here with a
        // ClassCastException.
        fragmentContainer = (FragmentContainer) getActivity();
        fragmentContainer.setup(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentContainer.onFragmentActivated(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_RESTORATION_ID, restorationId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The companion, registered as a listener during setup, decides here whether this
        // fragment's config is released.
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onDestroy(this);
        }
        super.onDestroy();
    }

    @Override
    public String getRestorationId() {
        return restorationId;
    }

    public void setRestorationId(String restorationId) {
        // Only allowed while no id is set, in practice between construction and onCreate; a second
        // call throws.
        if (!TextUtils.isEmpty(this.restorationId)) {
            throw new IllegalStateException("Restoration id already set for " + this);
        }
        this.restorationId = restorationId;
    }

    /**
     * Returning true consumes the back press; FragmentsController consults this for the fragment
     * in its default container.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected <T extends FragmentDelegate> T findDelegate(Class<T> cls) {
        Fragment parentFragment = getParentFragment();
        // Walks outward from the nearest parent. For a fragment inside parent P inside activity A,
        // it checks P, then P's parent, which is null, then A, and returns null if none matches
        // cls.
        while (parentFragment != null) {
            if (cls.isAssignableFrom(parentFragment.getClass())) {
                return (T) parentFragment;
            }
            parentFragment = parentFragment.getParentFragment();
        }

        if (cls.isAssignableFrom(getActivity().getClass())) {
            return (T) getActivity();
        }
        return null;
    }

    @Override
    public void addLifecycleListener(LifecycleListener lifecycleListener) {
        lifecycleListeners.add(lifecycleListener);
    }

    @Override
    public void removeLifecycleListener(LifecycleListener lifecycleListener) {
        lifecycleListeners.remove(lifecycleListener);
    }
}
