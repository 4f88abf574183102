package com.garvitec.cyx.di.module;

import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
@SuppressWarnings("unchecked")
public final class AppMoudle_ProvideRetrofitHelperFactory implements Factory<RetrofitUtil> {
  private final AppMoudle module;

  public AppMoudle_ProvideRetrofitHelperFactory(AppMoudle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitUtil get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitUtil> create(AppMoudle module) {
    return new AppMoudle_ProvideRetrofitHelperFactory(module);
  }

  /** Proxies {@link AppMoudle#provideRetrofitHelper()}. */
  public static RetrofitUtil proxyProvideRetrofitHelper(AppMoudle instance) {
    return instance.provideRetrofitHelper();
  }
}
