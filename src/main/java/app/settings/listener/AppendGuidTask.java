/*
 * Runs on the UI thread after LoadGuidTask has fetched the guid. It appends a "guid = <value>"
 * line to the AboutActivity egg text view and keeps the text already there.
 */
package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;

public class AppendGuidTask implements Runnable {

    public final LoadGuidTask loadTask;
    public final String guid;

    public AppendGuidTask(LoadGuidTask loadTask, String guid) {
        this.loadTask = loadTask;
        this.guid = guid;
    }

    @Override
    public void run() {
        StringBuilder stringBuilder = new StringBuilder(AboutActivity.getEggTextView(loadTask.activity).getText()).append("guid = " + guid + "\n");
        AboutActivity.getEggTextView(loadTask.activity).setText(stringBuilder);
    }
}
