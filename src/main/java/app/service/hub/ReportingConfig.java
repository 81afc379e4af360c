package app.service.hub;

/**
 * Switches of the live SDK that the host and the developer options read.
 */
public interface ReportingConfig {
    boolean isEnabled();

    boolean isPredictEnabled();

    boolean isFloatWindowEnabled();

    boolean isFloatWindowBackgroundShow();

    boolean isBackgroundPlayEnabled();

    boolean isFinishPlayEnabled();

    boolean isAccompanyVideoEnabled();

    boolean isExternalMinicardClickDisabled();

    /**
     * Whether the anchor's data panel is offered (the info header and the finish page's more detail).
     */
    boolean isDataPanelEnabled();

    /**
     * Whether the anchor's finish page drops its live time and stats grid.
     */
    boolean isFallbackDisabled();
}
