package com.code.app.safhelper;

/**
 * What SafHelperProvider hands out: the app's storage access (StorageOperations is one).
 */
public interface MediaSourceResolver {
}
