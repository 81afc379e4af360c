/*
 * Menu item with two looks, a loop icon and label or a single-song icon and label. showLoopMode
 * and showSingleMode each replace both image and text, so the latest call decides what shows. The
 * two inflation constructors start it in loop mode through init.
 */
package com.tencent.ilive.accompanycomponent.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.accompany.impl.AccompanyDrawables;
import app.accompany.menu.AccompanyMenuItem;

/**
 * 循环模式菜单，包括循环和单曲两种模式，分别用不同的图标表示
 */
public class LoopModeMenu extends AccompanyMenuItem {
    /**
     * Skips init, so this class sets no icon or label until showLoopMode or showSingleMode is
     * called.
     */
    public LoopModeMenu(Context context) {
        super(context);
    }

    public LoopModeMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopModeMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        showLoopMode();
    }

    public void showLoopMode() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_mode_loop));
        setMenuText("循环");
    }

    public void showSingleMode() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_mode_single));
        setMenuText("单曲");
    }
}
