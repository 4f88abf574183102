package com.garvitec.cyx.di.component;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.di.module.FragmentMoudle;
import com.garvitec.cyx.di.module.FragmentMoudle_ProvideActivityFactory;
import com.garvitec.cyx.mvc.fragment.FragmentCenter;
import com.garvitec.cyx.mvc.fragment.FragmentCenter_MembersInjector;
import com.garvitec.cyx.mvc.fragment.FragmentDisc;
import com.garvitec.cyx.mvc.fragment.FragmentDisc_MembersInjector;
import com.garvitec.cyx.mvc.fragment.FragmentHome;
import com.garvitec.cyx.mvc.fragment.FragmentHome_MembersInjector;
import com.garvitec.cyx.mvc.fragment.FragmentSearch;
import com.garvitec.cyx.mvc.fragment.FragmentSearch_MembersInjector;
import com.garvitec.cyx.mvc.fragment.FragmentType;
import com.garvitec.cyx.mvc.fragment.FragmentType_MembersInjector;
import com.garvitec.cyx.mvc.fragment.TabFragment;
import com.garvitec.cyx.mvc.fragment.TabOtherFragment;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.person.CenterPerson;
import com.garvitec.cyx.mvc.presenter.person.CenterPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.HomePagePerson;
import com.garvitec.cyx.mvc.presenter.person.HomePagePerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.SSearchPerson;
import com.garvitec.cyx.mvc.presenter.person.SSearchPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.TypePerson;
import com.garvitec.cyx.mvc.presenter.person.TypePerson_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<RetrofitUtil> getRetrofitUtilProvider;

  private Provider<RealmHelper> getRealmHelperProvider;

  private Provider<HomePagePerson> homePagePersonProvider;

  private MembersInjector<FragmentHome> fragmentHomeMembersInjector;

  private Provider<ProductPerson> productPersonProvider;

  private MembersInjector<FragmentDisc> fragmentDiscMembersInjector;

  private Provider<TypePerson> typePersonProvider;

  private MembersInjector<FragmentType> fragmentTypeMembersInjector;

  private Provider<SSearchPerson> sSearchPersonProvider;

  private MembersInjector<FragmentSearch> fragmentSearchMembersInjector;

  private Provider<CenterPerson> centerPersonProvider;

  private MembersInjector<FragmentCenter> fragmentCenterMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(FragmentMoudle_ProvideActivityFactory.create(builder.fragmentMoudle));

    this.getRetrofitUtilProvider =
        new Factory<RetrofitUtil>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitUtil get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRealmHelperProvider =
        new Factory<RealmHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RealmHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getRealmHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.homePagePersonProvider =
        HomePagePerson_Factory.create(
            MembersInjectors.<HomePagePerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.fragmentHomeMembersInjector =
        FragmentHome_MembersInjector.create(homePagePersonProvider);

    this.productPersonProvider =
        ProductPerson_Factory.create(
            MembersInjectors.<ProductPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.fragmentDiscMembersInjector =
        FragmentDisc_MembersInjector.create(productPersonProvider);

    this.typePersonProvider =
        TypePerson_Factory.create(
            MembersInjectors.<TypePerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.fragmentTypeMembersInjector =
        FragmentType_MembersInjector.create(typePersonProvider);

    this.sSearchPersonProvider =
        SSearchPerson_Factory.create(
            MembersInjectors.<SSearchPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.fragmentSearchMembersInjector =
        FragmentSearch_MembersInjector.create(sSearchPersonProvider);

    this.centerPersonProvider =
        CenterPerson_Factory.create(
            MembersInjectors.<CenterPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.fragmentCenterMembersInjector =
        FragmentCenter_MembersInjector.create(centerPersonProvider);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(FragmentHome fragment) {
    fragmentHomeMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentDisc fragment) {
    fragmentDiscMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentType fragment) {
    fragmentTypeMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentSearch fragment) {
    fragmentSearchMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentCenter fragment) {
    fragmentCenterMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TabFragment fragment) {
    MembersInjectors.<TabFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(TabOtherFragment fragment) {
    MembersInjectors.<TabOtherFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private FragmentMoudle fragmentMoudle;

    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      if (fragmentMoudle == null) {
        throw new IllegalStateException(FragmentMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentMoudle(FragmentMoudle fragmentMoudle) {
      this.fragmentMoudle = Preconditions.checkNotNull(fragmentMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
