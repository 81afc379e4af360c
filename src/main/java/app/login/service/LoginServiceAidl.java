/*
 * Binder interface through which a client hands the login service a callback to register or
 * unregister. The stub runs on the service side and decodes transactions 1 and 2 into
 * registerCallback and unregisterCallback. The nested proxy runs on the client side and packs each
 * call into a Parcel headed by the interface token. asInterface picks between them: the local
 * object when the binder lives in the same process, otherwise a proxy.
 */
package app.login.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LoginServiceAidl extends IInterface {
    void registerCallback(LoginServiceCallbackAidl callback) throws RemoteException;

    void unregisterCallback(LoginServiceCallbackAidl callback) throws RemoteException;

    public static abstract class LoginServiceAidlStub extends Binder implements LoginServiceAidl {
        /**
         * The proxy writes this token and the stub checks it with enforceInterface, so both sides
         * must use the same string or the stub rejects the call.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.login.service.ILoginServiceAidl";
        /**
         * These codes must match between this stub and any remote proxy: 1 registers and 2
         * unregisters.
         */
        private static final int TRANSACTION_registerCallback = 1;
        private static final int TRANSACTION_unregisterCallback = 2;

        public LoginServiceAidlStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LoginServiceAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface returns the attached stub only inside the service's own
                // process, so same-process callers skip parceling. Any other binder is wrapped in
                // a proxy.
                return iin != null && iin instanceof LoginServiceAidl ? (LoginServiceAidl) iin : new LoginServiceAidl.LoginServiceAidlStub.LoginServiceAidlProxy(obj);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder is turned back into a callback interface (a local stub
                    // or a proxy) before it is handed to the implementation.
                    LoginServiceCallbackAidl callback = LoginServiceCallbackAidl.LoginServiceCallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    LoginServiceCallbackAidl callback1 = LoginServiceCallbackAidl.LoginServiceCallbackStub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(callback1);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class LoginServiceAidlProxy implements LoginServiceAidl {
            public IBinder remote;

            public LoginServiceAidlProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(LoginServiceCallbackAidl callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the stub's asInterface turns
                    // back into null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make this a blocking two-way call, so the caller waits for the
                    // service's reply.
                    this.remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    // readException rethrows on this side any exception the service wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(LoginServiceCallbackAidl callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
