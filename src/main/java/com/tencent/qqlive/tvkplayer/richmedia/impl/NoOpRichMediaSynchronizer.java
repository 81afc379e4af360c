/*
 * Implements the rich-media synchronizer interface with methods that do nothing: source,
 * preparation, feature selection, reset, release and listener calls are ignored, and since the
 * listener is discarded no callback is ever made.
 */
package com.tencent.qqlive.tvkplayer.richmedia.impl;

import com.tencent.thumbplayer.api.richmedia.ITPRichMediaSynchronizer;
import com.tencent.thumbplayer.api.richmedia.ITPRichMediaSynchronizerListener;
import com.tencent.thumbplayer.api.richmedia.TPRichMediaFeature;
import com.tencent.thumbplayer.api.richmedia.TPRichMediaRequestExtraInfo;

/**
 * 空的同步器
 *
 */
public class NoOpRichMediaSynchronizer implements ITPRichMediaSynchronizer {

    @Override
    public void setRichMediaSource(String s) {

    }

    @Override
    public void prepareAsync() {

    }

    @Override
    public TPRichMediaFeature[] getFeatures() {
        // Returns a fresh empty array rather than null, so callers can loop over the features
        // without a null check.
        return new TPRichMediaFeature[0];
    }

    @Override
    public void selectFeatureAsync(int i, TPRichMediaRequestExtraInfo tpRichMediaRequestExtraInfo) {

    }

    @Override
    public void deselectFeatureAsync(int i) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }

    @Override
    public void setListener(ITPRichMediaSynchronizerListener iTPRichMediaSynchronizerListener) {

    }
}
