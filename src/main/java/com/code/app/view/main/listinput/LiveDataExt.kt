package com.code.app.view.main.listinput

import androidx.lifecycle.MutableLiveData

/** setValue under the shrunk name the list code uses. */
fun <T> MutableLiveData<T>.i(value: T) {
    setValue(value)
}

/** postValue under the shrunk name the list code uses. */
fun <T> MutableLiveData<T>.j(value: T) {
    postValue(value)
}
