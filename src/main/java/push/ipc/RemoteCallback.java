/*
 * Binder contract for a one-method callback that carries a Bundle across processes. The stub
 * decodes incoming onCallback transactions and calls the implementation, while the proxy encodes
 * the call for a remote binder. asInterface picks between them, returning the local object when
 * the binder lives in this process. A Bundle is written as a presence int, 1 followed by its
 * contents or 0 for null.
 */
package push.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程调用后的回调。
 * 
 */
public interface RemoteCallback extends IInterface {
	public static abstract class RemoteCallbackStub extends Binder implements RemoteCallback {

		public RemoteCallbackStub() {
			super();
			// Registers the descriptor so queryLocalInterface finds this object for in-process
			// callers.
			this.attachInterface(this, "com.tencent.wnsnetsdk.ipc.IRemoteCallback");
		}

		public static RemoteCallback asInterface(IBinder o) {
			if (o == null) {
				return null;
			}
			IInterface iin = o.queryLocalInterface("com.tencent.wnsnetsdk.ipc.IRemoteCallback");
			if (iin != null && (iin instanceof RemoteCallback)) {
				return (RemoteCallback) iin;
			}
			// The binder belongs to another process, so calls go through the proxy.
			return new RemoteCallbackProxy(o);
		}

		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString("com.tencent.wnsnetsdk.ipc.IRemoteCallback");
				return true;
			}
			case TRANSACTION_onCallback: {
				// Rejects a parcel whose interface token differs from the descriptor the proxy
				// writes.
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IRemoteCallback");
				Bundle _arg0;
				if ((0 != data.readInt())) {
					_arg0 = Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.onCallback(_arg0);
				reply.writeNoException();
				return true;
			}
			}
			// Other codes go to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class RemoteCallbackProxy implements RemoteCallback {
			public IBinder remote;

			public RemoteCallbackProxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return remote;
			}

			public void onCallback(Bundle bundle) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IRemoteCallback");
					if (bundle != null) {
						data.writeInt(1);
						bundle.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					// Flag 0 blocks until the remote returns; readException rethrows an exception
					// the remote recorded, and finally recycles both parcels even if transact
					// throws.
					remote.transact(RemoteCallbackStub.TRANSACTION_onCallback, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		/**
		 * The stub and proxy both use this constant, so the two sides stay matched only while it
		 * is unchanged.
		 */
		static final int TRANSACTION_onCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);
	}
	
	//--------------RemoteCallback interface data method------------

	void onCallback(Bundle bundle) throws RemoteException;
}
