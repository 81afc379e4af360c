package jsoncallback;

/**
 * Marker interface with no methods; RequestSender implements it.
 */
public interface RequestCallback { }
