/*
 * Predicate that is true only for the very same StyledPlayerHolder instance, compared by reference
 * rather than equals.
 */
package com.code.app.mediaplayer

class ViewSwitcherMatchPredicate(private val playerViewSwitcher: StyledPlayerHolder) :
    (StyledPlayerHolder) -> Boolean {
    override fun invoke(it: StyledPlayerHolder): Boolean {
        return it === playerViewSwitcher
    }
}
