/*
 * Ties the shared CoverSaveCallback to the 16:9 cover by passing the key "16_9".
 */
package core.sdk.live.cover.crop;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The 16:9 cover is saved: see CoverSaveCallback.
 */
public class Save16x9Callback extends CoverSaveCallback {

    public Save16x9Callback(LiveStartPhotoCropActivity activity) {
        super(activity, "16_9");
    }
}
