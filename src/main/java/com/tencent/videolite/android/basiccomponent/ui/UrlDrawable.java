package com.tencent.videolite.android.basiccomponent.ui;

import android.graphics.drawable.ColorDrawable;

/**
 * A transparent placeholder that carries the address of a remote image. CommonEmptyView.setIcon
 * loads such a drawable from its URL instead of showing it directly.
 */
public class UrlDrawable extends ColorDrawable {

    private final String url;

    public UrlDrawable(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
