package app.live.sdk.core.api.login;

/**
 * Receives the reports of the login layer: an event with its value, or a failure with its code
 * and message.
 */
public interface ReportListener {
    void dispatchReport(ReportData reportData);

    void onFailure(int errorCode, String errorMessage);
}
