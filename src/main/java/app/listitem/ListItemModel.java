/*
 * Plain data holder for one list item, with a public icon drawable and a label.
 */
package app.listitem;

import android.graphics.drawable.Drawable;

/**
 * 列表item数据模型
 */
public class ListItemModel {
    public Drawable icon;
    public String label;
}
