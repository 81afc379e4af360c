package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import app.live.biz.startliveapi.model.CoverItem;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * A scheduled live (预告) was picked: its cover, title and tags fill the prepare page.
 */
@SuppressLint("ParcelCreator")
public class AnchorPredictEvent implements ModuleEventInterface {

    public CoverItem predictItem;
    /**
     * Whether the scheduled live can be started now.
     */
    public boolean predictEnabled;

    public AnchorPredictEvent(CoverItem predictItem, boolean predictEnabled) {
        this.predictItem = predictItem;
        this.predictEnabled = predictEnabled;
    }

    public CoverItem getPredictItem() {
        return predictItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
