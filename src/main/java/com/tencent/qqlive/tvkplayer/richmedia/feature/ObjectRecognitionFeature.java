/*
 * Wraps a rich-media feature identified by name and lets callers switch its activated state
 * directly by writing the inherited mActivated field.
 */
package com.tencent.qqlive.tvkplayer.richmedia.feature;

import com.tencent.qqlive.tvkplayer.api.richmedia.TVKRichMediaFeature;

/**
 * Object recognition feature class.
 */
public class ObjectRecognitionFeature extends TVKRichMediaFeature {
    public ObjectRecognitionFeature(String featureName) {
        super(featureName);
    }

    public void setActivated(boolean activated) {
        mActivated = activated;
    }
}
