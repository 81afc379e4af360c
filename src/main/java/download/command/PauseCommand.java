/*
 * Queued command that pauses the download at one URL into a given state; execute runs a
 * PauseTaskRunnable on the executor from DownloadModule.
 */
package download.command;

import download.module.DownloadModule;
import app.video.base.lib.module.download.record.DownloadRecordManager;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

public class PauseCommand extends DownloadCommand {

    public String url;

    /**
     * The state to pause into. PauseTaskRunnable rejects it unless DownloadStateV2.isPausing
     * accepts it.
     */
    public DownloadStateV2 state;

    public PauseCommand(String url, DownloadStateV2 state, DownloadRecordManager callback) {
        super(callback);
        this.url = url;
        this.state = state;
    }

    public static DownloadStateV2 getState(PauseCommand cmd) {
        return cmd.state;
    }

    public static String getUrl(PauseCommand command) {
        return command.url;
    }

    public void execute() {
        DownloadModule.requireConfig().execute(new PauseTaskRunnable(this));
    }
}
