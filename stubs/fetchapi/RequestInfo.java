// Stand-in for Fetch2's Request under the name FileCheckCallback uses (com.tonyodev.fetch2.Request implements it).
package fetchapi;

public interface RequestInfo {
  void setEnqueueMode(EnqueueMode mode);
}
