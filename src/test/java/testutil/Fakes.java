package testutil;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Test aid (job tests): interface stand-ins that record their calls. */
public final class Fakes {

    private Fakes() {
    }

    /**
     * A stand-in of an interface. Each call is added to calls as {name, args}; it answers the value
     * given after its name in answers, else a stand-in of an interface return type, else zero/null.
     */
    public static <T> T of(Class<T> type, List<Object[]> calls, Object... answers) {
        return type.cast(Proxy.newProxyInstance(Fakes.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode")
                        ? System.identityHashCode(p) : type.getName();
            }
            calls.add(new Object[]{m.getName(), a == null ? new Object[0] : a});
            for (int i = 0; i < answers.length; i += 2) {
                if (answers[i].equals(m.getName())) {
                    return answers[i + 1];
                }
            }
            Class<?> r = m.getReturnType();
            if (r.isInstance(p)) {
                return p;
            }
            if (r.isInterface()) {
                return of(r, calls);
            }
            return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
        }));
    }

    public static <T> T of(Class<T> type, Object... answers) {
        return of(type, new ArrayList<>(), answers);
    }

    /** The arguments of the first recorded call of that name. */
    public static Object[] args(List<Object[]> calls, String name) {
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                return (Object[]) call[1];
            }
        }
        throw new AssertionError("no call to " + name);
    }
}
