package exposure.tag;

/**
 * Marks a list adapter whose items are tracked for exposure.
 */
public interface ExposureTag {
}
