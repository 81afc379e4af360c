/*
 * Extends the room listener contract with three more callbacks: network quality as one local entry
 * plus a remote list, engine statistics, and per-user volumes with a total.
 */
package app.report.model;

import com.tencent.rtcengine.api.room.IRTCRoomListener;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public interface RoomStatsListener extends IRTCRoomListener
{
    //网络状态
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    //统计结果
    public void onStatistics(TRTCStatistics statistics);

    //语音音量
    public void onVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

}
