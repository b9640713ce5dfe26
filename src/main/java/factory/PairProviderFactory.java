package factory;

import android.content.Context;

import app.interactor.GenericInteractor;
import app.interactor.ServiceInteractor;

import billing.ProductIds;

import com.code.data.utils.AppConfigHolder;
import com.pelteto.lib.IapManager;
import com.quatera.lib.AdSettings;

import config.AppConfigLoader;

import inject.InstanceProvider;

/**
 * Builds from two providers; kind picks the product: 0 the ad settings (billing state and the
 * reward manager), 1 the store's product list, 2 the service interactor, 3 the config holder.
 * Every get() builds a new object.
 */
public final class PairProviderFactory implements InstanceProvider<Object> {
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final int kind;

    public PairProviderFactory(InstanceProvider first, InstanceProvider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // The reward manager is handed on as its provider and resolved when first used.
                return new AdSettings((IapManager) first.get(), second);
            case 1:
                // The product ids are fixed by the store listing; neither input changes them.
                return new ProductIds();
            case 2:
                return new ServiceInteractor((Context) first.get(), (GenericInteractor) second.get());
            default:
                return new AppConfigHolder((Context) first.get(), (AppConfigLoader) second.get());
        }
    }
}
