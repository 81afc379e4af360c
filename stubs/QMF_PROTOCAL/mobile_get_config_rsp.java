// Stand-in for the outside WNS network SDK's generated JCE structs (package QMF_PROTOCAL as the tree
// imports it), written from the callers: the channel configuration request/answer of the heartbeat.
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/** The server's channel configuration: its version (cookies), scene flag and the values by key. */
public final class mobile_get_config_rsp extends JceStruct {
    static Map<String, byte[]> cache_config;

    static {
        cache_config = new HashMap<String, byte[]>();
        cache_config.put("", new byte[] {0});
    }

    public String cookies = "";
    public int scene_flag = 0;
    public Map<String, byte[]> config = null;

    public mobile_get_config_rsp() {
    }

    public mobile_get_config_rsp(String cookies, int scene_flag, Map<String, byte[]> config) {
        this.cookies = cookies;
        this.scene_flag = scene_flag;
        this.config = config;
    }

    public Map<String, byte[]> getConfig() {
        return config;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (cookies != null) {
            os.write(cookies, 0);
        }
        os.write(scene_flag, 1);
        if (config != null) {
            os.write(config, 2);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        cookies = is.read(cookies, 0, false);
        scene_flag = is.read(scene_flag, 1, false);
        config = (Map<String, byte[]>) is.read(cache_config, 2, false);
    }
}
