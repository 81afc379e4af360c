/*
 * Adapts the JS handler's callback to the bridge's listener: each non-empty message is passed on,
 * and nothing happens when the listener is null or the message is empty.
 */
package app.bridge;

import android.text.TextUtils;

import welnovik.common.gourd.vine.IJsHandler;

public class JsCallbackAdapter implements IJsHandler.JsCallback
{
	public final JsBridge bridge;

	public JsCallbackAdapter(final JsBridge bridge)
	{
		this.bridge = bridge;
	}

	@Override
	public void callback(final String s)
	{
		if (JsBridge.getListener(this.bridge) != null && !TextUtils.isEmpty((CharSequence) s))
		{
			JsBridge.getListener(this.bridge).onMessage(s);
		}
	}
}
