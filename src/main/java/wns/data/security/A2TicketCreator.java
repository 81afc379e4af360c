/*
 * Parcelable creator that rebuilds A2Ticket objects from a Parcel and allocates typed arrays for
 * them.
 */
package wns.data.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.data.A2Ticket;

public final class A2TicketCreator implements Parcelable.Creator<A2Ticket> {
    @Override
    public A2Ticket createFromParcel(Parcel parcel) {
        // Starts from an empty ticket; the ticket fills its own fields from the parcel.
        A2Ticket ticket = new A2Ticket();
        ticket.readFromParcel(parcel);
        return ticket;
    }

    @Override
    public A2Ticket[] newArray(int size) {
        return new A2Ticket[size];
    }
}
