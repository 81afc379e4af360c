// Stand-in for the outside WNS network SDK (e.n.H.store.PskCache), written from its caller
// com/tencent/wnsnetsdk/security/SecurityBuilder: the cache of pre-shared keys (SecurityInfo) that a
// 0-RTT handshake resumes with. The stand-in keeps them in memory for the process.
package e.n.H.store;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import wns.data.security.SecurityInfo;

public class PskCache {
    public static final Map<Long, SecurityInfo> psks = new LinkedHashMap<>();
    public static long nextId = 1;

    /**
     * Drops the expired keys; true when a usable key is left.
     */
    public static synchronized boolean loadPsks() {
        long now = System.currentTimeMillis();
        Iterator<SecurityInfo> it = psks.values().iterator();
        while (it.hasNext()) {
            if (it.next().getExpireTime() <= now) {
                it.remove();
            }
        }
        return !psks.isEmpty();
    }

    /**
     * The newest key that has not expired, or null.
     */
    public static synchronized SecurityInfo getPsk() {
        long now = System.currentTimeMillis();
        SecurityInfo newest = null;
        for (SecurityInfo info : psks.values()) {
            if (info.getExpireTime() > now && (newest == null || info.getCreateTime() >= newest.getCreateTime())) {
                newest = info;
            }
        }
        return newest;
    }

    /**
     * Stores the key under a new id, which it is given and which is returned.
     */
    public static synchronized long addPsk(SecurityInfo info) {
        long id = nextId++;
        info.setId(id);
        psks.put(id, info);
        return id;
    }

    public static synchronized void removePsk(SecurityInfo info) {
        if (info != null) {
            psks.remove(info.getId());
        }
    }
}
