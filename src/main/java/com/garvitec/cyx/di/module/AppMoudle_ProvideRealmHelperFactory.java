package com.garvitec.cyx.di.module;

import com.garvitec.cyx.component.db.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
@SuppressWarnings("unchecked")
public final class AppMoudle_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final AppMoudle module;

  public AppMoudle_ProvideRealmHelperFactory(AppMoudle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmHelper get() {
    return Preconditions.checkNotNull(
        module.provideRealmHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmHelper> create(AppMoudle module) {
    return new AppMoudle_ProvideRealmHelperFactory(module);
  }

  /** Proxies {@link AppMoudle#provideRealmHelper()}. */
  public static RealmHelper proxyProvideRealmHelper(AppMoudle instance) {
    return instance.provideRealmHelper();
  }
}
