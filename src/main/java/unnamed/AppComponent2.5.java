package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.player.helper.ThumbListFragment;
import vn.brivinia.mytv.player.helper.ThumbListPresenter;
import vn.brivinia.mytv.player.livestream.LivestreamPlayerActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaAudioBookPlayerActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeSearchActivity;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeSearchFragmentK;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeSearchPresenter;
import vn.brivinia.mytv.views.support.ViewLogActivity;
import vn.brivinia.mytv.views.video4k.Video4KDetailPresenter;
import vn.brivinia.mytv.views.video4k.Video4KHomePresenter;
import vn.brivinia.mytv.views.video4k.Video4KListPresenter;
import vn.brivinia.mytv.views.video4k.activity.Video4KDetailActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KListActivity;
import vn.brivinia.mytv.views.video4k.fragment.Video4KDetailFragment;
import vn.brivinia.mytv.views.video4k.fragment.Video4KHomeFragment;
import vn.brivinia.mytv.views.video4k.fragment.Video4KListFragment;

// Dagger component holding the nested subcomponents and builders for the livestream player,
// video list, video detail, video home, view log, blue sea audio book player and karaoke
// search screens.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponent2 implements AppComponent {
  public AppModule appModule;

  public NetworkModule networkModule;

  public Provider<LivestreamPlayerSubcomponentFactory.MovieDetailActivitySubcomponentBuilder> liveStreamBuilderProvider;

  public Provider<LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder> detailBuilderProvider;

  public Provider<BlueSeaSubcomponentFactory.ClipDetailActivitySubcomponentBuilder> channelListBuilderProvider;

  public Provider<MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder> tvodBuilderProvider;

  public final class LivestreamPlayerSubcomponentBuilder extends LivestreamPlayerSubcomponentInterface.Builder {
    public LivestreamPlayerActivity activity;

    public LivestreamPlayerSubcomponentBuilder() {}

    @Override
    public void seedInstance(LivestreamPlayerActivity instance) {
      // A null argument is rejected here. build() separately catches the case where seedInstance
      // was never called, so seedInstance must always run before build().
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public LivestreamPlayerSubcomponentInterface build() {
      // Reached only when seedInstance was skipped. The message names the expected class by its
      // canonical name.
      if (activity == null) {
        throw new IllegalStateException(LivestreamPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new LivestreamPlayerSubcomponent(this);
    }
  }

  // Activity-level graph for LivestreamPlayerActivity, holding one cached presenter for the seeded
  // activity. It also creates a child subcomponent for each ThumbListFragment.
  public final class LivestreamPlayerSubcomponent implements LivestreamPlayerSubcomponentInterface {
    public Provider<LivestreamPlayerActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

    public HelperFactory helperModule;

    public Provider<ActivityPresenter> presenterProvider;

    public Provider<ThumbListFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;

    public LivestreamPlayerSubcomponent(LivestreamPlayerSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public void initialize(final LivestreamPlayerSubcomponentBuilder builder) {
      // Assigned first, but get() is never invoked during construction. Only fragment injection
      // after the constructor returns calls it.
      this.fragmentBuilderProvider = new Provider<ThumbListFragmentSubcomponentInterface.Builder>() {
        @Override
        public ThumbListFragmentSubcomponentInterface.Builder get() {
          // A new builder is returned on every call, so each injected fragment gets its own
          // subcomponent and its own cached presenter. A recreated fragment never inherits the
          // presenter of the one it replaces.
          return new ThumbListFragmentSubcomponentBuilder();
        }
      };
      // builder.activity is non-null at this point because build() refuses to construct the
      // subcomponent otherwise.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // The activity itself is served as its BaseActivityPresenter through a raw cast, so
      // LivestreamPlayerActivity must implement that type or a ClassCastException surfaces when
      // the presenter uses it. DoubleCheck keeps the first value, so every presenter built in this
      // subcomponent sees the same activity object.
      this.basePresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      // The helper is created before presenterProvider because the presenter factory takes it as
      // an argument. The ThumbList fragment subcomponent reads this same field instead of creating
      // its own.
      this.helperModule = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.presenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) basePresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperModule));
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The second map, keyed by class name, is always empty here. A new dispatcher is built on
      // every call, and that happens once per injectActivity.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // ThumbListFragment is the only fragment registered for this activity. Asking this injector
      // to inject any other fragment class fails inside DispatchingAndroidInjector.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ThumbListFragment.class, ((Provider) (Provider) fragmentBuilderProvider));
    }

    @Override
    public void inject(LivestreamPlayerActivity activity) {
      injectActivity(activity);
    }

    public LivestreamPlayerActivity injectActivity(LivestreamPlayerActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      // The connectivity provider's value is cast to IPref. Whatever that provider returns must
      // implement IPref, or injection throws ClassCastException.
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      // presenterProvider is cached by DoubleCheck. Injecting another activity through the same
      // subcomponent instance hands back the same presenter, still bound to the seeded activity.
      PresenterInjector.injectIPresenter(instance, presenterProvider.get());
      return instance;
    }

    public final class ThumbListFragmentSubcomponentBuilder extends ThumbListFragmentSubcomponentInterface.Builder {
      public ThumbListFragment fragment;

      public ThumbListFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ThumbListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ThumbListFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(ThumbListFragment.class.getCanonicalName() + " must be set");
        }
        return new ThumbListFragmentSubcomponent(this);
      }
    }

    /**
     * One instance per ThumbListFragment. Its presenter is cached for the life of this
     * subcomponent and depends on the outer subcomponent's helper.
     */
    public final class ThumbListFragmentSubcomponent implements ThumbListFragmentSubcomponentInterface {
      public Provider<ThumbListFragment> fragmentProvider;

      public Provider<TimeShiftView> viewProvider;

      public Provider<ThumbListPresenter> presenterProvider;

      public ThumbListFragmentSubcomponent(ThumbListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public void initialize(final ThumbListFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment is served as its TimeShiftView through a raw cast, so ThumbListFragment
        // must implement that type.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Reuses the enclosing subcomponent's helperModule, so the thumb list presenter and the
        // activity presenter share one helper. The field is already set because fragment builders
        // are only handed out through fragmentInjector, after the outer constructor has finished.
        this.presenterProvider = DoubleCheck.provider(ThumbListPresenterFactory.create(viewProvider, getConnectivityProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), LivestreamPlayerSubcomponent.this.helperModule));
      }

      @Override
      public void inject(ThumbListFragment fragment) {
        injectFragment(fragment);
      }

      public ThumbListFragment injectFragment(ThumbListFragment instance) {
        // ThumbListFragment receives only its presenter. No IPref is injected.
        ThumbListFragmentInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  // Activity-level graph for Video4KListActivity. It has the same layout as the livestream player
  // subcomponent and also serves Video4KListFragment children.
  public final class VideoListSubcomponent implements VideoListSubcomponentInterface {
    public Provider<Video4KListActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

    public HelperFactory helperModule;

    public Provider<ActivityPresenter> presenterProvider;

    public Provider<VideoListFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;

    public VideoListSubcomponent(VideoListSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public void initialize(final VideoListSubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<VideoListFragmentSubcomponentInterface.Builder>() {
        @Override
        public VideoListFragmentSubcomponentInterface.Builder get() {
          return new VideoListFragmentSubcomponentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.basePresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      this.helperModule = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.presenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) basePresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperModule));
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Only Video4KListFragment can be injected through this activity's fragment injector.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(Video4KListFragment.class, ((Provider) (Provider) fragmentBuilderProvider));
    }

    @Override
    public void inject(Video4KListActivity activity) {
      injectActivity(activity);
    }

    public Video4KListActivity injectActivity(Video4KListActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      // Injects the cached presenter after the fragment injector and IPref, as the livestream and
      // home activities do.
      PresenterInjector.injectIPresenter(instance, presenterProvider.get());
      return instance;
    }

    public final class VideoListFragmentSubcomponentBuilder extends VideoListFragmentSubcomponentInterface.Builder {
      public Video4KListFragment fragment;

      public VideoListFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(Video4KListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VideoListFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(Video4KListFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoListFragmentSubcomponent(this);
      }
    }

    public final class VideoListFragmentSubcomponent implements VideoListFragmentSubcomponentInterface {
      public Provider<Video4KListFragment> fragmentProvider;

      public Provider<MovieListView2> viewProvider;

      public Provider<Video4KListPresenter> presenterProvider;

      public VideoListFragmentSubcomponent(VideoListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public void initialize(final VideoListFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment doubles as its MovieListView2 via a raw cast, so Video4KListFragment must
        // implement that type.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Shares the parent's helperModule, so the list fragment presenter and the
        // Video4KListActivity presenter use the same helper instance.
        this.presenterProvider = DoubleCheck.provider(Video4KListPresenterFactory.create(viewProvider, getVideo4KRepo(AppComponent2.this), VideoListSubcomponent.this.helperModule));
      }

      @Override
      public void inject(Video4KListFragment fragment) {
        injectFragment(fragment);
      }

      public Video4KListFragment injectFragment(Video4KListFragment instance) {
        FragmentInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class VideoListSubcomponentBuilder extends VideoListSubcomponentInterface.Builder {
    public Video4KListActivity activity;

    public VideoListSubcomponentBuilder() {}

    @Override
    public void seedInstance(Video4KListActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public VideoListSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(Video4KListActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoListSubcomponent(this);
    }
  }

  // Activity-level graph for Video4KDetailActivity that provides only a fragment injector and
  // IPref. The presenter exists only at fragment level.
  public final class VideoDetailSubcomponent implements VideoDetailSubcomponentInterface {
    public Provider<VideoDetailFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;

    public VideoDetailSubcomponent(VideoDetailSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public void initialize(final VideoDetailSubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<VideoDetailFragmentSubcomponentInterface.Builder>() {
        @Override
        public VideoDetailFragmentSubcomponentInterface.Builder get() {
          return new VideoDetailFragmentSubcomponentBuilder();
        }
      };
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Only Video4KDetailFragment can be injected through this activity's fragment injector.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(Video4KDetailFragment.class, ((Provider) (Provider) fragmentBuilderProvider));
    }

    @Override
    public void inject(Video4KDetailActivity activity) {
      injectActivity(activity);
    }

    /**
     * This activity receives no presenter. The only Video4KDetailPresenter lives in the fragment
     * subcomponent.
     */
    public Video4KDetailActivity injectActivity(Video4KDetailActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class VideoDetailFragmentSubcomponentBuilder extends VideoDetailFragmentSubcomponentInterface.Builder {
      public Video4KDetailFragment fragment;

      public VideoDetailFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(Video4KDetailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VideoDetailFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(Video4KDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoDetailFragmentSubcomponent(this);
      }
    }

    public final class VideoDetailFragmentSubcomponent implements VideoDetailFragmentSubcomponentInterface {
      public Provider<Video4KDetailFragment> fragmentProvider;

      public Provider<Video4KDetailView> viewProvider;

      public HelperFactory helperModule;

      public Provider<Video4KDetailPresenter> presenterProvider;

      public VideoDetailFragmentSubcomponent(VideoDetailFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public void initialize(final VideoDetailFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment doubles as its Video4KDetailView via a raw cast, so Video4KDetailFragment
        // must implement that type.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // This fragment subcomponent builds its own helper because VideoDetailSubcomponent holds
        // no helperModule. Each detail fragment therefore gets a separate helper.
        this.helperModule = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider(Video4KDetailPresenterFactory.create(viewProvider, getVideo4KRepo(AppComponent2.this), helperModule));
      }

      @Override
      public void inject(Video4KDetailFragment fragment) {
        injectFragment(fragment);
      }

      public Video4KDetailFragment injectFragment(Video4KDetailFragment instance) {
        FragmentInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class VideoDetailSubcomponentBuilder extends VideoDetailSubcomponentInterface.Builder {
    public Video4KDetailActivity activity;

    public VideoDetailSubcomponentBuilder() {}

    @Override
    public void seedInstance(Video4KDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public VideoDetailSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(Video4KDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoDetailSubcomponent(this);
    }
  }

  // Activity-level graph for Video4KHomeActivity, with a cached activity presenter. It also serves
  // Video4KHomeFragment children that share its helper.
  public final class VideoHomeSubcomponent implements VideoHomeSubcomponentInterface {
    public Provider<Video4KHomeActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

    public HelperFactory helperModule;

    public Provider<ActivityPresenter> presenterProvider;

    public Provider<VideoHomeFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;

    public VideoHomeSubcomponent(VideoHomeSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public void initialize(final VideoHomeSubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<VideoHomeFragmentSubcomponentInterface.Builder>() {
        @Override
        public VideoHomeFragmentSubcomponentInterface.Builder get() {
          return new VideoHomeFragmentSubcomponentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.basePresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      this.helperModule = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.presenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) basePresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperModule));
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Only Video4KHomeFragment can be injected through this activity's fragment injector.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(Video4KHomeFragment.class, ((Provider) (Provider) fragmentBuilderProvider));
    }

    @Override
    public void inject(Video4KHomeActivity activity) {
      injectActivity(activity);
    }

    public Video4KHomeActivity injectActivity(Video4KHomeActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector.injectIPresenter(instance, presenterProvider.get());
      return instance;
    }

    public final class VideoHomeFragmentSubcomponentBuilder extends VideoHomeFragmentSubcomponentInterface.Builder {
      public Video4KHomeFragment fragment;

      public VideoHomeFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(Video4KHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VideoHomeFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(Video4KHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoHomeFragmentSubcomponent(this);
      }
    }

    public final class VideoHomeFragmentSubcomponent implements VideoHomeFragmentSubcomponentInterface {
      public Provider<Video4KHomeFragment> fragmentProvider;

      public Provider<MovieDataView> viewProvider;

      public Provider<Video4KHomePresenter> presenterProvider;

      public VideoHomeFragmentSubcomponent(VideoHomeFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public void initialize(final VideoHomeFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment doubles as its MovieDataView via a raw cast, so Video4KHomeFragment must
        // implement that type.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Shares the parent's helperModule, so the home fragment presenter and the
        // Video4KHomeActivity presenter use the same helper instance.
        this.presenterProvider = DoubleCheck.provider(Video4KHomePresenterFactory.create(viewProvider, getVideo4KRepo(AppComponent2.this), VideoHomeSubcomponent.this.helperModule));
      }

      @Override
      public void inject(Video4KHomeFragment fragment) {
        injectFragment(fragment);
      }

      public Video4KHomeFragment injectFragment(Video4KHomeFragment instance) {
        FragmentInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class VideoHomeSubcomponentBuilder extends VideoHomeSubcomponentInterface.Builder {
    public Video4KHomeActivity activity;

    public VideoHomeSubcomponentBuilder() {}

    @Override
    public void seedInstance(Video4KHomeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public VideoHomeSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(Video4KHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoHomeSubcomponent(this);
    }
  }

  public final class ViewLogSubcomponent implements ViewLogSubcomponentInterface {
    /**
     * The builder is accepted only so that build() can enforce that an activity was seeded.
     * Nothing from it is kept.
     */
    public ViewLogSubcomponent(ViewLogSubcomponentBuilder builder) {

    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Both binding maps are empty, so ViewLogActivity's fragment injector cannot inject any
      // fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(ViewLogActivity activity) {
      injectActivity(activity);
    }

    public ViewLogActivity injectActivity(ViewLogActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }
  }

  public final class ViewLogSubcomponentBuilder extends ViewLogSubcomponentInterface.Builder {
    public ViewLogActivity activity;

    public ViewLogSubcomponentBuilder() {}

    @Override
    public void seedInstance(ViewLogActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public ViewLogSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(ViewLogActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewLogSubcomponent(this);
    }
  }

  public final class BlueSeaAudioBookSubcomponent implements BlueSeaAudioBookSubcomponentInterface {
    /**
     * The builder is accepted only so that build() can enforce that an activity was seeded.
     * Nothing from it is kept.
     */
    public BlueSeaAudioBookSubcomponent(BlueSeaAudioBookSubcomponentBuilder builder) {

    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Both binding maps are empty, so BlueSeaAudioBookPlayerActivity's fragment injector cannot
      // inject any fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(BlueSeaAudioBookPlayerActivity activity) {
      injectActivity(activity);
    }

    public BlueSeaAudioBookPlayerActivity injectActivity(BlueSeaAudioBookPlayerActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }
  }

  public final class BlueSeaAudioBookSubcomponentBuilder extends BlueSeaAudioBookSubcomponentInterface.Builder {
    public BlueSeaAudioBookPlayerActivity activity;

    public BlueSeaAudioBookSubcomponentBuilder() {}

    @Override
    public void seedInstance(BlueSeaAudioBookPlayerActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public BlueSeaAudioBookSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(BlueSeaAudioBookPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new BlueSeaAudioBookSubcomponent(this);
    }
  }

  // Activity-level graph for KaraokeSearchActivity that provides only a fragment injector and
  // IPref. The presenter exists only in the KaraokeSearchFragmentK child.
  public final class KaraokeSearchSubcomponent implements KaraokeSearchSubcomponentInterface {
    public Provider<KaraokeSearchFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;

    public KaraokeSearchSubcomponent(KaraokeSearchSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public void initialize(final KaraokeSearchSubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<KaraokeSearchFragmentSubcomponentInterface.Builder>() {
        @Override
        public KaraokeSearchFragmentSubcomponentInterface.Builder get() {
          return new KaraokeSearchFragmentSubcomponentBuilder();
        }
      };
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Only KaraokeSearchFragmentK can be injected through this activity's fragment injector.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(KaraokeSearchFragmentK.class, ((Provider) (Provider) fragmentBuilderProvider));
    }

    @Override
    public void inject(KaraokeSearchActivity activity) {
      injectActivity(activity);
    }

    public KaraokeSearchActivity injectActivity(KaraokeSearchActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class KaraokeSearchFragmentSubcomponentBuilder extends KaraokeSearchFragmentSubcomponentInterface.Builder {
      public KaraokeSearchFragmentK fragment;

      public KaraokeSearchFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(KaraokeSearchFragmentK instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public KaraokeSearchFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(KaraokeSearchFragmentK.class.getCanonicalName() + " must be set");
        }
        return new KaraokeSearchFragmentSubcomponent(this);
      }
    }

    /**
     * One instance per KaraokeSearchFragmentK. Its presenter uses the payment repository and a
     * helper private to this fragment.
     */
    public final class KaraokeSearchFragmentSubcomponent implements KaraokeSearchFragmentSubcomponentInterface {
      public Provider<KaraokeSearchFragmentK> fragmentProvider;

      public Provider<KaraokeView2> viewProvider;

      public HelperFactory helperModule;

      public Provider<KaraokeSearchPresenter> presenterProvider;

      public KaraokeSearchFragmentSubcomponent(KaraokeSearchFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public void initialize(final KaraokeSearchFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment doubles as its KaraokeView2 via a raw cast, so KaraokeSearchFragmentK must
        // implement that type.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // KaraokeSearchSubcomponent holds no helperModule, so each karaoke search fragment builds
        // its own helper here.
        this.helperModule = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider(KaraokeSearchPresenterFactory.create(viewProvider, getPaymentRepo(AppComponent2.this), helperModule));
      }

      @Override
      public void inject(KaraokeSearchFragmentK fragment) {
        injectFragment(fragment);
      }

      public KaraokeSearchFragmentK injectFragment(KaraokeSearchFragmentK instance) {
        // Unlike the other fragments, the presenter is injected before IPref here. Keep that in
        // mind if either setter reads the other field.
        KaraokeSearchFragmentInjector.injectPresenter(instance, presenterProvider.get());
        KaraokeSearchFragmentInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }

  public final class KaraokeSearchSubcomponentBuilder extends KaraokeSearchSubcomponentInterface.Builder {
    public KaraokeSearchActivity activity;

    public KaraokeSearchSubcomponentBuilder() {}

    @Override
    public void seedInstance(KaraokeSearchActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public KaraokeSearchSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(KaraokeSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new KaraokeSearchSubcomponent(this);
    }
  }
}
