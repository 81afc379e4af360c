package e.n.H.deviceinfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import wns.log.WnsLogger;

/**
 * Encodes and decodes the WNS Jce structs (UTF-8 strings). The message of the last failure is
 * kept, so that a request reporting a server code can name it (getCurrentErrMessage).
 */
public class JceEncoder {
    public static final String TAG = "JceEncoder";

    private static volatile String currentErrMessage = "";

    public static byte[] encode(JceStruct struct) {
        if (struct == null) {
            return null;
        }
        try {
            JceOutputStream os = new JceOutputStream();
            os.setServerEncoding("UTF-8");
            struct.writeTo(os);
            return os.toByteArray();
        } catch (Throwable e) {
            currentErrMessage = "encode " + struct.getClass().getSimpleName() + " failed: " + e;
            WnsLogger.error(TAG, currentErrMessage, e);
            return null;
        }
    }

    /**
     * A new instance of the class read from the bytes; null for empty data or when reading fails.
     */
    public static <T extends JceStruct> T decode(Class<T> cls, byte[] data) {
        if (cls == null || data == null || data.length == 0) {
            currentErrMessage = "decode: no data";
            return null;
        }
        try {
            T struct = cls.newInstance();
            JceInputStream is = new JceInputStream(data);
            is.setServerEncoding("UTF-8");
            struct.readFrom(is);
            return struct;
        } catch (Throwable e) {
            currentErrMessage = "decode " + cls.getSimpleName() + " failed: " + e;
            WnsLogger.error(TAG, currentErrMessage, e);
            return null;
        }
    }

    public static String getCurrentErrMessage() {
        return currentErrMessage;
    }
}
