package app.ui.list;

import v4.CountProvider;

import events.Listener;

/**
 * Holds a view model and an id that selects its behaviour; RefreshObserver passes 2.
 */
public final class ActionCallback
        implements CountProvider, Listener {
    public final int classId;
    public final BaseListViewModel viewModel;

    public ActionCallback(BaseListViewModel viewModel, int id) {
        this.classId = id;
        this.viewModel = viewModel;
    }
}
