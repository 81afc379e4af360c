/*
 * Menu item with a fixed quit icon and label, both set once by init from the two inflation
 * constructors.
 */
package com.tencent.ilive.accompanycomponent.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.accompany.impl.AccompanyDrawables;
import app.accompany.menu.AccompanyMenuItem;

/**
 * 退出菜单
 */
public class QuitMenu extends AccompanyMenuItem {
    /**
     * Skips init, so this class sets no icon or label on items built this way.
     */
    public QuitMenu(Context context) {
        super(context);
    }

    public QuitMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuitMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setImageDrawable(getResources().getDrawable(AccompanyDrawables.ic_quit));
        setMenuText("结束");
    }
}
