/*
 * Parameters for shielding a mic slot: the index, the request type and an enable flag.
 */
package app.live.model2;

import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;

/**
 * 屏蔽麦位的参数。
 */
public class MicShieldConfig {


    public int micIndex =-99;
    public LiveMicShieldRequestType requestType;
    public boolean enabled ;
}
