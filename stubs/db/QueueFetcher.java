// Stand-in for a shrunk Cast framework (queue fetcher) internal that app/support/MultiActionHelper.java uses.
package db;

public class QueueFetcher {
}
