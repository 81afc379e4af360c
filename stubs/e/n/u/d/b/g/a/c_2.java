// Stand-in for the outside data-tracking report SDK (obfuscated package e.n.u.d.b), written from its
// callers app/report/api/ReportApi and app/report3 (ReportInfo, ReportDispatcher).
package e.n.u.d.b.g.a;

import java.util.Map;

/** What the host tells the SDK about the app and device, and the public parameters it adds to events. */
public interface c_2 {
    /** QIMEI. */
    String a();

    /** Adds the public parameters of real-time events. */
    void b(Map<String, Object> params);

    String b();

    /** SDK version. */
    int c();

    /** Adds the public parameters of non-real-time events. */
    void a(Map<String, Object> params);

    /** Adds the parameters that go with the event key. */
    void a(String eid, Map<String, Object> params);

    /** IMEI. */
    String d();

    /** User id. */
    String e();

    /** App version. */
    String f();

    /** Session id. */
    String g();

    String getGuid();

    String h();

    String i();

    String j();

    /** Android id. */
    String k();

    /** Operator. */
    String l();

    /** Device model. */
    String m();

    String n();

    /** MAC address. */
    String o();

    String p();

    String q();

    String r();
}
