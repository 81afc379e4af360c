/*
 * Single onEvent callback; LabelComponent.showEvent accepts an implementation of it.
 */
package app.live.ui.events;

//标签信息
public interface LabelInfoHolder {

    void onEvent();
}
