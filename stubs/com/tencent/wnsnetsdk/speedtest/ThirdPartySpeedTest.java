// Stand-in for the outside WNS network SDK's third-party speed test: probes named services over TCP and hands the results to the session statistics.
package com.tencent.wnsnetsdk.speedtest;

import net.valsarex.SessionStatistics;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;

/**
 * A service is named as "host", "host:port" or a URL (port 80 unless given, 443 for https).
 * The short static names are the ones that app/talravan/score/ThirdPartySpeedTestTask calls:
 * a(test, service) probes one service, b(test, service) gives its resolved addresses, and
 * a(test, results) reports the results of a run.
 */
public class ThirdPartySpeedTest {
    /** Probe answered: the service took a TCP connection. */
    public static final int CODE_OK = 0;
    /** The service name gave no address. */
    public static final int CODE_RESOLVE_FAILED = 1;
    /** No address of the service took a TCP connection in time. */
    public static final int CODE_CONNECT_FAILED = 2;

    public static final int CONNECT_TIMEOUT_MS = 5000;

    /** Log tag. */
    public final String b = "ThirdPartySpeedTest";

    public static int a(ThirdPartySpeedTest test, String service) {
        return test.probe(service);
    }

    public static String b(ThirdPartySpeedTest test, String service) {
        return test.resolve(service);
    }

    public static void a(ThirdPartySpeedTest test, ArrayList results) {
        test.report(results);
    }

    int probe(String service) {
        InetAddress[] addresses = addresses(service);
        if (addresses.length == 0) {
            return CODE_RESOLVE_FAILED;
        }
        int port = port(service);
        for (InetAddress address : addresses) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
                return CODE_OK;
            } catch (Exception e) {
                // try the next address
            } finally {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
        return CODE_CONNECT_FAILED;
    }

    String resolve(String service) {
        StringBuilder sb = new StringBuilder();
        int port = port(service);
        for (InetAddress address : addresses(service)) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(address.getHostAddress()).append(':').append(port);
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    void report(ArrayList results) {
        ArrayList<SpeedTestResult> list = new ArrayList<SpeedTestResult>();
        for (Object o : results) {
            if (o instanceof SpeedTestResult) {
                list.add((SpeedTestResult) o);
            }
        }
        SessionStatistics.getInstance().reportSpeedTests(list);
    }

    static String host(String service) {
        String s = service.trim();
        if (s.contains("://")) {
            String h = URI.create(s).getHost();
            return h == null ? "" : h;
        }
        int slash = s.indexOf('/');
        if (slash >= 0) {
            s = s.substring(0, slash);
        }
        int colon = s.lastIndexOf(':');
        return colon > 0 && s.indexOf(':') == colon ? s.substring(0, colon) : s;
    }

    static int port(String service) {
        String s = service.trim();
        if (s.contains("://")) {
            URI uri = URI.create(s);
            if (uri.getPort() > 0) {
                return uri.getPort();
            }
            return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        }
        int slash = s.indexOf('/');
        if (slash >= 0) {
            s = s.substring(0, slash);
        }
        int colon = s.lastIndexOf(':');
        if (colon > 0 && s.indexOf(':') == colon) {
            try {
                return Integer.parseInt(s.substring(colon + 1));
            } catch (NumberFormatException e) {
                return 80;
            }
        }
        return 80;
    }

    static InetAddress[] addresses(String service) {
        try {
            String host = host(service);
            if (host.length() == 0) {
                return new InetAddress[0];
            }
            return InetAddress.getAllByName(host);
        } catch (Exception e) {
            return new InetAddress[0];
        }
    }

    /** One probed service: its name, resolved addresses, result code and time taken (ms). */
    public static class SpeedTestResult {
        private String name;
        private String detail;
        private int code;
        private long cost;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public int getCode() {
            return code;
        }

        public long getCost() {
            return cost;
        }

        @Override
        public String toString() {
            return "SpeedTestResult{name=" + name + ", detail=" + detail + ", code=" + code + ", cost=" + cost + "}";
        }
    }

    /** A result as the task fills it: b(name), a(detail), a(code), a(cost). */
    public class a_2 extends SpeedTestResult {
        public void b(String name) {
            super.name = name;
        }

        public void a(String detail) {
            super.detail = detail;
        }

        public void a(int code) {
            super.code = code;
        }

        public void a(long cost) {
            super.cost = cost;
        }
    }
}
