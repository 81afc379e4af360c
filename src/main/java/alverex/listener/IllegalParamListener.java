/*
 * Callback contract for receiving an IllegalParamException when an error is reported.
 */
package alverex.listener;

import com.tencent.omgid.exception.IllegalParamException;

public interface IllegalParamListener {
	void onError(final IllegalParamException exception);
}
