/*
 * Declares the single callback that assigns an item to one of the given lanes, which
 * DanMuDispatcher implements.
 */
package app.danmu.view.dispatch;

import app.danmu.model.DanMuItem;
import app.danmu.model.channel.DanMuChannel;

/**
 * 将弹幕项目分发到对应的弹幕轨道中
 */

public interface DispatchStrategy {
    void dispatch(DanMuItem dItem, DanMuChannel[] danMuChannel);
}
