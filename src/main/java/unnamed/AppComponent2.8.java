package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaHomeActivity;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaHomeFragment;
import vn.brivinia.mytv.views.bluesea.presenter.BlueseaHomePresenter;
import vn.brivinia.mytv.views.clip.activity.ClipDetailActivity;
import vn.brivinia.mytv.views.clip.fragment.ClipDetailFragment;
import vn.brivinia.mytv.views.clip.presenter.ClipDetailPresenter;
import vn.brivinia.mytv.views.free.FreeHomeActivity;
import vn.brivinia.mytv.views.free.FreeHomeFragment;
import vn.brivinia.mytv.views.free.FreeHomePresenter;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity;
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamDetailFragment;
import vn.brivinia.mytv.views.livestream.presenter.LivestreamDetailPresenter;
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;
import vn.brivinia.mytv.views.movie.fragment.MovieDetailFragment;
import vn.brivinia.mytv.views.movie.fragment.MovieSearchFragment;
import vn.brivinia.mytv.views.movie.presenter.MovieDetailPresenter;
import vn.brivinia.mytv.views.movie.presenter.MovieSearchPresenter;

// Dagger wiring of the activity subcomponents and the fragment subcomponents nested in them.
public final class AppComponent2 implements AppComponent {
  public RepoProvider appModule;

  public NetworkModule networkModule;

  public Provider<MovieDetailActivitySubcomponent.MovieDetailActivitySubcomponentBuilder> movieDetailActivityBuilderProvider;

  public Provider<LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder> liveStreamDetailActivityBuilderProvider;

  public Provider<ClipDetailActivitySubcomponent.ClipDetailActivitySubcomponentBuilder> clipDetailActivityBuilderProvider;

  public Provider<MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder> movieSearchActivityBuilderProvider;

  /**
   * Activity-scoped subcomponent for the BlueSea home screen. It holds the activity's presenter
   * and the HelperFactory shared with its fragment subcomponents.
   */
  public final class BlueSeaHomeActivitySubcomponentImpl implements BlueSeaHomeActivitySubcomponent {
    public Provider<BlueSeaHomeFragmentSubcomponent.BlueSeaHomeFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public Provider<BlueSeaHomeActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

    public HelperFactory presenterFactory;

    public Provider<ActivityPresenter> activityPresenterProvider;

    public BlueSeaHomeActivitySubcomponentImpl(BlueSeaHomeActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BlueSeaHomeActivityBuilder builder) {
      this.fragmentBuilderProvider = new Provider<BlueSeaHomeFragmentSubcomponent.BlueSeaHomeFragmentSubcomponentBuilder>() {
        @Override
        public BlueSeaHomeFragmentSubcomponent.BlueSeaHomeFragmentSubcomponentBuilder get() {
          // Each get() returns a fresh builder, so every injected fragment gets its own
          // subcomponent and its own presenter, even within one activity.
          return new BlueSeaHomeFragmentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      // What this provider yields is the seeded activity itself, so BlueSeaHomeActivity must be a
      // BaseActivityPresenter. InstanceFactory always returns that same object, so DoubleCheck's
      // caching changes nothing here.
      this.basePresenterProvider = DoubleCheck.provider(activityProvider);
      // Built once per activity subcomponent and used twice: by the ActivityPresenter below and by
      // every BlueSeaHomeFragment subcomponent nested under it.
      this.presenterFactory = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getPrefProvider(AppComponent2.this));
      // DoubleCheck makes one ActivityPresenter per activity subcomponent: a second get(), such as
      // from a second inject call, returns the same presenter. The raw Provider cast only bypasses
      // the generic check, which is why the method suppresses unchecked warnings.
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) basePresenterProvider, AppComponent2.getPrefProvider(AppComponent2.this), AppComponent2.getSessionProvider(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getTvodRepo(AppComponent2.this), AppComponent2.getPaymentRepo(AppComponent2.this), AppComponent2.getSupportRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getBlueSeaRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), presenterFactory));
    }

    @Override
    public void inject(BlueSeaHomeActivity arg0) {
      injectActivity(arg0);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // Exactly one fragment class is mapped, and a fragment added to this activity needs its own
      // entry. The raw cast lets the typed builder provider fit the map's wildcarded value type.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(BlueSeaHomeFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Each call builds a new DispatchingAndroidInjector that knows only BlueSeaHomeFragment, so
      // injecting any other Fragment class through it fails. The second, empty map is the
      // string-keyed map used by dagger.android.
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }

    public final BlueSeaHomeActivity injectActivity(BlueSeaHomeActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivityMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
      // Only the BlueSea home and free home activities receive a presenter. The other activity
      // subcomponents inject just the fragment injector and the preferences.
      PresenterActivityMembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }

    public final class BlueSeaHomeFragmentBuilder extends BlueSeaHomeFragmentSubcomponent.BlueSeaHomeFragmentSubcomponentBuilder {
      public BlueSeaHomeFragment fragment;

      public BlueSeaHomeFragmentBuilder() {}

      @Override
      public void seedInstance(BlueSeaHomeFragment instance) {
        // A null fragment is rejected here, at seeding, rather than later in build().
        Preconditions.checkNotNull(instance);
        this.fragment = instance;
      }

      @Override
      public BlueSeaHomeFragmentSubcomponent build() {
        // Calling build() before seedInstance() fails here, with the fragment's canonical class
        // name in the message. This check is also what guarantees InstanceFactory.create a
        // non-null fragment.
        if (fragment == null) {
          throw new IllegalStateException(BlueSeaHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new BlueSeaHomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Fragment-scoped subcomponent created once per BlueSeaHomeFragment injection. It can read the
     * enclosing activity subcomponent's fields because it is an inner class of it.
     */
    public final class BlueSeaHomeFragmentSubcomponentImpl implements BlueSeaHomeFragmentSubcomponent {
      public Provider<BlueSeaHomeFragment> fragmentProvider;

      public Provider<DataCallback> viewProvider;

      public Provider<BlueseaHomePresenter> presenterProvider;

      public BlueSeaHomeFragmentSubcomponentImpl(BlueSeaHomeFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final BlueSeaHomeFragmentBuilder builder) {
        // builder.fragment cannot be null here, since build() refuses to construct this
        // subcomponent without it.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The seeded fragment itself is the DataCallback view handed to the presenter; DoubleCheck
        // over a constant instance adds no further effect.
        this.viewProvider = DoubleCheck.provider(fragmentProvider);
        // The fragment's presenter reuses the activity's presenterFactory instead of making a new
        // one. A BlueSea home fragment and its activity's ActivityPresenter therefore share one
        // HelperFactory. The movie, clip and live-stream fragment subcomponents below each build
        // their own instead.
        this.presenterProvider = DoubleCheck.provider(BlueseaHomePresenterFactory.create(viewProvider, AppComponent2.getAccountRepo(AppComponent2.this), BlueSeaHomeActivitySubcomponentImpl.this.presenterFactory));
      }

      @Override
      public void inject(BlueSeaHomeFragment arg0) {
        injectFragment(arg0);
      }

      public final BlueSeaHomeFragment injectFragment(BlueSeaHomeFragment instance) {
        // The rows-fragment base takes the presenter before the preferences, the reverse of the
        // other fragments here. Both are set before inject returns.
        BaseRowsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseRowsFragmentMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }

  /**
   * Seeded with one activity instance, which must be given through seedInstance() before build().
   */
  public final class BlueSeaHomeActivityBuilder extends BlueSeaHomeActivitySubcomponent.BlueSeaHomeActivitySubcomponentBuilder {
    public BlueSeaHomeActivity activity;

    public BlueSeaHomeActivityBuilder() {}

    @Override
    public void seedInstance(BlueSeaHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      this.activity = instance;
    }

    @Override
    public BlueSeaHomeActivitySubcomponent build() {
      // Guards the activity being seeded; the subcomponent's InstanceFactory relies on a non-null
      // instance.
      if (activity == null) {
        throw new IllegalStateException(BlueSeaHomeActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is not reset after building, so a second build() yields another subcomponent
      // with its own ActivityPresenter and HelperFactory for the same activity.
      return new BlueSeaHomeActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent for the free home screen, wired the same way as the BlueSea home one:
   * one ActivityPresenter and one HelperFactory shared with the nested fragment subcomponents.
   */
  public final class FreeHomeActivitySubcomponentImpl implements FreeHomeActivitySubcomponent {
    public Provider<FreeHomeFragmentSubcomponent.FreeHomeFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public Provider<FreeHomeActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

    public HelperFactory presenterFactory;

    public Provider<ActivityPresenter> activityPresenterProvider;

    public FreeHomeActivitySubcomponentImpl(FreeHomeActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final FreeHomeActivityBuilder builder) {
      this.fragmentBuilderProvider = new Provider<FreeHomeFragmentSubcomponent.FreeHomeFragmentSubcomponentBuilder>() {
        @Override
        public FreeHomeFragmentSubcomponent.FreeHomeFragmentSubcomponentBuilder get() {
          // Fresh builder per request, so each free home fragment gets its own presenter.
          return new FreeHomeFragmentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      // As for BlueSea home, the seeded activity is what this provider yields, so FreeHomeActivity
      // must be a BaseActivityPresenter.
      this.basePresenterProvider = DoubleCheck.provider(activityProvider);
      this.presenterFactory = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getPrefProvider(AppComponent2.this));
      // One ActivityPresenter per free home activity subcomponent, cached by DoubleCheck; it
      // receives the same HelperFactory as the fragment presenters.
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) basePresenterProvider, AppComponent2.getPrefProvider(AppComponent2.this), AppComponent2.getSessionProvider(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getTvodRepo(AppComponent2.this), AppComponent2.getPaymentRepo(AppComponent2.this), AppComponent2.getSupportRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getBlueSeaRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), presenterFactory));
    }

    @Override
    public void inject(FreeHomeActivity arg0) {
      injectActivity(arg0);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(FreeHomeFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call, mapping only FreeHomeFragment; other fragment classes cannot be
      // injected through it.
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }

    public final FreeHomeActivity injectActivity(FreeHomeActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivityMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
      PresenterActivityMembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }

    public final class FreeHomeFragmentBuilder extends FreeHomeFragmentSubcomponent.FreeHomeFragmentSubcomponentBuilder {
      public FreeHomeFragment fragment;

      public FreeHomeFragmentBuilder() {}

      @Override
      public void seedInstance(FreeHomeFragment instance) {
        Preconditions.checkNotNull(instance);
        this.fragment = instance;
      }

      @Override
      public FreeHomeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(FreeHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeHomeFragmentSubcomponentImpl(this);
      }
    }

    public final class FreeHomeFragmentSubcomponentImpl implements FreeHomeFragmentSubcomponent {
      public Provider<FreeHomeFragment> fragmentProvider;

      public Provider<FreeMoreCateView> viewProvider;

      public Provider<FreeHomePresenter> presenterProvider;

      public FreeHomeFragmentSubcomponentImpl(FreeHomeFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final FreeHomeFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment itself serves as the FreeMoreCateView given to the presenter.
        this.viewProvider = DoubleCheck.provider(fragmentProvider);
        // Like the BlueSea home fragment, this takes the enclosing activity's HelperFactory, so
        // the free home fragment and the free home ActivityPresenter share one instance.
        this.presenterProvider = DoubleCheck.provider(FreeHomePresenterFactory.create(viewProvider, AppComponent2.getContentRepo(AppComponent2.this), FreeHomeActivitySubcomponentImpl.this.presenterFactory));
      }

      @Override
      public void inject(FreeHomeFragment arg0) {
        injectFragment(arg0);
      }

      public final FreeHomeFragment injectFragment(FreeHomeFragment instance) {
        // Preferences are set before the presenter here, the opposite of the BlueSea home
        // fragment's order.
        BaseFragmentMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
        PresenterFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class FreeHomeActivityBuilder extends FreeHomeActivitySubcomponent.FreeHomeActivitySubcomponentBuilder {
    public FreeHomeActivity activity;

    public FreeHomeActivityBuilder() {}

    @Override
    public void seedInstance(FreeHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      this.activity = instance;
    }

    @Override
    public FreeHomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(FreeHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new FreeHomeActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent for movie search that wires only fragment injection; no presenter or
   * HelperFactory lives at this level.
   */
  public final class MovieSearchActivitySubcomponentImpl implements MovieSearchActivitySubcomponent {
    public Provider<MovieSearchFragmentSubcomponent.MovieSearchFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public MovieSearchActivitySubcomponentImpl(MovieSearchActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MovieSearchActivityBuilder builder) {
      this.fragmentBuilderProvider = new Provider<MovieSearchFragmentSubcomponent.MovieSearchFragmentSubcomponentBuilder>() {
        @Override
        public MovieSearchFragmentSubcomponent.MovieSearchFragmentSubcomponentBuilder get() {
          return new MovieSearchFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(MovieSearchActivity arg0) {
      injectActivity(arg0);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MovieSearchFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only MovieSearchFragment.
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * The activity receives only the fragment injector and preferences; the presenter belongs to
     * the fragment subcomponent.
     */
    public final MovieSearchActivity injectActivity(MovieSearchActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivityMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
      return instance;
    }

    public final class MovieSearchFragmentBuilder extends MovieSearchFragmentSubcomponent.MovieSearchFragmentSubcomponentBuilder {
      public MovieSearchFragment fragment;

      public MovieSearchFragmentBuilder() {}

      @Override
      public void seedInstance(MovieSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        this.fragment = instance;
      }

      @Override
      public MovieSearchFragmentSubcomponent build() {
        // build() without a seeded fragment fails before any presenter wiring is attempted.
        if (fragment == null) {
          throw new IllegalStateException(MovieSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new MovieSearchFragmentSubcomponentImpl(this);
      }
    }

    public final class MovieSearchFragmentSubcomponentImpl implements MovieSearchFragmentSubcomponent {
      public Provider<MovieSearchFragment> fragmentProvider;

      public Provider<MovieListView3> viewProvider;

      public HelperFactory presenterFactory;

      public Provider<MovieSearchPresenter> presenterProvider;

      public MovieSearchFragmentSubcomponentImpl(MovieSearchFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final MovieSearchFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment itself is the MovieListView3 handed to the presenter.
        this.viewProvider = DoubleCheck.provider(fragmentProvider);
        // The MovieSearch activity subcomponent holds no HelperFactory, so each fragment
        // subcomponent builds its own, and two injected search fragments never share one.
        this.presenterFactory = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getPrefProvider(AppComponent2.this));
        // Cached per fragment subcomponent, so repeated injection of the same subcomponent reuses
        // one MovieSearchPresenter; it is built from the support repository and this
        // subcomponent's HelperFactory.
        this.presenterProvider = DoubleCheck.provider(MovieSearchPresenterFactory.create(viewProvider, AppComponent2.getSupportRepo(AppComponent2.this), presenterFactory));
      }

      @Override
      public void inject(MovieSearchFragment arg0) {
        injectFragment(arg0);
      }

      public final MovieSearchFragment injectFragment(MovieSearchFragment instance) {
        BaseFragmentMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
        PresenterFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class MovieSearchActivityBuilder extends MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder {
    public MovieSearchActivity activity;

    public MovieSearchActivityBuilder() {}

    @Override
    public void seedInstance(MovieSearchActivity instance) {
      Preconditions.checkNotNull(instance);
      this.activity = instance;
    }

    @Override
    public MovieSearchActivitySubcomponent build() {
      // build() without a seeded MovieSearchActivity fails with the activity's canonical name in
      // the message.
      if (activity == null) {
        throw new IllegalStateException(MovieSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieSearchActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent for clip detail, structured like movie search: it holds only the
   * fragment builder provider.
   */
  public final class ClipDetailActivitySubcomponentImpl implements ClipDetailActivitySubcomponent {
    public Provider<ClipDetailFragmentSubcomponent.ClipDetailFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public ClipDetailActivitySubcomponentImpl(ClipDetailActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ClipDetailActivityBuilder builder) {
      this.fragmentBuilderProvider = new Provider<ClipDetailFragmentSubcomponent.ClipDetailFragmentSubcomponentBuilder>() {
        @Override
        public ClipDetailFragmentSubcomponent.ClipDetailFragmentSubcomponentBuilder get() {
          // Fresh builder per request, so each clip detail fragment has its own subcomponent,
          // presenter and HelperFactory.
          return new ClipDetailFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(ClipDetailActivity arg0) {
      injectActivity(arg0);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ClipDetailFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only ClipDetailFragment.
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }

    public final ClipDetailActivity injectActivity(ClipDetailActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivityMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
      return instance;
    }

    public final class ClipDetailFragmentBuilder extends ClipDetailFragmentSubcomponent.ClipDetailFragmentSubcomponentBuilder {
      public ClipDetailFragment fragment;

      public ClipDetailFragmentBuilder() {}

      @Override
      public void seedInstance(ClipDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        this.fragment = instance;
      }

      @Override
      public ClipDetailFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ClipDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ClipDetailFragmentSubcomponentImpl(this);
      }
    }

    public final class ClipDetailFragmentSubcomponentImpl implements ClipDetailFragmentSubcomponent {
      public Provider<ClipDetailFragment> fragmentProvider;

      public Provider<ClipDetailView> viewProvider;

      public HelperFactory presenterFactory;

      public Provider<ClipDetailPresenter> presenterProvider;

      public ClipDetailFragmentSubcomponentImpl(ClipDetailFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ClipDetailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.viewProvider = DoubleCheck.provider(fragmentProvider);
        // Per-fragment HelperFactory, since the clip detail activity subcomponent holds none to
        // share.
        this.presenterFactory = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getPrefProvider(AppComponent2.this));
        // The clip detail presenter takes the BlueSea repository, unlike the detail screens below,
        // which take the support or TVOD repository.
        this.presenterProvider = DoubleCheck.provider(ClipDetailPresenterFactory.create(viewProvider, AppComponent2.getBlueSeaRepo(AppComponent2.this), presenterFactory));
      }

      @Override
      public void inject(ClipDetailFragment arg0) {
        injectFragment(arg0);
      }

      public final ClipDetailFragment injectFragment(ClipDetailFragment instance) {
        BaseFragmentMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
        PresenterFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class ClipDetailActivityBuilder extends ClipDetailActivitySubcomponent.ClipDetailActivitySubcomponentBuilder {
    public ClipDetailActivity activity;

    public ClipDetailActivityBuilder() {}

    @Override
    public void seedInstance(ClipDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      this.activity = instance;
    }

    @Override
    public ClipDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ClipDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ClipDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent for live-stream detail; like clip detail, it only provides fragment
   * injection.
   */
  public final class LiveStreamDetailActivitySubcomponentImpl implements LiveStreamDetailActivitySubcomponent {
    public Provider<LiveStreamDetailFragmentSubcomponent.LiveStreamDetailFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public LiveStreamDetailActivitySubcomponentImpl(LiveStreamDetailActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final LiveStreamDetailActivityBuilder builder) {
      this.fragmentBuilderProvider = new Provider<LiveStreamDetailFragmentSubcomponent.LiveStreamDetailFragmentSubcomponentBuilder>() {
        @Override
        public LiveStreamDetailFragmentSubcomponent.LiveStreamDetailFragmentSubcomponentBuilder get() {
          return new LiveStreamDetailFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(LiveStreamDetailActivity arg0) {
      injectActivity(arg0);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(LiveStreamDetailFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only LiveStreamDetailFragment.
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }

    public final LiveStreamDetailActivity injectActivity(LiveStreamDetailActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivityMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
      return instance;
    }

    public final class LiveStreamDetailFragmentBuilder extends LiveStreamDetailFragmentSubcomponent.LiveStreamDetailFragmentSubcomponentBuilder {
      public LiveStreamDetailFragment fragment;

      public LiveStreamDetailFragmentBuilder() {}

      @Override
      public void seedInstance(LiveStreamDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        this.fragment = instance;
      }

      @Override
      public LiveStreamDetailFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LiveStreamDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveStreamDetailFragmentSubcomponentImpl(this);
      }
    }

    public final class LiveStreamDetailFragmentSubcomponentImpl implements LiveStreamDetailFragmentSubcomponent {
      public Provider<LiveStreamDetailFragment> fragmentProvider;

      public Provider<LiveStreamView2> viewProvider;

      public HelperFactory presenterFactory;

      public Provider<LivestreamDetailPresenter> presenterProvider;

      public LiveStreamDetailFragmentSubcomponentImpl(LiveStreamDetailFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final LiveStreamDetailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment itself is the LiveStreamView2 given to the presenter.
        this.viewProvider = DoubleCheck.provider(fragmentProvider);
        // Built per fragment subcomponent; nothing is shared with the activity.
        this.presenterFactory = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getPrefProvider(AppComponent2.this));
        // The live-stream presenter is wired with the TVOD repository and cached per fragment
        // subcomponent.
        this.presenterProvider = DoubleCheck.provider(LivestreamDetailPresenterFactory.create(viewProvider, AppComponent2.getTvodRepo(AppComponent2.this), presenterFactory));
      }

      @Override
      public void inject(LiveStreamDetailFragment arg0) {
        injectFragment(arg0);
      }

      public final LiveStreamDetailFragment injectFragment(LiveStreamDetailFragment instance) {
        BaseFragmentMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
        PresenterFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class LiveStreamDetailActivityBuilder extends LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder {
    public LiveStreamDetailActivity activity;

    public LiveStreamDetailActivityBuilder() {}

    @Override
    public void seedInstance(LiveStreamDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      this.activity = instance;
    }

    @Override
    public LiveStreamDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(LiveStreamDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveStreamDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent for movie detail, with the same shape as the other detail screens: a
   * single mapped fragment and no activity presenter.
   */
  public final class MovieDetailActivitySubcomponentImpl implements MovieDetailActivitySubcomponent {
    public Provider<MovieDetailFragmentSubcomponent.MovieDetailFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public MovieDetailActivitySubcomponentImpl(MovieDetailActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MovieDetailActivityBuilder builder) {
      this.fragmentBuilderProvider = new Provider<MovieDetailFragmentSubcomponent.MovieDetailFragmentSubcomponentBuilder>() {
        @Override
        public MovieDetailFragmentSubcomponent.MovieDetailFragmentSubcomponentBuilder get() {
          return new MovieDetailFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(MovieDetailActivity arg0) {
      injectActivity(arg0);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MovieDetailFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only MovieDetailFragment.
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }

    public final MovieDetailActivity injectActivity(MovieDetailActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivityMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
      return instance;
    }

    public final class MovieDetailFragmentBuilder extends MovieDetailFragmentSubcomponent.MovieDetailFragmentSubcomponentBuilder {
      public MovieDetailFragment fragment;

      public MovieDetailFragmentBuilder() {}

      @Override
      public void seedInstance(MovieDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        this.fragment = instance;
      }

      @Override
      public MovieDetailFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MovieDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MovieDetailFragmentSubcomponentImpl(this);
      }
    }

    public final class MovieDetailFragmentSubcomponentImpl implements MovieDetailFragmentSubcomponent {
      public Provider<MovieDetailFragment> fragmentProvider;

      public Provider<MovieDetailView> viewProvider;

      public HelperFactory presenterFactory;

      public Provider<MovieDetailPresenter> presenterProvider;

      public MovieDetailFragmentSubcomponentImpl(MovieDetailFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final MovieDetailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.viewProvider = DoubleCheck.provider(fragmentProvider);
        // Per-fragment HelperFactory, since the movie detail activity subcomponent holds none.
        this.presenterFactory = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getPrefProvider(AppComponent2.this));
        // Uses the support repository, the same one the movie search presenter takes.
        this.presenterProvider = DoubleCheck.provider(MovieDetailPresenterFactory.create(viewProvider, AppComponent2.getSupportRepo(AppComponent2.this), presenterFactory));
      }

      @Override
      public void inject(MovieDetailFragment arg0) {
        injectFragment(arg0);
      }

      public final MovieDetailFragment injectFragment(MovieDetailFragment instance) {
        BaseFragmentMembersInjector.injectIPref(instance, (AppPreferences) AppComponent2.getPrefProvider(AppComponent2.this).get());
        PresenterFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class MovieDetailActivityBuilder extends MovieDetailActivitySubcomponent.MovieDetailActivitySubcomponentBuilder {
    public MovieDetailActivity activity;

    public MovieDetailActivityBuilder() {}

    @Override
    public void seedInstance(MovieDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      this.activity = instance;
    }

    @Override
    public MovieDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MovieDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieDetailActivitySubcomponentImpl(this);
    }
  }
}
