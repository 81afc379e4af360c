package com.tencent.ilive.base.page.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.videolivekaibo.R;

/**
 * An activity that shows one live page as a fragment filling the screen. The subclass makes the
 * page's fragment for the current orientation; after a restore the fragment manager brings the
 * fragment back by itself.
 */
public abstract class LiveTemplateActivity extends LiveActivity {

    public Fragment pageFragment;

    /**
     * The page's fragment, for the landscape or portrait layout.
     */
    public abstract Fragment createPageFragment(boolean isLand);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.live_page_container);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (savedInstanceState != null) {
            pageFragment = getSupportFragmentManager().findFragmentById(R.id.live_page_container);
            return;
        }
        boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        pageFragment = createPageFragment(isLand);
        if (pageFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.live_page_container, pageFragment)
                    .commitNow();
        }
    }
}
