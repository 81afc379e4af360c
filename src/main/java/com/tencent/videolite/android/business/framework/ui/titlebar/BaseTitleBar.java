/*
 * A title bar with three slots (back, title and tools) inflated from one layout; each setter
 * places an item's view in its container and makes the whole container the click target. The
 * setters only add views, so a second call for the same slot adds another child;
 * setCustomTitleView is the exception and clears the title slot first. The divider starts hidden,
 * and setDividerVisible also changes the bar's own bottom margin.
 */
package com.tencent.videolite.android.business.framework.ui.titlebar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.network.ScreenUtils;
import app.res.dimen.DimenResources;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.ui.titlebar.ClickableTitleItem;
import app.ui.titlebar.MutableTitleItem;
import app.ui.titlebar.TitleBarClickListener;
import app.ui.titlebar.TitleItem;
import e.n.E.a.e.view.DimensionUtils;

/**
 * 基础标题栏
 *
 */
public class BaseTitleBar extends FrameLayout {

    // 不修改对应方向的边距
    private static final int INVALID_MARGIN_VALUE = -100;

    public View rootView;

    public ViewGroup backContainer;
    public ViewGroup titleContainer;
    public ViewGroup toolContainer;
    public View divider;

    public ClickableTitleItem backView;
    public MutableTitleItem titleView;
    public TitleItem toolView;

    public View.OnClickListener toolClickListener = new TitleBarClickListener(this);

    public BaseTitleBar(Context context) {
        super(context);
        initLayout(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs);
    }

    public final void initLayout(Context context, Object attrs) {
        // Inflated with attach set to true, so the returned root is this bar and the lookups
        // search its children.
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.layout_base_title_bar, this, true);
        backContainer = (ViewGroup) rootView.findViewById(ViewIds.back_view_container);
        titleContainer = (ViewGroup) rootView.findViewById(ViewIds.title_view_container);
        toolContainer = (ViewGroup) rootView.findViewById(ViewIds.tool_view_container);
        divider = rootView.findViewById(ViewIds.title_divide);
        // This runs in every constructor, so a new bar starts with no divider and a bottom margin
        // of 0.
        setDividerVisible(false);
    }

    /**
     * 初始化回退按钮
     */
    public void setBackView(ClickableTitleItem backItem) {
        this.backView = backItem;
        View view = backItem.getView();
        // The item is centered and sized to its content within the back container.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        backContainer.addView(view);
        // 设置view的点击事件
        backContainer.setOnClickListener(backItem.getClickListener());
    }

    /**
     * 自定义标题
     */
    public void setCustomTitleView(View view) {
        // Clears any earlier title, but titleView is left unchanged, so getTitleView may still
        // return an item that is no longer shown.
        titleContainer.removeAllViews();
        titleContainer.addView(view);
    }

    /**
     * 初始化中间标题
     */
    public void setTitleView(MutableTitleItem titleItem) {
        this.titleView = titleItem;
        // The view is added without clearing the container first.
        titleContainer.addView(titleItem.getView());
        // 设置view的点击事件
        titleContainer.setOnClickListener(titleItem.getClickListener());
    }

    /**
     * 获取中间标题
     */
    public MutableTitleItem getTitleView() {
        return titleView;
    }

    /**
     * 初始化右侧工具按钮
     */
    public void setToolView(TitleItem toolItem) {
        // Unlike the back and title slots, taps on the tool slot go to the shared
        // toolClickListener built around this bar, not to a listener taken from the item.
        this.toolView = toolItem;
        View view = toolItem.getView();
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        toolContainer.addView(view);
        // 设置view的点击事件
        toolContainer.setOnClickListener(toolClickListener);
    }

    /**
     * Reads the tool item from the given bar; the value is null until setToolView runs.
     */
    public static TitleItem peekToolView(BaseTitleBar titleBar) {
        return titleBar.toolView;
    }

    public TitleItem getToolView() {
        return toolView;
    }

    /**
     * 获取回退按钮
     */
    public ClickableTitleItem getBackView() {
        return backView;
    }

    /**
     * 设置分割线是否可见
     */
    public void setDividerVisible(boolean visible) {
        ScreenUtils.setVisible(divider, visible);
        // The first three margins are passed as INVALID_MARGIN_VALUE so left, top and right stay
        // as they are; only the bottom changes, to the dimension wg when the divider is shown and
        // to 0 when it is hidden.
        if (visible) {
            e.n.E.a.e.view.ScreenUtils.setMargins(this, INVALID_MARGIN_VALUE, INVALID_MARGIN_VALUE, INVALID_MARGIN_VALUE,
                    DimensionUtils.getDimensionPixelOffsetById(DimenResources.wg));
        } else {
            e.n.E.a.e.view.ScreenUtils.setMargins(this, INVALID_MARGIN_VALUE, INVALID_MARGIN_VALUE, INVALID_MARGIN_VALUE, 0);
        }
    }
}
