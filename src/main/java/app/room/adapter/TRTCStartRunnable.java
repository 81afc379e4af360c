/*
 * Runnable that starts the camera preview: it attaches the module's video view as the preview
 * container, starts the preview, then applies the module's current mirror flag.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;

/**
 * TRTC初始化调用类 {@link #run()}
 */
public class TRTCStartRunnable implements Runnable {

    public final TRTCMediaModule owner;

    public TRTCStartRunnable(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.mediaService.setPreviewContainer(owner.videoView);
        owner.mediaService.startPreview();
        owner.mediaService.setMirror(owner.mirrorEnabled);
    }

}
