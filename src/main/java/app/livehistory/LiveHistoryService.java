/*
 * Fetches the end-page summary of a live program. fetchEndPage encodes a protobuf request and
 * sends it over the SocketClient stored by bindChannel, and RequestCallback passes the reply bytes
 * back through decodeEndPage into parseEndPage. bindChannel must run before fetchEndPage, or
 * channel is still null. A reply becomes a LiveSummary holding the live time and the metrics in
 * response order.
 */
package app.livehistory;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReq;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageRsp;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveInfo;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem;

import app.live.api.sdk.SocketClient;
import app.livehistory.api.ChannelSource;
import app.livehistory.api.HistoryListener;
import app.livehistory.api.HistoryRequest;
import app.livehistory.api.LiveHistoryApi;
import app.livehistory.api.LiveMetric;
import app.livehistory.api.LiveSummary;

import java.util.LinkedList;

public class LiveHistoryService implements LiveHistoryApi {
    public SocketClient channel;

    /**
     * Static bridge that lets RequestCallback run the parse on a given service instance.
     */
    public static LiveSummary decodeEndPage(LiveHistoryService liveHistoryService, byte[] bArr) {
        return liveHistoryService.parseEndPage(bArr);
    }

    public void bindChannel(ChannelSource channelSource) {
        this.channel = channelSource.getChannel();
    }

    @Override
    public void fetchEndPage(HistoryRequest historyRequest, HistoryListener historyListener) {
        // Protobuf builders throw NullPointerException on a null string, so programId must be set.
        GetEndPageReq build = GetEndPageReq.newBuilder().setProgramID(historyRequest.programId).setAnchorUID(historyRequest.anchorUid).build();
        this.channel.send("ilive-ilive_live_history_svr-ilive_live_history_svr-GetEndPage", build.toByteArray(), new RequestCallback(this, historyListener));
    }

    /**
     * Returns null when the bytes are not a valid response. Missing nested messages read as
     * protobuf defaults, giving a zero time and an empty metrics list.
     */
    public final LiveSummary parseEndPage(byte[] bArr) {
        try {
            GetEndPageRsp parseFrom = GetEndPageRsp.parseFrom(bArr);
            if (parseFrom != null) {
                LiveSummary liveSummary = new LiveSummary();
                LiveInfo liveInfo = parseFrom.getLiveInfo();
                liveSummary.liveTime = liveInfo.getLiveTime().getTimeLong();
                liveSummary.metrics = new LinkedList<>();
                for (MetricsItem metricsItem : liveInfo.getLiveMetrics().getItemsList()) {
                    LiveMetric liveMetric = new LiveMetric();
                    liveMetric.name = metricsItem.getName();
                    liveMetric.totalNum = metricsItem.getTotalNum();
                    liveSummary.metrics.add(liveMetric);
                }
                return liveSummary;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }
}
