/*
 * Contract for one preload task keyed by URL, exposing its timing, size, priority, retry and error
 * details, plus a PreloadTaskInfo snapshot of the kind passed to onPreloadInfoUpdate. State,
 * completion and the cover bitmap have setters but no getters here, while key and downloaded size
 * have getters but no setters.
 */
package com.tencent.ilivesdk.avpreloadservice_interface;

import android.graphics.Bitmap;

public interface ObdeTroTaskInterface {
    void clear();

    String getKey();

    PreloadTaskInfo getInfo();

    String getUrl();

    boolean isPlaying();

    long getBufferTime();

    long getDuration();

    long getEndTime();

    long getFirstFrameTime();

    long getOffset();

    int getPriority();

    long getStartTime();

    int getWidth();

    int getHeight();

    long getFileSize();

    long getDownloadedSize();

    int getRetryCount();

    int getErrorCode();

    void setWidth(int width);

    void setHeight(int height);

    void setPriority(int priority);

    void setRetryCount(int retryCount);

    void setErrorCode(int errorCode);

    void setStartTime(long startTime);

    void setEndTime(long endTime);

    void setFirstFrameTime(long firstFrameTime);

    void setBufferTime(long bufferTime);

    void setDuration(long duration);

    void setOffset(long offset);

    void setFileSize(long fileSize);

    void setCoverBitmap(Bitmap bitmap);

    void setState(ObdeTroState state);

    void setInfo(PreloadTaskInfo info);

    void setUrl(String url);

    void setPlaying(boolean playing);

    void setCompleted(boolean completed);

    /**
     * Plain mutable holder with public fields. Width, height and url have setters but no getters,
     * so they are read directly from the fields.
     */
    public static class PreloadTaskInfo {
        public int width;
        public int height;
        public long startTime;
        public long endTime;
        public boolean playing;
        public int priority;
        public String url;

        public void setEndTimeValue(long endTime) {
            this.endTime = endTime;
        }

        public void setHeightValue(int height) {
            this.height = height;
        }

        public void setPlayingFlag(boolean playing) {
            this.playing = playing;
        }

        public void setPriorityValue(int priority) {
            this.priority = priority;
        }

        public void setStartTimeValue(long startTime) {
            this.startTime = startTime;
        }

        public void setUrlValue(String url) {
            this.url = url;
        }

        public void setWidthValue(int width) {
            this.width = width;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getPriorityValue() {
            return priority;
        }

        public boolean isPlayingFlag() {
            return playing;
        }
    }

    /**
     * PRELOAD_UNKNOWN is first, so it has ordinal 0. The remaining constants mirror the
     * ObdeTroCallback events plus COMPLETED.
     */
    public enum ObdeTroState {
        PRELOAD_UNKNOWN,
        /**
         * onPreloadProgress and onPreloadInfoUpdate have no matching constant in this enum.
         */
        PRELOAD_START,
        PRELOAD_UPDATE,
        PRELOAD_FINISH,
        PRELOAD_FAILED,
        PRELOAD_STOP,
        PRELOAD_PLAY,
        PRELOAD_COMPLETED
    }
}
