/*
 * Base for one persistent location of two kinds of ID entity. Subclasses supply permission checks,
 * raw reads and writes, and a store type number. This class wraps those with encoding and
 * decoding, parsing into AlveRex, and error handling. Writes go writeEntity → writeEntityString →
 * encode → writeRawValue. Reads go readEntity → readEntityString → readRawValue → decode →
 * AlveRex.parse. Every failure is logged and sent to AlverexManager as an IllegalParamException
 * with code 813 rather than thrown. Each store can also keep a last-request time through
 * writeTimeRaw and getSuffix.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.omgid.exception.IllegalParamException;

import app.util2.AlverexLogger;
import app.util2.Utils;
import e.n.p.env.AlveRex;
import alverex.AlverexManager;

public abstract class AbstractIdStore {
    /**
     * Set once by the constructor; subclasses use it for storage access.
     */
    public Context context = null;
    /**
     * Built once at class load. The biz key appends "_" plus AlverexManager.getAppId() as it is when
     * this class first loads, so it differs per app.
     */
    public static final String ALVEREX_KEY = buildAlveRexKey();
    /**
     * Like ALVEREX_KEY, fixed at class load, so an app id set later does not change it.
     */
    public static final String OMGBIZID_KEY = buildOmgBizIdKey();

    public AbstractIdStore(final Context context) {
        this.context = context;
    }

    /**
     * Ignores null. Failures are reported to AlverexManager as IllegalParamException code 813
     * instead of being thrown.
     */
    public void writeEntity(final AlveRex entity) {
        if (entity == null) {
            return;
        }
        // writeEntityString already catches and reports its own exceptions, so this catch only
        // sees what escapes before it is called, such as an exception from building the string.
        try {
            writeEntityString(entity.toString());
        } catch (Exception e) {
            String describeStr = describeType(this.getStoreType());
            AlverexLogger.logWarnWithThrowable("writeMidEntity  to " + describeStr, e);
            IllegalParamException illegalParamException = new IllegalParamException(813, "writeMidEntity  to " + describeStr + " exception " + e.toString());
            illegalParamException.setSourceThrowable(e);
            AlverexManager.getInstance().onError(illegalParamException);
        }
    }

    /**
     * Type 0 is the ALVEREX; any other value is reported as the biz id. Returns null when nothing is
     * stored, on no permission, or when parsing throws.
     */
    public AlveRex readEntity(final int type) {
        try {
            String result = this.readEntityString(type);
            // A null result covers no permission, an empty raw value, or a failure already
            // reported by readEntityString; all of these yield null here.
            if (result != null) {
                return AlveRex.parse(result);
            }
        } catch (Exception e) {
            String describeStr = describeType(this.getStoreType());
            String typeStr = "read alverex entity ";
            if (type != 0) {
                typeStr = "read omgbizid entity";
            }
            AlverexLogger.logWarnWithThrowable(typeStr + " from " + describeStr, e);
            IllegalParamException illegalParamException = new IllegalParamException(813, typeStr + " from " + describeStr + " exception " + e.toString());
            illegalParamException.setSourceThrowable(e);
            AlverexManager.getInstance().onError(illegalParamException);
        }
        return null;
    }

    /**
     * Final so every subclass gets the same encode-then-store order; without permission it only
     * logs at debug level and stores nothing.
     */
    public final void writeEntityString(final String entityString) {
        try {
            if (this.canWrite()) {
                String encodedItem = encode(entityString);
                this.writeRawValue(encodedItem);
            } else {
                AlverexLogger.logDebug("no permission writeMid to " + describeType(this.getStoreType()));
            }
        } catch (Exception e) {
            String type = describeType(this.getStoreType());
            AlverexLogger.logWarnWithThrowable("writeMid  to " + type, e);
            IllegalParamException illegalParamException = new IllegalParamException(813, "writeMid  to " + type + " exception " + e.toString());
            illegalParamException.setSourceThrowable(e);
            AlverexManager.getInstance().onError(illegalParamException);
        }
    }

    public final String readEntityString(final int type) {
        try {
            if (this.canRead()) {
                String rawResult = readRawValue(type);
                // Empty or missing raw values count as "nothing stored", so decode is only called
                // on non-empty input.
                if (TextUtils.isEmpty(rawResult)) {
                    return null;
                }
                return this.decode(rawResult);
            } else {
                // typeLabel gives "ALVEREX" for type 0 and "OTHER ID" for anything else, which
                // keeps the debug line readable.
                AlverexLogger.logDebug("no permission readmid " + typeLabel(type) + " from " + describeType(this.getStoreType()));
            }
        } catch (Exception e) {
            String describeStr = describeType(this.getStoreType());
            String typeStr = "read omgbizid";
            if (type == 0) {
                typeStr = "read alverex";
            }
            AlverexLogger.logWarnWithThrowable(typeStr + " from " + describeStr, e);
            IllegalParamException illegalParamException = new IllegalParamException(813, typeStr + " from " + describeStr + " exception " + e.toString());
            illegalParamException.setSourceThrowable(e);
            AlverexManager.getInstance().onError(illegalParamException);
        }
        return null;
    }

    /**
     * Only 1 selects the biz key; every other value falls back to the ALVEREX key.
     */
    public static String keyForType(final int type) {
        // Example: keyForType(1) returns OMGBIZID_KEY, while keyForType(0) and keyForType(7) both
        // return ALVEREX_KEY.
        if (type == 1) {
            return OMGBIZID_KEY;
        }
        return ALVEREX_KEY;
    }

    public void writeLastRequestTime(long time) {
        try {
            // Zero and negative times are skipped without any report, so only a positive timestamp
            // is ever stored.
            if (this.canWrite() && time > 0) {
                String encodedItem = encode(String.valueOf(time));
                // The default writeTimeRaw has an empty body, so a time is only stored by a
                // subclass that overrides it.
                this.writeTimeRaw(encodedItem);
            }
        } catch (Exception e) {
            AlverexLogger.logWarnWithThrowable("writeLastRequestTime", e);
            IllegalParamException illegalParamException = new IllegalParamException(813, "writeLastRequestTime exception " + e.toString());
            illegalParamException.setSourceThrowable(e);
            AlverexManager.getInstance().onError(illegalParamException);
        }
    }

    public String encode(final String entityString) {
        return Utils.encodeString(entityString);
    }

    public String decode(final String readAlveRexString) {
        return Utils.decodeString(readAlveRexString);
    }

    public String readLastRequestTime() {
        try {
            if (this.canRead()) {
                // getSuffix is the hook through which a subclass returns the stored, still-encoded
                // time.
                String readString = getSuffix();
                return decode(readString);
            }
        } catch (Exception e) {
            AlverexLogger.logWarnWithThrowable("readLastRequestTime", e);
            IllegalParamException illegalParamException = new IllegalParamException(813, "readLastRequestTime exception " + e.toString());
            illegalParamException.setSourceThrowable(e);
            AlverexManager.getInstance().onError(illegalParamException);
        }
        // An empty string is the "no time" result; IdStoreManager.readLastRequestTime turns it
        // into 0.
        return "";
    }

    public String getSuffix() {
        return "";
    }

    /**
     * These numbers are the store type codes and match the indexes IdStoreManager uses for its
     * four stores, so it also uses this method to name a checker index in logs.
     */
    public static String describeType(final int type) {
        switch (type) {
            case 0:
                return "preference";
            case 1:
                return "setting";
            case 2:
                return "sdcard";
            case 3:
                return "sdcard private";
            default:
                return "unknown type " + type;
        }
    }

    /**
     * Checked before every raw write; false makes the write a logged no-op rather than an error.
     */
    public abstract boolean canWrite();

    public abstract boolean canRead();

    /**
     * The type argument is passed through unchanged from readEntity, so the subclass picks the
     * key, typically through keyForType.
     */
    public abstract String readRawValue(final int type);

    public void writeTimeRaw(final String rawString) {
    }

    /**
     * Receives the already-encoded string; the implementation must not encode it again.
     */
    public abstract void writeRawValue(final String encodedStringString);

    /**
     * Used only to label log and error messages through describeType.
     */
    public abstract int getStoreType();

    public static String buildAlveRexKey() {
        return Utils.decodeString("4kU5z1V96TJUomD1vOU9lgj9Tw==");
    }

    public static String buildOmgBizIdKey() {
        return Utils.decodeString("4kU51lpn/yhGrnX5oOksmQnkX/4Q") + "_" + AlverexManager.getAppId();
    }

    public static String typeLabel(final int type) {
        if (type == 0) {
            return "ALVEREX";
        } else {
            return "OTHER ID";
        }
    }
}
