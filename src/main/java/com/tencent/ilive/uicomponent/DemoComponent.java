package com.tencent.ilive.uicomponent;

/**
 * The sample text component of DemoModule: shows a text and takes text click listeners.
 */
public interface DemoComponent extends UIOuter {

    void setText(String text);

    void addTextClickListener(DemoTextClickListener listener);

    /**
     * Told of clicks on the text; declares no callback of its own.
     */
    interface DemoTextClickListener {
    }
}
