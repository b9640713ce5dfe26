// Stand-in for Fetch2's DownloadBlock: one block of a download (this stand-in downloads each file as one block).
package com.tonyodev.fetch2core;

public interface DownloadBlock {
  int getDownloadId();

  int getBlockPosition();

  long getStartByte();

  long getEndByte();

  long getDownloadedBytes();

  int getProgress();
}
