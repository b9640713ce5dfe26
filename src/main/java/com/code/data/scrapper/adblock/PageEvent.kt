/*
 * Page events, each labelled with a callback title, which can be looked up from text.
 */
package com.code.data.scrapper.adblock

enum class PageEvent(val title: String) {

    GENERAL("onWebEvent"),

    DOM_LOADED("onDOMLoaded"),

    COMMIT_VISIBLE("onPageCommitVisible"),

    LOAD_RESOURCE("onLoadResource"),

    FINISHED_LOAD("onPageFinished");

    /**
     * Returning title lets fromString match on the callback title as well as on the enum name.
     */
    override fun toString(): String {
        return title
    }

    companion object {

        /**
         * Scans the entries case-insensitively, so "onpagefinished" and "finished_load" both give
         * FINISHED_LOAD, while unknown text gives null.
         */
        fun fromString(text: String): PageEvent? {
            for (type in PageEvent.entries) {
                if (type.toString().equals(text, ignoreCase = true) || type.name.equals(text, ignoreCase = true))
                    return type
            }
            return null
        }

    }

}
