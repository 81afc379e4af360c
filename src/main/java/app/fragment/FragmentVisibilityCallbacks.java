/*
 * Routes events from the shared VisibilityDispatcher to one PageFragment. Pause and hide events
 * reach reportPageStay through notifyShown, and resume and show events reach reportPageStart
 * through notifyHidden.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.lifecycle.visibility.VisibilityDispatcher;

public class FragmentVisibilityCallbacks extends VisibilityDispatcher.VisibilityListener {
    /**
     * Compared by reference, so events for any other fragment, even one of the same class, are
     * ignored.
     */
    public final PageFragment owner;

    public FragmentVisibilityCallbacks(PageFragment pageFragment) {
        owner = pageFragment;
    }

    @Override
    public void onPaused(Fragment fragment) {
        if (owner == fragment) {
            PageFragment.notifyShown(owner);
        }
    }

    @Override
    public void onResumed(Fragment fragment) {
        if (owner == fragment) {
            PageFragment.notifyHidden(owner);
        }
    }

    @Override
    public void onHidden(Fragment fragment) {
        if (owner == fragment) {
            PageFragment.notifyShown(owner);
        }
    }

    @Override
    public void onShown(Fragment fragment) {
        if (owner == fragment) {
            PageFragment.notifyHidden(owner);
        }
    }
}
