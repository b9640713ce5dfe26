/*
 * Creates a new RewardManager each time get is called. It pulls the context, AdManager, Gson,
 * AppAssets and Navigator from the five providers in that order and casts each one. Nothing here
 * keeps the result, so every call produces a separate manager with its own cached Reward.
 */
package com.code.app.view.main.reward;

import android.content.Context;

import com.quatera.lib.AdManager;
import com.code.app.data.DataProviderFactory;
import com.code.domain.logic.model.AppAssets;

import app.ui.list.Navigator;
import inject.InstanceProvider;

public final class RewardManagerFactory implements InstanceProvider {
   public final InstanceProvider contextProvider;
   public final InstanceProvider adManagerProvider;
   public final InstanceProvider gsonProvider;
   public final InstanceProvider assetsProvider;
   public final InstanceProvider navigatorProvider;

   /**
    * The navigator provider comes in as a DataProviderFactory and is stored as an
    * InstanceProvider; get casts what it returns to Navigator.
    */
   public RewardManagerFactory(InstanceProvider contextProvider, InstanceProvider adManagerProvider, InstanceProvider gsonProvider, InstanceProvider assetsProvider, DataProviderFactory navigatorProvider) {
      this.contextProvider = contextProvider;
      this.adManagerProvider = adManagerProvider;
      this.gsonProvider = gsonProvider;
      this.assetsProvider = assetsProvider;
      this.navigatorProvider = navigatorProvider;
   }

   @Override
   public final Object get() {
      // If a provider returns the wrong type, the cast throws ClassCastException before any
      // RewardManager is built.
      Context context = (Context)this.contextProvider.get();
      AdManager adManager = (AdManager)this.adManagerProvider.get();
      com.google.gson.Gson gson = (com.google.gson.Gson)this.gsonProvider.get();
      AppAssets assets = (AppAssets)this.assetsProvider.get();
      Navigator nav = (Navigator)this.navigatorProvider.get();
      return new RewardManager(context, adManager, gson, assets, nav);
   }
}
