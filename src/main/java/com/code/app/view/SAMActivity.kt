package com.code.app.view

import com.code.app.safhelper.StorageOperations

/**
 * An activity that hosts the storage-access helper: the folder pick it starts comes back to the
 * activity, which hands the result on to the attached helper.
 */
interface SAMActivity {
    fun attachStorageAccess(storageAccess: StorageOperations)
}
