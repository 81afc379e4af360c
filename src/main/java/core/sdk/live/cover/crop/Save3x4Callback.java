/*
 * Ties the shared CoverSaveCallback to the 3:4 cover by passing the key "3_4".
 */
package core.sdk.live.cover.crop;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The 3:4 cover is saved: see CoverSaveCallback.
 */
public class Save3x4Callback extends CoverSaveCallback {

    public Save3x4Callback(LiveStartPhotoCropActivity activity) {
        super(activity, "3_4");
    }
}
