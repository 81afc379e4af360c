/*
 * Declares, as signatures only, a component with calls named for progress, volume, pause, resume
 * and stop, plus string key-value lookup and access to a ReportService.
 */
package app.ui.accompany;

import app.live.api.report.ReportService;

public interface ReportingComponent {
    void setProgress(float progress);

    void setVolume(float volume);

    void pause();

    void putValue(String key, String value);

    ReportService getDataReporter();

    void reportPage(String str);

    String getTitle();

    String lookupValue(String str);

    void reset();

    void stop();

    void hide();

    void resume();

    void refresh();

    String getStatus();

    String getLabel(String str);
}
