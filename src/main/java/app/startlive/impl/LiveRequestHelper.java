/*
 * Builds the nano-protobuf requests for the prepare, set-room and shut-live calls, sends each
 * through SocketClient.sendBytes with a fixed pair of numeric command values, and hands the reply
 * to a matching MessageCallback wrapper. It also turns a PrepareRsp into the app's LiveRoomInfo
 * model, copying room fields, cover notice items with their tags, rich title elements and an
 * optional prepare context string. Every method is static and keeps no state between calls, and
 * the string helpers keep request string fields non-null before serialization.
 */
package app.startlive.impl;

import android.text.TextUtils;

import app.live.api.sdk.SocketClient;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.startliveservice.nano.PrepareReq;
import com.tencent.ilivesdk.startliveservice.nano.PrepareRsp;
import com.tencent.ilivesdk.startliveservice.nano.RichTitleElement;
import com.tencent.ilivesdk.startliveservice.nano.RoomNoticeItem;
import com.tencent.ilivesdk.startliveservice.nano.RoomRichTitle;
import com.tencent.ilivesdk.startliveservice.nano.RoomTag;
import com.tencent.ilivesdk.startliveservice.nano.SetReq;
import com.tencent.ilivesdk.startliveservice.nano.ShutLiveReq;
import com.tencent.ilivesdk.startliveservice.nano.Tlv;
import com.tencent.jungle.huayang.protocol.nano.RoomPrepareContext;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.ShutLiveCallback;
import app.live.biz.startliveapi.StartLiveCallback;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRichTitleElement;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.LiveRoomTag;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.biz.startliveapi.model.StartLiveInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveRequestHelper {
    /**
     * PrepareNetCallback calls this on a zero ret; it delegates unchanged to buildRoomInfo, so
     * both return null for a null response or for a response without info.
     */
    public static LiveRoomInfo convertPrepareRsp(PrepareRsp rsp) {
        return buildRoomInfo(rsp);
    }

    public static LiveRoomInfo buildRoomInfo(PrepareRsp rsp) {
        // A null here reaches the caller's onSuccess, so callers must handle a null room info even
        // after a successful reply.
        if (rsp == null || rsp.info == null)
            return null;

        LiveRoomInfo info = new LiveRoomInfo();
        info.roomId = rsp.info.id;
        info.name = rsp.info.name;
        info.logo = rsp.info.logo;
        info.coverUrl169 = rsp.info.coverUrl169;
        info.coverUrl34 = rsp.info.coverUrl34;
        info.programId = rsp.info.programId;
        info.goodsNum = rsp.info.goodsNum;
        info.goodsUrl = rsp.info.goodsUrl;
        info.continueLiveStatus = rsp.info.continueLiveStatus;
        // giftFlag is inverted into noGift: a flag of 0 gives noGift true, and any other value,
        // such as 1, gives false.
        info.noGift = rsp.info.giftFlag == 0;
        // defaultRoomName and uploadCodecType come from the top-level response, not from rsp.info.
        info.defaultRoomName = rsp.defaultRoomName;
        info.todayHasRoomNotice = rsp.info.todayHasRoomNotice;
        info.uploadCodecType = rsp.uploadCodecType;

        // coverItems is never null; it stays empty when the response carries no notice items,
        // otherwise each RoomNoticeItem becomes one CoverItem, in response order.
        info.coverItems = new ArrayList<>();
        RoomNoticeItem rn_items[] = rsp.info.beginRoomNoticeItems;
        if (rn_items != null) {
            for (RoomNoticeItem rn_i : rn_items) {
                CoverItem item = new CoverItem();
                item.anchorUid = rn_i.anchorUid;
                item.ext = rn_i.ext;
                item.programId = rn_i.programId;
                item.roomLogo11 = rn_i.roomLogo11;
                item.roomLogo11Time = rn_i.roomLogo11Time;
                item.roomLogo34 = rn_i.roomLogo34;
                item.roomLogo34Time = rn_i.roomLogo34Time;
                item.roomLogo169 = rn_i.roomLogo169;
                item.roomLogo169Time = rn_i.roomLogo169Time;
                item.roomPrompt = rn_i.roomPrompt;
                item.roomTitle = rn_i.roomTitle;
                item.roomPlayStartTime = rn_i.roomPlayStartTime;
                item.roomPlayEndTime = rn_i.roomPlayEndTime;
                item.status = rn_i.status;
                item.enableRoomPlayBeginTime = rn_i.enableRoomPlayBeginTime;
                item.enableRoomPlayEndTime= rn_i.enableRoomPlayEndTime;

                // Each notice item's tag array is copied into a fresh list of LiveRoomTag, keeping
                // its order.
                item.roomTags = new ArrayList<>();
                for (RoomTag tag : rn_i.roomTags) {
                    LiveRoomTag roomTag = new LiveRoomTag();
                    roomTag.stringText = tag.stringText;
                    roomTag.stringUrl = tag.stringUrl;
                    roomTag.uint32Type = tag.uint32Type;
                    item.roomTags.add(roomTag);
                }
                info.coverItems.add(item);
            }
        }

        // richTitleElements is likewise never null; elements are copied only when tags and its
        // elements array exist and are non-empty.
        info.richTitleElements = new ArrayList<>();
        if (rsp.info.tags != null && rsp.info.tags.elements != null && rsp.info.tags.elements.length > 0) {
            for (int i = 0; i < rsp.info.tags.elements.length; i++) {
                RichTitleElement element = rsp.info.tags.elements[i];
                LiveRichTitleElement ele = new LiveRichTitleElement();
                ele.uint32Type = element.uint32Type;
                ele.stringText = element.stringText;
                ele.stringUrl = element.stringUrl;
                info.richTitleElements.add(ele);
            }
        }
        // roomPrepareNotify holds a serialized RoomPrepareContext; only a context of type 1 sets
        // prepareContext, from its dataCtx bytes decoded with the platform default charset. A
        // parse failure is only printed, so prepareContext stays unset and the rest of the info is
        // still returned.
        try {
            RoomPrepareContext ctx = RoomPrepareContext.parseFrom(rsp.info.roomPrepareNotify);
            if (ctx.type == 1) {
                info.prepareContext = new String(ctx.dataCtx);
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Sends a PrepareReq with only room type and machine; PrepareNetCallback parses the reply and
     * calls back with a LiveRoomInfo or a failure code.
     */
    public static void requestPrepare(SocketClient client, PrepareParams params, PrepareCallback callback) {
        PrepareReq req = new PrepareReq();
        req.roomType = params.roomType;
        req.machine = params.machine;
        // The two leading numbers select the command on the socket channel; prepare, set-room and
        // shut-live share the first and differ in the second (1, 2 and 8).
        client.sendBytes(1505, 1, MessageNano.toByteArray(req),
                new PrepareNetCallback(callback));
    }

    /**
     * Asks the server to end the given program with type always 0; the callback may be null, since
     * ShutLiveNetCallback checks for it before each call.
     */
    public static void requestShutLive(SocketClient client, String programId, ShutLiveCallback callback) {
        ShutLiveReq req = new ShutLiveReq();
        req.programId = programId;
        req.type = 0;
        client.sendBytes(1505, 8, MessageNano.toByteArray(req),
                new ShutLiveNetCallback(callback));
    }

    /**
     * Ids, source and machine go in plain fields, the room's text and flags in a list of Tlv
     * entries keyed by tid, and rich title elements in tags.
     */
    public static void requestSetRoom(SocketClient channel, StartLiveInfo startLiveInfo, StartLiveCallback callback) {
        SetReq req = new SetReq();
        req.roomid = startLiveInfo.roomid;
        req.programId = startLiveInfo.programId;
        req.source = startLiveInfo.source;
        req.machine = startLiveInfo.machine;

        // Six entries, tids 1 to 6, are always sent; every string passes through emptyIfNull so no
        // Tlv str is null.
        List<Tlv> tlvList = new ArrayList<>();

        Tlv name = newTlv();
        name.tid = 1;
        name.str = emptyIfNull(startLiveInfo.roomName);
        tlvList.add(name);

        Tlv cover = newTlv();
        cover.tid = 2;
        cover.str = emptyIfNull(startLiveInfo.roomCover);
        tlvList.add(cover);

        Tlv prompt = newTlv();
        prompt.tid = 3;
        prompt.str = emptyIfNull(startLiveInfo.roomPrompt);
        tlvList.add(prompt);

        Tlv welcome = newTlv();
        welcome.tid = 4;
        welcome.str = emptyIfNull(startLiveInfo.roomWelcome);
        tlvList.add(welcome);

        Tlv desc = newTlv();
        desc.tid = 5;
        desc.str = emptyIfNull(startLiveInfo.roomDesc);
        tlvList.add(desc);

        Tlv disable = newTlv();
        disable.tid = 6;
        // The value is inverted: disabled true sends 0, false sends 1.
        disable.value = startLiveInfo.disabled ? 0 : 1;
        tlvList.add(disable);

        // Only when hasExtra is set are six cover entries appended, in tid order 7, 8, 11, 12, 9,
        // 10, giving twelve entries in all; without it the request holds six.
        if (startLiveInfo.hasExtra) {
            Tlv coverUrl = newTlv();
            coverUrl.tid = 7;
            coverUrl.str = emptyIfNull(startLiveInfo.coverUrl);
            tlvList.add(coverUrl);

            Tlv coverType = newTlv();
            coverType.tid = 8;
            coverType.value = startLiveInfo.coverType;
            tlvList.add(coverType);

            Tlv coverTitle = newTlv();
            coverTitle.tid = 11;
            coverTitle.str = emptyIfNull(startLiveInfo.coverTitle);
            tlvList.add(coverTitle);

            Tlv coverTitleType = newTlv();
            coverTitleType.tid = 12;
            coverTitleType.value = startLiveInfo.coverTitleType;
            tlvList.add(coverTitleType);

            Tlv coverExt = newTlv();
            coverExt.tid = 9;
            coverExt.str = emptyIfNull(startLiveInfo.coverExt);
            tlvList.add(coverExt);

            Tlv coverExtType = newTlv();
            coverExtType.tid = 10;
            coverExtType.value = startLiveInfo.coverExtType;
            tlvList.add(coverExtType);
        }

        Tlv[] tlvs = new Tlv[tlvList.size()];
        tlvList.toArray(tlvs);

        req.attrs = tlvs;

        // tags is always set, so the request never carries a null rich title; its elements stay
        // unset when the input list is null or empty, and empty text or url become empty strings.
        req.tags = new RoomRichTitle();
        if (startLiveInfo.richTitleElements != null && startLiveInfo.richTitleElements.size() > 0) {
            List<RichTitleElement> eles = new ArrayList<>();
            for (LiveRichTitleElement ele : startLiveInfo.richTitleElements) {
                RichTitleElement e = new RichTitleElement();
                e.uint32Type = ele.uint32Type;
                e.stringText = TextUtils.isEmpty(ele.stringText) ? "" : ele.stringText;
                e.stringUrl = TextUtils.isEmpty(ele.stringUrl) ? "" : ele.stringUrl;
                eles.add(e);
            }
            RichTitleElement[] elements = new RichTitleElement[eles.size()];
            eles.toArray(elements);
            req.tags.elements = elements;
        }

        // SetRoomNetCallback handles the reply and reports success only when the parsed ret is 0.
        channel.sendBytes(1505, 2, MessageNano.toByteArray(req),
                new SetRoomNetCallback(callback));
    }

    /**
     * Every Tlv starts with an empty str, so entries that only set value, such as tid 6, still
     * carry a non-null string.
     */
    public static Tlv newTlv() {
        Tlv tlv = new Tlv();
        tlv.str = "";
        return tlv;
    }

    /**
     * Both null and the empty string map to the empty string; any other string is returned
     * unchanged.
     */
    public static String emptyIfNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
