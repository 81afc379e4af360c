/*
 * Builds a GetAnchorGearList request from a TimeRange, serializes it and sends it over the
 * connection of the ComponentProvider given to setChannel. A GearListCallback carries the reply
 * back to the caller's SytaToCallback. setChannel must run before request, because request reads
 * channel without a null check.
 */
package e.n.f.anchorgear;

import android.content.Context;

import com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReq;

import live.protocol2.ComponentProvider;
import live.protocol2.SytaToCallback;
import live.protocol2.SytaToRequestor;
import live.protocol2.TimeRange;

/**
 * 主播挡位
 */
public class AnchorGearService implements SytaToRequestor {

    //构造

    public AnchorGearService() {
    }


    //生命周期

    @Override
    public void onCreate(Context activity) {

    }

    @Override
    public void onDestroy() {

    }

    //外部

    public ComponentProvider channel;

    public void setChannel(ComponentProvider channel) {
        this.channel = channel;
    }

    @Override
    public void request(TimeRange range,
                        SytaToCallback callback) {

        // buildRequest carries the range's startTime as the anchor id and its endTime as the room
        // id, and sets no other fields.
        IliveStreamControl$GetAnchorGearListReq req = buildRequest(range);

        //请求参数
        byte[] bytes = req.toByteArray();

        //请求
        channel.getConnection().send("ilive-ilive_stream_control-ilive_stream_control-GetAnchorGearList",
                bytes, new GearListCallback(this, callback));
    }



    //内部

    public final IliveStreamControl$GetAnchorGearListReq buildRequest(TimeRange range) {

        IliveStreamControl$GetAnchorGearListReq.Builder builder = IliveStreamControl$GetAnchorGearListReq
                .newBuilder();

        //主播ID
        builder.setAnchorId(range.startTime);
        //房间ID
        builder.setRoomId(range.endTime);

        return builder.build();

    }



}
