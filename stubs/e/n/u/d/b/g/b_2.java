// Stand-in for the outside data-tracking report SDK (obfuscated package e.n.u.d.b), written from its
// callers app/report/api/ReportApi and app/report3 (ReportInfo, ReportDispatcher).
package e.n.u.d.b.g;

import e.n.u.d.b.d.c_2;

/** The SDK's start-up configuration: the host's info provider, report mode, dispatcher and flags. */
public class b_2 {
    public final e.n.u.d.b.g.a.c_2 provider;
    public final e.n.u.d.b.a_2 mode;
    public final boolean flag;
    public final c_2 dispatcher;
    public final int level;

    b_2(a_2 builder) {
        this.provider = builder.provider;
        this.mode = builder.mode;
        this.flag = builder.flag;
        this.dispatcher = builder.dispatcher;
        this.level = builder.level;
    }

    /** A builder for the configuration around the host's info provider. */
    public static a_2 a(e.n.u.d.b.g.a.c_2 provider) {
        return new a_2(provider);
    }

    public static class a_2 {
        e.n.u.d.b.g.a.c_2 provider;
        e.n.u.d.b.a_2 mode = e.n.u.d.b.a_2.a;
        boolean flag;
        c_2 dispatcher;
        int level;

        a_2(e.n.u.d.b.g.a.c_2 provider) {
            this.provider = provider;
        }

        public a_2 a(e.n.u.d.b.a_2 mode) {
            this.mode = mode;
            return this;
        }

        public a_2 b(boolean flag) {
            this.flag = flag;
            return this;
        }

        public a_2 a(c_2 dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public a_2 a(int level) {
            this.level = level;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
