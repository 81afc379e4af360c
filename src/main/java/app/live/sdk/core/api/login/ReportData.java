package app.live.sdk.core.api.login;

/**
 * One report of the login layer: the event's name and its value (the event's parameters).
 */
public class ReportData {
    public String eventName;
    public String eventValue;
}
