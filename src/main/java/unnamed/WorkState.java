package unnamed;

/**
 * The state of a WorkSpec.
 */
public enum WorkState {
    ENQUEUED
}
