package app.live.api.lottie;

/**
 * A lottie view that plays the full-screen effect of a luxury gift.
 */
public interface LuxuryGiftView extends ComponentView {
}
