/*
 * A checked exception that carries only a message.
 */
package talvarix.internal;

public class MessageException extends Exception {
	public MessageException(String message) {
		super(message);
	}
}
