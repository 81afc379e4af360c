package wns.connection;

import e.n.H.deviceinfo.IpAddressUtil;
import wns.log.WnsLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Text forms of server addresses: IPv6 literals lose their brackets, literals are written in the
 * form InetAddress gives, and host names are resolved only by resolve().
 */
public class IpEncoder {

    public static final IpEncoder instance = new IpEncoder();

    public static IpEncoder getInstance() {
        return instance;
    }

    /**
     * The address without the brackets of an IPv6 literal ("[::1]" -> "::1").
     */
    public String normalize(String ip) {
        if (ip == null) {
            return null;
        }
        String s = ip.trim();
        if (s.length() > 1 && s.charAt(0) == '[' && s.charAt(s.length() - 1) == ']') {
            s = s.substring(1, s.length() - 1);
        }
        return s;
    }

    /**
     * An IP literal in its standard text form; a host name or a null is returned as given.
     */
    public String encode(String ip) {
        String s = normalize(ip);
        if (s == null || !(IpAddressUtil.isIpv4(s) || IpAddressUtil.isIpv6(s))) {
            return ip;
        }
        try {
            return InetAddress.getByName(s).getHostAddress();
        } catch (UnknownHostException e) {
            return s;
        }
    }

    /**
     * The address as reported in statistics: the encoded form, "" for none.
     */
    public String encodeIp(String ip) {
        String s = encode(ip);
        return s == null ? "" : s;
    }

    /**
     * The address of the host, or null when the lookup fails.
     */
    public String resolve(String host) {
        String s = normalize(host);
        if (s == null || s.length() == 0) {
            return null;
        }
        try {
            InetAddress address = InetAddress.getByName(s);
            return address == null ? null : address.getHostAddress();
        } catch (UnknownHostException e) {
            WnsLogger.warn("IpEncoder", "resolve fail, host = " + s);
            return null;
        } catch (SecurityException e) {
            WnsLogger.warn("IpEncoder", "resolve fail, host = " + s, e);
            return null;
        }
    }
}
