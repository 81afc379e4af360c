package app.coredata;

/**
 * One live metric of the room: its type, display name, value and whether it is shown.
 */
public class CoreDataItem {

    public int itemType;

    public String itemName;

    public long itemValue;

    public boolean visible;

    @Override
    public String toString() {
        return "CoreDataItem{itemType=" + itemType + ", itemName=" + itemName + ", itemValue=" + itemValue
                + ", visible=" + visible + "}";
    }
}
