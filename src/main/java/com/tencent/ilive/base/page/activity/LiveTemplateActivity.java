package com.tencent.ilive.base.page.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.videolivekaibo.R;

/**
 * An activity that shows one live page as a fragment filling the screen. The subclass makes the
 * page's fragment, with its modules, for the current orientation; a page rebuilt by Android (after
 * a configuration change such as the landscape choice) makes it anew for its new orientation.
 */
public abstract class LiveTemplateActivity extends LiveActivity {

    public Fragment pageFragment;

    /**
     * The page's fragment, for the landscape or portrait layout.
     */
    public abstract Fragment createPageFragment(boolean isLand);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The page's modules are built with its fragment (createPageFragment), so a fragment that
        // the fragment manager restored from the saved state would have none.
        super.onCreate(null);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.live_page_container);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        pageFragment = createPageFragment(isLand);
        if (pageFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.live_page_container, pageFragment)
                    .commitNow();
        }
    }

    /**
     * The page's fragment asks through the activity, so Android's answer comes here; it is handed
     * on to the fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pageFragment != null) {
            pageFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
