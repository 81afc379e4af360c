/*
 * Formats values into a shared StringBuilder for logs, and each call returns this so that a
 * struct's display code can chain one call per field. A nested bi recurses through its own display
 * methods one level deeper. Every other value goes through text().
 */
package welnovik.common.wup;

import java.util.Collection;
import java.util.Map;

/**
 * Writes a struct's fields as text for logs: a(value, name) one "name: value" line per field,
 * indented by the nesting level; a(value, last) the values alone, separated by "|".
 */
public class be {

    public final StringBuilder sb;
    public final int level;

    public be(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public be a(Object value, String name) {
        // Writes one tab per nesting level, so level 0 writes none.
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
        // A nested struct opens a brace block, prints its fields at level + 1, then closes the
        // brace at this struct's own indent.
        if (value instanceof bi) {
            sb.append("{\n");
            ((bi) value).display(sb, level + 1);
            for (int i = 0; i < level; i++) {
                sb.append('\t');
            }
            sb.append("}\n");
            return this;
        }
        sb.append(text(value)).append('\n');
        return this;
    }

    public be a(Object value, boolean last) {
        if (value instanceof bi) {
            sb.append('{');
            ((bi) value).displaySimple(sb, level + 1);
            sb.append('}');
        } else {
            sb.append(text(value));
        }
        // Every value except the one flagged last is followed by a separator, so three values give
        // "a|b|c".
        if (!last) {
            sb.append('|');
        }
        return this;
    }

    public static String text(Object value) {
        if (value == null) {
            return "null";
        }
        // Each byte becomes two upper-case hex digits, so {1, -1} gives "01FF".
        if (value instanceof byte[]) {
            StringBuilder hex = new StringBuilder();
            for (byte b : (byte[]) value) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        }
        // The size comes first, so a list of two gives "2, [a, b]".
        if (value instanceof Collection) {
            return ((Collection<?>) value).size() + ", " + value;
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).size() + ", " + value;
        }
        return String.valueOf(value);
    }
}
