package com.tencent.qqlive.tvkplayer.postprocess.sona;

/**
 * 音效操作的错误码
 */
public enum TVKAudioFxErrorCode {
    /**
     * Declaration order fixes ordinal(), so ERROR_OK is 0 and ERROR_FAIL is 1.
     */
    ERROR_OK,//音效操作成功
    ERROR_FAIL//音效操作失败
}
