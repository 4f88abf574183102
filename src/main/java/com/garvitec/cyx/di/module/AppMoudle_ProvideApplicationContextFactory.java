package com.garvitec.cyx.di.module;

import com.garvitec.cyx.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
@SuppressWarnings("unchecked")
public final class AppMoudle_ProvideApplicationContextFactory implements Factory<App> {
  private final AppMoudle module;

  public AppMoudle_ProvideApplicationContextFactory(AppMoudle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppMoudle module) {
    return new AppMoudle_ProvideApplicationContextFactory(module);
  }

  /** Proxies {@link AppMoudle#provideApplicationContext()}. */
  public static App proxyProvideApplicationContext(AppMoudle instance) {
    return instance.provideApplicationContext();
  }
}
