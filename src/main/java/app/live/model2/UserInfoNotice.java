/*
 * Extends MiniCardUidPair with a public UserInfo field.
 */
package app.live.model2;

import com.tencent.qqlive.protocol.pb.UserInfo;

import app.minicard.model2.MiniCardUidPair;

public class UserInfoNotice extends MiniCardUidPair {
    public UserInfo userInfo;
}
