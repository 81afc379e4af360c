/*
 * Click listener that hands the clicked view to ClickReporter and then asks the held
 * CommonTitleActivity to handle a back press.
 */
package app.actionbar.ui;

import android.view.View;

import com.tencent.ilive.actionbar.CommonTitleActivity;
import app.report.click.ClickReporter;

/**
 * titlebar点击监听
 */

public class TitleBarFirstClickListener implements View.OnClickListener
{
    public final CommonTitleActivity activity;

    public TitleBarFirstClickListener(CommonTitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Reporting comes first; if it throws, onBackPressedSafely is not reached.
        ClickReporter.instance().report(v);
        activity.onBackPressedSafely();
    }
}
