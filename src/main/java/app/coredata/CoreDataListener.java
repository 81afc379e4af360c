package app.coredata;

import java.util.ArrayList;

/**
 * Told each non-empty metric update, pushed or fetched.
 */
public interface CoreDataListener {

    void onDataUpdate(ArrayList<CoreDataItem> items);
}
