/*
 * Callback told which link-mic operate entry was clicked, passed as one of five OperateType
 * constants.
 */
package com.tencent.ilive.linkmicoperatecomponent_interface;

public interface PelraRiaClickListener {

  // 连麦类型
  enum OperateType {
    LINK_MIC_ENTRANCE,
    // 连麦图标，内部有可以触发选择连麦类型对话框
    LINK_MIC_PK_BATTLE,
    // PK对战
    LINK_MIC_VIDEO_LINK,
    // 视频连麦
    LINK_MIC_VOICE_LINK,
    // 语音连麦
    LINK_MULTI_VIDEO_LINK
    // 多人视频连麦
  }

  void onOperateClick(OperateType type);

}
