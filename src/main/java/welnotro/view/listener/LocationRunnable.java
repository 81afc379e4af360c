/*
 * When run, it reads the item's current x and y screen position into a local two-element array.
 */
package welnotro.view.listener;

public class LocationRunnable implements Runnable {
    public final RankItemView item;

    public LocationRunnable(RankItemView item) {
        this.item = item;
    }

    @Override
    public void run() {
        int[] locations = new int[2];
        item.getLocationOnScreen(locations);
    }
}
