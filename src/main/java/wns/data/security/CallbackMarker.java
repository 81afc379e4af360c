/*
 * Empty marker interface: it declares no methods and adds only a type.
 */
package wns.data.security;

public interface CallbackMarker {

}
