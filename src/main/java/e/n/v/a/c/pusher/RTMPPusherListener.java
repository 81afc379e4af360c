/*
 * Marks the callback set that RTMPPusherCtrl receives from the pusher and adds no methods.
 */
package e.n.v.a.c.pusher;

import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;

public interface RTMPPusherListener extends IRTMPPusherListener {

}
