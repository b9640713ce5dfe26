package storage;

import com.code.app.safhelper.StorageOperations;

/**
 * An activity that hands its results to the storage-access helper it was given.
 */
public interface StorageOperationsHost {
    void setStorageOperations(StorageOperations operations);
}
