/*
 * Fills the owner's report-reason map from the server's menu reply. Each menu entry names a report
 * type by its source value and carries its reasons as UTF-8 bytes. A usable entry replaces that
 * type's list, with a fixed reason string appended last. A parse failure or a transport error
 * instead reloads the built-in reasons through ReportImpl.reloadReportReasons.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;
import com.tencent.superuser.nano.Menu;
import com.tencent.superuser.nano.iLiveSuperUserRsp;

import app.live.api.sdk.MessageCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ReportMenuCallback
    implements MessageCallback
{
    public final ReportImpl owner;
    
    public ReportMenuCallback(ReportImpl reportImpl)
    {
        this.owner = reportImpl;
    }
    
    @Override
    public void onData(byte[] data)
    {
        // A null map leaves nowhere to store results, so the reply is dropped.
        if (ReportImpl.getReportReasons(this.owner) == null) {
            return;
        }
        try
        {
            iLiveSuperUserRsp rsp = iLiveSuperUserRsp.parseFrom(data);
            if ((rsp.menu != null) && (rsp.menu.length > 0)) {
                for (Menu menu : rsp.menu)
                {
                    // valueOf maps the numeric source to a type, and TYPE_UNKNOWN entries are
                    // skipped below.
                    ReportInterface.ReportType type = ReportInterface.ReportType.valueOf(menu.source);
                    this.owner.logInfo("fetchReportReason-> onRecv-> reportType=" + type, new Object[0]);
                    // Types missing from the reply, or present with no reasons, keep whatever list
                    // they had before.
                    if ((type != ReportInterface.ReportType.TYPE_UNKNOWN) && (menu.menu != null) && (menu.menu.length > 0))
                    {
                        List<String> reasons = new ArrayList<String>();
                        for (byte[] reason : menu.menu)
                        {
                            String r = new String(reason, StandardCharsets.UTF_8);
                            reasons.add(r);
                            this.owner.logInfo("fetchReportReason-> onRecv-> reportType=" + type + ", reason=" + r, new Object[0]);
                        }
                        // the minor option is always offered after the server reasons
                        reasons.add("TA是未成年");
                        // The new list replaces the old one; for example, three server reasons
                        // become a stored list of four.
                        ReportImpl.getReportReasons(this.owner).put(type, reasons);
                    }
                }
            }
        }
        catch (InvalidProtocolBufferNanoException e)
        {
            // The built-in lists overwrite the entries for both types, including any stored by an
            // earlier successful fetch.
            ReportImpl.reloadReportReasons(this.owner);
            e.printStackTrace();
            this.owner.logError("fetchReportReason-> onRecv-> parse exception: " + e.toString(), new Object[0]);
        }
    }
    
    @Override
    public void onMessage(boolean isTimeout, int retcode, String errMsg)
    {
        this.owner.logError("fetchReportReason-> onError", new Object[] { Boolean.valueOf(isTimeout), Integer.valueOf(retcode), errMsg });
        ReportImpl.reloadReportReasons(this.owner);
    }
}
