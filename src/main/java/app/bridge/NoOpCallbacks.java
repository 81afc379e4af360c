/*
 * Accepts an invoke call with its arguments and callback and does nothing with any of them.
 */
package app.bridge;

import talvarix.internal.InvokeArgs;
import talvarix.internal.InvokeCallback;

public class NoOpCallbacks
{
	public static final void invoke(final String s, final String s2, final InvokeArgs args, final InvokeCallback callback)
	{
	}
}
