// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** The events of a player. */
public interface ITPPlayerListener {
    interface IOnPreparedListener {
        void onPrepared(ITPPlayer player);
    }

    interface IOnCompletionListener {
        void onCompletion(ITPPlayer player);
    }

    interface IOnInfoListener {
        void onInfo(ITPPlayer player, int what, long arg1, long arg2, Object extra);
    }

    interface IOnErrorListener {
        void onError(ITPPlayer player, int errorType, int errorCode, long arg1, long arg2);
    }

    interface IOnSeekCompleteListener {
        void onSeekComplete(ITPPlayer player);
    }

    interface IOnVideoSizeChangedListener {
        void onVideoSizeChanged(ITPPlayer player, long width, long height);
    }

    interface IOnSubtitleDataListener {
        void onSubtitleData(ITPPlayer player, TPSubtitleData data);
    }

    interface IOnVideoFrameOutListener {
        void onVideoFrameOut(ITPPlayer player, TPVideoFrameBuffer frame);
    }

    interface IOnAudioFrameOutputListener {
        void onAudioFrameOut(ITPPlayer player, TPAudioFrameBuffer frame);
    }

    interface IOnVideoProcessFrameOutputListener {
        TPPostProcessFrameBuffer onVideoProcessFrameOut(ITPPlayer player, TPPostProcessFrameBuffer frame);
    }

    interface IOnAudioProcessFrameOutputListener {
        TPPostProcessFrameBuffer onAudioProcessFrameOut(ITPPlayer player, TPPostProcessFrameBuffer frame);
    }
}
