/*
 * Robolectric tests of WorkSpec scheduling and equality. calculateNextRunTime is checked for
 * backoff after failed attempts, for periodic work with and without a flex window, and for one-off
 * work. Each check uses either a fixed lastEnqueueTime or, when that is 0, a window around the
 * current clock. A copy made with the copy constructor equals the original until a field changes,
 * and IdAndState compares by id and state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.BackoffPolicy;
import androidx.work.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSpecTest {

    /**
     * Fixes lastEnqueueTime at 1000, so the expected run time is 1000 plus the backoff delay.
     */
    static WorkSpec backedOff(BackoffPolicy policy, int attempts) {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.backoffPolicy = policy;
        spec.runAttemptCount = attempts;
        spec.lastEnqueueTime = 1000;
        return spec;
    }

    @Test
    public void backoffIsLinearOrExponentialAndCappedAtFiveHours() {
        // The asserts imply a 30000 ms step: LINEAR gives 30000 × 3 = 90000, and EXPONENTIAL gives
        // 30000 × 2^(3−1) = 120000.
        assertEquals(1000 + 90000, backedOff(BackoffPolicy.LINEAR, 3).calculateNextRunTime());
        assertEquals(1000 + 120000, backedOff(BackoffPolicy.EXPONENTIAL, 3).calculateNextRunTime());
        // Both policies stop at 18000000 ms (five hours), which 20 exponential or 1000 linear
        // attempts would otherwise far exceed.
        assertEquals(1000 + 18000000, backedOff(BackoffPolicy.EXPONENTIAL, 20).calculateNextRunTime());
        assertEquals(1000 + 18000000, backedOff(BackoffPolicy.LINEAR, 1000).calculateNextRunTime());
    }

    /**
     * Checks that the next run time is the delay after the time it was asked at.
     */
    static void assertFromNow(long delay, WorkSpec spec) {
        long before = System.currentTimeMillis();
        long next = spec.calculateNextRunTime();
        long after = System.currentTimeMillis();
        // The clock moves during the call, so the result is bracketed by the readings taken before
        // and after it.
        assertTrue(before + delay <= next && next <= after + delay);
    }

    @Test
    public void periodicRunsComeOneIntervalAfterTheLastAndTheFirstWithinTheFlex() {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.intervalDuration = 900000;
        spec.flexDuration = 300000;
        // The first run with no lastEnqueueTime comes at now + initialDelay + interval − flex =
        // now + 605000.
        spec.initialDelay = 5000;
        assertTrue(spec.isPeriodic());
        assertFromNow(5000 + 900000 - 300000, spec);
        spec.lastEnqueueTime = 1000;
        // Once enqueued, the next run is lastEnqueueTime + interval, and the flex and initial
        // delay are ignored.
        assertEquals(1000 + 900000, spec.calculateNextRunTime());

        // A flex equal to the interval leaves no extra wait: 5000 + 900000 − 900000, so the first
        // run comes initialDelay after now.
        spec.flexDuration = 900000;
        assertEquals(1000 + 900000, spec.calculateNextRunTime());
        spec.lastEnqueueTime = 0;
        assertFromNow(5000, spec);
    }

    @Test
    public void oneOffWorkRunsItsDelayAfterTheLastEnqueueOrNow() {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.initialDelay = 7000;
        assertFalse(spec.isPeriodic());
        assertFromNow(7000, spec);
        spec.lastEnqueueTime = 1000;
        // The delay is counted from lastEnqueueTime: 1000 + 7000.
        assertEquals(8000, spec.calculateNextRunTime());
    }

    @Test
    public void aCopyIsEqualUntilAFieldChanges() {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.input = new Data.Builder().putString("key", "value").build();
        spec.inputMergerClassName = "Merger";
        spec.periodCount = 2;
        // A new spec has no constraints.
        assertFalse(spec.hasConstraints());

        WorkSpec copy = new WorkSpec(spec);
        // The copy equals the original and has the same hash, and changing periodCount or nulling
        // inputMergerClassName breaks that equality.
        assertEquals(spec, copy);
        assertEquals(spec.hashCode(), copy.hashCode());
        copy.periodCount = 3;
        assertNotEquals(spec, copy);
        copy.periodCount = 2;
        copy.inputMergerClassName = null;
        assertNotEquals(spec, copy);

        // IdAndState equality depends on id and state, so a different id makes two of them
        // unequal.
        WorkSpec.IdAndState first = new WorkSpec.IdAndState();
        first.id = "id";
        first.state = WorkState.ENQUEUED;
        WorkSpec.IdAndState second = new WorkSpec.IdAndState();
        second.id = "id";
        second.state = WorkState.ENQUEUED;
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        second.id = "other";
        assertNotEquals(first, second);
    }
}
