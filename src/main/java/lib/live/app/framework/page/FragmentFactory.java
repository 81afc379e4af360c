package lib.live.app.framework.page;

import android.os.Bundle;

import com.tencent.ilive.base.page.PageType;

import e.n.e.fenrerix.fragment.FenreRixFragment;
import lib.live.app.framework.page.fragment.BaseFragment;

/**
 * Makes the fragment of a live page type, with the given arguments; null for a type that is not
 * shown as a fragment page (only the prepare page is).
 */
public final class FragmentFactory {

    private FragmentFactory() {
    }

    public static BaseFragment create(int pageType, Bundle arguments) {
        BaseFragment fragment = null;
        if (pageType == PageType.LIVE_PREPARE_TEMPLATE.value) {
            fragment = new FenreRixFragment();
        }
        if (fragment != null) {
            fragment.pageInfo = pageType;
            fragment.setArguments(arguments);
        }
        return fragment;
    }
}
