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
}
