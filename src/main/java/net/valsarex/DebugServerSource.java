/*
 * Returns fixed debug server addresses instead of selected ones. The constructor takes either one
 * "host:port" string used for every network, or a JSON object with a wifi entry, cmcc, unicom and
 * telecom entries under mobile, a default entry and an optional try_port flag. getServers picks
 * the entry for the current network, splits it into host and port, and returns it as a single
 * profile. It also reloads the port list and resets the port cursor. getNextServers then hands out
 * the last profile's IP with each listed port in turn, one per call, so it relies on getServers
 * having run first.
 */
package net.valsarex;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;
import com.tencent.wnsnetsdk.session.ServerProfile;
import wns.network.state.NetworkState;
import wns.net.sdk.common.net.IpUtil;
import app.setting.SettingValues;
import wns.log.WnsLogger;

import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugServerSource extends ServerSelector
{

    public String wifiServer;
    public String cmccServer;
    public String unicomServer;
    public String telecomServer;

    public String host;
    public int port;
    public String defaultServer;

    public int[] ports = null;
    public int portIndex = 0;
    /**
     * Stays false for a plain string address, so getNextServers tries no other ports; in JSON form
     * it defaults to true when try_port is absent.
     */
    public boolean tryPort;

    public DebugServerSource(String testAddress)
    {
        // A null address takes this branch too, which leaves every entry null so getServers
        // returns null.
        if ((testAddress == null) || (!testAddress.startsWith("{")))
        {
            this.defaultServer = testAddress;
            this.telecomServer = testAddress;
            this.unicomServer = testAddress;
            this.cmccServer = testAddress;
            this.wifiServer = testAddress;
        } else
        {
            try
            {
                JSONObject jSONObject = new JSONObject(testAddress);
                testAddress = jSONObject.getString("wifi");
                // Every key except try_port is required; a missing one throws JSONException before
                // any field is set.
                String mobileCMCC = jSONObject.getJSONObject("mobile").getString("cmcc");
                String mobileUnicom = jSONObject.getJSONObject("mobile").getString("unicom");
                String mobileTelecom = jSONObject.getJSONObject("mobile").getString("telecom");
                String aDefaultServer = jSONObject.getString("default");
                this.wifiServer = testAddress;
                this.cmccServer = mobileCMCC;
                this.unicomServer = mobileUnicom;
                this.telecomServer = mobileTelecom;
                this.defaultServer = aDefaultServer;
                this.tryPort = jSONObject.has("try_port") ? jSONObject.getBoolean("try_port") : true;
            }
            catch (JSONException e)
            {
                // Nulling every entry makes getServers return null on every network.
                this.wifiServer = null;
                this.cmccServer = null;
                this.unicomServer = null;
                this.telecomServer = null;
                this.defaultServer = null;
                WnsLogger.errorWithCause("TestServerManager", "Debug IP Format Error : ", e);
            }
            catch (Exception e)
            {
                WnsLogger.errorWithCause("TestServerManager", "Debug IP Format Error : ", e);
            }
        }
    }

    @Override
    public boolean saveRecent(ServerProfile profile)
    {
        WnsLogger.info("TestServerManager","save");
        // Nothing is stored, since the addresses are fixed.
        return true;
    }

    @Override
    public boolean needsRefresh() {
        // Always reports that no refresh is needed, as the addresses never change.
        return false;
    }

    @Override
    public ServerProfile[] getServers(boolean forceRefresh, boolean releaseWakeLock) {
        String debugAddress = null;
        // Reloading here resets portIndex to 0, so every fresh getServers call restarts the port
        // trials.
        this.loadPorts();
        if (NetworkState.isWifi())
        {
            debugAddress = this.wifiServer;
        } else
        {
            ServiceProvider provider = NetworkState.getServiceProvider();
            // Any provider other than the three named ones uses the default entry.
            switch (provider)
            {
                case CHINA_MOBILE:
                    debugAddress = this.cmccServer;
                    break;
                case CHINA_UNICOM:
                    debugAddress = this.unicomServer;
                    break;
                case CHINA_TELECOM:
                    debugAddress = this.telecomServer;
                    break;
                default:
                    debugAddress = this.defaultServer;
                    break;
            }
        }
        if (debugAddress == null)
        {
            return null;
        } else
        {
            int colonIndex = -1;
            try
            {
                colonIndex = debugAddress.lastIndexOf(':');
                if ((colonIndex >= 0) && (colonIndex < (debugAddress.length() - 1)))
                {
                    this.host = debugAddress.substring(0, colonIndex);
                    this.port = IpUtil.parseIntOrDefault(debugAddress.substring(colonIndex + 1), 0);
                } else
                {
                    WnsLogger.warn("TestServerManager", "Server Format Error, Change to Null Server");
                    this.host = null;
                    this.port = 0;
                }
            }
            catch (PatternSyntaxException e)
            {
                WnsLogger.error("TestServerManager", "reset NullPointerException", e);
                return null;
            }
            ServerProfile[] profiles = new ServerProfile[]{new ServerProfile(this.host, this.port, 1, 7)};
            WnsLogger.info("TestServerManager", "reset " + profiles[0]);
            return profiles;
        }
    }

    @Override
    public ServerProfile[] getNextServers(ServerProfile lastProfile, int needNumber)
    {
        WnsLogger.info("TestServerManager", "getNext");
        // Returns null with no last profile, with port trying disabled, or once every listed port
        // has been handed out; ports must already be loaded.
        if (((lastProfile == null) || (!this.tryPort)) || (this.portIndex >= this.ports.length))
        {
            return null;
        }
        String host = lastProfile.getServerIP();
        int port = this.ports[this.portIndex];
        // With the default list, successive calls yield ports 80, 443, 8080 and 14000, then null.
        this.portIndex = this.portIndex + 1;
        return new ServerProfile[]{new ServerProfile(host, port, lastProfile.getProtocol(), lastProfile.getServerType())};
    }

    // 读取要尝试的端口列表，格式有误时使用默认端口
    public final void loadPorts()
    {
        // Goes false when any entry fails to parse, which forces the built-in list below.
        boolean genderPort = true;
        this.portIndex = 0;
        String portStr = SettingValues.getStringValue("AccPort", "80,443,8080,14000");
        if (!TextUtils.isEmpty(portStr))
        {
            String[] portItems = null;

            try
            {
                portItems = portStr.split(",");
            }
            catch (PatternSyntaxException e)
            {
                genderPort = false;
            }
            if (portItems != null)
            {
                // The array is sized before parsing; e.g. "80,abc" stops at the second entry and
                // falls back to the defaults, and an empty entry as in "80,,443" fails to parse
                // too.
                this.ports = new int[portItems.length];
                int i = 0;
                while (i < portItems.length)
                {
                    String tmpPort = portItems[i];
                    try
                    {
                        this.ports[i] = Integer.parseInt(tmpPort);
                        i += 1;
                    }
                    catch (NumberFormatException e)
                    {
                        genderPort = false;
                        break;
                    }
                }

            }
        }

        // An empty setting leaves ports as loaded by an earlier call, or null on the first call,
        // which then gets the defaults.
        if ((this.ports == null) || (this.ports.length <= 0) || (!genderPort)) {

            this.ports = new int[4];
            this.ports[0] = 80;
            this.ports[1] = 443;
            this.ports[2] = 8080;
            this.ports[3] = 14000;
        }

    }

}
