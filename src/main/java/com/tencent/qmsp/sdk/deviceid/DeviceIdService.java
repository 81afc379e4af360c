/*
 * Binder interface for a remote device-ID service. asInterface turns an IBinder into a
 * DeviceIdService: it returns the local object when one is registered under the descriptor, and
 * otherwise wraps the binder in a proxy. Each proxy call writes the descriptor token and any
 * argument into a Parcel, then sends a fixed transaction code and waits. It rethrows any exception
 * the service reported, then reads one string back.
 */
package com.tencent.qmsp.sdk.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getOaid();

    String getOaidByPackage(String packageName);

    abstract class DeviceIdStub extends Binder implements DeviceIdService {
        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // queryLocalInterface gives a non-null result only for a Binder object in this
                // process registered under the same descriptor.
                IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                return (DeviceIdService) ((iin == null || !(iin instanceof DeviceIdService)) ? new DeviceIdProxy(obj) : (DeviceIdService) iin);
            }
        }

        private static class DeviceIdProxy implements DeviceIdService {
            public IBinder remote;

            public DeviceIdProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Code 1 selects getOaid on the service side, and flags 0 make the call block
                    // until the reply arrives.
                    remote.transact(1, data, reply, 0);
                    // This rethrows an exception that the service wrote into the reply, before the
                    // result string is read.
                    reply.readException();
                    return reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    // Both parcels go back to the pool on every path, including after a return or
                    // an exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOaidByPackage(String packageName) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    data.writeString(packageName);
                    // Code 3 selects getOaidByPackage, and the package name follows the token in
                    // the order the service reads it.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Reached only when transact threw RemoteException.
                return null;
            }
        }
    }
}
