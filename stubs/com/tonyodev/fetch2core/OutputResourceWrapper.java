// Stand-in for Fetch2's OutputResourceWrapper: where a download's bytes are written.
package com.tonyodev.fetch2core;

import java.io.IOException;

public abstract class OutputResourceWrapper {
  public abstract void write(byte[] bytes, int offset, int length) throws IOException;

  public abstract void setWriteOffset(long offset) throws IOException;

  public abstract void flush() throws IOException;

  public abstract void close() throws IOException;
}
