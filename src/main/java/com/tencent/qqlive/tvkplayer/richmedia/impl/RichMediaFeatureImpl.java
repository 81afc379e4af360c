/*
 * Adds setters for the activated and internal flags inherited from the base feature class, so they
 * can be changed after construction.
 */
package com.tencent.qqlive.tvkplayer.richmedia.impl;

import com.tencent.qqlive.tvkplayer.api.richmedia.TVKRichMediaFeature;

/**
 *
 *  功能 Wrapper类
 */
public class RichMediaFeatureImpl extends TVKRichMediaFeature {

    public RichMediaFeatureImpl (String type) {
        super(type);
    }

    public void setActivated(boolean val) {
        mActivated = val;
    }

    public void setInternal(boolean val) {
        mInternal = val;
    }
}
