// Stand-in for a shrunk Firebase internal that app/task/TaskRunner.java uses: a holder of one value (FirebaseMessaging.l).
package common;

public final class ValueHolder {
  public volatile Object value;
}
