/*
 * Contract for a JavaScript bridge handler that produces new handlers, registers and unregisters
 * one, answers confirm prompts with a callback name and keeps a JsCallback that can be set and
 * cleared.
 */
package welnovik.common.gourd.vine;

public interface IJsHandler {

	public static interface JsCallback {
		public void callback(String funName);
	}

	public IJsHandler generateHandler();

	/**
	 * 要注意释放此handler
	 * @param hander
	 */
	public void regJsHandler(IJsHandler hander);

	public void unregJsHandler();

	public boolean onJsConfirm(String url, String message, String callback);

	public void setCallback(JsCallback callback);

	public void clearCallback();
}
