/*
 * Ties the shared CoverSaveCallback to the 1:1 cover by passing the key "1_1".
 */
package core.sdk.live.cover.crop;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The 1:1 cover is saved: see CoverSaveCallback.
 */
public class Save1x1Callback extends CoverSaveCallback {

    public Save1x1Callback(LiveStartPhotoCropActivity activity) {
        super(activity, "1_1");
    }
}
