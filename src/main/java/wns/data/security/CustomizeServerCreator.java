/*
 * Parcelable creator that rebuilds CustomizeServer objects from a Parcel and allocates typed
 * arrays for them.
 */
package wns.data.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.data.CustomizeServer;

public final class CustomizeServerCreator implements Parcelable.Creator<CustomizeServer> {
    @Override
    public CustomizeServer createFromParcel(Parcel parcel) {
        CustomizeServer server = new CustomizeServer();
        // Parsing is delegated to the new instance.
        server.readFromParcel(parcel);
        return server;
    }

    @Override
    public CustomizeServer[] newArray(int size) {
        return new CustomizeServer[size];
    }
}
