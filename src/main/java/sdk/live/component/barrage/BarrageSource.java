package sdk.live.component.barrage;

/**
 * Told when the barrage switch is clicked.
 */
public interface BarrageSource {

    void onBarrageClick();
}
