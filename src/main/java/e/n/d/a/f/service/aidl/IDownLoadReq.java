/*
 * Binder interface with a single one-way call, sendInfo, carrying a DownLoadInfo. Stub runs on the
 * receiving side: it checks the interface token, unpacks the argument and calls sendInfo. Proxy2
 * runs on the calling side and packs the argument behind a 1/0 null marker. It sends with
 * FLAG_ONEWAY, so the caller does not wait and gets no reply. Both ends must agree on DESCRIPTOR
 * and the transaction code.
 */
package e.n.d.a.f.service.aidl;

import android.os.RemoteException;

public interface IDownLoadReq extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements IDownLoadReq {
        /**
         * Returns the object itself when the binder lives in this process, so no marshalling
         * happens; otherwise it wraps the binder in Proxy2. A null binder gives null.
         */
        static public IDownLoadReq asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDownLoadReq))) {
                return ((IDownLoadReq) iin);
            }
            return new Proxy2(obj);
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface can
            // find it for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Standard interface query: replies with the descriptor so a caller can learn what
                // this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendInfo: {
                    // Throws SecurityException when the token written by the proxy differs from
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    com.tencent.falco.base.downloader.service.aidl.DownLoadInfo _arg0;
                    // 0 means the caller passed null; any other value means a DownLoadInfo
                    // follows.
                    if ((0 != data.readInt())) {
                        _arg0 = com.tencent.falco.base.downloader.service.aidl.DownLoadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // No reply is written, because the proxy sends one-way with no reply parcel.
                    this.sendInfo(_arg0);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy2 implements IDownLoadReq {
            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendInfo(com.tencent.falco.base.downloader.service.aidl.DownLoadInfo info) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way: this returns without waiting for the remote sendInfo, so its
                    // exceptions never reach this caller.
                    boolean _status = remote.transact(Stub.TRANSACTION_sendInfo, data, null, android.os.IBinder.FLAG_ONEWAY);
                    // Only when transact returns false and a default implementation has been
                    // assigned does the call go to that instead.
                    if (!_status && getDefault() != null) {
                        getDefault().sendInfo(info);
                        return;
                    }
                } finally {
                    // Recycled in finally, so it is released even on the early fallback return or
                    // when transact throws.
                    data.recycle();
                }
            }

            /**
             * Stays null until assigned, in which case the fallback above is skipped.
             */
            public static IDownLoadReq defaultImpl;
        }

        /**
         * Only transaction code; it must equal the code the other end uses.
         */
        static final int TRANSACTION_sendInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static IDownLoadReq getDefault() {
            return Proxy2.defaultImpl;
        }

    }

    static final String DESCRIPTOR = "com.tencent.falco.base.downloader.service.aidl.IDownLoadReq";

    public void sendInfo(com.tencent.falco.base.downloader.service.aidl.DownLoadInfo info) throws RemoteException;

}
