/*
 * NSD helpers: a mapping from NsdManager failure codes to this SDK's result codes, and the
 * service-name prefix built from the channel.
 */
package app.bridge;

import android.net.nsd.NsdManager;

public class NsdUtils {
    public static int mapErrorCode(int errorCode){
        int result ;
        switch (errorCode){
            case NsdManager.FAILURE_ALREADY_ACTIVE://3
                result = -11002;
                break;
            case NsdManager.FAILURE_INTERNAL_ERROR://0
                result = -11001;
                break;
            case NsdManager.FAILURE_MAX_LIMIT://4
                result = -11003;
                break;
            // Any unlisted platform code maps to this single value.
            default:result = 1048575;
                break;
        }
        return result;
    }

    public static String buildServicePrefix(){
        // StringBuilder appends a null channel as the text "null", so channel "x" gives "xA" and a
        // missing channel gives "nullA".
        String channel = AppContext.getString("channel");
        StringBuilder builder = new StringBuilder();
        builder.append(channel);
        builder.append("A");
        AppLogger.warn("QQNSD","nsd prefix:"+ builder.toString());
        return builder.toString();
    }
}
