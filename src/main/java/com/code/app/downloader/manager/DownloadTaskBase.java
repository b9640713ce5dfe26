/*
 * Abstract class with no members, so it adds no state or behaviour to any subclass.
 */
package com.code.app.downloader.manager;

public abstract class DownloadTaskBase {
}
