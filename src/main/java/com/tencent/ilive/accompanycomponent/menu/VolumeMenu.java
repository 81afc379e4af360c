/*
 * Menu item with a fixed volume icon and label, both set once by init from the two inflation
 * constructors.
 */
package com.tencent.ilive.accompanycomponent.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.accompany.impl.AccompanyDrawables;
import app.accompany.menu.AccompanyMenuItem;

/**
 * 音量菜单
 */
public class VolumeMenu extends AccompanyMenuItem {
    /**
     * Skips init, so this class sets no icon or label on items built this way.
     */
    public VolumeMenu(Context context) {
        super(context);
    }

    public VolumeMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VolumeMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_volumn));
        setMenuText("音量");
    }
}
