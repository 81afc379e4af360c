package com.tencent.qqlive.tvkplayer.postprocess.sona;

import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKAudioFxProcessor;

/**
 * 音效处理的接口
 */
public interface AudioFxProcessor extends ITVKAudioFxProcessor {
}
