/*
 * Adapts SharkCallback to ISharkCallBack, passing the four error fields and the response through
 * unchanged; with no target callback the result is dropped.
 */
package app.bridge;

import welnovik.common.gourd.vine.cirrus.ISharkCallBack;
import welnovik.common.wup.WupStruct;

public class ProtocolCallbackAdapter implements SharkCallback{
	public final ProtocolClient client;
	public final ISharkCallBack callback;
	
	public ProtocolCallbackAdapter(ProtocolClient client, ISharkCallBack callback) {
		this.client = client;
		this.callback = callback;
	}
	
	@Override
	public void onResult(int errorCode, int errorType, int errorSubType,
			int errorMsgType, final WupStruct response) {
		if(callback == null) return;
		callback.onFinish(errorCode, errorType, errorSubType, errorMsgType, response);
	}

}
