// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The view a video is drawn into. */
public class TXCloudVideoView extends FrameLayout {
    private TextureView textureView;

    public TXCloudVideoView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws into the given texture view, which is added to this view. */
    public TXCloudVideoView(TextureView view) {
        this(view.getContext());
        addVideoView(view);
    }

    public void addVideoView(TextureView view) {
        if (textureView != null) {
            removeView(textureView);
        }
        textureView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextureView getVideoView() {
        return textureView;
    }
}
