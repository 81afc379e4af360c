/*
 * Lists the three operations that apply to the whole download queue at once.
 */
package com.tencent.videolite.android.download.v2.dl.meta;

// 下载队列的Action
public enum  DownloadV2BatchAction {

    BATCH_DELETE,

    BATCH_START,

    BATCH_PAUSE;

}
