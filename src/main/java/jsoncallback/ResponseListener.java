package jsoncallback;

/**
 * Marker interface with no methods; JsonResponseListener implements it.
 */
public interface ResponseListener { }
