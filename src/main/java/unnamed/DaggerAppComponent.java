/*
 * Wires the app's activities and fragments to their dependencies with Dagger's Android injection.
 * Each activity type has a builder, which must be seeded with the activity before build, and an
 * implementation whose inject method fills the activity's fields. Activity components that host
 * fragments keep one provider per fragment type, each returning a fresh fragment builder, and
 * expose them through a class-keyed map to a DispatchingAndroidInjector that is handed to the
 * activity. Fragment components are inner classes of their activity component, so they can read
 * its fields. Presenters are wrapped in DoubleCheck, so each component instance creates its
 * presenter once, and shared values come from getters that receive the outer DaggerAppComponent
 * instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.views.clip.activity.ClipListActivity;
import vn.brivinia.mytv.views.clip.fragment.ClipListFragment;
import vn.brivinia.mytv.views.clip.presenter.ClipListPresenter;
import vn.brivinia.mytv.views.promotion.PromotionActivity;
import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity;
import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity;
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyEmailSuccessFragment;
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyInfoInputDataFragment;
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyInfoInputOtpFragment;
import vn.brivinia.mytv.views.support.newlayout.activity.DeviceDetailActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.ChangePasswordFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.DeviceDetailFragment;
import vn.brivinia.mytv.views.support.newlayout.presenter.AccountUpdateInfoInputDataPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.AccountUpdateVerifyInfoInputOtpPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.ChangePasswordPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.DeviceDetailPresenter;

/**
 * Every nested builder and component is an inner class, so each is tied to one DaggerAppComponent
 * instance, which it passes as DaggerAppComponent.this into the shared getters such as
 * getConnectivityProvider and getDeviceRepo.
 */
public final class DaggerAppComponent implements AppComponent {
  public NetworkModule networkModule;

  public RepoProvider appModule;

  public Provider<LiveStreamDetailActivitySubcomponent.Builder>
      detailBuilderProvider;

  public Provider<ClipDetailActivitySubcomponent.Builder>
      channelListBuilderProvider;

  public Provider<MovieDetailActivitySubcomponent.Builder>
      liveStreamBuilderProvider;

  public Provider<MovieSearchActivitySubcomponent.Builder>
      tvodBuilderProvider;

  public Provider<SupportActivitySubcomponent.Builder>
      supportBuilderProvider;

  /**
   * Holds the PromotionActivity between seedInstance and build; the activity must be seeded first,
   * or build fails.
   */
  public final class PromotionActivitySubcomponentBuilder
      extends PromotionActivitySubcomponent.Builder {
    public PromotionActivity activity;

    @Override
    public PromotionActivitySubcomponent build() {
      // Guards the required seed: a builder that was never seeded throws IllegalStateException
      // whose message is the activity's canonical class name followed by " must be set".
      if (activity == null) {
        throw new IllegalStateException(PromotionActivity.class.getCanonicalName()
            + " must be set");
      }
      return new PromotionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromotionActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so this field is never set
      // to null and the check in build only catches a builder that was never seeded.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injecting a PromotionActivity needs nothing from the builder, so this component keeps no state
   * and each inject works only through the outer component's getters.
   */
  public final class PromotionActivitySubcomponentImpl
      implements PromotionActivitySubcomponent {

    public PromotionActivitySubcomponentImpl(PromotionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    /**
     * Both maps are empty, so the injector handed to the activity has no factory for any fragment
     * class; a new DispatchingAndroidInjector is built on every call.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * Sets the fragment injector first and then the IPref obtained from the outer component; the
     * same instance is returned so calls can be chained, though inject ignores it.
     */
    public final PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  /**
   * Same seeding contract as the other activity builders: call seedInstance with a non-null
   * ClipListActivity, then build, whose component reads builder.activity inside initialize.
   */
  public final class ClipListActivitySubcomponentBuilder
      extends ClipListActivitySubcomponent.Builder {
    public ClipListActivity activity;

    @Override
    public ClipListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ClipListActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ClipListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClipListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Component for one ClipListActivity: initialize turns the seeded activity into providers,
   * builds a HelperFactory and a cached ActivityPresenter, and its inner fragment component reuses
   * that HelperFactory for ClipListFragment.
   */
  public final class ClipListActivitySubcomponentImpl
      implements ClipListActivitySubcomponent {
    /**
     * Wraps builder.activity, which build has already checked for null; get returns that same
     * activity object each time.
     */
    public Provider<ClipListActivity> activityProvider;

    /**
     * The seeded activity itself, passed through a raw cast so the ActivityPresenter factory
     * receives it as the BaseActivityPresenter.
     */
    public Provider<BaseActivityPresenter> basePresenterProvider;

    /**
     * Built once per activity component; the inner ClipListFragmentSubcomponentImpl also reads
     * this field, so it must be set before any fragment component is built.
     */
    public HelperFactory presenterFactory;

    /**
     * Cached by DoubleCheck: the first get creates the presenter and later gets return it, so
     * repeated inject calls on this component share one presenter.
     */
    public Provider<ActivityPresenter>
      bindLoginActivityPresenterProvider;

    /**
     * Returns a new ClipListFragmentSubcomponentBuilder on every get, so two fragment injections
     * never share one builder or its seeded fragment.
     */
    public Provider<ClipListFragmentSubcomponent.Builder>
      clipListFragmentSubcomponentBuilderProvider;

    /**
     * The raw cast is needed because Java generics do not treat a Provider of the builder type as
     * a Provider of AndroidInjector.Factory, which the map's value type requires.
     */
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // Only ClipListFragment is mapped; any other fragment class hosted by this activity finds no
      // factory in the resulting injector.
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              ClipListFragment.class, (Provider) clipListFragmentSubcomponentBuilderProvider);
    }

    /**
     * Built anew on each call from the class-keyed map and an empty string-keyed map, so fragment
     * lookups go by class only.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              fragmentInjectorMap(),
              Collections.emptyMap());
    }

    public ClipListActivitySubcomponentImpl(ClipListActivitySubcomponentBuilder builder) {
      // initialize must run here, before inject or fragmentInjectorMap can read the provider
      // fields, which stay null until it does.
      initialize(builder);
    }

    @Override
    public void inject(ClipListActivity activity) {
      injectClipListActivity(activity);
    }

    /**
     * Order matters: activityProvider comes before basePresenterProvider, and presenterFactory
     * before bindLoginActivityPresenterProvider, because each later step captures the earlier
     * field's value when it runs; swapping them would pass null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ClipListActivitySubcomponentBuilder builder) {
      this.clipListFragmentSubcomponentBuilderProvider = new Provider<ClipListFragmentSubcomponent.Builder>() {
        @Override
        public ClipListFragmentSubcomponent.Builder get() {
          return new ClipListFragmentSubcomponentBuilder();
        }
      };
      this.activityProvider =
          InstanceFactory.create(builder.activity);
      this.basePresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      // Built from three component-level getters and kept in a field so the fragment component
      // below can hand the same HelperFactory to its ClipListPresenter.
      this.presenterFactory = HelperFactory.create(getDeviceRepo(DaggerAppComponent.this), getRequestParamProvider(DaggerAppComponent.this), getConnectivityProvider(DaggerAppComponent.this));
      // The ActivityPresenter takes the base presenter, the component's getters and
      // presenterFactory; DoubleCheck defers building it until the first get.
      this.bindLoginActivityPresenterProvider =
          DoubleCheck.provider(ActivityPresenterFactory.create((Provider) basePresenterProvider, getConnectivityProvider(DaggerAppComponent.this), getSessionProvider(DaggerAppComponent.this),
                  getMovieRepo(DaggerAppComponent.this), getLogRepo(DaggerAppComponent.this), getTvodRepo(DaggerAppComponent.this), getPaymentRepo(DaggerAppComponent.this), getSupportRepo(DaggerAppComponent.this),
                  getVideo4KRepo(DaggerAppComponent.this), getBlueSeaRepo(DaggerAppComponent.this), getLiveStreamRepo(DaggerAppComponent.this), presenterFactory));

    }

    /**
     * Sets the fragment injector, the IPref and the cached presenter; each call builds a new
     * DispatchingAndroidInjector but reuses the same presenter instance.
     */
    public final ClipListActivity injectClipListActivity(ClipListActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
      PresenterInjector.injectIPresenter(instance, bindLoginActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Inner to the activity component, so the ClipListFragmentSubcomponentImpl it builds can read
     * that component's presenterFactory.
     */
    public final class ClipListFragmentSubcomponentBuilder
            extends ClipListFragmentSubcomponent.Builder {
      public ClipListFragment fragment;

      @Override
      public ClipListFragmentSubcomponent build() {
        // A builder taken from the provider but never seeded fails here with the fragment's
        // canonical class name plus " must be set".
        if (fragment == null) {
          throw new IllegalStateException(ClipListFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new ClipListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClipListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment component whose presenter is cached only within this instance; each build
     * creates a new instance and so a new ClipListPresenter.
     */
    public final class ClipListFragmentSubcomponentImpl
            implements ClipListFragmentSubcomponent {
      public Provider<ClipListFragment> fragmentProvider;

      /**
       * The seeded fragment itself, passed as the ClipListView through a raw cast.
       */
      public Provider<ClipListView> clipListViewBaseViewProvider;

      public Provider<ClipListPresenter> clipListPresenterProvider;

      public ClipListFragmentSubcomponentImpl(ClipListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ClipListFragment fragment) {
        injectClipListFragment(fragment);
      }

      /**
       * Builds providers in dependency order: the fragment, then the view over it, then the cached
       * presenter, which also takes getBlueSeaRepo and the outer activity component's
       * presenterFactory.
       */
      @SuppressWarnings("unchecked")
      public final void initialize(final ClipListFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.clipListViewBaseViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.clipListPresenterProvider = DoubleCheck.provider(ClipListPresenterFactory.create(clipListViewBaseViewProvider, getBlueSeaRepo(DaggerAppComponent.this),
                presenterFactory));
      }

      /**
       * Sets the IPref and then the presenter; the first get here creates the ClipListPresenter,
       * and a later inject on the same component receives that same object.
       */
      public final ClipListFragment injectClipListFragment(ClipListFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
        FragmentPresenterInjector.injectPresenter(instance, clipListPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Same seeding contract as the other activity builders, for AccountUpdateVerifyInfoActivity.
   */
  public final class AccountUpdateVerifyInfoActivitySubcomponentBuilder
      extends AccountUpdateVerifyInfoActivitySubcomponent.Builder {
    public AccountUpdateVerifyInfoActivity activity;

    @Override
    public AccountUpdateVerifyInfoActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AccountUpdateVerifyInfoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new AccountUpdateVerifyInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountUpdateVerifyInfoActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Hosts three fragment types; unlike the clip list component it keeps no presenter or
   * HelperFactory of its own, so each fragment component below builds its own HelperFactory.
   */
  public final class AccountUpdateVerifyInfoActivitySubcomponentImpl
      implements AccountUpdateVerifyInfoActivitySubcomponent {
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // The 3 is the expected entry count and only sizes the map; each fragment class maps to the
      // provider of its own builder, and a class absent from the map finds no factory.
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
              .put(AccountUpdateVerifyInfoInputDataFragment.class, (Provider) inputDataFragmentSubcomponentBuilderProvider)
              .put(AccountUpdateVerifyEmailSuccessFragment.class, (Provider) emailSuccessFragmentSubcomponentBuilderProvider)
              .put(AccountUpdateVerifyInfoInputOtpFragment.class, (Provider) inputOtpFragmentSubcomponentBuilderProvider)
              .build();
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              fragmentInjectorMap(),
              Collections.emptyMap());
    }

    /**
     * initialize sets the three builder providers that fragmentInjectorMap reads, so it must
     * finish before inject can be called.
     */
    public AccountUpdateVerifyInfoActivitySubcomponentImpl(AccountUpdateVerifyInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AccountUpdateVerifyInfoActivity activity) {
      injectAccountUpdateVerifyInfoActivity(activity);
    }

    /**
     * Each provider returns a new builder per get; the builders are inner classes, so the fragment
     * components they build belong to this activity component.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AccountUpdateVerifyInfoActivitySubcomponentBuilder builder) {
      this.inputDataFragmentSubcomponentBuilderProvider = new Provider<AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder>() {
        @Override
        public AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder get() {
          return new AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder();
        }
      };
      this.emailSuccessFragmentSubcomponentBuilderProvider = new Provider<AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder>() {
        @Override
        public AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder get() {
          return new AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder();
        }
      };
      this.inputOtpFragmentSubcomponentBuilderProvider = new Provider<AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder>() {
        @Override
        public AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder get() {
          return new AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Injects only the fragment injector and the IPref; this activity receives no presenter from
     * this component.
     */
    public final AccountUpdateVerifyInfoActivity injectAccountUpdateVerifyInfoActivity(AccountUpdateVerifyInfoActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Declared below the methods that use it, which Java allows; set in initialize and read by
     * fragmentInjectorMap on every call.
     */
    public Provider<AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder> inputDataFragmentSubcomponentBuilderProvider;

    public Provider<AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder> emailSuccessFragmentSubcomponentBuilderProvider;

    public Provider<AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder> inputOtpFragmentSubcomponentBuilderProvider;

    /**
     * Seeds one AccountUpdateVerifyInfoInputDataFragment; build throws IllegalStateException if
     * seedInstance was never called.
     */
    public final class AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder
            extends AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder {
      public AccountUpdateVerifyInfoInputDataFragment fragment;

      @Override
      public AccountUpdateVerifyInfoInputDataFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AccountUpdateVerifyInfoInputDataFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new AccountUpdateVerifyInfoInputDataFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountUpdateVerifyInfoInputDataFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Seeds one AccountUpdateVerifyEmailSuccessFragment under the same seed-then-build contract.
     */
    public final class AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder
            extends AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder {
      public AccountUpdateVerifyEmailSuccessFragment fragment;

      @Override
      public AccountUpdateVerifyEmailSuccessFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AccountUpdateVerifyEmailSuccessFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new AccountUpdateVerifyEmailSuccessFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountUpdateVerifyEmailSuccessFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Component for one input-data fragment: the fragment becomes a SuccessView2 through a raw
     * cast, and the cached AccountUpdateInfoInputDataPresenter is built from that view and a
     * HelperFactory created here.
     */
    public final class AccountUpdateVerifyInfoInputDataFragmentSubcomponentImpl
            implements AccountUpdateVerifyInfoInputDataFragmentSubcomponent {
      public Provider<AccountUpdateVerifyInfoInputDataFragment> fragmentProvider;

      public Provider<SuccessView2> thisFragmentProvider;

      /**
       * Created per fragment component from the same three getters the clip list activity uses, so
       * the fragments of this activity do not share one HelperFactory.
       */
      public HelperFactory presenterFactory;

      public Provider<AccountUpdateInfoInputDataPresenter> bindLoginPresenterProvider;

      public AccountUpdateVerifyInfoInputDataFragmentSubcomponentImpl(AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AccountUpdateVerifyInfoInputDataFragment fragment) {
        injectInputDataFragment(fragment);
      }

      /**
       * fragmentProvider, thisFragmentProvider and presenterFactory must all be set before the
       * presenter factory call, which receives the latter two as arguments.
       */
      @SuppressWarnings("unchecked")
      public final void initialize(final AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterFactory = HelperFactory.create(getDeviceRepo(DaggerAppComponent.this), getRequestParamProvider(DaggerAppComponent.this), getConnectivityProvider(DaggerAppComponent.this));
        this.bindLoginPresenterProvider = DoubleCheck.provider(AccountUpdateInfoInputDataPresenterFactory.create(thisFragmentProvider, presenterFactory));
      }

      /**
       * The first presenter get creates the presenter for this component; a second inject on the
       * same component reuses it.
       */
      public final AccountUpdateVerifyInfoInputDataFragment injectInputDataFragment(AccountUpdateVerifyInfoInputDataFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
        FragmentPresenterInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Wired like the input-data component, and it also receives an
     * AccountUpdateInfoInputDataPresenter built from this fragment as a SuccessView2.
     */
    public final class AccountUpdateVerifyEmailSuccessFragmentSubcomponentImpl
            implements AccountUpdateVerifyEmailSuccessFragmentSubcomponent {
      public Provider<AccountUpdateVerifyEmailSuccessFragment> fragmentProvider;

      public Provider<SuccessView2> thisFragmentProvider;

      public HelperFactory presenterFactory;

      public Provider<AccountUpdateInfoInputDataPresenter> bindLoginPresenterProvider;

      public AccountUpdateVerifyEmailSuccessFragmentSubcomponentImpl(AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AccountUpdateVerifyEmailSuccessFragment fragment) {
        injectEmailSuccessFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // A separate HelperFactory from the one in the input-data component, since each component
        // instance creates its own here.
        this.presenterFactory = HelperFactory.create(getDeviceRepo(DaggerAppComponent.this), getRequestParamProvider(DaggerAppComponent.this), getConnectivityProvider(DaggerAppComponent.this));
        this.bindLoginPresenterProvider = DoubleCheck.provider(AccountUpdateInfoInputDataPresenterFactory.create(thisFragmentProvider, presenterFactory));
      }

      public final AccountUpdateVerifyEmailSuccessFragment injectEmailSuccessFragment(AccountUpdateVerifyEmailSuccessFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
        FragmentPresenterInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Seeds one AccountUpdateVerifyInfoInputOtpFragment under the same seed-then-build contract.
     */
    public final class AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder
            extends AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder {
      public AccountUpdateVerifyInfoInputOtpFragment fragment;

      @Override
      public AccountUpdateVerifyInfoInputOtpFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AccountUpdateVerifyInfoInputOtpFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new AccountUpdateVerifyInfoInputOtpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountUpdateVerifyInfoInputOtpFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Component for one OTP fragment: the fragment is exposed as a RepoViewHolder rather than a
     * SuccessView2, and it gets a cached AccountUpdateVerifyInfoInputOtpPresenter.
     */
    public final class AccountUpdateVerifyInfoInputOtpFragmentSubcomponentImpl
            implements AccountUpdateVerifyInfoInputOtpFragmentSubcomponent {
      public Provider<AccountUpdateVerifyInfoInputOtpFragment> fragmentProvider;

      /**
       * The seeded fragment, reached through a raw cast as the RepoViewHolder that the OTP
       * presenter factory takes.
       */
      public Provider<RepoViewHolder> thisFragmentProvider;

      public HelperFactory presenterFactory;

      public Provider<AccountUpdateVerifyInfoInputOtpPresenter> bindLoginPresenterProvider;

      public AccountUpdateVerifyInfoInputOtpFragmentSubcomponentImpl(AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AccountUpdateVerifyInfoInputOtpFragment fragment) {
        injectOtpFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterFactory = HelperFactory.create(getDeviceRepo(DaggerAppComponent.this), getRequestParamProvider(DaggerAppComponent.this), getConnectivityProvider(DaggerAppComponent.this));
        this.bindLoginPresenterProvider = DoubleCheck.provider(AccountUpdateVerifyInfoInputOtpPresenterFactory.create(thisFragmentProvider, presenterFactory));
      }

      /**
       * Sets the IPref, then the presenter, which is created on this component's first get and
       * reused afterwards.
       */
      public final AccountUpdateVerifyInfoInputOtpFragment injectOtpFragment(AccountUpdateVerifyInfoInputOtpFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
        FragmentPresenterInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Same seeding contract as the other activity builders, for DeviceDetailActivity.
   */
  public final class DeviceDetailActivitySubcomponentBuilder
      extends DeviceDetailActivitySubcomponent.Builder {
    public DeviceDetailActivity activity;

    @Override
    public DeviceDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DeviceDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new DeviceDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Hosts only DeviceDetailFragment; like the account component it keeps no presenter, and its
   * fragment component builds its own HelperFactory.
   */
  public final class DeviceDetailActivitySubcomponentImpl
      implements DeviceDetailActivitySubcomponent {
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // A single-entry map, so any fragment class other than DeviceDetailFragment finds no factory
      // in this activity's injector.
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              DeviceDetailFragment.class, (Provider) deviceDetailFragmentSubcomponentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              fragmentInjectorMap(),
              Collections.emptyMap());
    }

    public DeviceDetailActivitySubcomponentImpl(DeviceDetailActivitySubcomponentBuilder builder) {
      // initialize sets deviceDetailFragmentSubcomponentBuilderProvider, which fragmentInjectorMap
      // reads, so it must run before inject.
      initialize(builder);
    }

    @Override
    public void inject(DeviceDetailActivity activity) {
      injectDeviceDetailActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final DeviceDetailActivitySubcomponentBuilder builder) {
      this.deviceDetailFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailFragmentSubcomponent.Builder get() {
          return new DeviceDetailFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Injects only the fragment injector and the IPref; the presenter belongs to the fragment
     * component.
     */
    public final DeviceDetailActivity injectDeviceDetailActivity(DeviceDetailActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Set once in initialize; each get yields a new DeviceDetailFragmentSubcomponentBuilder.
     */
    public Provider<DeviceDetailFragmentSubcomponent.Builder> deviceDetailFragmentSubcomponentBuilderProvider;

    /**
     * Seeds one DeviceDetailFragment; build throws IllegalStateException if seedInstance was never
     * called.
     */
    public final class DeviceDetailFragmentSubcomponentBuilder
            extends DeviceDetailFragmentSubcomponent.Builder {
      public DeviceDetailFragment fragment;

      @Override
      public DeviceDetailFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(DeviceDetailFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new DeviceDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Component for one DeviceDetailFragment: the fragment becomes a DeviceDetailView through a
     * raw cast, and a DeviceDetailPresenter is cached for this component only.
     */
    public final class DeviceDetailFragmentSubcomponentImpl
            implements DeviceDetailFragmentSubcomponent {
      public Provider<DeviceDetailFragment> fragmentProvider;

      public Provider<DeviceDetailView> thisFragmentProvider;

      public HelperFactory presenterFactory;

      public Provider<DeviceDetailPresenter> bindLoginPresenterProvider;

      public DeviceDetailFragmentSubcomponentImpl(DeviceDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(DeviceDetailFragment fragment) {
        injectDeviceDetailFragment(fragment);
      }

      /**
       * The view provider and presenterFactory must be set before
       * DeviceDetailPresenterFactory.create, which receives both.
       */
      @SuppressWarnings("unchecked")
      public final void initialize(final DeviceDetailFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterFactory = HelperFactory.create(getDeviceRepo(DaggerAppComponent.this), getRequestParamProvider(DaggerAppComponent.this), getConnectivityProvider(DaggerAppComponent.this));
        this.bindLoginPresenterProvider = DoubleCheck.provider(DeviceDetailPresenterFactory.create(thisFragmentProvider, presenterFactory));
      }

      /**
       * The first presenter get builds the DeviceDetailPresenter; a later inject on this same
       * component gets the same object.
       */
      public final DeviceDetailFragment injectDeviceDetailFragment(DeviceDetailFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
        FragmentPresenterInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Same seeding contract as the other activity builders, for ChangePasswordActivity.
   */
  public final class ChangePasswordActivitySubcomponentBuilder
      extends ChangePasswordActivitySubcomponent.Builder {
    public ChangePasswordActivity activity;

    @Override
    public ChangePasswordActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Hosts only ChangePasswordFragment and keeps no presenter; its fragment component builds its
   * own HelperFactory and presenter.
   */
  public final class ChangePasswordActivitySubcomponentImpl
      implements ChangePasswordActivitySubcomponent {
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // Only ChangePasswordFragment is mapped, through the same raw cast from the builder provider
      // to the factory provider type.
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              fragmentInjectorMap(),
              Collections.emptyMap());
    }

    /**
     * initialize sets changePasswordFragmentSubcomponentBuilderProvider, which fragmentInjectorMap
     * reads, so it must run before inject.
     */
    public ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.changePasswordFragmentSubcomponentBuilderProvider = new Provider<ChangePasswordFragmentSubcomponent.Builder>() {
        @Override
        public ChangePasswordFragmentSubcomponent.Builder get() {
          return new ChangePasswordFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Injects only the fragment injector and the IPref; each call builds a new
     * DispatchingAndroidInjector.
     */
    public final ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Set once in initialize; each get yields a new ChangePasswordFragmentSubcomponentBuilder.
     */
    public Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    /**
     * Seeds one ChangePasswordFragment; build throws IllegalStateException if seedInstance was
     * never called.
     */
    public final class ChangePasswordFragmentSubcomponentBuilder
            extends ChangePasswordFragmentSubcomponent.Builder {
      public ChangePasswordFragment fragment;

      @Override
      public ChangePasswordFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ChangePasswordFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new ChangePasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Component for one ChangePasswordFragment: the fragment becomes a ChangePasswordView through
     * a raw cast, and a ChangePasswordPresenter is cached for this component only.
     */
    public final class ChangePasswordFragmentSubcomponentImpl
            implements ChangePasswordFragmentSubcomponent {
      public Provider<ChangePasswordFragment> fragmentProvider;

      public Provider<ChangePasswordView> thisFragmentProvider;

      public HelperFactory presenterFactory;

      public Provider<ChangePasswordPresenter> bindLoginPresenterProvider;

      public ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      /**
       * The view provider and presenterFactory must be set before
       * ChangePasswordPresenterFactory.create, which receives both.
       */
      @SuppressWarnings("unchecked")
      public final void initialize(final ChangePasswordFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterFactory = HelperFactory.create(getDeviceRepo(DaggerAppComponent.this), getRequestParamProvider(DaggerAppComponent.this), getConnectivityProvider(DaggerAppComponent.this));
        this.bindLoginPresenterProvider = DoubleCheck.provider(ChangePasswordPresenterFactory.create(thisFragmentProvider, presenterFactory));
      }

      /**
       * The first presenter get builds the ChangePasswordPresenter; a later inject on this same
       * component gets the same object.
       */
      public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(DaggerAppComponent.this).get());
        FragmentPresenterInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }
  }


}
