// Stand-in for Fetch2's Func2: a callback given a result that may be null.
package com.tonyodev.fetch2core;

public interface Func2<R> {
  void call(R result);
}
