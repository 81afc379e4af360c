/*
 * Callbacks a download reports through: progress as done out of size, and state changes, each with
 * the DownloadRecord affected.
 */
package app.download.listener;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.meta.DownloadState;

import app.download.record.DownloadRecord;

public interface DownloadListener {

    void onProgress(long done, long size, @NonNull DownloadRecord record);
    void onStateChanged(@NonNull DownloadState state, @NonNull DownloadRecord record);
}
