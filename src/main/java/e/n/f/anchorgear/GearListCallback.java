/*
 * Handles the reply to AnchorGearService's request: onData parses the body into MemberInfo
 * entries, and onMessage passes a transport failure's code and message unchanged to the
 * SytaToCallback.
 */
package e.n.f.anchorgear;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfo;
import com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListRsp;

import app.live.api.sdk.MessageCallback;
import live.protocol2.SytaToCallback;
import live.protocol2.MemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a GetAnchorGearList reply into a list for SytaToCallback and reports it through onMembers
 * or onError. An empty gear list still goes to onMembers.
 */
public class GearListCallback implements MessageCallback {

    public final AnchorGearService service;
    public final SytaToCallback callback;


    public GearListCallback(
            AnchorGearService service,
            SytaToCallback callback) {

        this.service = service;
        this.callback = callback;

    }


    @Override
    public void onData(byte[] bytes) {

        try {

            List<MemberInfo> list = new ArrayList<>();

            IliveStreamControl$GetAnchorGearListRsp rsp = IliveStreamControl$GetAnchorGearListRsp
                    .parseFrom(bytes);

            // Entries keep the server's order, so the list given to onMembers has one MemberInfo
            // per GearInfo, in the same sequence.
            for (IliveStreamControl$GearInfo data : rsp.getGearListList()) {

                MemberInfo info = new MemberInfo();
                // Each gear maps its bitrate to role, its level to type and its name to name.
                info.role = data.getBitrate();
                info.type = data.getLevel();
                info.name = data.getName();


                list.add(info);

            }

            callback.onMembers(list);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

            // A body that fails to parse is reported as code -1 with a fixed message, so onMembers
            // is never called with a partly filled list.
            callback.onError(-1, "response error");

        }

    }

    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {
        callback.onError(code, msg);
    }
}
