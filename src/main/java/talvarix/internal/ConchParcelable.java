/*
 * Carries a ConchData across an Android Parcel together with an id and a timestamp. writeToParcel
 * writes the two longs, then an int length and the encoded bytes. readFromParcel reads them back
 * in exactly that order and decodes through parseConch. A null conch is written as length 0 and
 * reads back as a null conch.
 */
package talvarix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.Codec;
import app.bridge.ConchCreator;
import app.live.api.log.Logger2;

public class ConchParcelable implements Parcelable {
    public static final Creator CREATOR;

    public long conchId;
    public long timestamp;
    public ConchData conch;
    public Object payload = null;

    public ConchParcelable(long conchId, long timestamp, ConchData value) {
        this.conchId = conchId;
        this.timestamp = timestamp;
        this.conch = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(conchId);
        dest.writeLong(timestamp);

        // For a null conch, serializeConch returns a zero-length array, so the int written next is
        // 0.
        byte[] bytes = serializeConch(conch);
        dest.writeInt(bytes.length);
        // Nothing follows a zero length, and readFromParcel reads bytes only when length > 0, so
        // both sides must keep this check in step.
        if (bytes.length > 0) {
            dest.writeByteArray(bytes);
        }
    }

    public static ConchParcelable fromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public static ConchParcelable readFromParcel(Parcel parcel) {
        long conchId = parcel.readLong();
        long timestamp = parcel.readLong();

        byte[] data = null;
        int length = parcel.readInt();
        if (length > 0) {
            data = new byte[length];
            // writeByteArray stores its own length before the data, and readByteArray needs an
            // array of exactly that size; the int read earlier provides it.
            parcel.readByteArray(data);
        }

        ConchData conc = parseConch(data);
        return new ConchParcelable(conchId, timestamp, conc);
    }

    public static ConchData parseConch(byte[] byteArray) {
        Logger2.info("ConchService", "byteArray2Conch");
        ConchData conchData = null;
        // Null or empty input logs a warning and returns null without calling the decoder.
        if ((byteArray != null) && (byteArray.length != 0)) {
            conchData = (ConchData) Codec.decode(byteArray, new ConchData(),
                    false);
        } else {
            Logger2
                    .warn("ConchService",
                            "(conchData == null) || (conchData.length == 0)");
        }
        return conchData;
    }

    public static byte[] serializeConch(ConchData conch) {
        byte[] byteArray = new byte[0];
        if (conch == null) {
            Logger2.warn("ConchService", "conch == null");
        } else {
            byteArray = Codec.encode(conch);
        }
        return byteArray;
    }

    static {
        CREATOR = new ConchCreator();
    }
}
