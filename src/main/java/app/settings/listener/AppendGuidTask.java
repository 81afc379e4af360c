package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;

public class AppendGuidTask implements Runnable {

    public final LoadGuidTask activity;
    public final String guid;

    public AppendGuidTask(LoadGuidTask activity, String guid) {
        this.activity = activity;
        this.guid = guid;
    }

    /**
     * Runs on the UI thread via LoadGuidTask. Each run appends one more "guid = ..." line to the
     * existing text.
     */
    @Override
    public void run() {
        StringBuilder stringBuilder = new StringBuilder(AboutActivity.getEggTextView(activity.activity).getText()).append("guid = " + guid + "\n");
        AboutActivity.getEggTextView(activity.activity).setText(stringBuilder);
    }
}
