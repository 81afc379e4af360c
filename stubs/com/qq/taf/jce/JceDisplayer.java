// Stand-in for the outside JCE (TAF) serialization SDK, package com.qq.taf.jce: writes a readable form of
// a struct's fields, one per line ("name: value", indented by level) or on one line ("v|v|v").
package com.qq.taf.jce;

import java.util.Collection;
import java.util.Map;

public final class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer(StringBuilder sb) {
        this(sb, 0);
    }

    private void prefix(String name) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
    }

    private String text(Object v) {
        if (v == null) {
            return "null";
        }
        if (v instanceof byte[]) {
            StringBuilder hex = new StringBuilder();
            for (byte b : (byte[]) v) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        }
        if (v instanceof JceStruct) {
            StringBuilder inner = new StringBuilder();
            ((JceStruct) v).displaySimple(inner, level + 1);
            return "{" + inner + "}";
        }
        // This stub writes a collection or a map inline on one line, as "[a, b]" or "{k=v}". The
        // JCE library's displayer writes a collection's size followed by ", [" and then puts each
        // element on its own line, indented one level deeper.
        if (v instanceof Collection) {
            StringBuilder inner = new StringBuilder("[");
            boolean first = true;
            for (Object e : (Collection<?>) v) {
                inner.append(first ? "" : ", ").append(text(e));
                first = false;
            }
            return inner.append(']').toString();
        }
        if (v instanceof Map) {
            StringBuilder inner = new StringBuilder("{");
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                inner.append(first ? "" : ", ").append(text(e.getKey())).append('=').append(text(e.getValue()));
                first = false;
            }
            return inner.append('}').toString();
        }
        return String.valueOf(v);
    }

    public JceDisplayer display(boolean v, String name) {
        return display((Object) v, name);
    }

    public JceDisplayer display(byte v, String name) {
        return display((Object) v, name);
    }

    public JceDisplayer display(short v, String name) {
        return display((Object) v, name);
    }

    public JceDisplayer display(int v, String name) {
        return display((Object) v, name);
    }

    public JceDisplayer display(long v, String name) {
        return display((Object) v, name);
    }

    public JceDisplayer display(float v, String name) {
        return display((Object) v, name);
    }

    public JceDisplayer display(double v, String name) {
        return display((Object) v, name);
    }

    public JceDisplayer display(Object v, String name) {
        prefix(name);
        if (v instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) v).display(sb, level + 1);
            for (int i = 0; i < level; i++) {
                sb.append('\t');
            }
            sb.append("}\n");
        } else {
            sb.append(text(v)).append('\n');
        }
        return this;
    }

    public JceDisplayer displaySimple(boolean v, boolean last) {
        return displaySimple((Object) v, last);
    }

    public JceDisplayer displaySimple(int v, boolean last) {
        return displaySimple((Object) v, last);
    }

    public JceDisplayer displaySimple(long v, boolean last) {
        return displaySimple((Object) v, last);
    }

    public JceDisplayer displaySimple(byte v, boolean last) {
        return displaySimple((Object) v, last);
    }

    public JceDisplayer displaySimple(short v, boolean last) {
        return displaySimple((Object) v, last);
    }

    public JceDisplayer displaySimple(float v, boolean last) {
        return displaySimple((Object) v, last);
    }

    public JceDisplayer displaySimple(double v, boolean last) {
        return displaySimple((Object) v, last);
    }

    public JceDisplayer displaySimple(Object v, boolean last) {
        sb.append(text(v));
        if (!last) {
            sb.append('|');
        }
        return this;
    }
}
