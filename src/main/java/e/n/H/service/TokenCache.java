/*
 * Process-wide map from uin to token info, reached through the shared instance; the concurrent map
 * lets threads put and get without extra locking. A second put for the same uin replaces the
 * first, and a lookup for an unknown uin returns null.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.data.TokenInfo;

import java.util.concurrent.ConcurrentHashMap;

public class TokenCache {

    public static TokenCache instance = new TokenCache();

    public static TokenCache getInstance() {
        return instance;
    }

    public ConcurrentHashMap<Long, TokenInfo> tokenCache;

    public TokenCache() {
        tokenCache = new ConcurrentHashMap<Long, TokenInfo>();
    }


    public void putToken(long uin, TokenInfo tokenInfo) {
        // ConcurrentHashMap rejects null values with a NullPointerException, so a null token is
        // skipped and leaves any existing entry in place.
        if (tokenInfo == null) {
            return;
        }
        tokenCache.put(uin, tokenInfo);
    }

    public TokenInfo getToken(long uin) {
        return tokenCache.get(uin);
    }


}
