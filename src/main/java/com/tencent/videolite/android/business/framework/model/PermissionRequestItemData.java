/*
 * Mutable data for one row of a permission request list: the title, a drawable resource id for its
 * icon, the PermissionType it asks for, and selected and visible flags. Every value set in the
 * constructor can be read and replaced later through plain getters and setters, and
 * PermissionRequestModel wraps an instance for display.
 */
package com.tencent.videolite.android.business.framework.model;

import androidx.annotation.DrawableRes;

public class PermissionRequestItemData {

    public String title;
    public int titleIcon;
    public PermissionType type;
    public boolean selected;
    public boolean visible;

    public PermissionRequestItemData(String title, @DrawableRes int resId, PermissionType type, boolean selected, boolean visible) {
        this.title = title;
        this.titleIcon = resId;
        this.type = type;
        this.selected = selected;
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleIconResId() {
        return titleIcon;
    }

    public PermissionType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIconResId(int titleIcon) {
        this.titleIcon = titleIcon;
    }

    public void setType(PermissionType type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Kinds of permission a row can stand for, six in all; the chosen value is kept in the type
     * field.
     */
    public enum PermissionType {
        READ_PHONE_STATE, CAMERA, AUDIO, READ_STORAGE, LOCATION, WRITE_STORAGE
    }
}
