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
public final class FragmentMoudle_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentMoudle module;

  public FragmentMoudle_ProvideActivityFactory(FragmentMoudle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentMoudle module) {
    return new FragmentMoudle_ProvideActivityFactory(module);
  }

  /** Proxies {@link FragmentMoudle#provideActivity()}. */
  public static Activity proxyProvideActivity(FragmentMoudle instance) {
    return instance.provideActivity();
  }
}
