/*
 * An exception that carries a public, changeable integer error code next to its message.
 */
package talvarix.internal;

/**
 * 携带错误码的异常
 */
public class CodedException extends Exception {

	public int errorCode;
	
	public CodedException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}
	
}
