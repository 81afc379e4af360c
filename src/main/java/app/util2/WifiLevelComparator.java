package app.util2;

import android.net.wifi.ScanResult;

import java.util.Comparator;

public class WifiLevelComparator implements Comparator {

    /**
     * Ascending by level in dBm, where higher is stronger, so the strongest result ends up last
     * after sorting.
     */
    public int compareLevel(ScanResult lhs, ScanResult rhs) {
        int left = lhs.level;
        int right = rhs.level;
        return left - right;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareLevel((ScanResult)lhs, (ScanResult)rhs);
    }
}
