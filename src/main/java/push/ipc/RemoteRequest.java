package push.ipc;

import android.os.Bundle;

import com.tencent.wnsnetsdk.ipc.RemoteData;

/**
 * 远程调用的请求参数，设定回调以及TIMEOUT信息。允许子类override。
 * 
 */
public abstract class RemoteRequest {

	/**
	 * Defaults to true; subclasses override it to report a request that is still pending.
	 */
	public boolean isFinished() {
		return true;
	}

	public RemoteRequest() {
		super();
	}

	public abstract void onTimeout(RemoteData request, int errCode);

	/**
	 * 收到远程回调数据时调用
	 */
	public abstract boolean onRemoteCallback(RemoteData request, Bundle result);

}
