// Stand-in for a shrunk Fetch2 (FetchUtils request/slice helpers) internal that app/task/TaskRunner.java uses.
package util;

public class OmSdk {
    public static transfer.ServerRequest createRequest(Object download, long rangeStart, long rangeEnd, Object method, int segment, int kind) {
        return new transfer.ServerRequest();
    }

    public static String getSliceFilePath(int id, int position, Object directory) {
        return directory + "/" + id + "." + position + ".txt";
    }
}
