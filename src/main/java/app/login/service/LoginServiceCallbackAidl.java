/*
 * Binder interface the login service uses to push results back to a client; onMessage and
 * onLoginMessage each carry a request type, an error code and a message. The stub decodes incoming
 * transactions on the client side and dispatches them to the subclass. The proxy, used in the
 * service's process, writes the three values after the interface token and sends them one-way.
 * asInterface returns the local stub when the binder belongs to this process, so in-process calls
 * bypass parceling.
 */
package app.login.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LoginServiceCallbackAidl extends IInterface {
    void onMessage(int requestType, int errCode, String errMsg) throws RemoteException;

    void onLoginMessage(int requestType, int errCode, String errMsg) throws RemoteException;

    public abstract static class LoginServiceCallbackStub extends Binder implements LoginServiceCallbackAidl {
        /**
         * This must match the token the remote side writes, because enforceInterface rejects
         * transactions carrying any other token.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.login.service.ILoginServiceCallback";
        /**
         * Code 1 is onLoginMessage and 2 is onMessage, the reverse of declaration order. Both
         * sides must use the same mapping.
         */
        static final int TRANSACTION_onLoginMessage2 = 1;
        static final int TRANSACTION_onMessage = 2;

        public LoginServiceCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LoginServiceCallbackAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A binder from another process has no local interface, so it is wrapped in a
                // proxy that parcels each call.
                return iin != null && iin instanceof LoginServiceCallbackAidl ? (LoginServiceCallbackAidl) iin : new LoginServiceCallbackAidl.LoginServiceCallbackStub.LoginServiceCallbackProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Arguments are read in the order the proxy writes them: request type, error code,
                // then message.
                case TRANSACTION_onLoginMessage2:
                    data.enforceInterface(DESCRIPTOR);
                    int requestType = data.readInt();
                    int errCode = data.readInt();
                    String errMsg = data.readString();
                    this.onLoginMessage(requestType, errCode, errMsg);
                    // No reply is written, because the proxy sends these as one-way calls with a
                    // null reply parcel.
                    return true;
                case TRANSACTION_onMessage:
                    data.enforceInterface(DESCRIPTOR);
                    int requestType1 = data.readInt();
                    int errCode1 = data.readInt();
                    String errMsg1 = data.readString();
                    this.onMessage(requestType1, errCode1, errMsg1);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class LoginServiceCallbackProxy implements LoginServiceCallbackAidl {
            public IBinder remote;

            public LoginServiceCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onLoginMessage(int requestType, int errCode, String errMsg) throws RemoteException {
                // Only a data parcel is obtained, since a one-way call gets no reply.
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestType);
                    data.writeInt(errCode);
                    data.writeString(errMsg);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the
                    // client to handle the message, and exceptions thrown by the client are not
                    // reported back.
                    this.remote.transact(TRANSACTION_onLoginMessage2, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onMessage(int requestType, int errCode, String errMsg) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestType);
                    data.writeInt(errCode);
                    data.writeString(errMsg);
                    // This is the same one-way send as onLoginMessage but with transaction code 2,
                    // so the stub dispatches it to onMessage.
                    this.remote.transact(TRANSACTION_onMessage, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
