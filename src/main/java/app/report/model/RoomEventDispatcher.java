/*
 * Turns room happenings into numbered events for a single PluginManager, through one shared
 * dispatcher. A caller installs the target with setListener; each notify method then wraps its
 * arguments in a param object, mostly via that param's Builder, and calls onEvent with its own
 * code and two zero ints. While the listener is null every notify call returns before building
 * anything. The 25 methods each use a distinct code, and exactly the ones that set a timestamp on
 * their param use codes 10200 to 10207.
 */
package app.report.model;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import rtc.param.ConnectOtherRoomParam;
import rtc.param.EnterRoomParam;
import rtc.param.ExitRoomParam;
import rtc.param.MixParam;
import rtc.param.PluginManager;
import rtc.param.ProgressParam;
import rtc.param.QualityParam;
import rtc.param.ResetParam;
import rtc.param.RoomEnterParam;
import rtc.param.SeiParam;
import rtc.param.StatisticsParam;
import rtc.param.TextParam;
import rtc.param.TimeoutParam;
import rtc.param.ModeParam;
import rtc.param.VolumeParam;
import rtc.param.DeviceParam;
import rtc.param.BundleParam;
import rtc.param.SwitchRoleParam;

import java.util.ArrayList;

public class RoomEventDispatcher {

    /**
     * Shared dispatcher, created on the first getInstance call; volatile so readers outside the
     * lock see it fully built.
     */
    public static volatile RoomEventDispatcher instance;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * inner test keeps two racing threads from each creating one.
     */
    public static RoomEventDispatcher getInstance() {
        if (instance == null) {
            synchronized (RoomEventDispatcher.class) {
                if (instance == null) {
                    instance = new RoomEventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Sole receiver of every event; setListener replaces any previous one, and null turns each
     * notify method into a no-op.
     */
    public PluginManager listener;
    public void setListener(PluginManager listener) {
        this.listener = listener;
    }

    public void notifyConnecting() {
        if(listener == null) {
            return;
        }
        // The payload is a TimeoutParam from its no-arg constructor, so event 10002 carries
        // nothing from the caller.
        TimeoutParam param = new TimeoutParam();
        // The two zeros fill onEvent's middle int arguments; every method in this class passes
        // zero for both.
        listener.onEvent(10002,0,0,param);
    }

    public void notifyPublishing(){
        if(listener == null) {
            return;
        }
        ResetParam param = new ResetParam();
        listener.onEvent(10105,0,0,param);
    }

    public void notifyEnterRoom(TRTCCloudDef.TRTCParams param,int id){
        if(listener == null) {
            return;
        }
        // Sends the TRTC enter parameters with the mode id as event 10000; notifyEnterRoomWithTime
        // sends the same fields plus a timestamp as 10200.
        RoomEnterParam.Builder build = new RoomEnterParam.Builder();
        build.setEnterParams(param);
        build.setEnterMode(id);
        listener.onEvent(10000,0,0, build.build());

    }

    public void notifyRoomJoined(long cost){
        if(listener == null) {
            return;
        }
        ProgressParam.Builder build = new ProgressParam.Builder();
        // The join cost goes into the progress field, the same ProgressParam type that
        // notifyDurationChanged sends as 10201.
        build.setProgress(cost);
        listener.onEvent(10001,0,0,build.build());
    }

    public void notifyRoleChanged(int role){
        if(listener == null) {
            return;
        }

        // The role is stored in a SeiParam's sei field, the same param type notifyTimestamp uses
        // for 10204, so receivers can tell the two apart only by code.
        SeiParam.Builder build = new SeiParam.Builder();
        build.setSei(role);
        listener.onEvent(10008,0,0,build.build());
    }

    public void notifyUserIdChanged(String userId){
        if(listener == null) {
            return;
        }

        // The user id is passed unchanged through setJson of a ConnectOtherRoomParam.
        ConnectOtherRoomParam.Builder build = new ConnectOtherRoomParam.Builder();
        build.setJson(userId);
        listener.onEvent(10004,0,0,build.build());
    }

    public void notifyErrorInfo(int errMsg, String info) {
        if(listener == null) {
            return;
        }
        // Error code and text travel in the device id and device name fields;
        // notifyCommandTimestamp reuses this layout with a timestamp under code 10205.
        DeviceParam.Builder build = new DeviceParam.Builder();
        build.setDeviceId(errMsg);
        build.setDeviceName(info);
        listener.onEvent(10009,0,0,build.build());
    }

    public void notifyExitRoom() {
        if(listener == null) {
            return;
        }
        ExitRoomParam param = new ExitRoomParam();
        listener.onEvent(10006,0,0,param);
    }

    public void notifyRemoteUserChanged(String s) {
        if(listener == null) {
            return;
        }
        // The string goes into a TextParam; notifyUserTimed sends the same type with a timestamp
        // as 10207.
        TextParam.Builder build = new TextParam.Builder();
        build.setText(s);
        listener.onEvent(10103,0,0, build.build());
    }

    public void notifyRoomStatus(int state) {
        if(listener == null) {
            return;
        }
        ModeParam.Builder build = new ModeParam.Builder();
        // ModeParam also carries notifyProgress's value, under code 10203 with a timestamp added.
        build.setMode(state);
        listener.onEvent(10003,0,0,build.build());
    }

    public void notifyAudioRouteChanged(int state) {
        if(listener == null) {
            return;
        }
        // The route state is stored as the volume of a VolumeParam.
        VolumeParam.Builder build = new VolumeParam.Builder();
        build.setVolume(state);
        listener.onEvent(10104,0,0, build.build());
    }

    public void notifyCustomCmd(String userID, int cmdID, String message) {
        if(listener == null) {
            return;
        }
        // Fields land in differently named slots: the user id goes to token, the command id to
        // roomId and the message to userId.
        EnterRoomParam.Builder builder = new EnterRoomParam.Builder();
        builder.setToken(userID);
        builder.setRoomId(cmdID);
        builder.setUserId(message);
        listener.onEvent(10005,0,0,builder.build());
    }

    public void notifyTimestamp(int seiType, long timestamp) {
        if(listener == null) {
            return;
        }
        SeiParam.Builder build = new SeiParam.Builder();
        // SeiParam here carries both the type and a timestamp, whereas notifyRoleChanged sets only
        // the sei field.
        build.setSei(seiType);
        build.setTimestamp(timestamp);
        listener.onEvent(10204,0,0,build.build());


    }

    public void notifyStreamError(int reason, String message) {
        if(listener == null) {
            return;
        }
        // Reason becomes the role code and message the role name of a SwitchRoleParam.
        SwitchRoleParam.Builder build = new SwitchRoleParam.Builder();
        build.setRoleCode(reason);
        build.setRoleName(message);
        listener.onEvent(10007,0,0,build.build());

    }


    public void notifyRawEvent(MixParam param) {
        if (listener==null){
            return;
        }
        // The caller's MixParam is forwarded as given, with no null check, so a null param reaches
        // onEvent as null.
        listener.onEvent(10102,0,0,param);
    }

    public void notifyBundleEvent(int code,String message , Object object) {
        if (listener==null){
            return;
        }
        BundleParam.Builder build = new BundleParam.Builder();
        build.setCode(code);
        build.setMessage(message);
        // A null object passes the cast, but any non-Bundle object throws ClassCastException here,
        // so no event is sent.
        build.setExtras((Bundle) object);
        listener.onEvent(10106,0,0,build.build());
    }

    public void notifyStatistics(TRTCStatistics statistics) {
        if (listener==null){
            return;
        }
        StatisticsParam.Builder build = new StatisticsParam.Builder();
        // The TRTC statistics object is the only field set on the param.
        build.setStatistics(statistics);
        listener.onEvent(10100,0,0,build.build());
    }

    public void notifyNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        if (listener==null){
            return;
        }
        QualityParam.Builder build = new QualityParam.Builder();
        // Local quality and the remote list travel together in one QualityParam under code 10101.
        build.setQuality(localQuality);
        build.setQualityList(remoteQuality);
        listener.onEvent(10101,0,0,build.build());

    }



    public void notifyEnterRoomWithTime(TRTCCloudDef.TRTCParams param, int mode,long timestamp) {
        if(listener == null) {
            return;
        }
        RoomEnterParam.Builder build = new RoomEnterParam.Builder();
        build.setEnterParams(param);
        build.setEnterMode(mode);
        build.setTimestamp(timestamp);
        listener.onEvent(10200,0,0, build.build());
    }

    public void notifyRemoteStreamReady(long timestamp) {
        if(listener == null) {
            return;
        }
        // Unlike notifyConnecting, this TimeoutParam is built through its Builder so it can carry
        // a timestamp.
        TimeoutParam.Builder build = new TimeoutParam.Builder();
        build.setTimestamp(timestamp);
        listener.onEvent(10202,0,0, build.build());
    }

    /**
     * duration goes into the progress field and timestamp into the timestamp field.
     */
    public void notifyDurationChanged(long duration,long timestamp) {
        if(listener == null) {
            return;
        }
        ProgressParam.Builder build = new ProgressParam.Builder();
        build.setProgress(duration);
        build.setTimestamp(timestamp);
        listener.onEvent(10201,0,0, build.build());
    }

    public void notifyProgress(int progress,long duration) {
        if(listener == null) {
            return;
        }
        ModeParam.Builder build = new ModeParam.Builder();
        // Progress is stored as the mode and duration as the timestamp of a ModeParam.
        build.setMode(progress);
        build.setTimestamp(duration);
        listener.onEvent(10203,0,0, build.build());
    }

    public void notifyCommandTimestamp(int code,String message,long timestamp) {
        if(listener == null) {
            return;
        }
        DeviceParam.Builder build = new DeviceParam.Builder();
        build.setDeviceId(code);
        build.setDeviceName(message);
        build.setTimestamp(timestamp);
        listener.onEvent(10205,0,0, build.build());
    }

    public void notifyRawEventTimed(MixParam.Builder builder , long timestamp) {
        if (listener==null){
            return;
        }
        // The timestamp is set on the builder the caller passed in, not on a fresh one, before it
        // is built.
        builder.setTimestamp(timestamp);
        listener.onEvent(10206,0,0,builder.build());
    }

    public void notifyUserTimed(String message ,long timestamp)  {
        if (listener==null){
            return;
        }
        TextParam.Builder build = new TextParam.Builder();
        build.setText(message);
        build.setTimestamp(timestamp);
        listener.onEvent(10207,0,0,build.build());
    }
}
