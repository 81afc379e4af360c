/*
 * Self-rescheduling check that runs every two seconds and calls the listener's onFinish when the
 * like total has grown by at least 150 since the last run.
 */
package app.talvedex;

import app.common.TaskScheduler;

public class LikeReportTask implements Runnable {

    public final TalveDexService service;

    public LikeReportTask(TalveDexService service) {
        this.service = service;
    }

    @Override
    public void run() {
        //点赞增量达到150时通知监听者
        if (TalveDexService.getLikeCount(service) - TalveDexService.getReportedCount(service) >= 150) {
            if (TalveDexService.getListener(service) != null) {
                TalveDexService.getListener(service).onFinish();
            }
        }

        //更新上报点赞总量
        //设置为当前收到的总点赞数
        TalveDexService.setReportedCount(service, TalveDexService.getLikeCount(service));

        //每次定时延时两秒钟
        TaskScheduler.postDelayed(service, service.reportTask, 2000);
    }

}
