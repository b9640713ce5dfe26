package storage;

import base.SafHelperHost;

/**
 * An activity that hands its results to the storage-access helper it was given (see SafHelperHost).
 */
public interface StorageOperationsHost extends SafHelperHost {
}
