package impression.listener;

/**
 * An item that hears its own exposures: onImpression on the first time it is shown, onReImpression
 * each time it is shown again.
 */
public interface ImpressionListener extends ImpressionProvider {
    void onImpression();

    void onReImpression();
}
