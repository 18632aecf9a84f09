/*
 * Base activity that gives itself a restoration id kept across recreation, and owns a retained
 * CompanionFragment that it finds by tag and that holds the ComponentManager. Fragment components
 * reach the companion through setup, which keys each one's config by its restoration id. On
 * destroy the activity flags a configuration change before notifying its lifecycle listeners, so
 * configs survive a rotation and are released on a real finish.
 */
package net.zenvevik.app.components;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class ActivityComponent extends AppCompatActivity implements Component, FragmentContainer {

    private static final String KEY_RESTORATION_ID = "KEY_RESTORATION_ID";
    private static final String TAG_COMPANION_FRAGMENT = "COMPANION_FRAGMENT";

    private String restorationId;
    private CompanionFragment companionFragment;
    private final Set<LifecycleListener> lifecycleListeners = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A saved id is reused so the ComponentManager finds the same config after recreation; a
        // missing or empty one is replaced by a fresh random UUID, as on first launch.
        if (savedInstanceState != null) {
            restorationId = savedInstanceState.getString(KEY_RESTORATION_ID);
        }
        if (restorationId == null || restorationId.isEmpty()) {
            restorationId = UUID.randomUUID().toString();
        }

        // The id must exist before super.onCreate, since restored fragment components may be
        // created inside it and call setup, which reaches checkCompanionFragment and registers
        // this activity under its id.
        super.onCreate(savedInstanceState);
        // Does nothing if a restored fragment already set up the companion through setup;
        // otherwise it binds the companion here.
        checkCompanionFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_RESTORATION_ID, restorationId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFragmentActivated(FragmentComponent fragmentComponent) {
        // No-op by default; subclasses may override
    }

    /**
     * Hook for subclasses to supply their own companion; it is only called when no fragment is
     * found under the tag.
     */
    protected CompanionFragment onCreateCompanionFragment() {
        return new CompanionFragment();
    }

    protected void initCompanionFragment(CompanionFragment fragment) {
        fragment.init(onCreateConfigFactory());
    }

    /**
     * The factory is only handed over on the companion's first initialization; after a recreation
     * the retained companion keeps the manager it already has.
     */
    protected abstract ComponentManager.ConfigFactory onCreateConfigFactory();

    /**
     * Runs its body once per activity instance. It looks up a retained companion by tag, or adds a
     * new one and executes the transaction at once so later tag lookups see it. It initializes the
     * companion only if it has no ComponentManager yet, then registers this activity as a
     * component.
     */
    private void checkCompanionFragment() {
        if (companionFragment == null) {
            companionFragment = (CompanionFragment) getSupportFragmentManager().findFragmentByTag(TAG_COMPANION_FRAGMENT);
            if (companionFragment == null) {
                companionFragment = onCreateCompanionFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(companionFragment, TAG_COMPANION_FRAGMENT)
                        .commit();
                getSupportFragmentManager().executePendingTransactions();
            }
            if (!companionFragment.isInitialized()) {
                initCompanionFragment(companionFragment);
            }
            companionFragment.setup(this);
        }
    }

    private CompanionFragment getCompanionFragment() {
        checkCompanionFragment();
        return companionFragment;
    }

    @Override
    public String getRestorationId() {
        return restorationId;
    }

    @Override
    public void setup(FragmentComponent fragmentComponent) {
        getCompanionFragment().setup(fragmentComponent);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the listeners and super.onDestroy run, so the companion skips
        // releasing configs during a rotation; on a real finish it stays false and configs are
        // released.
        if (isChangingConfigurations()) {
            companionFragment.prepareConfigurationChange();
        }
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onDestroy(this);
        }
        super.onDestroy();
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
