// Stand-in for a shrunk Play services tasks (job host) internal that app/support/TaggedHolder.java uses.
package app.jobs;

public class JobHost {
    public final Runner runner = new Runner();

    public static final class Runner {
        public app.tasks.PendingResult submit(Object call) {
            return new app.tasks.PendingResult();
        }
    }
}
