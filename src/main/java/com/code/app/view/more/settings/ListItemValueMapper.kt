/*
 * Maps a list item to its title so items can be joined into stored text.
 */
package com.code.app.view.more.settings

import com.code.app.view.main.listinput.ListInputItem

object ListItemValueMapper : (ListInputItem) -> String {

    override fun invoke(value: ListInputItem): String = value.title
}
