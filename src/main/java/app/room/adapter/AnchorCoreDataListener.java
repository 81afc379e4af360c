package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;

import app.core.data.CoreDataItem;
import app.core.data.CoreDataListener;

import java.util.ArrayList;

public class AnchorCoreDataListener implements CoreDataListener {

    public final AnchorInfoModule owner;

    public AnchorCoreDataListener(AnchorInfoModule owner) {
        this.owner = owner;
    }

    @Override
    public void onCoreDataChanged(ArrayList<CoreDataItem> elements) {
        // Items are converted into header entries first; the component never receives the raw
        // CoreDataItem list.
        ArrayList coreDataHeadInfos = AnchorInfoModule.convertHeadList(owner, elements);
        AnchorInfoModule.getAnchorInfoComponentAlt(owner).updateCoreData(coreDataHeadInfos);
    }

}
