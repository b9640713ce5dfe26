// Stand-in for Fetch2's DefaultStorageResolver: plain paths and content/file URIs.
package com.tonyodev.fetch2core;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DefaultStorageResolver implements StorageResolver {
  private final Context context;
  private final String defaultTempDir;

  public DefaultStorageResolver(Context context, String defaultTempDir) {
    this.context = context;
    this.defaultTempDir = defaultTempDir;
  }

  public Context getContext() {
    return context;
  }

  private static File fileOf(String path) {
    return new File(path.startsWith("file:") ? Uri.parse(path).getPath() : path);
  }

  /** A random-access file for plain paths and file: URIs; content: URIs need a resolver that knows them. */
  @Override
  public OutputResourceWrapper getRequestOutputResourceWrapper(Downloader.ServerRequest request) {
    String path = request.getFile();
    // Content URIs throw here. Fetch2's own resolver opens them for writing through the
    // ContentResolver.
    if (path.startsWith("content:")) {
      throw new IllegalStateException("No output for " + path);
    }
    File file = fileOf(path);
    File parent = file.getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    try {
      RandomAccessFile out = new RandomAccessFile(file, "rw");
      return new OutputResourceWrapper() {
        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
          out.write(bytes, offset, length);
        }

        @Override
        public void setWriteOffset(long offset) throws IOException {
          out.seek(offset);
          // Fetch2's file output only seeks. This stub also cuts the file at the offset, so any
          // bytes past it are lost.
          if (out.length() > offset) {
            out.setLength(offset);
          }
        }

        @Override
        public void flush() {}

        @Override
        public void close() throws IOException {
          out.close();
        }
      };
    } catch (IOException e) {
      throw new IllegalStateException("Cannot open " + path, e);
    }
  }

  /** Makes the file and its folders; with increment a taken name gets " (1)", " (2)" ... */
  @Override
  public String createFile(String path, boolean increment) {
    if (path.startsWith("content:")) {
      return path;
    }
    File file = fileOf(path);
    if (increment && file.exists()) {
      String name = file.getName();
      int dot = name.lastIndexOf('.');
      String base = dot > 0 ? name.substring(0, dot) : name;
      String ext = dot > 0 ? name.substring(dot) : "";
      for (int i = 1; file.exists(); i++) {
        file = new File(file.getParentFile(), base + " (" + i + ")" + ext);
      }
    }
    File parent = file.getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    try {
      file.createNewFile();
    } catch (IOException ignored) {
      // the download reports the failure when it opens the file
    }
    return file.getAbsolutePath();
  }

  @Override
  public boolean fileExists(String path) {
    if (path.startsWith("content:")) {
      try {
        context.getContentResolver().openFileDescriptor(Uri.parse(path), "r").close();
        return true;
      } catch (Exception e) {
        return false;
      }
    }
    return fileOf(path).exists();
  }

  /** The size of what is there (a plain file); -1 when unknown (a content URI). */
  public long fileLength(String path) {
    return path.startsWith("content:") ? -1L : fileOf(path).length();
  }

  @Override
  public boolean deleteFile(String path) {
    if (path.startsWith("content:")) {
      try {
        return context.getContentResolver().delete(Uri.parse(path), null, null) > 0;
      } catch (Exception e) {
        return false;
      }
    }
    return fileOf(path).delete();
  }

  @Override
  public boolean renameFile(String oldPath, String newPath) {
    if (oldPath.startsWith("content:") || newPath.startsWith("content:")) {
      return false;
    }
    File target = fileOf(newPath);
    return !target.exists() && fileOf(oldPath).renameTo(target);
  }

  @Override
  public String getDirectoryForFileDownloaderTypeParallel(Downloader.ServerRequest request) {
    return defaultTempDir;
  }
}
