package app.view;

/**
 * Implemented by views that take a tag used to label their debug touch logging.
 */
public interface DebugTaggable {

	void setDebugTag(String tag);
}
