/*
 * Mutable data for one settings row: title and subtitle text, a subtitle color resource, title and
 * enter icon drawables, a red-dot flag, visibility, an Action to run, a SettingType, a growth icon
 * URL, and an element id with parameters. The overloaded constructors funnel into two full ones:
 * the one taking a String actionUrl wraps it in a new Action and takes subTitleColor and enterIcon
 * from its arguments, while the one taking an Action stores it as given and sets enterIcon to the
 * grey more icon. SettingModel wraps an instance for display.
 */
package com.tencent.videolite.android.business.framework.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.tencent.videolite.android.datamodel.litejce.Action;

import app.res.dimen.DrawableIds;

import java.util.Map;

public class SettingItemData {

    public String title;
    public String subTitle;
    public int titleIcon;
    public int enterIcon;
    public
    boolean showRedDot;
    public @ColorRes int subTitleColor;
    public boolean visible;
    public String elementId;
    public Map<String, Object> elementParams;

    public Action action;

    public SettingType type;

    public String growthIconUrl; // 成长计划 icon

    /**
     * Delegates with SettingType.Normal, and that overload in turn passes -1 as the enter icon and
     * an empty growth icon URL.
     */
    public SettingItemData(String title, String subTitle, @ColorRes int subTitleColor, @DrawableRes int
            resId, String actionUrl, boolean showRedDot, boolean visible, String elementId, Map<String, Object> elementParams) {
        this(title, subTitle, subTitleColor, resId, actionUrl, showRedDot, visible, SettingType.Normal,elementId,elementParams);
    }

    /**
     * Action-based full constructor; it never sets subTitleColor, so that field keeps its default
     * of 0 until setSubTitleColor is called.
     */
    public SettingItemData(String title, String subTitle, String growthIconUrl, @DrawableRes int
            resId, Action action, boolean showRedDot, boolean visible, SettingType type,String elementId,Map<String, Object> elementParams) {
        this.title = title;
        this.subTitle = subTitle;
        this.growthIconUrl = growthIconUrl;
        this.titleIcon = resId;
        this.action = action;
        this.showRedDot = showRedDot;
        this.visible = visible;
        this.type = type;
        this.elementId = elementId;
        this.elementParams = elementParams;
        // The enter icon is fixed here rather than passed in, so every row built through this
        // constructor shows the same grey more icon.
        this.enterIcon = DrawableIds.icon_settings_more_grey;

    }

    /**
     * Passes -1 as enterIconResId and an empty growthIconUrl to the URL-based full constructor.
     */
    public SettingItemData(String title, String subTitle, @ColorRes int subTitleColor, @DrawableRes int
            titleIconResId, String actionUrl, boolean showRedDot, boolean visible, SettingType type,String elementId,Map<String, Object> elementParams) {
        this(title, subTitle, subTitleColor, titleIconResId, -1, "",
                actionUrl, showRedDot, visible, type,elementId,elementParams);
    }

    /**
     * Same as the previous overload but lets the caller choose the enter icon; growthIconUrl is
     * still empty.
     */
    public SettingItemData(String title, String subTitle, @ColorRes int subTitleColor, @DrawableRes int
            titleIconResId, @DrawableRes int enterIconResId, String actionUrl, boolean showRedDot, boolean visible, SettingType
                                   type,String elementId,Map<String, Object> elementParams) {
        this(title, subTitle, subTitleColor, titleIconResId, enterIconResId, "",
                actionUrl, showRedDot, visible, type,elementId,elementParams);
    }

    public SettingItemData(String title, String subTitle, @ColorRes int subTitleColor, @DrawableRes int
            titleIconResId, @DrawableRes int enterIconResId, String  growthIconUrl, String actionUrl, boolean showRedDot, boolean visible, SettingType
                                   type,String elementId,Map<String, Object> elementParams) {
        this.title = title;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        this.titleIcon = titleIconResId;
        this.enterIcon = enterIconResId;
        // A fresh Action is created for each row, and only its url is set here, from the actionUrl
        // argument.
        this.action = new Action();
        this.action.url = actionUrl;
        this.showRedDot = showRedDot;
        this.visible = visible;
        this.type = type;
        this.growthIconUrl = growthIconUrl;
        this.elementId = elementId;
        this.elementParams = elementParams;
    }

    /**
     * Takes no subtitle color or icon arguments: it passes an empty growthIconUrl and -1 as the
     * title icon into the Action-based constructor.
     */
    public SettingItemData(String title, String subTitle, Action action, boolean showRedDot, boolean visible,
                           SettingType type,String elementId,Map<String, Object> elementParams) {
        this(title, subTitle, "", -1, action, showRedDot, visible, type,elementId,elementParams);
    }

    /**
     * Shortest form, defaulting the type to Normal.
     */
    public SettingItemData(String title, String subTitle, Action action, boolean showRedDot, boolean visible,String elementId,Map<String, Object> elementParams) {
        this(title, subTitle, action, showRedDot, visible, SettingType.Normal,elementId,elementParams);
    }

    public String getTitle() {
        return title;
    }

    public int getTitleIconResId() {
        return titleIcon;
    }

    public String getGrowthIconUrl() {
        return growthIconUrl;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Action getAction() {
        return action;
    }

    public SettingType getType() {
        return type;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitleColor(@ColorRes int resId) {
        this.subTitleColor = resId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setGrowthIconUrl(String growthIconUrl) {
        this.growthIconUrl = growthIconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIconResId(int titleIcon) {
        this.titleIcon = titleIcon;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setType(SettingType type) {
        this.type = type;
    }

    public int getEnterIcon() {
        return enterIcon;
    }

    public void setEnterIcon(int enterIcon) {
        this.enterIcon = enterIcon;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    /**
     * Returns the map typed with a wildcard value, so callers can read entries but cannot put
     * non-null values through this reference.
     */
    public Map<String, ?> getElementParams() {
        return elementParams;
    }

    public void setElementParams(Map<String, Object> elementParams) {
        this.elementParams = elementParams;
    }

    /**
     * Row kinds kept in type; Normal is the value picked by the overloads that take no type
     * argument.
     */
    public enum SettingType {
        Normal,
        ECommerce,
        Auth,
        Cash, // 金币
        Aisee, // aisee
        Logout  // 退出登录

    }
}
