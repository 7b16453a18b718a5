package unnamed;

import androidx.fragment.app.Fragment;

import unnamed.AndroidInjector;
import unnamed.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import unnamed.DoubleCheck;
import unnamed.InstanceFactory;
import dagger.internal.MapBuilder;
import unnamed.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.views.clip.activity.ClipSearchActivity;
import vn.brivinia.mytv.views.clip.fragment.ClipSearchFragment;
import vn.brivinia.mytv.views.clip.presenter.ClipSearchPresenter;
import vn.brivinia.mytv.views.movie.activity.MovieListActivity;
import vn.brivinia.mytv.views.movie.fragment.MovieListFragment;
import vn.brivinia.mytv.views.movie.presenter.MovieListPresenter;
import vn.brivinia.mytv.views.support.account.fragment.AccountInfoFragment;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.ManageDeviceFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.NotificationFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.PackageListFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.SettingAppFragment;
import vn.brivinia.mytv.views.support.newlayout.presenter.InvitationCodePresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.ManageDevicePresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.NotificationPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.PackageListPresenter;

/**
 * Dagger component that builds the activity and fragment subcomponents.
 */
public final class AppComponent2 implements AppComponent {
  /**
   * Module and provider fields for other screens; none of the subcomponents shown here read them.
   */
  public RepoProvider appModule;

  public NetworkModule networkModule;

  public Provider<ActivitySubcomponent.Builder> activityBuilderProvider;

  public Provider<MovieHomeActivitySubcomponent.Builder> movieHomeActivityProvider;

  public Provider<KaraokeListActivitySubcomponent.Builder> karaokeListBuilderProvider;

  public Provider<MovieDetailActivitySubcomponent.Builder> movieDetailBuilderProvider;

  public Provider<LiveStreamDetailActivitySubcomponent.Builder> liveStreamDetailBuilderProvider;

  public Provider<MovieSearchActivitySubcomponent.Builder> movieSearchBuilderProvider;

  /**
   * Collects the one MovieListActivity a subcomponent is built for. seedInstance must be called
   * before build().
   */
  public final class MovieListActivitySubcomponentBuilder extends MovieListActivitySubcomponent.Builder {
    public MovieListActivity instance;

    public MovieListActivitySubcomponentBuilder() {}

    @Override
    public MovieListActivitySubcomponent build() {
      // Guards against a builder that was never seeded. A subcomponent with a null activity would
      // otherwise fail later, inside a provider, far from the cause.
      if (instance == null) {
        throw new IllegalStateException(MovieListActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MovieListActivity activity) {
      Preconditions.checkNotNull(activity);
      this.instance = (MovieListActivity) activity;
    }
  }

  /**
   * Per-activity graph. The activity doubles as its own presenter view, and every provider wrapped
   * in DoubleCheck yields one shared instance for the life of this subcomponent.
   */
  public final class MovieListActivitySubcomponentImpl implements MovieListActivitySubcomponent {
    public Provider<MovieListFragmentSubcomponent.Builder> movieListFragmentBuilderProvider;

    public Provider<MovieListActivity> activityProvider;

    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    public HelperFactory presenterFactory;

    public Provider<ActivityPresenter> presenterProvider2;

    public MovieListActivitySubcomponentImpl(MovieListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * MovieListFragment is the only key, so the dispatching injector finds a factory for that
     * class and for no other fragment class.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MovieListFragment.class, (Provider) movieListFragmentBuilderProvider);
    }

    /**
     * Builds a new map and injector on every call. Each injected activity gets its own injector,
     * tied to this subcomponent's providers.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The string-keyed map is empty, so fragments are looked up only by their class.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(MovieListActivity activity) {
      injectMovieListActivity(activity);
    }

    /**
     * The assignment order matters. Each provider wraps the one assigned before it, and
     * presenterFactory must be set before presenterProvider2 captures it. Reordering would hand a
     * null field to a factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final MovieListActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment seeds and builds its own subcomponent.
      // No builder state is shared between fragments.
      this.movieListFragmentBuilderProvider = new Provider<MovieListFragmentSubcomponent.Builder>() {
        @Override
        public MovieListFragmentSubcomponent.Builder get() {
          return new MovieListFragmentBuilder();
        }
      };
      // builder.instance is non-null here because build() refuses an unseeded builder.
      this.activityProvider = InstanceFactory.create(builder.instance);
      // The raw cast binds the activity itself as the BaseActivityPresenter dependency.
      // DoubleCheck returns that same object on every get().
      this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      // Kept as a field because MovieListFragmentSubcomponentImpl reuses this exact helper instead
      // of creating its own.
      this.presenterFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.presenterProvider2 = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getAuthRepo(AppComponent2.this), getChannelRepo(AppComponent2.this),
          getMovieRepo(AppComponent2.this), getKaraokeRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getClipRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this),
          getUserRepo(AppComponent2.this), presenterFactory));
    }

    /**
     * The presenter comes from a DoubleCheck provider, so injecting twice through one subcomponent
     * gives the same presenter both times. The preference object is fetched through get() on every
     * call.
     */
    public final MovieListActivity injectMovieListActivity(MovieListActivity instance) {
      ActivityInjector_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The cast relies on the connectivity provider yielding an IPref. Any other type makes this
      // throw ClassCastException.
      ActivityInjector_MembersInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector_MembersInjector.injectIPresenter(instance, presenterProvider2.get());
      return instance;
    }

    /**
     * Builder for the MovieListFragment subcomponent. It is created only through
     * movieListFragmentBuilderProvider.
     */
    public final class MovieListFragmentBuilder extends MovieListFragmentSubcomponent.Builder {
      public MovieListFragment instance;

      public MovieListFragmentBuilder() {}

      @Override
      public MovieListFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(MovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new MovieListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MovieListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (MovieListFragment) fragment;
      }
    }

    /**
     * Child of the activity subcomponent. It reads the parent's presenterFactory, so it can exist
     * only after the parent's initialize has finished.
     */
    public final class MovieListFragmentSubcomponentImpl implements MovieListFragmentSubcomponent {
      public Provider<MovieListFragment> fragmentProvider;

      public Provider<MovieListView> view2Provider;

      public Provider<MovieListPresenter> presenterProvider;

      public MovieListFragmentSubcomponentImpl(MovieListFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final MovieListFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.instance);
        // The fragment itself serves as the MovieListView. DoubleCheck keeps it one instance per
        // fragment subcomponent.
        this.view2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        // The enclosing activity's presenterFactory is shared here rather than a new HelperFactory
        // being created.
        this.presenterProvider = DoubleCheck.provider(MovieListPresenterFactory.create(view2Provider, getSupportRepo(AppComponent2.this), MovieListActivitySubcomponentImpl.this.presenterFactory));
      }

      @Override
      public void inject(MovieListFragment fragment) {
        injectMovieListFragment(fragment);
      }

      /**
       * The preference object is set before the presenter, matching the activity-level injection
       * order.
       */
      public final MovieListFragment injectMovieListFragment(MovieListFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Same seeding contract as the other builders: seedInstance with a non-null activity, then
   * build().
   */
  public final class ClipSearchActivitySubcomponentBuilder extends ClipSearchActivitySubcomponent.Builder {
    public ClipSearchActivity instance;

    public ClipSearchActivitySubcomponentBuilder() {}

    @Override
    public ClipSearchActivitySubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(ClipSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new ClipSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClipSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      this.instance = (ClipSearchActivity) activity;
    }
  }

  /**
   * This activity gets a fragment injector and the preference object, but no presenter and no
   * HelperFactory. Its fragment therefore creates its own helper.
   */
  public final class ClipSearchActivitySubcomponentImpl implements ClipSearchActivitySubcomponent {
    public Provider<ClipSearchFragmentSubcomponent.Builder> clipSearchFragmentBuilderProvider;

    public ClipSearchActivitySubcomponentImpl(ClipSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Only ClipSearchFragment can be injected through this activity's dispatching injector.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ClipSearchFragment.class, (Provider) clipSearchFragmentBuilderProvider);
    }

    @Override
    public void inject(ClipSearchActivity activity) {
      injectClipSearchActivity(activity);
    }

    /**
     * The builder argument is unused. This graph needs no activity instance, only the fragment
     * builder provider.
     */
    public final void initialize(final ClipSearchActivitySubcomponentBuilder builder) {
      this.clipSearchFragmentBuilderProvider = new Provider<ClipSearchFragmentSubcomponent.Builder>() {
        @Override
        public ClipSearchFragmentSubcomponent.Builder get() {
          return new ClipSearchFragmentBuilder();
        }
      };
    }

    /**
     * No PresenterInjector call here, unlike the movie list and support activities.
     */
    public final ClipSearchActivity injectClipSearchActivity(ClipSearchActivity instance) {
      ActivityInjector_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector_MembersInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class ClipSearchFragmentBuilder extends ClipSearchFragmentSubcomponent.Builder {
      public ClipSearchFragment instance;

      public ClipSearchFragmentBuilder() {}

      @Override
      public ClipSearchFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(ClipSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new ClipSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClipSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (ClipSearchFragment) fragment;
      }
    }

    /**
     * Owns a HelperFactory because the parent activity subcomponent does not build one.
     */
    public final class ClipSearchFragmentSubcomponentImpl implements ClipSearchFragmentSubcomponent {
      public Provider<ClipSearchFragment> fragmentProvider;

      public Provider<ClipSearchView> view2Provider;

      public HelperFactory presenterFactory;

      public Provider<ClipSearchPresenter> presenterProvider;

      public ClipSearchFragmentSubcomponentImpl(ClipSearchFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ClipSearchFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.instance);
        // The fragment is exposed as ClipSearchView, one cached instance per fragment
        // subcomponent.
        this.view2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        // A new helper is built for each fragment subcomponent. Two ClipSearchFragment injections
        // therefore never share a helper.
        this.presenterFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
        // The presenter depends on getBlueSeaRepo, not on the support or movie repos used by the
        // other screens.
        this.presenterProvider = DoubleCheck.provider(ClipSearchPresenterFactory.create(view2Provider, getBlueSeaRepo(AppComponent2.this), presenterFactory));
      }

      @Override
      public void inject(ClipSearchFragment fragment) {
        injectClipSearchFragment(fragment);
      }

      public final ClipSearchFragment injectClipSearchFragment(ClipSearchFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the SupportHomeNewActivity before build(). build() throws if it was never seeded.
   */
  public final class SupportHomeNewActivitySubcomponentBuilder extends SupportHomeNewActivitySubcomponent.Builder {
    public SupportHomeNewActivity instance;

    public SupportHomeNewActivitySubcomponentBuilder() {}

    @Override
    public SupportHomeNewActivitySubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(SupportHomeNewActivity.class.getCanonicalName() + " must be set");
      }
      return new SupportHomeNewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SupportHomeNewActivity activity) {
      Preconditions.checkNotNull(activity);
      this.instance = (SupportHomeNewActivity) activity;
    }
  }

  /**
   * Hosts six fragment subcomponents. All except SettingApp share this activity's
   * presenterFactory, so their presenters see one helper instance.
   */
  public final class SupportHomeNewActivitySubcomponentImpl implements SupportHomeNewActivitySubcomponent {
    public Provider<AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentBuilderProvider;

    public Provider<PackageListFragmentSubcomponent.Builder> packageListFragmentBuilderProvider;

    public Provider<NotificationFragmentSubcomponent.Builder> notificationFragmentBuilderProvider;

    public Provider<ManageDeviceFragmentSubcomponent.Builder> manageDeviceFragmentBuilderProvider;

    public Provider<InvitationCodeFragmentSubcomponent.Builder> invitationCodeFragmentBuilderProvider;

    public Provider<SettingAppFragmentSubcomponent.Builder> settingAppFragmentBuilderProvider;

    public Provider<SupportHomeNewActivity> activityProvider;

    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    public HelperFactory presenterFactory;

    public Provider<ActivityPresenter> presenterProvider2;

    public SupportHomeNewActivitySubcomponentImpl(SupportHomeNewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The expected size of 6 matches the six put calls. Add or remove a fragment here together
      // with its provider field and its assignment in initialize.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6).put(AccountInfoFragment.class, (Provider) accountInfoFragmentBuilderProvider).put(PackageListFragment.class, (Provider) packageListFragmentBuilderProvider).put(NotificationFragment.class, (Provider) notificationFragmentBuilderProvider).put(ManageDeviceFragment.class, (Provider) manageDeviceFragmentBuilderProvider).put(InvitationCodeFragment.class, (Provider) invitationCodeFragmentBuilderProvider).put(SettingAppFragment.class, (Provider) settingAppFragmentBuilderProvider).build();
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Only the six fragment classes above resolve. Any other fragment class finds no factory.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(SupportHomeNewActivity activity) {
      injectSupportHomeNewActivity(activity);
    }

    /**
     * The six fragment builder providers come first, then the activity chain. presenterFactory
     * must be assigned before presenterProvider2 and before any child fragment reads it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SupportHomeNewActivitySubcomponentBuilder builder) {
      this.accountInfoFragmentBuilderProvider = new Provider<AccountInfoFragmentSubcomponent.Builder>() {
        @Override
        public AccountInfoFragmentSubcomponent.Builder get() {
          return new AccountInfoFragmentBuilder();
        }
      };
      this.packageListFragmentBuilderProvider = new Provider<PackageListFragmentSubcomponent.Builder>() {
        @Override
        public PackageListFragmentSubcomponent.Builder get() {
          return new PackageListFragmentBuilder();
        }
      };
      this.notificationFragmentBuilderProvider = new Provider<NotificationFragmentSubcomponent.Builder>() {
        @Override
        public NotificationFragmentSubcomponent.Builder get() {
          return new NotificationFragmentBuilder();
        }
      };
      this.manageDeviceFragmentBuilderProvider = new Provider<ManageDeviceFragmentSubcomponent.Builder>() {
        @Override
        public ManageDeviceFragmentSubcomponent.Builder get() {
          return new ManageDeviceFragmentBuilder();
        }
      };
      this.invitationCodeFragmentBuilderProvider = new Provider<InvitationCodeFragmentSubcomponent.Builder>() {
        @Override
        public InvitationCodeFragmentSubcomponent.Builder get() {
          return new InvitationCodeFragmentBuilder();
        }
      };
      this.settingAppFragmentBuilderProvider = new Provider<SettingAppFragmentSubcomponent.Builder>() {
        @Override
        public SettingAppFragmentSubcomponent.Builder get() {
          return new SettingAppFragmentBuilder();
        }
      };
      // Non-null because build() rejected an unseeded builder.
      this.activityProvider = InstanceFactory.create(builder.instance);
      this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      // Shared by the activity presenter and by the AccountInfo, PackageList, Notification,
      // ManageDevice and InvitationCode presenters.
      this.presenterFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.presenterProvider2 = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getAuthRepo(AppComponent2.this), getChannelRepo(AppComponent2.this),
          getMovieRepo(AppComponent2.this), getKaraokeRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getClipRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this),
          getUserRepo(AppComponent2.this), presenterFactory));
    }

    /**
     * The fragment injector is rebuilt on each call. The presenter is cached per subcomponent.
     */
    public final SupportHomeNewActivity injectSupportHomeNewActivity(SupportHomeNewActivity instance) {
      ActivityInjector_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector_MembersInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector_MembersInjector.injectIPresenter(instance, presenterProvider2.get());
      return instance;
    }

    public final class AccountInfoFragmentBuilder extends AccountInfoFragmentSubcomponent.Builder {
      public AccountInfoFragment instance;

      public AccountInfoFragmentBuilder() {}

      @Override
      public AccountInfoFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(AccountInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new AccountInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (AccountInfoFragment) fragment;
      }
    }

    /**
     * AccountInfoFragment is exposed as ProfileInfoView, and its presenter reuses the activity's
     * helper.
     */
    public final class AccountInfoFragmentSubcomponentImpl implements AccountInfoFragmentSubcomponent {
      public Provider<AccountInfoFragment> fragmentProvider;

      public Provider<ProfileInfoView> view2Provider;

      public AccountInfoPresenterFactory presenterFactory;

      public Provider<AccountInfoPresenter> presenterProvider;

      public AccountInfoFragmentSubcomponentImpl(AccountInfoFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final AccountInfoFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.instance);
        this.view2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        // Kept as a field, and DoubleCheck then wraps this factory. The field itself creates a new
        // presenter on every get(); only presenterProvider caches.
        this.presenterFactory = AccountInfoPresenterFactory.create(view2Provider, SupportHomeNewActivitySubcomponentImpl.this.presenterFactory);
        // Caches one AccountInfoPresenter per fragment subcomponent.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
      }

      @Override
      public void inject(AccountInfoFragment fragment) {
        injectAccountInfoFragment(fragment);
      }

      public final AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    public final class PackageListFragmentBuilder extends PackageListFragmentSubcomponent.Builder {
      public PackageListFragment instance;

      public PackageListFragmentBuilder() {}

      @Override
      public PackageListFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(PackageListFragment.class.getCanonicalName() + " must be set");
        }
        return new PackageListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PackageListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (PackageListFragment) fragment;
      }
    }

    /**
     * PackageListFragment is exposed as PackageView. Its presenter needs only the view and the
     * shared helper.
     */
    public final class PackageListFragmentSubcomponentImpl implements PackageListFragmentSubcomponent {
      public Provider<PackageListFragment> fragmentProvider;

      public Provider<PackageView> view2Provider;

      public Provider<PackageListPresenter> presenterProvider;

      public PackageListFragmentSubcomponentImpl(PackageListFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final PackageListFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.instance);
        this.view2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(PackageListPresenterFactory.create(view2Provider, SupportHomeNewActivitySubcomponentImpl.this.presenterFactory));
      }

      @Override
      public void inject(PackageListFragment fragment) {
        injectPackageListFragment(fragment);
      }

      public final PackageListFragment injectPackageListFragment(PackageListFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    public final class NotificationFragmentBuilder extends NotificationFragmentSubcomponent.Builder {
      public NotificationFragment instance;

      public NotificationFragmentBuilder() {}

      @Override
      public NotificationFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (NotificationFragment) fragment;
      }
    }

    /**
     * NotificationFragment is exposed as NotifyListView. Its presenter also takes getLogRepo.
     */
    public final class NotificationFragmentSubcomponentImpl implements NotificationFragmentSubcomponent {
      public Provider<NotificationFragment> fragmentProvider;

      public Provider<NotifyListView> view2Provider;

      public Provider<NotificationPresenter> presenterProvider;

      public NotificationFragmentSubcomponentImpl(NotificationFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final NotificationFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.instance);
        this.view2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(NotificationPresenterFactory.create(view2Provider, getLogRepo(AppComponent2.this), SupportHomeNewActivitySubcomponentImpl.this.presenterFactory));
      }

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      public final NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    public final class ManageDeviceFragmentBuilder extends ManageDeviceFragmentSubcomponent.Builder {
      public ManageDeviceFragment instance;

      public ManageDeviceFragmentBuilder() {}

      @Override
      public ManageDeviceFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(ManageDeviceFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageDeviceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageDeviceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (ManageDeviceFragment) fragment;
      }
    }

    /**
     * ManageDeviceFragment is exposed as DeviceListView. Its presenter also takes
     * getManageDeviceRepo.
     */
    public final class ManageDeviceFragmentSubcomponentImpl implements ManageDeviceFragmentSubcomponent {
      public Provider<ManageDeviceFragment> fragmentProvider;

      public Provider<DeviceListView> view2Provider;

      public Provider<ManageDevicePresenter> presenterProvider;

      public ManageDeviceFragmentSubcomponentImpl(ManageDeviceFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ManageDeviceFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.instance);
        this.view2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(ManageDevicePresenterFactory.create(view2Provider, getManageDeviceRepo(AppComponent2.this), SupportHomeNewActivitySubcomponentImpl.this.presenterFactory));
      }

      @Override
      public void inject(ManageDeviceFragment fragment) {
        injectManageDeviceFragment(fragment);
      }

      public final ManageDeviceFragment injectManageDeviceFragment(ManageDeviceFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    public final class InvitationCodeFragmentBuilder extends InvitationCodeFragmentSubcomponent.Builder {
      public InvitationCodeFragment instance;

      public InvitationCodeFragmentBuilder() {}

      @Override
      public InvitationCodeFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(InvitationCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new InvitationCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InvitationCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (InvitationCodeFragment) fragment;
      }
    }

    /**
     * InvitationCodeFragment is exposed as InvitationCodeView. Its presenter needs only the view
     * and the shared helper.
     */
    public final class InvitationCodeFragmentSubcomponentImpl implements InvitationCodeFragmentSubcomponent {
      public Provider<InvitationCodeFragment> fragmentProvider;

      public Provider<InvitationCodeView> view2Provider;

      public Provider<InvitationCodePresenter> presenterProvider;

      public InvitationCodeFragmentSubcomponentImpl(InvitationCodeFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final InvitationCodeFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.instance);
        this.view2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(InvitationCodePresenterFactory.create(view2Provider, SupportHomeNewActivitySubcomponentImpl.this.presenterFactory));
      }

      @Override
      public void inject(InvitationCodeFragment fragment) {
        injectInvitationCodeFragment(fragment);
      }

      public final InvitationCodeFragment injectInvitationCodeFragment(InvitationCodeFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    public final class SettingAppFragmentBuilder extends SettingAppFragmentSubcomponent.Builder {
      public SettingAppFragment instance;

      public SettingAppFragmentBuilder() {}

      @Override
      public SettingAppFragmentSubcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(SettingAppFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingAppFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingAppFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.instance = (SettingAppFragment) fragment;
      }
    }

    /**
     * Holds no providers. The builder is ignored, and the seeded fragment is used only as the
     * argument to inject.
     */
    public final class SettingAppFragmentSubcomponentImpl implements SettingAppFragmentSubcomponent {
      public SettingAppFragmentSubcomponentImpl(SettingAppFragmentBuilder builder) {
      }

      @Override
      public void inject(SettingAppFragment fragment) {
        injectSettingAppFragment(fragment);
      }

      /**
       * Only the preference object is injected. SettingAppFragment receives no presenter.
       */
      public final SettingAppFragment injectSettingAppFragment(SettingAppFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }
}
