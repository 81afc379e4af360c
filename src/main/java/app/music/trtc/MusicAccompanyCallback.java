package app.music.trtc;

/**
 * Music accompany playback callbacks.
 */
public interface MusicAccompanyCallback {

    /**
     * Not part of IRTCMusicAccompanyListener, which NoOpMusicAccompanyListener implements.
     */
    public void onPrepare();

    /**
     * Playback has started.
     */
    public void onStart();

    /**
     * Playback has finished.
     */
    public void onComplete();

    /**
     * Progress update.
     *
     * @param ts 当前进度。
     */
    public void onProgressUpdate(long ts);

    /**
     * Failure callback.
     *
     * @param errorCode 错误码。
     */
    public void onError(int errorCode);
}
