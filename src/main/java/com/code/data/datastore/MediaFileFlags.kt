package com.code.data.datastore

import com.code.domain.app.model.MediaFile

/** MediaFile's YouTube flag (isYoutube) under the name the Pinterest task uses. */
var MediaFile.youtube: Boolean
    get() = isYoutube
    set(value) {
        isYoutube = value
    }

/** MediaFile's embedded flag (isEmbedded) under the name the Pinterest task uses. */
var MediaFile.embedded: Boolean
    get() = isEmbedded
    set(value) {
        isEmbedded = value
    }
