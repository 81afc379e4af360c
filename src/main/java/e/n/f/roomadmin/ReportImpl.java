/*
 * Sends user reports for a room and keeps a list of report reasons for each report type.
 * fetchReportReasons asks the server for the anchor and visitor menus, and ReportMenuCallback
 * writes them into reportReasons. When that fetch fails, the callback calls reloadReportReasons,
 * which fills built-in lists for both types. report encodes a ReportReq and sends it with a
 * ReportCallback that delivers the outcome.
 */
package e.n.f.roomadmin;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;
import com.tencent.protobuf.iliveReport.nano.ReportReq;
import com.tencent.superuser.nano.iLiveSuperUserReq;

import app.sytato.roomadmin.RoomContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportImpl
    extends AdminBase
    implements ReportInterface
{
    /**
     * Starts empty, so getReasons returns null for a type until a fetched or built-in list has
     * been stored for it.
     */
    public Map<ReportInterface.ReportType, List<String>> reportReasons;
    
    public ReportImpl(RoomContext roomContext)
    {
        super(roomContext, "ReportImpl");
        
        this.reportReasons = new HashMap();
    }
    
    public static Map getReportReasons(ReportImpl owner)
    {
        return owner.reportReasons;
    }
    
    public static void reloadReportReasons(ReportImpl owner)
    {
        owner.initReportReasons();
    }
    
    @Override
    public List<String> getReasons(ReportInterface.ReportType type)
    {
        return this.reportReasons.get(type);
    }
    
    public void fetchReportReasons()
    {
        iLiveSuperUserReq req = new iLiveSuperUserReq();
        // OR-ing the two type values requests both menus in one message.
        req.sourceMask = ((ReportInterface.ReportType.TYPE_ANCHOR.getValue()) | (ReportInterface.ReportType.TYPE_VISITOR.getValue()));
        byte[] data = MessageNano.toByteArray(req);
        this.roomContext.getChannel().sendBytes(26214, 1, data, new ReportMenuCallback(this));
    }
    
    public final void initReportReasons()
    {
        // The map is recreated if it has been set to null, so the defaults have somewhere to go.
        if (this.reportReasons == null) {
            this.reportReasons = new HashMap();
        }
        List<String> visitorReasons = new ArrayList<>();
        visitorReasons.add("个人头像违规");
        visitorReasons.add("发言违规");
        visitorReasons.add("昵称、签名违规");
        visitorReasons.add("私信骚扰");
        visitorReasons.add("TA是未成年");
        // Each put replaces any list stored earlier for the type, including one fetched from the
        // server.
        this.reportReasons.put(ReportInterface.ReportType.TYPE_VISITOR, visitorReasons);
        
        List<String> anchorReasons = new ArrayList<>();
        anchorReasons.add("个人头像违规");
        anchorReasons.add("昵称、签名违规");
        anchorReasons.add("直播内容违规");
        anchorReasons.add("直播封面违规");
        anchorReasons.add("TA是未成年");
        this.reportReasons.put(ReportInterface.ReportType.TYPE_ANCHOR, anchorReasons);
    }
    
    @Override
    public void report(long uid, long roomId, long cid, long reporteeUin, String reason, ReportInterface.ReportResultCallback callback)
    {
        // uid is checked together with the other IDs, but the reporter in the request is the
        // logged-in user.
        if (checkIdsWithCallback("report-> reason=" + reason, callback, new long[] { uid, roomId, cid, reporteeUin})) {
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        ReportReq req = new ReportReq();
        req.reporterUin = this.roomContext.getPlayConfig().getLoginInfo().uid;
        req.reporteeUin = reporteeUin;
        req.roomId = roomId;
        // cid is sent as the sub-room id.
        req.subRoomId = cid;
        req.client = 6;
        req.text = reason;
        
        byte[] data = MessageNano.toByteArray(req);
        // The callback keeps reporteeUin so it can name the reported user on success.
        this.roomContext.getChannel().sendBytes(1374, 1, data, new ReportCallback(this, callback, reporteeUin));
    }
}
