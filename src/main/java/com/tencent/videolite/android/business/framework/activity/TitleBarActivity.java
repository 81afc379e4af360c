/*
 * Builds each page as a vertical stack of a title bar over a content frame, and inflates the
 * subclass's layout into the frame during onCreate. Subclasses steer the result through hook
 * methods: getLayoutId and getTitleText supply content and text, while isTitleBarVisible,
 * isStatusBarTransparent and useImmersiveTitleBar switch the bar's visibility and the status bar
 * treatment. The title bar's views exist only after onCreate has run initTitleBar, so setTitleText
 * does nothing before then.
 */
package com.tencent.videolite.android.business.framework.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolite.android.business.framework.ui.titlebar.BaseTitleBar;
import com.tencent.videolivekaibo.R;

import app.ui.click.TitleBarBackListener;
import app.ui.titlebar.TitleBarIconButton;
import app.ui.titlebar.TitleBarTitleView;

/**
 * Page with a title bar (back button, title text) above the content layout of getLayoutId().
 * A layout id of 0 leaves the content area empty for the subclass to fill.
 */
public abstract class TitleBarActivity extends CommonActivity {

    /**
     * Created in onCreate and null before it, which setTitleText guards against.
     */
    public BaseTitleBar toolBar;
    public FrameLayout contentContainer;

    public abstract int getLayoutId();

    public abstract String getTitleText();

    public boolean isTitleBarVisible() {
        return true;
    }

    /**
     * True lets the page draw under a transparent status bar.
     */
    public boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * True puts the title bar under a transparent status bar, padded by the status bar's height.
     */
    public boolean useImmersiveTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolBar = new BaseTitleBar(this);
        root.addView(toolBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer = new FrameLayout(this);
        // Height 0 with weight 1 gives the content frame all the height left under the title bar,
        // whatever the bar's wrap-content height turns out to be.
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // attachToRoot true adds the inflated views straight into contentContainer, so the
            // layout's root params are resolved against a FrameLayout.
            getLayoutInflater().inflate(layoutId, contentContainer, true);
        }
        setContentView(root);
        initTitleBar();
        // An immersive title bar needs a transparent status bar as well, so either hook turns it
        // on.
        if (isStatusBarTransparent() || useImmersiveTitleBar()) {
            makeStatusBarTransparent();
        }
        if (useImmersiveTitleBar()) {
            // Adds the status bar height to the bar's existing top padding rather than replacing
            // it, so the bar's content starts below the status icons while its background extends
            // under them.
            toolBar.setPadding(toolBar.getPaddingLeft(), toolBar.getPaddingTop() + getStatusBarHeight(),
                    toolBar.getPaddingRight(), toolBar.getPaddingBottom());
        }
    }

    public void makeStatusBarTransparent() {
        Window window = getWindow();
        // The status bar colour calls need Lollipop. On older versions, or with no window, the
        // status bar is left as it is.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lays the content out behind the status bar, which is what lets an immersive title bar
        // sit under it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public int getStatusBarHeight() {
        // Looks up the platform dimen by name. If the resource is missing, the id is 0 and the
        // height falls back to 0, so the immersive padding adds nothing.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void initTitleBar() {
        toolBar.setBackView(new TitleBarIconButton(this).setIconResource(R.drawable.back_icon)
                .setClickListener(new TitleBarBackListener(this)));
        toolBar.setTitleView(new TitleBarTitleView(this).setTitle(getTitleText()));
        // GONE rather than INVISIBLE, so a hidden bar takes no space and the content frame fills
        // the page.
        toolBar.setVisibility(isTitleBarVisible() ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String title) {
        // toolBar is null before onCreate, and the title view may be absent if a subclass
        // overrides initTitleBar. In either case the call does nothing.
        if (toolBar != null && toolBar.getTitleView() != null) {
            toolBar.getTitleView().setTitle(title);
        }
    }
}
