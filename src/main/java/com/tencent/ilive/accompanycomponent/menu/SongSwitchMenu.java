/*
 * Menu item with two looks, an accompaniment icon and label or an original-vocal icon and label.
 * showAccompany and showOrigin each replace both image and text, so the latest call decides what
 * shows. The two inflation constructors start it on accompaniment through init.
 */
package com.tencent.ilive.accompanycomponent.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.accompany.impl.AccompanyDrawables;
import app.accompany.menu.AccompanyMenuItem;

/**
 * 原唱伴奏切换菜单，包含原唱和伴奏两种模式，分别用不同的图标表示
 */
public class SongSwitchMenu extends AccompanyMenuItem {
    /**
     * Skips init, so this class sets no icon or label until showAccompany or showOrigin is called.
     */
    public SongSwitchMenu(Context context) {
        super(context);
    }

    public SongSwitchMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SongSwitchMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        showAccompany();
    }

    public void showAccompany() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_accompany_music));
        setMenuText("伴奏");
    }

    public void showOrigin() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_origin_music));
        setMenuText("原唱");
    }
}
