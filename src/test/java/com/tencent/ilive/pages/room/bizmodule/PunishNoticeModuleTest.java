package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceInterface;
import com.tencent.videolivekaibo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testutil.Fakes;

/**
 * H5 (punishment notice): a strike that the violation service reports is shown to the anchor in a
 * one-button notice; an empty message shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PunishNoticeModuleTest {

    @Test
    public void strikeMessageIsShownInANotice() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object[]> strikes = new ArrayList<>();
        BootBizModules page = new BootBizModules() {
        };
        page.serviceManager.registerService(ViolationStrikeServiceInterface.class,
                Fakes.of(ViolationStrikeServiceInterface.class, strikes));
        PunishNoticeModule module = new PunishNoticeModule();
        module.attach(page, null);
        module.onCreate(activity);
        ViolationStrikeServiceInterface.ViolationStrikeListener listener =
                (ViolationStrikeServiceInterface.ViolationStrikeListener) Fakes.args(strikes, "addListener")[0];

        listener.onViolationStrike(null, "");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("supervise"));
        listener.onViolationStrike(null, "直播内容违规，请整改");
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("supervise");
        assertEquals("直播内容违规，请整改",
                ((TextView) notice.getView().findViewById(R.id.dialog_msg_text_without_title)).getText().toString());
    }
}
