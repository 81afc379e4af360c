package media.live.player.leb;

/**
 * Runnable that hands the player's shared PlayerStatistics object to the listener's onStatistics,
 * with the parent player as the source. It does nothing when no listener is set.
 */
public class StatsReportTask implements Runnable {
    public final LebPlayer player;

    public StatsReportTask(LebPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (LebPlayer.getListener(player) != null) {
            LebPlayer.getListener(player).onStatistics(LebPlayer.getParentPlayer(player), LebPlayer.getStatistics(player));
        }
    }
}
