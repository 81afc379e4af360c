package com.tencent.ilive.videocontrolpanelcomponentinterface;

/**
 * The buttons of the video control panel that report a click: play/pause and replay.
 */
public enum ButtonType {
    TYPE_PLAY,
    TYPE_REPLAY
}
