/*
 * Binder interface with a single synchronous call, receiveInfo, carrying a DownLoadInfo. It has
 * the same layout as IDownLoadReq, but the caller blocks until the remote side finishes. Stub
 * writes an exception-free marker into the reply after receiveInfo returns. Proxy2 reads that
 * marker with readException, so an exception recorded by the remote side is rethrown in the
 * caller. DESCRIPTOR and the transaction code must match on both ends.
 */
package e.n.d.a.f.service.aidl;

import android.os.RemoteException;

public interface IDownLoadRsp extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements IDownLoadRsp {
        /**
         * Same in-process shortcut as IDownLoadReq: a local object is returned as is, a remote
         * binder is wrapped in Proxy2, and null stays null.
         */
        public static IDownLoadRsp asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDownLoadRsp))) {
                return ((IDownLoadRsp) iin);
            }
            return new Proxy2(obj);
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so asInterface finds it locally.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_receiveInfo: {
                    // Throws SecurityException if the proxy wrote a different interface token.
                    data.enforceInterface(DESCRIPTOR);
                    com.tencent.falco.base.downloader.service.aidl.DownLoadInfo _arg0;
                    // 0 marks a null argument; any other value means a DownLoadInfo follows in the
                    // parcel.
                    if ((0 != data.readInt())) {
                        _arg0 = com.tencent.falco.base.downloader.service.aidl.DownLoadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.receiveInfo(_arg0);
                    // Marks success; Proxy2's readException consumes this marker, and would
                    // instead rethrow an exception that Binder wrote in its place.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy2 implements IDownLoadRsp {
            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void receiveInfo(com.tencent.falco.base.downloader.service.aidl.DownLoadInfo info) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes this a blocking two-way call that fills reply, unlike the
                    // one-way sendInfo in IDownLoadReq.
                    boolean _status = remote.transact(Stub.TRANSACTION_receiveInfo, data, reply, 0);
                    // If transact returns false and a default implementation has been assigned,
                    // the call is delegated to it and the reply is never read.
                    if (!_status && getDefault() != null) {
                        getDefault().receiveInfo(info);
                        return;
                    }
                    // Rethrows a remote exception recorded in the reply, or consumes the success
                    // marker written by Stub.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, on the fallback return as well as on
                    // exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Stays null until assigned, so by default a false transact result is simply ignored.
             */
            public static IDownLoadRsp defaultImpl;
        }

        /**
         * Only transaction code; it must equal the code the other end uses.
         */
        static final int TRANSACTION_receiveInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static IDownLoadRsp getDefault() {
            return Proxy2.defaultImpl;
        }

    }

    static final String DESCRIPTOR = "com.tencent.falco.base.downloader.service.aidl.IDownLoadRsp";

    public void receiveInfo(com.tencent.falco.base.downloader.service.aidl.DownLoadInfo info) throws RemoteException;

}
