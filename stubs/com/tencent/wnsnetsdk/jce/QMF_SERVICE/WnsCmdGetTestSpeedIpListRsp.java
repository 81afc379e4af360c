// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

/** The addresses to test. */
public final class WnsCmdGetTestSpeedIpListRsp extends JceStruct {
    public ArrayList<WnsSpeedTestIpInfo> test_ip_info = null;

    static ArrayList<WnsSpeedTestIpInfo> cache_test_ip_info;
    static {
        cache_test_ip_info = new ArrayList<WnsSpeedTestIpInfo>();
        cache_test_ip_info.add(new WnsSpeedTestIpInfo());
    }

    public WnsCmdGetTestSpeedIpListRsp() {
    }

    public WnsCmdGetTestSpeedIpListRsp(ArrayList<WnsSpeedTestIpInfo> test_ip_info) {
        this.test_ip_info = test_ip_info;
    }

    public ArrayList<WnsSpeedTestIpInfo> getTest_ip_info() {
        return test_ip_info;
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
        test_ip_info = (ArrayList<WnsSpeedTestIpInfo>) is.read(cache_test_ip_info, 0, false);
    }
}
