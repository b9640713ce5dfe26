package com.code.app.mediaplayer

/** Matches one registered listener by identity (for removing it from the controller's listeners). */
class ListenerRemovalPredicate(private val listener: Any) : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean = it === listener
}
