/*
 * Declares four callbacks, prepare, execute, finish and cancel, each taking nothing and returning
 * nothing.
 */
package ug;

public interface DownloadItemCompletedContentBinding {
    void prepare();
    void execute();
    void finish();
    void cancel();
}
