/*
 * Builds report entries about a live room from a ReportService and a RoomStatusInterface: an
 * enter-room entry carrying a status code, and periodic heartbeat entries. Status codes are 1, 2
 * and 3. They are either derived from the audience info's RoomLiveStatus and written back to the
 * room status, or read from the room status itself. reportHeartBeat is throttled by a 20-second
 * interval and restarts its sequence after long gaps. It keeps lastHeartbeatTime, heartbeatSeq and
 * liveOverReported across calls, so each entry depends on the calls before it.
 */
package app.roomservice.report;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.roomservice_interface.model.RoomLiveStatus;

import app.live.util.Logger2;
import app.live.api.report.LogEntry;
import app.live.api.report.ReportService;
import app.roominfo.model.RoomAudienceInfo;

//直播间状态上报器
public class LiveRoomStatusReport  {
    /**
     * 20 000 ms. Unforced heartbeats are limited to one per interval, and a gap of 15 intervals
     * (300 000 ms) resets the sequence.
     */
    private static final long REPORT_INTERVAL =20 * 1000;

    public final ReportService reporter;

    public final RoomStatusInterface roomStatus;

    /**
     * Millisecond time of the last heartbeat sent. 0 means none yet or just reset, which makes the
     * next beat report a duration of 0.
     */
    public long lastHeartbeatTime = 0;


    public long heartbeatSeq = 0;

    /**
     * Set once a LIVEOVER heartbeat has been given type 1. Later LIVEOVER beats then get type 0
     * until a PRELIVE or LIVEING status clears it.
     */
    public boolean liveOverReported = false;


    public LiveRoomStatusReport(ReportService reporter, RoomStatusInterface roomStatus) {
        this.reporter = reporter;
        this.roomStatus = roomStatus;
    }


    /**
     * 直播进入房间上报
     *
     * @param liveStatus //直播状态
     */
    public void reportEnterRoom(int liveStatus) {
        // With no reporter, nothing is added to a log builder.
        if (null == reporter) {
            return;
        }
        Logger2.info("LiveRoomStatusReport", "reportEnterRoomEvent liveStatus : " + liveStatus);
        LogEntry logBuilder = reporter.getLogBuilder();
        logBuilder.addKeyValue("live_status", liveStatus);
        logBuilder.setEvent("live_enter_room");
    }


    public void reportLiveStatus(RoomAudienceInfo audienceInfo) {
        if (null == audienceInfo) {
            return;
        }
        // Computing the code also updates the room status through applyLiveStatus, and that
        // happens even when reporter is null.
        int liveStatus = toLiveStatusCode(audienceInfo);

        reportEnterRoom(liveStatus);
    }

    public final int getPlayboxType() {
        // Returns 0 when roomStatus.eb() is true, and 1 otherwise, including when there is no room
        // status.
        if (roomStatus == null) {
            return 1;
        }

        if (roomStatus.eb()) {
            return 0;
        }

        return 1;
    }

    public final int getHeartbeatFrom() {
        if (roomStatus == null) {
            return 1;
        }
        RoomStatusInterface.LiveRoomType liveRoomType = roomStatus.Ca();
        // AUDIENCE maps to 1 and any other room type maps to 2.
        return liveRoomType.equals(RoomStatusInterface.LiveRoomType.AUDIENCE) ? 1 : 2;
    }

    public final boolean isLiveNormal() {
        if (roomStatus == null) {
            return true;
        }

        // Comparing from the constant side means a null link status does not throw and counts as
        // not normal.
        return RoomStatusInterface.LiveLinkStatus.LIVENORMAL.equals(roomStatus.G());
    }

    public final void applyLiveStatus(int code) {
        if (roomStatus == null) {
            return;
        }
        // Code 1 maps to PRELIVE, 2 to LIVEING and 3 to LIVEOVER. Any other value, such as 0,
        // falls back to LIVEING.
        switch (code) {
            case 1:
                roomStatus.a(RoomStatusInterface.LiveStatus.PRELIVE);
                break;
            case 2:
                roomStatus.a(RoomStatusInterface.LiveStatus.LIVEING);
                break;
            case 3:
                roomStatus.a(RoomStatusInterface.LiveStatus.LIVEOVER);
                break;
            default:
                roomStatus.a(RoomStatusInterface.LiveStatus.LIVEING);
                break;
        }
    }


    //1：直播开始状态
    //2：直播中状态
    //3：直播结束状态
    public final int toLiveStatusCode(RoomAudienceInfo audienceInfo) {
        RoomLiveStatus audienceLiveStatus = audienceInfo.getLiveStatus();

        // Defaults to 2. For example, ROOM_LIVE_END gives 3 and also sets the room status to
        // LIVEOVER before returning.
        int liveStatus = 2;

        if (RoomLiveStatus.ROOM_LIVE_PREVIEW.equals(audienceLiveStatus)) {
            liveStatus = 1;
        } else if (RoomLiveStatus.ROOM_LIVE_END.equals(audienceLiveStatus)) {
            liveStatus = 3;
        }
        applyLiveStatus(liveStatus);
        return liveStatus;
    }

    public final int getLiveStatusCode() {
        if (roomStatus == null) {
            return 2;
        }
        int liveStatus = 2;

        RoomStatusInterface.LiveStatus statusRoom = roomStatus.F();
        // EXITLIVEROOM and any unlisted status fall into default and give 2; only PRELIVE and
        // LIVEOVER give other codes.
        switch (statusRoom) {
            case PRELIVE:
                liveStatus = 1;
                break;
            case LIVEING:
            default:
                liveStatus = 2;
                break;
            case LIVEOVER:
                liveStatus = 3;
                break;
        }
        return liveStatus;
    }

    public void reportHeartBeat(boolean mustReport) {
        long currentTimeMillis = System.currentTimeMillis();
        long duration = currentTimeMillis - lastHeartbeatTime;

        // A beat is due when none has been sent yet, or more than 20 s have passed, and only while
        // the link status is LIVENORMAL. mustReport sends regardless.
        boolean shouldReport = (lastHeartbeatTime == 0 || duration > REPORT_INTERVAL) && isLiveNormal();
        if (!mustReport && !shouldReport) {
            return;
        }

        // On the first call, duration equals the whole clock value, so this reset always fires
        // then. For example, a last beat at 1000 ms and a clock of 400000 ms give 399000, which
        // resets both values to 0. A 25 500 ms gap instead reports 25 s.
        if (duration >= REPORT_INTERVAL * 15) {
            heartbeatSeq = 0;
            lastHeartbeatTime = 0;
        }
        // Called once per beat, so liveOverReported advances once. With LIVEOVER, the first beat
        // gets type 1 and later beats get type 0.
        int heartbeatType = getHeartbeatType();
        Logger2.debug("LiveRoomStatusReport", "reportHeartBeat : playMode " + getPlayboxType()
                + " duration " + (lastHeartbeatTime == 0 ? lastHeartbeatTime : duration)
                + " reportSeq " + heartbeatSeq + " heartBeatType " + heartbeatType);

        LogEntry logBuilder = reporter.getLogBuilder();
        //播流类型
        logBuilder.addKeyValue("playbox_type", getPlayboxType());

        //时长
        logBuilder.addKeyValue("watch_duration_s", lastHeartbeatTime == 0 ? lastHeartbeatTime : duration / 1000);
        //序号
        logBuilder.addKeyValue("heartbeat_seq", heartbeatSeq);
        //类型
        logBuilder.addKeyValue("heartbeat_type", heartbeatType);
        //来源
        logBuilder.addKeyValue("heartbeat_from", getHeartbeatFrom());
        //房间状态
        logBuilder.addKeyValue("live_status", getLiveStatusCode());
        logBuilder.setEvent("live_heartbeat");

        // Taken after the entry is built, so the next duration is measured from here; the reported
        // duration is 0 on the first beat or after a reset, otherwise elapsed whole seconds.
        lastHeartbeatTime = System.currentTimeMillis();
        // Counts the beats sent since the last reset, starting at 0.
        heartbeatSeq += 1;
    }


    public final int getHeartbeatType() {
        if (roomStatus == null) {
            return 0;
        }
        int heartbeatType = 0;
        RoomStatusInterface.LiveStatus statusRoom = roomStatus.F();
        // PRELIVE and LIVEING give 0 and clear liveOverReported. LIVEOVER gives 1 only on its
        // first beat. EXITLIVEROOM gives 2. A status with no case here gives 0.
        switch (statusRoom) {
            case PRELIVE:
            case LIVEING:
                liveOverReported = false;
                break;
            case LIVEOVER:
                heartbeatType = !liveOverReported ? 1 : 0;
                liveOverReported = true;
                break;
            case EXITLIVEROOM:
                heartbeatType = 2;
                break;
        }
        return heartbeatType;
    }

}
