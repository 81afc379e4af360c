package app.gift.model;

/**
 * Receives the gift a user picks from the panel, or the panel's dismissal.
 */
public interface GiftSelectionListener {
    void onGiftSelected(GiftItem giftItem);

    void onDismiss();
}
