/*
 * Empty marker interface; it declares no methods.
 */
package app.impression.marker;

public interface ImpressionMarkerOne {
}
