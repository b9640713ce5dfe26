package com.code.app.view.base;

import lazyinject.LazyProvider;

/**
 * A screen fragment set up in two steps: setupUi (views, view model, adapters), then onLoadData.
 * vmFactory is the injected view-model factory provider.
 */
public abstract class BaseTabFragment extends BaseFragment {
    public LazyProvider vmFactory;

    public abstract void setupUi();

    public abstract void onLoadData();

    @Override
    public void initViewModel() {
        if (vmFactory == null) {
            vmFactory = factory;
        }
        setupUi();
    }

    @Override
    public void initListeners() {
        onLoadData();
    }
}
