// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

/** Reports speed test results. */
public final class WnsCmdSpeed4TestReq extends JceStruct {
    public ArrayList<WnsReportTestIpInfo> test_ip_info = null;

    static ArrayList<WnsReportTestIpInfo> cache_test_ip_info;
    static {
        cache_test_ip_info = new ArrayList<WnsReportTestIpInfo>();
        cache_test_ip_info.add(new WnsReportTestIpInfo());
    }

    public WnsCmdSpeed4TestReq() {
    }

    public WnsCmdSpeed4TestReq(ArrayList<WnsReportTestIpInfo> test_ip_info) {
        this.test_ip_info = test_ip_info;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (test_ip_info != null) {
            os.write(test_ip_info, 0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        test_ip_info = (ArrayList<WnsReportTestIpInfo>) is.read(cache_test_ip_info, 0, false);
    }
}
