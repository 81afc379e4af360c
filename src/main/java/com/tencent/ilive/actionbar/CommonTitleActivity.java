/*
 * Wraps every content view set on the activity in a shared title-bar layout and exposes setters
 * for its title, left button and two right buttons. Both setContentView overrides and
 * setContentLayout funnel into setContentWithTitleBar. That method inflates od_action_bar, adds
 * the content below the bar with a top margin, installs the wrapper as the real content, and then
 * calls initViews to look up the bar's views and attach click listeners. Until content is set the
 * view fields are null, so the setters check for null and do nothing. Every touch event and
 * configuration change is also forwarded to ClickReporter.
 */
package com.tencent.ilive.actionbar;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.videolivekaibo.R;

import app.report.click.ClickReporter;
import app.actionbar.ui.ActionBarBase;
import app.actionbar.ui.DimenResources;
import app.actionbar.ui.DrawableResources;
import app.actionbar.ui.TitleBarFirstClickListener;
import app.actionbar.ui.TitleBarSecondClickListener;
import app.actionbar.ui.TitleBarThirdClickListener;

public class CommonTitleActivity extends FragmentActivity {
    public ActionBarBase helper = null;
    public RelativeLayout commonTitleLayout;

    public FrameLayout titleBarRoot;

    public RelativeLayout titleLayout;

    public TextView titleTop;

    public TextView titleBottom;

    //leftbutton
    public FrameLayout leftBtnLayout;

    public ImageView leftImage;

    public TextView leftText;

    //rightbutton
    public FrameLayout rightBtnLayout;

    public ImageView rightImage;

    public TextView rightText;

    public ImageView rightPoint;

    //rightbutton2
    public FrameLayout rightBtnLayout2;

    public ImageView rightImage2;

    public TextView rightText2;

    public ImageView rightPoint2;

    public View contentView;

    /**
     * Pixel height reserved above the content. It is the title_bar_height dimension when the bar
     * is shown and 0 when the bar is hidden.
     */
    public int titleBarHeight;

    public void setContentLayout(int layoutId, boolean showTitlebar) {
        // Inflating with a null parent drops the layout root's own layout_* attributes.
        // setContentWithTitleBar gives it match-parent params instead.
        setContentWithTitleBar(LayoutInflater.from(this).inflate(layoutId, null), showTitlebar);
    }

    /**
     * Left text and left image are exclusive: showing the text hides the image, and
     * setLeftImageResource does the reverse.
     */
    public void setLeftText(int resId) {
        if (leftText != null) {
            leftText.setVisibility(View.VISIBLE);
            leftText.setText(resId);
        }

        if (leftImage != null) {
            leftImage.setVisibility(View.GONE);
        }
    }

    public void setLeftBtnVisibility(int visibility) {
        if (leftBtnLayout != null) {
            leftBtnLayout.setVisibility(visibility);
        }
    }

    /**
     * Must run after the wrapper is installed as content, because findViewById searches the
     * activity's window. The three setOnClickListener calls assume the layout contains those
     * button ids.
     */
    public final void initViews() {
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        titleTop = (TextView) findViewById(R.id.title_top);
        titleBottom = (TextView) findViewById(R.id.title_bottom);

        leftBtnLayout = (FrameLayout) findViewById(R.id.ivTitleBtnLeft);
        leftImage = (ImageView) findViewById(R.id.ivTitleImageLeft);
        leftText = (TextView) findViewById(R.id.ivTitleTextLeft);

        rightBtnLayout = (FrameLayout) findViewById(R.id.ivTitleBtnRight);
        rightImage = (ImageView) findViewById(R.id.ivTitleImageRight);
        rightText = (TextView) findViewById(R.id.ivTitleTextRight);
        rightPoint = (ImageView) findViewById(R.id.ivImageRightPonint);

        rightBtnLayout2 = (FrameLayout) findViewById(R.id.ivTitleBtnRight2);
        rightImage2 = (ImageView) findViewById(R.id.ivTitleImageRight2);
        rightText2 = (TextView) findViewById(R.id.ivTitleTextRight2);
        rightPoint2 = (ImageView) findViewById(R.id.ivImageRightPonint2);
        // Resets the bar to a back image on the left and an empty image slot on the right, which
        // also hides both text labels.
        setLeftImageResource(DrawableResources.top_back_left_selector);
        setRightImageDrawable(null);

        leftBtnLayout.setOnClickListener(new TitleBarFirstClickListener(this));
        rightBtnLayout.setOnClickListener(new TitleBarSecondClickListener(this));
        rightBtnLayout2.setOnClickListener(new TitleBarThirdClickListener(this));

        if (commonTitleLayout != null) {
            // Moves the title layout to the top of its parent's drawing order, so it stays above
            // siblings added after it.
            commonTitleLayout.bringToFront();
        }
    }

    /**
     * 设置右按钮显示或隐藏
     */
    public void setRightBtnVisibility(int visibility) {
        // Only the first right button is affected; rightBtnLayout2 keeps its visibility.
        if (rightBtnLayout != null) {
            rightBtnLayout.setVisibility(visibility);
        }
    }

    /**
     * 设置标题小字显示或隐藏
     */
    public void setTitleBottomVisibility(int visibility) {
        if (titleBottom != null) {
            titleBottom.setVisibility(visibility);
        }
    }

    /**
     * 设置标题背景色
     */
    public void setCommonTitleBackgroundColor(int color) {
        if (commonTitleLayout != null) {
            commonTitleLayout.setBackgroundColor(color);
        }
    }

    /**
     * 设置标题栏显示或隐藏
     */
    public void setTitleLayoutVisibility(int visibility) {
        if (titleLayout != null) {
            titleLayout.setVisibility(visibility);
        }
    }

    /**
     * 设置标题大字显示或隐藏
     */
    public void setTitleTopVisibility(int visibility) {
        if (titleTop != null) {
            titleTop.setVisibility(visibility);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    public void onLeftClick() {
    }

    public void onRightClick() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // Both overrides show the title bar. To hide it, call setContentLayout or
        // setContentWithTitleBar with false.
        setContentLayout(layoutResID, true);
    }

    @Override
    public void setContentView(View view) {
        setContentWithTitleBar(view, true);
    }

    /**
     * FragmentActivity.onBackPressed can throw IllegalStateException when fragment state was
     * already saved. The exception is dropped, so the back press is ignored instead of crashing.
     */
    public void onBackPressedSafely() {
        try {
            super.onBackPressed();
        } catch (java.lang.IllegalStateException e) {
        }
    }

    public void setContentWithTitleBar(View view, boolean showTitleBar) {
        contentView = view;
        // Each call inflates a new wrapper and rebinds every view field, so view references from
        // an earlier call go stale.
        View root = LayoutInflater.from(this).inflate(R.layout.od_action_bar, null);
        titleBarRoot = (FrameLayout) root.findViewById(R.id.titlebar_root);
        commonTitleLayout = (RelativeLayout) root.findViewById(R.id.rlCommenTitle);
        // -1 is MATCH_PARENT for both width and height.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-1, -1);
        if (showTitleBar) {
            titleBarHeight = getResources().getDimensionPixelSize(DimenResources.title_bar_height);
            commonTitleLayout.setVisibility(View.VISIBLE);
        } else {
            titleBarHeight = 0;
            commonTitleLayout.setVisibility(View.GONE);
        }
        // The top margin pushes the content below the bar. For example, a 48dp bar at density 3
        // gives titleBarHeight 144 and a 144 px margin, while a hidden bar gives 0 and the content
        // starts at the top.
        contentParams.setMargins(0, titleBarHeight, 0, 0);
        titleBarRoot.addView(contentView, contentParams);
        // super is called because this class's own setContentView(View) would wrap the root in yet
        // another title bar.
        super.setContentView(titleBarRoot);
        // initViews comes last because the views it looks up are only reachable through
        // findViewById once the wrapper is the content.
        initViews();
    }

    public void setLeftImageResource(int resId) {
        if (leftImage != null) {
            leftImage.setVisibility(View.VISIBLE);
            leftImage.setImageResource(resId);
        }

        if (leftText != null) {
            leftText.setVisibility(View.GONE);
        }
    }

    public void setRightImageDrawable(Drawable drawable) {
        if (rightImage != null) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageDrawable(drawable);
        }

        if (rightText != null) {
            rightText.setVisibility(View.GONE);
        }
    }

    public void setRightText(int resId) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(resId);
        }

        if (rightImage != null) {
            rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * Only titleTop receives the text; titleBottom is left unchanged.
     */
    public void setTitleText(String title) {
        if (titleTop != null) {
            titleTop.setText(title);
        }
    }

    /**
     * unit is the size unit and size the size, as TextView.setTextSize takes them.
     */
    public void setTitleTextSize(int unit, float size) {
        if (titleTop != null) {
            titleTop.setTextSize(unit, size);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 上报点击事件
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, event, false, true);
        boolean result = super.dispatchTouchEvent(event);
        // 上报点击事件
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, event, result, false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横竖屏切换通知点击上报模块
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
