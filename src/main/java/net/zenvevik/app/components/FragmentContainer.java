package net.zenvevik.app.components;

/**
 * The host activity of FragmentComponents.
 */
public interface FragmentContainer {

    /**
     * Applies the fragment's config through the retained companion.
     */
    void setup(FragmentComponent fragmentComponent);

    /**
     * Called each time a fragment's view has been created.
     */
    void onFragmentActivated(FragmentComponent fragmentComponent);
}
