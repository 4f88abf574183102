package com.garvitec.cyx.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
@SuppressWarnings("unchecked")
public final class ActivityMoudle_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityMoudle module;

  public ActivityMoudle_ProvideActivityFactory(ActivityMoudle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityMoudle module) {
    return new ActivityMoudle_ProvideActivityFactory(module);
  }

  /** Proxies {@link ActivityMoudle#provideActivity()}. */
  public static Activity proxyProvideActivity(ActivityMoudle instance) {
    return instance.provideActivity();
  }
}
