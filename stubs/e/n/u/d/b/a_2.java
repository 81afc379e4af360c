// Stand-in for the outside data-tracking report SDK (obfuscated package e.n.u.d.b), written from its
// callers app/report/api/ReportApi and app/report3 (ReportInfo, ReportDispatcher).
package e.n.u.d.b;

/** The report mode handed to the config builder (ReportApi passes a). */
public enum a_2 {
    a
}
