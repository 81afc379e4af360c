/*
 * Fills a LogEntry with fields and an event name for three kinds of report: a received pushed or
 * pulled message, a pushed message dropped because it belongs to another room, and the state of
 * the push channel. Each method does nothing when the log builder, or the message it reports on,
 * is null. They only set fields on the entry and never send it. The two channel variants both pass
 * through to reportChannelStatus.
 */
package e.n.f.Sa.a.stat;

import android.content.Context;

import app.live.util.Logger2;
import app.live.api.report.LogEntry;
import app.common.DeviceInfo2;
import app.common.NetworkUtils;
import app.norneria.timeshift.pool.PushMessage;

import mercury.protocol.Protocol$MsgInfo;

public class PushStatReporter {

    public static void reportPushReceive(LogEntry logBuilder, PushMessage result, long uid, Context context, String sdkVersion, long recvTime) {
        long msgTime;
        int recvMode;
        int network;
        // Nothing is recorded unless the message itself asks for reporting through needReport.
        if (logBuilder != null && result != null && result.needReport) {
            // 序号右移 10 位即发送时间
            msgTime = result.msgSeq >> 10;
            logBuilder.addKeyValue("recv_time", recvTime);
            logBuilder.addKeyValue("msg_order_id", result.orderId);
            logBuilder.addKeyValue("send_time", msgTime);
            logBuilder.addKeyValue("cmd", result.msgId);
            // Messages built by WsNorneRiaManager.deliverMsg carry source "push" and record 2; any
            // other source, null included, records 1.
            if ("push".equals(result.source)) {
                recvMode = 2;
            } else {
                recvMode = 1;
            }
            logBuilder.addKeyValue("recv_mode", recvMode);
            logBuilder.addKeyValue("scene_id", result.sceneId);
            logBuilder.addKeyValue("uid", uid);
            logBuilder.addKeyValue("source", 2);
            logBuilder.addKeyValue("device_brand", DeviceInfo2.getBrand());
            logBuilder.addKeyValue("device_model", DeviceInfo2.getModel());
            logBuilder.addKeyValue("os_version", DeviceInfo2.getOsVersion());
            logBuilder.addKeyValue("sdk_version", sdkVersion);
            if (context != null) {
                network = NetworkUtils.getNetworkType(context);
            } else {
                // -1 marks an unknown network type when there is no Context to query.
                network = -1;
            }
            logBuilder.addKeyValue("network_type", network);
            logBuilder.setEvent("push_pull_msg_receive");
        }
    }

    public static void reportChannel(LogEntry logBuilder, String url, boolean isBackground, long useTime, String msg, int code, long foregroundStartTime, boolean isFirst) {
        reportChannelStatus(logBuilder, url, isBackground, useTime, msg, code, foregroundStartTime, isFirst);
    }

    public static void reportPushMsg(LogEntry logBuilder, Protocol$MsgInfo result) {
        if (logBuilder != null && result != null) {
            logBuilder.addKeyValue("scene_id", result.getSceneId());
            logBuilder.addKeyValue("type", result.getMsgType());
            logBuilder.addKeyValue("order_id", result.getMsgOrderId());
            logBuilder.addKeyValue("is_receipt", result.getIsReceipt() ? "1" : "0");
            logBuilder.setEvent("ws_push_msg_ex");
        }
    }

    public static void reportChannelSimple(LogEntry logBuilder, String url, boolean isBackground, long useTime, long foregroundStartTime, boolean isFirst) {
        // Reports a channel event that has no error, using an empty message and code 0.
        reportChannelStatus(logBuilder, url, isBackground, useTime, "", 0, foregroundStartTime, isFirst);
    }

    public static void reportChannelStatus(LogEntry logBuilder, String url, boolean isBackground, long useTime, String msg, int code, long foregroundStartTime, boolean isFirst) {
        if (logBuilder != null) {
            // Time since foregroundStartTime, measured when this is called: a start 1500 ms ago
            // records 1500.
            long currentTimeMillis = System.currentTimeMillis() - foregroundStartTime;
            Logger2.error("NorneRiaStat", "ex=" + msg + "  code=" + code + " isBackground=" + isBackground + " foreground_time=" + currentTimeMillis + " isFirst=" + isFirst);
            logBuilder.addKeyValue("url", url);
            logBuilder.addKeyValue("is_background", isBackground ? "1" : "0");
            logBuilder.addKeyValue("foreground_time", currentTimeMillis);
            logBuilder.addKeyValue("use_time", useTime);
            logBuilder.addKeyValue("msg", msg);
            logBuilder.addKeyValue("code", code);
            // Both booleans are stored as the strings "1" and "0", not as boolean values.
            logBuilder.addKeyValue("is_first", !isFirst ? "0" : "1");
            logBuilder.setEvent("ws_push_channel");
        }
    }
}
