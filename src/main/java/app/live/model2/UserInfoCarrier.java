/*
 * Extends MiniCardSpec with a public UserInfo field.
 */
package app.live.model2;

import com.tencent.qqlive.protocol.pb.UserInfo;

import app.minicard.model2.MiniCardSpec;

public class UserInfoCarrier extends MiniCardSpec {
    public UserInfo userInfo;
}
