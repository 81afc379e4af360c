/*
 * Lists the actions that can apply to one download task, plus UNKNOWN.
 */
package com.tencent.videolite.android.download.v2.dl.meta;

// 下载中的Action
public enum DownloadV2Action {

    UNKNOWN,

    ADD,

    START,

    PAUSE,

    DELETE,

    FINISH;

}
