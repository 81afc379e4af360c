/*
 * Base fragment that reports page-view timing and passes each page's view to a process-wide
 * callback. In onCreate it registers its FragmentVisibilityCallbacks with the shared
 * VisibilityDispatcher, and in onDestroy it unregisters them, so timing events arrive only between
 * those two calls. The callbacks forward through notifyShown or notifyHidden to the
 * ActivityPageTimer. Once the activity is created, the static listener, if it is set, receives the
 * view and the page name.
 */
package app.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.factory.ViewCallback;
import app.lifecycle.visibility.LazyFragment;
import app.lifecycle.visibility.VisibilityDispatcher;
import pageview.tracking.ActivityPageTimer;
import pageview.tracking.PageInfoProvider;
import pageview.tracking.PageViewFacade;

import java.util.HashMap;

public class PageFragment extends LazyFragment implements PageInfoProvider {
	/**
	 * Static, so every PageFragment shares it: setListener replaces it for all pages, and null
	 * turns the callback off.
	 */
	public static ViewCallback listener;
	public ActivityPageTimer visibilityTracker = new ActivityPageTimer();
	public VisibilityDispatcher.VisibilityListener callbacks = new FragmentVisibilityCallbacks(this);

	@Override
	public String getPageName() {
		// The lookup key is the class's canonical name, which Java gives as null for anonymous and
		// local subclasses.
		return PageViewFacade.getMappedParam(getClass().getCanonicalName());
	}

	public static void notifyHidden(PageFragment owner) {
		owner.dispatchHide();
	}

	public static void notifyShown(PageFragment owner) {
		owner.dispatchShow();
	}

	public final void dispatchShow() {
		// The tracker field is public and may be set to null, which stops reporting for this
		// fragment.
		if (visibilityTracker != null) {
			visibilityTracker.reportPageStay(this, getActivity());
		}
	}

	public final void dispatchHide() {
		if (visibilityTracker != null) {
			visibilityTracker.reportPageStart(this, getActivity());
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The static field is copied to a local so that a concurrent setListener(null) between the
		// check and the call cannot cause a null dereference.
		ViewCallback callback = listener;
		if (callback != null) {
			callback.onResult(getView(), getPageName());
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VisibilityDispatcher.instance().register(callbacks);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		VisibilityDispatcher.instance().unregister(callbacks);
	}

	public static void setListener(ViewCallback callback) {
		listener = callback;
	}

	@Override
	public HashMap<String, String> getPageParams() {
		// No extra page parameters are supplied.
		return null;
	}
}
