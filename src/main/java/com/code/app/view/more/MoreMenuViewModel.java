/*
 * A list view model whose fetch and reload are empty, so it loads no list data itself.
 */
package com.code.app.view.more;

import app.ui.list.BaseListViewModel;

public final class MoreMenuViewModel extends BaseListViewModel {
    @Override // app.ui.list.BaseListViewModel
    public void fetch() {
    }

    @Override // app.ui.list.BaseListViewModel
    public void reload() {
    }
}
