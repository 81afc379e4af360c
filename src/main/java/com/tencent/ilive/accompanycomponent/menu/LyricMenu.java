/*
 * Menu item with two looks, a lyric icon and label or a no-lyric icon and label. showLyric and
 * showNoLyric each replace both image and text, so the latest call decides what shows. The two
 * inflation constructors start it in lyric mode through init.
 */
package com.tencent.ilive.accompanycomponent.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.accompany.impl.AccompanyDrawables;
import app.accompany.menu.AccompanyMenuItem;

/**
 * 歌词菜单，包含两种模式，有歌词和无歌词
 */
public class LyricMenu extends AccompanyMenuItem {
    /**
     * Skips init, so this class sets no icon or label until showLyric or showNoLyric is called.
     */
    public LyricMenu(Context context) {
        super(context);
    }

    public LyricMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LyricMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        showLyric();
    }

    public void showLyric() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_lyric));
        setMenuText("有词");
    }

    public void showNoLyric() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_no_lyric));
        setMenuText("无词");
    }
}
