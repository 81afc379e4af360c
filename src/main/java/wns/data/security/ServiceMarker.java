package wns.data.security;

/**
 * Empty marker interface; implementing it adds no methods or behavior.
 */
public interface ServiceMarker {

}
