// Part of the live servers' stand-in (see LiveServer): the figures of a live, during it and on its
// end page (SERVERS.md area L: harvest, end page, real-time metrics), counted from the room's state.
package server.live;

import com.google.protobuf.ByteString;
import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveHarvestSvr.nano.DistributedDetail;
import com.tencent.protobuf.iliveHarvestSvr.nano.GetHarvestReq;
import com.tencent.protobuf.iliveHarvestSvr.nano.GetHarvestRsp;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReq;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageRsp;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveInfo;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveMetrics;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveTime;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.DataItem;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.GetRealTimeMetricsReq;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.GetRealTimeMetricsRsp;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.IliveInfo;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.MetricsType;

import java.io.IOException;

final class EndPageHandlers {

    private EndPageHandlers() {
    }

    static void register(LiveServer server) {
        server.on(LiveServer.cmd(0x4005, 5), EndPageHandlers::harvest);
        server.on(LiveServer.trpc("ilive-ilive_live_history_svr-ilive_live_history_svr-GetEndPage"), EndPageHandlers::endPage);
        server.on(LiveServer.trpc("ilive-ilive_metrics_svr-ilive_metrics_svr-GetRealTimeMetrics"), EndPageHandlers::metrics);
    }

    static byte[] harvest(LiveServer.Call call) throws IOException {
        GetHarvestReq req = GetHarvestReq.parseFrom(call.body);
        RoomState state = call.state;
        GetHarvestRsp rsp = new GetHarvestRsp();
        if (req.roomid != state.roomId) {
            rsp.retcode = StartLiveHandlers.NO_SUCH_ROOM;
            return MessageNano.toByteArray(rsp);
        }
        RoomState.User anchor = state.user(state.anchorUid);
        rsp.uid = anchor.uid;
        rsp.nickName = anchor.nickName;
        rsp.logoFullUrl = anchor.logo;
        rsp.totalTime = state.liveSeconds();
        rsp.totalPeople = state.visitors.size();
        rsp.totalPopularity = state.likes;
        DistributedDetail likes = new DistributedDetail();
        likes.name = "点赞";
        likes.popularity = state.likes;
        rsp.detail = new DistributedDetail[]{likes};
        return MessageNano.toByteArray(rsp);
    }

    static byte[] endPage(LiveServer.Call call) throws IOException {
        GetEndPageReq req = GetEndPageReq.parseFrom(call.body);
        RoomState state = call.state;
        LiveInfo.Builder live = LiveInfo.newBuilder().setProgramID(req.getProgramID());
        if (state.programId.equals(req.getProgramID())) {
            live.setRoomID(state.roomId)
                    .setLiveTime(LiveTime.newBuilder().setStartTime(state.startTime / 1000)
                            .setEndTime(state.endTime / 1000).setTimeLong(state.liveSeconds()))
                    .setLiveMetrics(LiveMetrics.newBuilder()
                            .addItems(MetricsItem.newBuilder().setName("观看人数").setTotalNum(state.visitors.size()))
                            .addItems(MetricsItem.newBuilder().setName("点赞").setTotalNum(state.likes))
                            .addItems(MetricsItem.newBuilder().setName("评论").setTotalNum(state.chatCount)));
        }
        return GetEndPageRsp.newBuilder().setLiveInfo(live).build().toByteArray();
    }

    static byte[] metrics(LiveServer.Call call) throws IOException {
        GetRealTimeMetricsReq req = GetRealTimeMetricsReq.parseFrom(call.body);
        RoomState state = call.state;
        IliveInfo.Builder info = IliveInfo.newBuilder().setRoomID(req.getRoomID()).setProgramID(req.getProgramID());
        if (req.getRoomID() == state.roomId) {
            info.setAnchorUID(state.anchorUid)
                    .addMetricsData(item(MetricsType.TOTAL_LIVE_TIME, "直播时长", state.liveSeconds()))
                    .addMetricsData(item(MetricsType.CUMULATIVE_UV, "累计观看", state.visitors.size()))
                    .addMetricsData(item(MetricsType.NUM_OF_LIKE, "点赞", state.likes));
        }
        return GetRealTimeMetricsRsp.newBuilder().setMetrics(info).build().toByteArray();
    }

    static DataItem item(MetricsType type, String name, long value) {
        return DataItem.newBuilder().setType(type).setName(name).setValue(value).setIsShow(true).build();
    }
}
