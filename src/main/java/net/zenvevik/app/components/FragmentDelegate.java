package net.zenvevik.app.components;

/**
 * Marks an interface that a fragment's parent or activity implements for it; see
 * FragmentComponent.findDelegate.
 */
public interface FragmentDelegate {
}
