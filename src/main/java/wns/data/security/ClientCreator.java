/*
 * Parcelable creator that rebuilds Client objects from a Parcel and allocates typed arrays.
 */
package wns.data.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.data.Client;

public final class ClientCreator implements Parcelable.Creator<Client> {
    @Override
    public Client createFromParcel(Parcel parcel) {
        Client client = new Client();
        // The client reads its own fields from the parcel.
        client.readFromParcel(parcel);
        return client;
    }

    @Override
    public Client[] newArray(int size) {
        return new Client[size];
    }
}
