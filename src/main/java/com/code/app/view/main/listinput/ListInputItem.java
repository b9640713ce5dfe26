/*
 * Immutable list entry holding a required title and an icon that the only constructor leaves null;
 * equality, hashing and the text form all cover both fields.
 */
package com.code.app.view.main.listinput;

import common.Preconditions;

public final class ListInputItem {
    public final String title;
    public final Integer icon;

    public ListInputItem(String str) {
        Preconditions.checkNotNullParameter(str, "title");
        this.title = str;
        this.icon = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListInputItem)) {
            return false;
        }
        ListInputItem listInputItem = (ListInputItem) obj;
        return Preconditions.areEqual(this.title, listInputItem.title) && Preconditions.areEqual(this.icon, listInputItem.icon);
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus the icon hash, with 0 for a null icon: title "a" gives 97 * 31
        // = 3007.
        int hashCode = this.title.hashCode() * 31;
        Integer num = this.icon;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // Title "a" prints as "ListInputItem(title=a, icon=null)".
        return "ListInputItem(title=" + this.title + ", icon=" + this.icon + ")";
    }
}
