// Stand-in for the outside data-tracking report SDK (obfuscated package e.n.u.d.b), written from its
// callers app/report/api/ReportApi and app/report3 (ReportInfo, ReportDispatcher).
package e.n.u.d.b.d;

/** Receives every event the SDK reports (the app's dispatcher). */
public interface c_2 {
    void a(e_2 reportEvent);
}
