package impression.listener;

/**
 * An item of a list or pager that carries the impression data reported when it is shown (an
 * Impression of the data model, or null when the item reports nothing itself).
 */
public interface ImpressionProvider {
    Object getImpression();
}
