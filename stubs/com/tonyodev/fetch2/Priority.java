// Stand-in for Fetch2's Priority: higher priority downloads start first.
package com.tonyodev.fetch2;

public enum Priority {
  LOW,
  NORMAL,
  HIGH
}
