package com.tencent.ilive.videocontrolpanelcomponentinterface;

/**
 * A seek on the progress bar: while the thumb is dragged, or its end when the thumb is let go.
 */
public enum SeekType {
    TYPE_SEEK,
    TYPE_SEEK_END
}
