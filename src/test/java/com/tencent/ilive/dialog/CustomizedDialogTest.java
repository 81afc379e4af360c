/*
 * Checks the confirm dialogs that DialogFactory builds, shown in a bare FragmentActivity. Title
 * and message land in their text views and unused views are gone. A tap on the right or left
 * button reports that button to its listener. The dialog from createDialog closes after the tap,
 * while the one from createDialogNotCancelable, with its last argument false, stays added.
 */
package com.tencent.ilive.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.videolivekaibo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.live.room.Finger;
import e.n.e.dialog.DialogFactory;

/** The live pages' confirm dialogs (DialogFactory): buttons run their action, then close it. */
@RunWith(RobolectricTestRunner.class)
public class CustomizedDialogTest {

    /**
     * Runs the show transaction at once and drains the main looper, so the dialog's view exists
     * when the caller looks up its children.
     */
    private static CustomizedDialog show(FragmentActivity activity, CustomizedDialog dialog) {
        FragmentManager fm = activity.getSupportFragmentManager();
        dialog.show(fm, "test");
        fm.executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void twoButtonDialogShowsTextsAndClosesAfterTheAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<CustomizedDialog.DialogBtn> clicks = new ArrayList<>();
        // Each listener records the button it is given; only the right button is tapped, so the
        // list must hold RIGHT alone.
        CustomizedDialog dialog = show(activity, DialogFactory.createDialog(activity, "Title", "Message",
                "Cancel", "OK", (d, btn) -> clicks.add(btn), (d, btn) -> clicks.add(btn)));

        View root = dialog.getView();
        assertEquals("Title", ((TextView) root.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Message", ((TextView) root.findViewById(R.id.dialog_msg_text)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.dialog_msg_text_without_title).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.dialog_middle_btn).getVisibility());
        assertFalse(dialog.isCancelable());

        Finger.tap(root.findViewById(R.id.dialog_right_btn));
        // Executes the transaction the tap queued, so isAdded reflects whether the dialog was
        // dismissed.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(List.of(CustomizedDialog.DialogBtn.RIGHT), clicks);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dialogWithoutTitleShowsMessageAloneAndNotCancelableOneStaysOpen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<CustomizedDialog.DialogBtn> clicks = new ArrayList<>();
        // An empty title should hide the title view and move the message into the without-title
        // view; the second listener is null because only the left button is tapped.
        CustomizedDialog dialog = show(activity, DialogFactory.createDialogNotCancelable(activity, "", "Only message",
                "No", "Yes", (d, btn) -> clicks.add(btn), null, false));

        View root = dialog.getView();
        assertEquals(View.GONE, root.findViewById(R.id.dialog_title).getVisibility());
        assertEquals("Only message",
                ((TextView) root.findViewById(R.id.dialog_msg_text_without_title)).getText().toString());

        Finger.tap(root.findViewById(R.id.dialog_left_btn));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(List.of(CustomizedDialog.DialogBtn.LEFT), clicks);
        // Still added after the action, unlike the dialog in the first test.
        assertTrue(dialog.isAdded());
    }
}
