/*
 * Holds one work spec id in a final field set at construction.
 */
package app.scheduler;

import support.WorkSpecId;

public final class WorkSpecHolder {
    public final WorkSpecId workSpec;

    public WorkSpecHolder(WorkSpecId workSpec) {
        this.workSpec = workSpec;
    }
}
