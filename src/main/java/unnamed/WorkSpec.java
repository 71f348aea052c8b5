/*
 * Holds the scheduling state of one unit of background work: its id, worker class, data,
 * constraints, backoff settings and timing fields. calculateNextRunTime picks among three cases.
 * It uses a backoff time for an enqueued spec with failed attempts, a period-based time when
 * intervalDuration is nonzero, and otherwise the last enqueue time plus initialDelay. The copy
 * constructor copies every field and builds new Data and Constraints objects from the source's.
 * equals and hashCode cover every field, while toString prints only the id.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkRequest;

public class WorkSpec {
    static {
        Logger.tagWithPrefix("WorkSpec");
    }

    public long backoffDelayDuration;

    public BackoffPolicy backoffPolicy;

    public Constraints constraints;

    /**
     * When this differs from intervalDuration, the first periodic run comes flexDuration earlier
     * than a full interval.
     */
    public long flexDuration;

    public String id;

    public Data output;

    public String inputMergerClassName;

    public long initialDelay;

    public Data input;

    public long intervalDuration;

    /**
     * A value of 0 means not yet enqueued, and calculateNextRunTime then uses the current time
     * instead.
     */
    public long lastEnqueueTime;

    public long periodCount;

    /**
     * A count above 0 on an ENQUEUED spec makes isBackedOff true.
     */
    public int runAttemptCount;

    public long scheduleRequestedAt;

    public WorkState state;

    public String workerClassName;

    /**
     * Pairs an id with a state. equals and hashCode both need id and state to be non-null.
     */
    public static class IdAndState {

        public String id;

        public WorkState state;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || IdAndState.class != obj.getClass()) {
                return false;
            }
            IdAndState idAndState = (IdAndState) obj;
            // state is compared by identity, as the enum check, and is tested before the id
            // string.
            if (this.state != idAndState.state) {
                return false;
            }
            return this.id.equals(idAndState.id);
        }

        public int hashCode() {
            return (this.id.hashCode() * 31) + this.state.hashCode();
        }
    }

    public WorkSpec(String id, String workerClassName) {
        this.state = WorkState.ENQUEUED;
        this.input = Data.EMPTY;
        this.output = Data.EMPTY;
        this.constraints = Constraints.NONE;
        this.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        this.backoffDelayDuration = WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS;
        this.scheduleRequestedAt = -1L;
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec workSpec) {
        this.id = workSpec.id;
        this.workerClassName = workSpec.workerClassName;
        this.state = workSpec.state;
        this.inputMergerClassName = workSpec.inputMergerClassName;
        this.input = new Data(workSpec.input);
        this.output = new Data(workSpec.output);
        this.initialDelay = workSpec.initialDelay;
        this.intervalDuration = workSpec.intervalDuration;
        this.flexDuration = workSpec.flexDuration;
        this.constraints = new Constraints(workSpec.constraints);
        this.runAttemptCount = workSpec.runAttemptCount;
        this.backoffPolicy = workSpec.backoffPolicy;
        this.backoffDelayDuration = workSpec.backoffDelayDuration;
        this.lastEnqueueTime = workSpec.lastEnqueueTime;
        this.periodCount = workSpec.periodCount;
        this.scheduleRequestedAt = workSpec.scheduleRequestedAt;
    }

    public long calculateNextRunTime() {
        if (isBackedOff()) {
            // With a 30000 ms base delay and runAttemptCount 3, LINEAR gives 90000 ms. Any other
            // policy gives scalb(30000, 2), which is 120000 ms.
            long delay = this.backoffPolicy == BackoffPolicy.LINEAR ? this.backoffDelayDuration * this.runAttemptCount : (long) Math.scalb(this.backoffDelayDuration, this.runAttemptCount - 1);
            // backoff delay is capped at five hours
            return this.lastEnqueueTime + Math.min(WorkRequest.MAX_BACKOFF_MILLIS, delay);
        }
        if (isPeriodic()) {
            long now = System.currentTimeMillis();
            long lastEnqueue = this.lastEnqueueTime;
            // For example, on a first run with a 15 minute interval and 5 minute flex, the result
            // is now + initialDelay + 10 minutes. Later runs fall at lastEnqueueTime + 15 minutes.
            long periodStart = lastEnqueue == 0 ? now + this.initialDelay : lastEnqueue;
            if (this.flexDuration != this.intervalDuration) {
                return periodStart + this.intervalDuration + (lastEnqueue == 0 ? -this.flexDuration : 0L);
            }
            // Without flex, a first run is due at now + initialDelay, and later runs at
            // lastEnqueueTime + intervalDuration.
            return periodStart + (lastEnqueue != 0 ? this.intervalDuration : 0L);
        }
        long lastEnqueue = this.lastEnqueueTime;
        // For one-off work, initialDelay is counted from the last enqueue, or from now if the spec
        // was never enqueued.
        return (lastEnqueue == 0 ? System.currentTimeMillis() : lastEnqueue) + this.initialDelay;
    }

    public boolean hasConstraints() {
        // This relies on Constraints.equals, so a new object equal to NONE still counts as having
        // no constraints.
        return !Constraints.NONE.equals(this.constraints);
    }

    public boolean isBackedOff() {
        return this.state == WorkState.ENQUEUED && this.runAttemptCount > 0;
    }

    public boolean isPeriodic() {
        return this.intervalDuration != 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WorkSpec.class != obj.getClass()) {
            return false;
        }
        WorkSpec workSpec = (WorkSpec) obj;
        if (this.initialDelay != workSpec.initialDelay) {
            return false;
        }
        if (this.intervalDuration != workSpec.intervalDuration) {
            return false;
        }
        if (this.flexDuration != workSpec.flexDuration) {
            return false;
        }
        if (this.runAttemptCount != workSpec.runAttemptCount) {
            return false;
        }
        if (this.backoffDelayDuration != workSpec.backoffDelayDuration) {
            return false;
        }
        if (this.lastEnqueueTime != workSpec.lastEnqueueTime) {
            return false;
        }
        if (this.periodCount != workSpec.periodCount) {
            return false;
        }
        if (this.scheduleRequestedAt != workSpec.scheduleRequestedAt) {
            return false;
        }
        if (!this.id.equals(workSpec.id)) {
            return false;
        }
        if (this.state != workSpec.state) {
            return false;
        }
        if (!this.workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }
        String mergerName = this.inputMergerClassName;
        // inputMergerClassName may be null on either side, so it is compared null-safely. The
        // other object fields are compared directly and must be non-null.
        if (mergerName == null ? workSpec.inputMergerClassName != null : !mergerName.equals(workSpec.inputMergerClassName)) {
            return false;
        }
        if (!this.input.equals(workSpec.input)) {
            return false;
        }
        if (!this.output.equals(workSpec.output)) {
            return false;
        }
        if (this.constraints.equals(workSpec.constraints)) {
            return this.backoffPolicy == workSpec.backoffPolicy;
        }
        return false;
    }

    public int hashCode() {
        // Every field is folded in with a factor of 31, which keeps the hash consistent with
        // equals. A null inputMergerClassName counts as 0.
        int hash = ((((this.id.hashCode() * 31) + this.state.hashCode()) * 31) + this.workerClassName.hashCode()) * 31;
        String mergerName = this.inputMergerClassName;
        int hash2 = ((((mergerName != null ? mergerName.hashCode() : 0) + hash) * 31) + this.input.hashCode()) * 31;
        int hash3 = (hash2 + this.output.hashCode()) * 31;
        long initial = this.initialDelay;
        long interval = this.intervalDuration;
        long flex = this.flexDuration;
        // Each long is folded to an int as x ^ (x >>> 32), in the same way as Long.hashCode.
        int hash4 = (((((((((((hash3 + ((int) (initial ^ (initial >>> 32)))) * 31) + ((int) (interval ^ (interval >>> 32)))) * 31) + ((int) ((flex >>> 32) ^ flex))) * 31) + this.constraints.hashCode()) * 31) + this.runAttemptCount) * 31) + this.backoffPolicy.hashCode()) * 31;
        long backoff = this.backoffDelayDuration;
        int hash5 = (hash4 + ((int) (backoff ^ (backoff >>> 32)))) * 31;
        long enqueue = this.lastEnqueueTime;
        long count = this.periodCount;
        long requested = this.scheduleRequestedAt;
        return ((((hash5 + ((int) (enqueue ^ (enqueue >>> 32)))) * 31) + ((int) (count ^ (count >>> 32)))) * 31) + ((int) (requested ^ (requested >>> 32)));
    }

    public String toString() {
        // Only the id is printed. For example, id "abc" gives "{WorkSpec: abc}".
        return "{WorkSpec: " + this.id + "}";
    }
}
