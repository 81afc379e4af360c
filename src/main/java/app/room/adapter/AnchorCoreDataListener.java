/*
 * Bridges core data updates into AnchorInfoModule: each incoming batch is first converted by the
 * module into head items, which are then handed to its anchor info component.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;

import app.coredata.CoreDataItem;
import app.coredata.CoreDataListener;

import java.util.ArrayList;

public class AnchorCoreDataListener implements CoreDataListener {

    public final AnchorInfoModule owner;

    public AnchorCoreDataListener(AnchorInfoModule owner) {
        this.owner = owner;
    }

    @Override
    public void onDataUpdate(ArrayList<CoreDataItem> elements) {
        ArrayList coreDataHeadInfos = AnchorInfoModule.accessToHeadItems(owner, elements);
        AnchorInfoModule.accessAnchorInfoComponent(owner).updateCoreData(coreDataHeadInfos);
    }

}
