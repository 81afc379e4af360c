/*
 * On roller step 1 only, it reapplies the owner's current data version with null data and then
 * refreshes the owner; every other step is ignored.
 */
package app.tab.cache;

public class ToggleStepHandler implements BaseRoller.ToggleStepListener {

    public final ManagerBase owner;

    public ToggleStepHandler(ManagerBase owner) {
        this.owner = owner;
    }

    @Override
    public void onStepChanged(int step) {
        if (step == 1) {
            long dataVersion = owner.getDataVersion();
            owner.applyData(null, dataVersion);
            ManagerBase.refresh(owner);
        }
    }
}
