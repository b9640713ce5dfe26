/*
 * An exception that carries an error code, which defaults to ERROR_CODE_GENERAL when the
 * no-argument constructor is used.
 */
package com.code.data.scrapper

class ContentParserException : Exception {
    private val errorCode : String

    constructor() : super() {
        errorCode = ERROR_CODE_GENERAL
    }

    constructor(msg: String, code: String) : super(msg) {
        errorCode = code
    }

    companion object {
        const val ERROR_STREAM_DELETED = "ERROR_STREAM_DELETED"
        /**
         * The constant's name and its value differ, so comparisons must use the value
         * "ERROR_STREAM_NOT_FOUND".
         */
        const val ERROR_STREAM_URL_NOT_FOUND = "ERROR_STREAM_NOT_FOUND"
        const val ERROR_STREAM_PROCESSING = "ERROR_STREAM_PROCESSING"
        const val ERROR_CODE_GENERAL = "ERROR_GENERAL"
    }
}
