/*
 * Declares data-access operations for work specs: updating state, schedule time, output and last
 * enqueue time by id, inserting and deleting specs, and querying specs, ids, tags, inputs, run
 * attempts, period counts and totals.
 */
package unnamed;

import androidx.work.Data;

import java.util.List;

public interface BioDao {

    /**
     * The ids are varargs, so one call can move several specs to the same state.
     */
    int updateState(WorkState state, String... ids);

    int updateScheduleRequestedAt(String id, long scheduleRequestedAt);

    List<WorkSpec.IdAndState> getWorkSpecIdAndStatesForName(String name);

    /**
     * maxLimit caps how many eligible specs one call returns.
     */
    List<WorkSpec> getEligibleWorkSpecs(int maxLimit);

    void delete(String id);

    void insertWorkSpec(WorkSpec workSpec);

    List<WorkSpec> getAllWorkSpecs();

    void setOutput(String id, Data output);

    List<WorkSpec> getRunningWork();

    List<String> getAllWorkSpecIds();

    List<String> getWorkSpecIdsWithName(String name);

    WorkState getState(String id);

    WorkSpec getWorkSpec(String id);

    int getRunAttemptCount(String id);

    List<String> getTagsForWorkSpecId(String id);

    List<Data> getInputs(String id);

    int getPeriodCount(String id);

    void setLastEnqueueTime(String id, long lastEnqueueTime);

    int countWorkSpecs();

}
