/*
 * Supplies the values the c_2 interface asks for. Ten getters read device and app fields from
 * StatInitializer.getAppInfo(), and each returns "" while StatInitializer is not initialized, so
 * none of them touches app info before that. Eight others return "" unconditionally, c() returns
 * the static sdkVersion, and the three map methods add fixed marker entries to the map they are
 * given.
 */
package app.report3;

import java.util.Map;

import app.stats.report.StatInitializer;

public class ReportInfo implements e.n.u.d.b.g.a.c_2 {
    /**
     * Static, so it is shared by every instance; c() returns whatever it holds at the moment of
     * the call, 0 by default.
     */
    public static int sdkVersion = 0;

    @Override
    public String a() {
        // Checked on each call, so the same instance returns "" early on and real values once
        // StatInitializer is initialized.
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getQimei();
    }

    @Override
    public void b(Map<String, Object> params) {
        // Writes into the caller's map, which must be non-null and mutable; a(Map) below marks
        // nonRealtime the same way.
        params.put("realtime", "public");
    }

    @Override
    public String b() {
        return "";
    }

    @Override
    public int c() {
        return sdkVersion;
    }

    @Override
    public void a(Map<String, Object> params) {
        params.put("nonRealtime", "public");
    }

    @Override
    public void a(String eid, Map<String, Object> params) {
        // A Java switch on a null String throws NullPointerException, so eid must be non-null. An
        // unknown id leaves params unchanged; "pgin" adds pagein=pagein.
        switch (eid) {
            case "act":
                params.put("activate", "activate");
                break;
            case "origin_vst":
                params.put("origin_visitor", "origin_visitor");
                break;
            case "vst":
                params.put("visitor", "visitor");
                break;
            case "appin":
                params.put("appin", "appin");
                break;
            case "appout":
                params.put("appout", "appout");
                break;
            case "pgin":
                params.put("pagein", "pagein");
                break;
            case "pgout":
                params.put("pageout", "pageout");
                break;
            case "imp":
                params.put("imp", "imp");
                break;
            case "clck":
                params.put("click", "click");
                break;
            case "imp_end":
                params.put("imp_end", "imp_end");
                break;
        }
    }

    @Override
    public String d() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getImei();
    }

    @Override
    public String e() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        // String.valueOf turns the user id into its text form, whatever type getUserId returns.
        return String.valueOf(StatInitializer.getAppInfo().getUserId());
    }

    @Override
    public String m() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getGuidValue();
    }

    @Override
    public String n() {
        return "";
    }

    @Override
    public String l() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        // The operator value goes through String.valueOf, like the user id above.
        return String.valueOf(StatInitializer.getAppInfo().getOperator());
    }

    @Override
    public String k() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getAndroidId();
    }

    @Override
    public String f() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getAppVersion();
    }

    @Override
    public String g() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getSessionId();
    }

    @Override
    public String getGuid() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getGuid();
    }

    @Override
    public String h() {
        return "";
    }

    @Override
    public String i() {
        return "";
    }

    @Override
    public String j() {
        return "";
    }

    @Override
    public String o() {
        if (!StatInitializer.isInitialized()) {
            return "";
        }
        return StatInitializer.getAppInfo().getMac();
    }

    @Override
    public String p() {
        return "";
    }

    @Override
    public String q() {
        return "";
    }

    @Override
    public String r() {
        return "";
    }
}
