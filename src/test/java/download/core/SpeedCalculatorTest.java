package download.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job M6: a download's speed is the growth over one 500 ms gate, in bytes per second. */
public class SpeedCalculatorTest {

    @Test
    public void speedIsTheGrowthPerSecondAndUpdatesInsideTheGateAreDropped() {
        SpeedCalculator calculator = new SpeedCalculator(1000L);
        calculator.update(1500L);
        assertEquals(1000L, calculator.getSpeed());

        // inside the 500 ms gate: ignored, the speed stays
        calculator.update(9000L);
        assertEquals(1000L, calculator.getSpeed());

        // no growth after the gate zeroes the speed
        calculator.gate.lastTriggerMillis = 0;
        calculator.update(1200L);
        assertEquals(0L, calculator.getSpeed());
        assertEquals(1500L, calculator.lastValue);
    }
}
