/*
 * Binder contract through which other processes drive the network service: status queries,
 * shutdown, configuration, requests with callbacks, event logging, push time and a keyed cache.
 * WnsServiceStub reads each transaction by code, checks the interface token, unpacks the arguments
 * and calls the abstract implementation, writing any result after writeNoException.
 * WnsServiceProxy does the reverse for a remote binder, writing arguments in the exact order the
 * stub reads them and blocking until the reply arrives. Bundles travel behind a 1/0 presence int
 * and callbacks travel as strong binders.
 */
package push.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * wns网络库对他进程的接口
 * 
 */
public interface WnsService extends IInterface {
	// ----------common data method--------------

	boolean isRunning() throws RemoteException;
	String getVersion() throws RemoteException;
	int getPriority() throws RemoteException;
	int getState() throws RemoteException;
	
	void shutdown() throws RemoteException;
	int updateConfig(Bundle config) throws RemoteException;
	/**
	 * A null callback is sent as a null binder and arrives as null on the stub side.
	 */
	void registerCallback(long uin, RemoteCallback callback) throws RemoteException;
	
	/**
	 * The int result is whatever the implementation returns, carried back unchanged in the reply.
	 */
	int sendRequest(int command, Bundle data, RemoteCallback callback) throws RemoteException;
	void setConfigValue(String property, String value) throws RemoteException;
	void setParams(String type, Bundle params) throws RemoteException;
	void logEvent(String type, String key, String value) throws RemoteException;
	/**
	 * On the wire time goes first, then uin; both are longs.
	 */
	void setPushTime(long time, long uin) throws RemoteException;

	boolean hasKey(String key) throws RemoteException;
	void clearKey(String key) throws RemoteException;
	/**
	 * truncate travels as an int, 1 for true and 0 for false.
	 */
	int addCacheEntry(String key, long time, long addTime, boolean truncate) throws RemoteException;
	int getKeyCount(String key) throws RemoteException;
	/**
	 * Returned as a raw Map; the proxy reads it back as a HashMap.
	 */
	Map getEntries(String key) throws RemoteException;
	Map getAllEntries() throws RemoteException;
	/**
	 * Server side of the contract: extend it and implement the methods; the constructor registers
	 * the descriptor so in-process callers get the object directly.
	 */
	public static abstract class WnsServiceStub extends Binder implements WnsService {

		public WnsServiceStub() {
			super();
			this.attachInterface(this, "com.tencent.wnsnetsdk.ipc.IWnsService");
		}

		/**
		 * Returns the in-process implementation when the binder has one, otherwise wraps the
		 * binder in a proxy; a null binder gives null.
		 */
		public static WnsService asInterface(IBinder o) {
			if (o == null) {
				return null;
			}
			IInterface iin = o.queryLocalInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
			if (iin != null && (iin instanceof WnsService)) {
				return (WnsService) iin;
			}
			return new WnsServiceProxy(o);
		}

		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			// Answers the descriptor query without calling the implementation.
			case INTERFACE_TRANSACTION: {
				reply.writeString("com.tencent.wnsnetsdk.ipc.IWnsService");
				return true;
			}
			// Booleans are written as 1 or 0, and the proxy reads any nonzero value as true.
			case TRANSACTION_isRunning: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				boolean _result = this.isRunning();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			// Reads command, then the optional Bundle, then the callback binder, the order the
			// proxy's sendRequest writes them.
			case TRANSACTION_sendRequest: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				int _arg0;
				_arg0 = data.readInt();
				Bundle _arg1;
				if ((0 != data.readInt())) {
					_arg1 = Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg1 = null;
				}
				RemoteCallback _arg2;
				// Wraps the caller's binder so the implementation can call back across processes;
				// a null binder becomes null.
				_arg2 = RemoteCallback.RemoteCallbackStub.asInterface(data.readStrongBinder());
				int _result = this.sendRequest(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Bundle behind a presence int in; the int result goes back after the exception
			// status.
			case TRANSACTION_updateConfig: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				Bundle _arg0;
				if ((0 != data.readInt())) {
					_arg0 = Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				int _result = this.updateConfig(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Two strings in property, value order; no result is written.
			case TRANSACTION_setConfigValue: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				String _arg1;
				_arg1 = data.readString();
				this.setConfigValue(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			// Three strings read in type, key, value order, matching the proxy.
			case TRANSACTION_logEvent: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				String _arg1;
				_arg1 = data.readString();
				String _arg2;
				_arg2 = data.readString();
				this.logEvent(_arg0, _arg1, _arg2);
				reply.writeNoException();
				return true;
			}
			// Type string first, then the optional Bundle behind its presence int.
			case TRANSACTION_setParams: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				Bundle _arg1;
				if ((0 != data.readInt())) {
					_arg1 = Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg1 = null;
				}
				this.setParams(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			// No arguments and no result; only the exception status goes back.
			case TRANSACTION_shutdown: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				this.shutdown();
				reply.writeNoException();
				return true;
			}
			// Single key string in, nothing but the exception status out.
			case TRANSACTION_clearKey: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				this.clearKey(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getState: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				int _result = this.getState();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Writes the whole map with writeMap; the proxy reads it back with readHashMap.
			case TRANSACTION_getAllEntries: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				@SuppressWarnings("rawtypes")
				Map<String, Map> _result = this.getAllEntries();
				reply.writeNoException();
				reply.writeMap(_result);
				return true;
			}
			// Key, time, addTime, then the boolean as an int; the int result is returned.
			case TRANSACTION_addCacheEntry: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				long _arg1;
				_arg1 = data.readLong();
				long _arg2;
				_arg2 = data.readLong();
				boolean _arg3;
				_arg3 = (0 != data.readInt());
				int _result = this.addCacheEntry(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Key string in, count as int out.
			case TRANSACTION_getKeyCount: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				int _result = this.getKeyCount(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Key string in, boolean out as 1 or 0.
			case TRANSACTION_hasKey: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				boolean _result = this.hasKey(_arg0);
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			// The string result may be null; Parcel carries a null string through.
			case TRANSACTION_getVersion: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _result = this.getVersion();
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			// Key string in, map out through writeMap like getAllEntries.
			case TRANSACTION_getEntries: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				String _arg0;
				_arg0 = data.readString();
				@SuppressWarnings("rawtypes")
				Map<String, Map> _result = this.getEntries(_arg0);
				reply.writeNoException();
				reply.writeMap(_result);
				return true;
			}
			// Time first, then uin; both are longs, so swapping them on one side still parses but
			// passes each value to the wrong parameter.
			case TRANSACTION_setPushTime: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				long _arg0;
				_arg0 = data.readLong();
				long _arg1;
				_arg1 = data.readLong();
				this.setPushTime(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			// No arguments; the int result follows the exception status.
			case TRANSACTION_getPriority: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				int _result = this.getPriority();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// uin first, then the callback binder, wrapped the same way as in sendRequest.
			case TRANSACTION_registerCallback: {
				data.enforceInterface("com.tencent.wnsnetsdk.ipc.IWnsService");
				long _arg0;
				_arg0 = data.readLong();
				RemoteCallback _arg1;
				_arg1 = RemoteCallback.RemoteCallbackStub.asInterface(data.readStrongBinder());
				this.registerCallback(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			}
			// Codes not listed go to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client side of the contract: each call obtains two pooled parcels, writes the token and
		 * arguments, transacts synchronously and rethrows any remote exception. It then reads the
		 * result and recycles both parcels in finally, even when transact throws.
		 */
		private static class WnsServiceProxy implements WnsService {
			public IBinder remote;

			public WnsServiceProxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return remote;
			}

			/**
			 * Any nonzero reply int means true.
			 */
			public boolean isRunning() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					remote.transact(WnsServiceStub.TRANSACTION_isRunning, data, reply, 0);
					reply.readException();
					_result = (0 != reply.readInt());
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * The name data is taken by the Bundle parameter, so the parcels here are _data and
			 * _reply.
			 */
			public int sendRequest(int command, Bundle data, RemoteCallback callback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					_data.writeInt(command);
					if (data != null) {
						_data.writeInt(1);
						data.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// A null callback is written as a null binder.
					_data.writeStrongBinder((callback != null ? callback.asBinder() : null));
					remote.transact(WnsServiceStub.TRANSACTION_sendRequest, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Uses the same 1/0 presence encoding the stub's updateConfig case reads.
			 */
			public int updateConfig(Bundle config) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					if (config != null) {
						_data.writeInt(1);
						config.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					remote.transact(WnsServiceStub.TRANSACTION_updateConfig, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Strings are written in property, value order to match the stub.
			 */
			public void setConfigValue(String property, String value) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					_data.writeString(property);
					_data.writeString(value);
					remote.transact(WnsServiceStub.TRANSACTION_setConfigValue, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Three strings in type, key, value order, matching the stub's reads.
			 */
			public void logEvent(String type, String key, String value) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					_data.writeString(type);
					_data.writeString(key);
					_data.writeString(value);
					remote.transact(WnsServiceStub.TRANSACTION_logEvent, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Type string, then a 1/0 presence int and the Bundle if present.
			 */
			public void setParams(String type, Bundle params) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					_data.writeString(type);
					if (params != null) {
						_data.writeInt(1);
						params.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					remote.transact(WnsServiceStub.TRANSACTION_setParams, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Carries only the token, but the call still waits for the remote implementation to
			 * return.
			 */
			public void shutdown() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					remote.transact(WnsServiceStub.TRANSACTION_shutdown, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Only the key is sent; nothing is read back except the exception status.
			 */
			public void clearKey(String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					data.writeString(key);
					remote.transact(WnsServiceStub.TRANSACTION_clearKey, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@SuppressWarnings("rawtypes")
			public Map getAllEntries() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				Map _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					remote.transact(WnsServiceStub.TRANSACTION_getAllEntries, data, reply, 0);
					reply.readException();
					// HashMap's class loader is used, so nested values must be types that loader
					// can resolve.
					_result = reply.readHashMap(HashMap.class.getClassLoader());
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * Same reply decoding as getAllEntries, with the key sent first.
			 */
			@SuppressWarnings("rawtypes")
			public Map getEntries(String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				Map _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					data.writeString(key);
					remote.transact(WnsServiceStub.TRANSACTION_getEntries, data, reply, 0);
					reply.readException();
					_result = reply.readHashMap(HashMap.class.getClassLoader());
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * The boolean is sent as 1 or 0 after the two longs.
			 */
			public int addCacheEntry(String key, long time, long addTime, boolean truncate) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					data.writeString(key);
					data.writeLong(time);
					data.writeLong(addTime);
					data.writeInt((truncate ? 1 : 0));
					remote.transact(WnsServiceStub.TRANSACTION_addCacheEntry, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * Reads back the string the stub writes, which is null if the implementation returned
			 * null.
			 */
			public String getVersion() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					remote.transact(WnsServiceStub.TRANSACTION_getVersion, data, reply, 0);
					reply.readException();
					_result = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * The stub answers 1 or 0; any nonzero value reads as true.
			 */
			public boolean hasKey(String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					data.writeString(key);
					remote.transact(WnsServiceStub.TRANSACTION_hasKey, data, reply, 0);
					reply.readException();
					_result = (0 != reply.readInt());
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * Key out, int count back.
			 */
			public int getKeyCount(String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					data.writeString(key);
					remote.transact(WnsServiceStub.TRANSACTION_getKeyCount, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * Time is written before uin, matching the stub's read order.
			 */
			public void setPushTime(long time, long uin) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					data.writeLong(time);
					data.writeLong(uin);
					remote.transact(WnsServiceStub.TRANSACTION_setPushTime, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * No arguments; the reply holds just the int result after the exception status.
			 */
			public int getPriority() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					remote.transact(WnsServiceStub.TRANSACTION_getPriority, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * Same pattern as getPriority, with its own transaction code.
			 */
			public int getState() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					remote.transact(WnsServiceStub.TRANSACTION_getState, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/**
			 * Writes uin, then the callback's binder, or null when callback is null.
			 */
			public void registerCallback(long uin, RemoteCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.tencent.wnsnetsdk.ipc.IWnsService");
					data.writeLong(uin);
					data.writeStrongBinder((callback != null ? callback.asBinder() : null));
					remote.transact(WnsServiceStub.TRANSACTION_registerCallback, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		/**
		 * Codes run from FIRST_CALL_TRANSACTION + 0 to + 17 in declaration order; the stub and
		 * proxy match calls only by these numbers, so both processes must use the same table.
		 */
		static final int TRANSACTION_isRunning = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_sendRequest = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_updateConfig = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_setConfigValue = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_logEvent = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_setParams = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_shutdown = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_clearKey = (IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_getState = (IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_getAllEntries = (IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_addCacheEntry = (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_getKeyCount = (IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_hasKey = (IBinder.FIRST_CALL_TRANSACTION + 12);
		static final int TRANSACTION_getVersion = (IBinder.FIRST_CALL_TRANSACTION + 13);
		static final int TRANSACTION_getEntries = (IBinder.FIRST_CALL_TRANSACTION + 14);
		static final int TRANSACTION_setPushTime = (IBinder.FIRST_CALL_TRANSACTION + 15);
		static final int TRANSACTION_getPriority = (IBinder.FIRST_CALL_TRANSACTION + 16);
		/**
		 * Last code, FIRST_CALL_TRANSACTION + 17; a new call appended after it would take + 18.
		 */
		static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 17);
	}
	
}
