package exposure.marker;

/**
 * Marks a data model whose items are tracked for exposure.
 */
public interface ExposureMarker {
}
