// Stand-in for the outside WNS network SDK's generated JCE structs (package QMF_PROTOCAL as the tree
// imports it), written from the callers: the channel configuration request/answer of the heartbeat.
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Asks the server for the channel configuration of one type, with the version (cookies) the client has. */
public final class mobile_get_config_req extends JceStruct {
    public int appid = 0;
    public byte type = 0;
    public String cookies = "";

    public mobile_get_config_req() {
    }

    public mobile_get_config_req(int appid, byte type, String cookies) {
        this.appid = appid;
        this.type = type;
        this.cookies = cookies;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(appid, 0);
        os.write(type, 1);
        if (cookies != null) {
            os.write(cookies, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        appid = is.read(appid, 0, false);
        type = is.read(type, 1, false);
        cookies = is.read(cookies, 2, false);
    }
}
