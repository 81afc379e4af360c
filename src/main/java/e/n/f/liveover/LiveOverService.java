/*
 * Builds a harvest request from a LiveOverRequest, sends it through the host's channel and turns
 * the reply into a HarvestInfo. requestLiveOver encodes the request and hands the reply to a
 * HarvestResponseHandler that holds this service and the caller's callback. The static
 * convertHarvest and getLogger helpers reach toHarvestInfo and getHostLogger from outside. setHost
 * must run before requestLiveOver or getHostLogger, since both dereference host.
 */
package e.n.f.liveover;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;
import com.tencent.protobuf.iliveHarvestSvr.nano.DistributedDetail;
import com.tencent.protobuf.iliveHarvestSvr.nano.GetHarvestReq;
import com.tencent.protobuf.iliveHarvestSvr.nano.GetHarvestRsp;

import app.live.api.log.Logger3;
import app.live.service.liveoverapi.LiveOverHost;
import app.liveover.HarvestDetail;
import app.liveover.HarvestInfo;
import app.liveover.LiveOverRequest;

import java.util.ArrayList;

public class LiveOverService implements LiveOverServiceInterface {
    final static String TAG = "LiveOverService";

    public LiveOverHost host;

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    public void setHost(LiveOverHost host) {
        this.host = host;
    }

    @Override
    public void requestLiveOver(LiveOverRequest request, LiveOverCallback callback) {
        // 构造发送数据
        GetHarvestReq req = new GetHarvestReq();
        // The request field is an int flag, so true becomes 1 and false becomes 0.
        req.isAnchor = request.isAnchor ? 1 : 0;
        req.roomid = request.roomId;
        req.subcmd = 1;
        req.needAnchorInfo = 1;

        // Coordinates are sent only when both strings are non-empty; text that Float.valueOf
        // cannot parse throws NumberFormatException out of requestLiveOver.
        if (!isEmpty(request.latitude) && !isEmpty(request.longitude)) {
            req.latitude = Float.valueOf(request.latitude);
            req.longitude = Float.valueOf(request.longitude);
        }

        // A null or empty programId leaves the request's default value in place.
        if (!isEmpty(request.programId)) {
            req.programId = request.programId;
        }

        // Each call sends the encoded bytes with 0x4005 and 5 and gets its own response handler.
        this.host.getChannel().sendBytes(0x4005, 5, MessageNano.toByteArray(req), new HarvestResponseHandler(this, callback));
    }

    public static HarvestInfo convertHarvest(LiveOverService service, GetHarvestRsp rsp) {
        return service.toHarvestInfo(rsp);
    }
    public final HarvestInfo toHarvestInfo(GetHarvestRsp rsp){
        HarvestInfo info = new HarvestInfo();

        info.nickName = rsp.nickName;
        info.uid = rsp.uid;
        info.logoUrl = rsp.logoFullUrl;
        info.totalTime = rsp.totalTime;
        info.totalPeople = rsp.totalPeople;
        info.orderAmount = rsp.orderAmount;
        info.orderCount = rsp.orderCount;
        info.totalPopularity = rsp.totalPopularity;
        // Starts empty, so detailList is non-null even when the response carries no details.
        info.detailList = new ArrayList<>();

        // 解析分发详情数据
        if (rsp.detail != null) {
            DistributedDetail[] reportsDetails = rsp.detail;
            // One HarvestDetail per DistributedDetail, kept in response order.
            for (DistributedDetail repDetail : reportsDetails) {
                HarvestDetail reportDetail = new HarvestDetail();
                reportDetail.appId = repDetail.appid;
                reportDetail.name = repDetail.name;
                reportDetail.popularity = repDetail.popularity;
                reportDetail.unit = repDetail.unit;
                info.detailList.add(reportDetail);
            }
        }

        return info;
    }

    public static Logger3 getLogger(LiveOverService service) {
        return service.getHostLogger();
    }
    public final Logger3 getHostLogger() {
        return this.host.logger();
    }

    /**
     * Only zero length counts as empty, so a single space is non-empty.
     */
    public final boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
