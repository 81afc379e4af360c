/*
 * Click listener that hands the clicked view to ClickReporter and then calls onLeftClick on the
 * held CommonTitleActivity.
 */
package app.actionbar.ui;

import android.view.View;

import com.tencent.ilive.actionbar.CommonTitleActivity;
import app.report.click.ClickReporter;

/**
 * titlebar点击监听
 */

public class TitleBarThirdClickListener implements View.OnClickListener
{
    public final CommonTitleActivity activity;

    public TitleBarThirdClickListener(CommonTitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Reporting comes first; if it throws, onLeftClick is not reached.
        ClickReporter.instance().report(v);
        activity.onLeftClick();
    }
}
