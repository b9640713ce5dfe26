package base;

import com.code.app.safhelper.StorageOperations;

/**
 * An activity that hands its activity results to the storage-access helper attached to it.
 */
public interface SafHelperHost {
    void setStorageOperations(StorageOperations operations);

    default void attachSafHelper(StorageOperations operations) {
        setStorageOperations(operations);
    }
}
