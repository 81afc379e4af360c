package com.tencent.kaibo.openlive.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Asks the multi-person link-mic module to show its panel.
 */
@SuppressLint("ParcelCreator")
public class MultiLinkMicShowDialogEvent implements ModuleEventInterface {
    /**
     * Which panel to show; handed to the dialog manager's showPanel.
     */
    public int type;

    public MultiLinkMicShowDialogEvent(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
