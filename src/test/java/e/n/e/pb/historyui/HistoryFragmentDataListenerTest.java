/*
 * Checks HistoryFragmentDataListener's onLoadComplete flag against the fragment's list view. true
 * turns pull loading off and shows the footer's no-more hint. false turns pull loading back on,
 * hides that hint and shows the normal hint.
 */
package e.n.e.pb.historyui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Banned-user history (supervision): the list stops asking for pages once the server says there are no more. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentDataListenerTest {

    @Test
    public void lastPageSwitchesLoadMoreOffAndBackOn() {
        HistoryBannedFragment fragment = new HistoryBannedFragment();
        // The fragment is never attached; the list view is set directly so the listener has a view
        // to change.
        fragment.listView = new LiteLiveListView(RuntimeEnvironment.getApplication());
        HistoryFragmentDataListener listener = new HistoryFragmentDataListener(fragment);

        listener.onLoadComplete(true);
        assertFalse(fragment.listView.pullLoadEnabled);
        assertEquals(View.VISIBLE, fragment.listView.getFooterView().noMoreHintView.getVisibility());

        // The same list view is reused, so this checks that false undoes what true did.
        listener.onLoadComplete(false);
        assertTrue(fragment.listView.pullLoadEnabled);
        assertEquals(View.GONE, fragment.listView.getFooterView().noMoreHintView.getVisibility());
        assertEquals(View.VISIBLE, fragment.listView.getFooterView().hintView.getVisibility());
    }
}
