/*
 * Holds one server address entry, with its access point code, IP string, port, type and remark,
 * plus getters and a log-friendly toString.
 */
package app.config2;

/*
 * Server route info
 */
public class ApnIpInfo {
    public int apn;
    public String ip;
    public int type;
    public int port = 0;
    public String remark = null;

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return "apn = " + this.apn + " ip = " + this.ip + " port = " + this.port + " type = " + this.type;
    }
}
