package app.ui.list;

/**
 * Holds a view model and an id that selects its behaviour; RefreshObserver passes 2.
 */
public final class ActionCallback {
    public final int classId;
    public final BaseListViewModel viewModel;

    public ActionCallback(BaseListViewModel viewModel, int id) {
        this.classId = id;
        this.viewModel = viewModel;
    }

    /**
     * The list reached its load-more row: id 2 asks the view model for the next page.
     */
    public final void onLoadMoreRequested() {
        if (classId == 2) viewModel.fetch();
    }
}
