package com.code.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import remoteconfig.RemoteConfigBuilder;

/**
 * The remote config settings MainApplication applies at start: fetched values are kept for an hour
 * before a new fetch goes out.
 */
public final class RemoteConfigSettingsInit implements Function1<RemoteConfigBuilder, Unit> {
  public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

  /** One hour, in seconds. */
  public static final long MINIMUM_FETCH_INTERVAL_SECONDS = 60 * 60;

  private RemoteConfigSettingsInit() {
  }

  @Override
  public Unit invoke(RemoteConfigBuilder builder) {
    builder.setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_SECONDS);
    return Unit.INSTANCE;
  }
}
