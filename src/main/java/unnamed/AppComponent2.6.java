package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;
import vn.brivinia.mytv.player.helper.ThumbListFragment;
import vn.brivinia.mytv.player.helper.ThumbListPresenter;
import vn.brivinia.mytv.player.tvod.TvodPlayerActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeCateActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeListActivity;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeCateFragment;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeHomeFragment;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeListFragmentK;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeCatePresenter;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeHomePresenter;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeListPresenter;

// Dagger component: activity subcomponents (with their fragment subcomponents) for the karaoke and player screens.
public final class AppComponent2 implements AppComponent {
  public RepoProvider appModule;
  public NetworkModule networkModule;
  public Provider<LivestreamPlayerSubcomponentFactory.MovieDetailActivitySubcomponentBuilder> liveStreamBuilderProvider;
  public Provider<LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder> detailBuilderProvider;
  public Provider<BlueSeaSubcomponentFactory.ClipDetailActivitySubcomponentBuilder> channelListBuilderProvider;
  public Provider<MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder> tvodBuilderProvider;
  /**
   * Builder for the KaraokeListActivity subcomponent: seed the activity, then build.
   */
  public final class KaraokeListBuilder extends KaraokeListSubcomponentInterface.Builder {
    public KaraokeListActivity activity;
    public KaraokeListBuilder() {}
    @Override
    public KaraokeListSubcomponentInterface build() {
      // build() refuses to run until seedInstance has supplied the activity.
      if (activity == null) {
        throw new IllegalStateException(KaraokeListActivity.class.getCanonicalName() + " must be set");
      }
      return new KaraokeListSubcomponent(this);
    }
    @Override
    public void seedInstance(KaraokeListActivity activity) {
      // A later seedInstance call replaces the activity seeded earlier. build() uses whichever was
      // seeded last.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
  /**
   * Object graph for one KaraokeListActivity. The presenters it caches live as long as this
   * subcomponent and are not shared with other activity instances.
   */
  public final class KaraokeListSubcomponent implements KaraokeListSubcomponentInterface {
    public Provider<KaraokeListActivity> activityProvider;
    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    public HelperFactory injectionHelper;
    public Provider<ActivityPresenter> activityPresenterProvider;
    public Provider<KaraokeListFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;
    public KaraokeListSubcomponent(KaraokeListBuilder builder) {
      initialize(builder);
    }
    public final class KaraokeListFragmentBuilder extends KaraokeListFragmentSubcomponentInterface.Builder {
      public KaraokeListFragmentK fragment;
      public KaraokeListFragmentBuilder() {}
      @Override
      public KaraokeListFragmentSubcomponentInterface build() {
        // The fragment must be seeded before build(). A builder that was never seeded fails here
        // rather than later during injection.
        if (fragment == null) {
          throw new IllegalStateException(KaraokeListFragmentK.class.getCanonicalName() + " must be set");
        }
        return new KaraokeListFragmentSubcomponent(this);
      }
      @Override
      public void seedInstance(KaraokeListFragmentK fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
    /**
     * Graph for one KaraokeListFragmentK, nested in the activity's graph and reusing its
     * injectionHelper.
     */
    public final class KaraokeListFragmentSubcomponent implements KaraokeListFragmentSubcomponentInterface {
      public Provider<KaraokeListFragmentK> fragmentProvider;
      public Provider<KaraokeContract> viewProvider;
      public Provider<KaraokeListPresenter> presenterProvider;
      public KaraokeListFragmentSubcomponent(KaraokeListFragmentBuilder builder) {
        initialize(builder);
      }
      public final void initialize(final KaraokeListFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Same raw cast as for the activity: the fragment is handed to the presenter as its
        // KaraokeContract and must implement it.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // injectionHelper is the enclosing KaraokeListSubcomponent's field, so the fragment
        // presenter shares the activity's helper. It is already set because the outer constructor
        // ran initialize before any fragment builder could exist.
        this.presenterProvider = DoubleCheck.provider(KaraokeListPresenterFactory.create(viewProvider, getPaymentRepo(AppComponent2.this), injectionHelper));
      }
      @Override
      public void inject(KaraokeListFragmentK fragment) {
        injectFragment(fragment);
      }
      public final KaraokeListFragmentK injectFragment(KaraokeListFragmentK instance) {
        BaseListFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // The connectivity provider's value is cast to IPref, so whatever it supplies must
        // implement IPref, or this line throws ClassCastException.
        BaseListFragmentMembersInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
    public final void initialize(final KaraokeListBuilder builder) {
      // Each get() returns a fresh builder, so each fragment instance gets its own fragment
      // subcomponent. The DoubleCheck-wrapped presenter inside is therefore cached per fragment,
      // not per activity.
      this.fragmentBuilderProvider =
          new Provider<KaraokeListFragmentSubcomponentInterface.Builder>() {
            @Override
            public KaraokeListFragmentSubcomponentInterface.Builder get() {
              return new KaraokeListFragmentBuilder();
            }
          };
      this.activityProvider = InstanceFactory.create(builder.activity);
      // The activity itself is supplied as the BaseActivityPresenter. The raw cast skips the
      // generic check, so an activity that does not implement BaseActivityPresenter fails with a
      // ClassCastException only when the presenter is first built.
      this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      // Built before the activity presenter because it is an argument to ActivityPresenterFactory
      // below. The fragment subcomponent's initialize also reads this field, so it must be set
      // before any fragment builder is built. There is one helper per activity subcomponent,
      // shared by the activity presenter and the fragment presenter.
      this.injectionHelper = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      // DoubleCheck keeps the first presenter it builds, so every get() within this activity
      // subcomponent returns the same ActivityPresenter.
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), injectionHelper));
    }
    @Override
    public void inject(KaraokeListActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Builds a new dispatching injector on every call. The second map is always empty here.
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // KaraokeListFragmentK is the only key, so any other fragment class attached to this
      // activity finds no injector in this map.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.views.karaoke.fragment.KaraokeListFragmentK.class, (Provider) fragmentBuilderProvider);
    }
    public final KaraokeListActivity injectActivity(KaraokeListActivity instance) {
      // Each inject() installs a newly built fragment injector. The presenter injected after it is
      // the one activityPresenterProvider cached on its first get().
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }
  }
  public final class KaraokeCateBuilder extends KaraokeCateSubcomponentInterface.Builder {
    public KaraokeCateActivity activity;
    public KaraokeCateBuilder() {}
    @Override
    public KaraokeCateSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(KaraokeCateActivity.class.getCanonicalName() + " must be set");
      }
      return new KaraokeCateSubcomponent(this);
    }
    @Override
    public void seedInstance(KaraokeCateActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
  /**
   * Graph for one KaraokeCateActivity. It is wired the same way as the list activity, with
   * KaraokeCateFragment as its only injectable fragment.
   */
  public final class KaraokeCateSubcomponent implements KaraokeCateSubcomponentInterface {
    public Provider<KaraokeCateActivity> activityProvider;
    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    public HelperFactory injectionHelper;
    public Provider<ActivityPresenter> activityPresenterProvider;
    public Provider<KaraokeCateFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;
    public KaraokeCateSubcomponent(KaraokeCateBuilder builder) {
      initialize(builder);
    }
    public final class KaraokeCateFragmentBuilder extends KaraokeCateFragmentSubcomponentInterface.Builder {
      public KaraokeCateFragment fragment;
      public KaraokeCateFragmentBuilder() {}
      @Override
      public KaraokeCateFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(KaraokeCateFragment.class.getCanonicalName() + " must be set");
        }
        return new KaraokeCateFragmentSubcomponent(this);
      }
      @Override
      public void seedInstance(KaraokeCateFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
    /**
     * Graph for one KaraokeCateFragment, sharing the enclosing activity's injectionHelper.
     */
    public final class KaraokeCateFragmentSubcomponent implements KaraokeCateFragmentSubcomponentInterface {
      public Provider<KaraokeCateFragment> fragmentProvider;
      public Provider<KaraokeCateView> fragmentProviderDelegate;
      public Provider<KaraokeCatePresenter> presenterProvider;
      public KaraokeCateFragmentSubcomponent(KaraokeCateFragmentBuilder builder) {
        initialize(builder);
      }
      public final void initialize(final KaraokeCateFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.fragmentProviderDelegate = DoubleCheck.provider((Provider) fragmentProvider);
        // The presenter receives the fragment through the delegate typed KaraokeCateView, so
        // KaraokeCateFragment must implement KaraokeCateView.
        this.presenterProvider = DoubleCheck.provider(KaraokeCatePresenterFactory.create(fragmentProviderDelegate, getPaymentRepo(AppComponent2.this), injectionHelper));
      }
      @Override
      public void inject(KaraokeCateFragment fragment) {
        injectFragment(fragment);
      }
      public final KaraokeCateFragment injectFragment(KaraokeCateFragment instance) {
        // Rows fragments use BaseRowsFragmentMembersInjector, while the list fragment uses
        // BaseListFragmentMembersInjector. Both receive the presenter first, then IPref.
        BaseRowsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseRowsFragmentMembersInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
    public final void initialize(final KaraokeCateBuilder builder) {
      this.fragmentBuilderProvider =
          new Provider<KaraokeCateFragmentSubcomponentInterface.Builder>() {
            @Override
            public KaraokeCateFragmentSubcomponentInterface.Builder get() {
              return new KaraokeCateFragmentBuilder();
            }
          };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      this.injectionHelper = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), injectionHelper));
    }
    @Override
    public void inject(KaraokeCateActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // KaraokeCateFragment is the only fragment class this activity can inject.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.views.karaoke.fragment.KaraokeCateFragment.class, (Provider) fragmentBuilderProvider);
    }
    public final KaraokeCateActivity injectActivity(KaraokeCateActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }
  }
  public final class KaraokeHomeBuilder extends KaraokeHomeSubcomponentInterface.Builder {
    public KaraokeHomeActivity activity;
    public KaraokeHomeBuilder() {}
    @Override
    public KaraokeHomeSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(KaraokeHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new KaraokeHomeSubcomponent(this);
    }
    @Override
    public void seedInstance(KaraokeHomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
  /**
   * Graph for one KaraokeHomeActivity, with KaraokeHomeFragment as its only injectable fragment.
   */
  public final class KaraokeHomeSubcomponent implements KaraokeHomeSubcomponentInterface {
    public Provider<KaraokeHomeActivity> activityProvider;
    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    public HelperFactory injectionHelper;
    public Provider<ActivityPresenter> activityPresenterProvider;
    public Provider<KaraokeHomeFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;
    public KaraokeHomeSubcomponent(KaraokeHomeBuilder builder) {
      initialize(builder);
    }
    public final class KaraokeHomeFragmentBuilder extends KaraokeHomeFragmentSubcomponentInterface.Builder {
      public KaraokeHomeFragment fragment;
      public KaraokeHomeFragmentBuilder() {}
      @Override
      public KaraokeHomeFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(KaraokeHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new KaraokeHomeFragmentSubcomponent(this);
      }
      @Override
      public void seedInstance(KaraokeHomeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
    public final class KaraokeHomeFragmentSubcomponent implements KaraokeHomeFragmentSubcomponentInterface {
      public Provider<KaraokeHomeFragment> fragmentProvider;
      public Provider<KaraokeView> fragmentProviderDelegate;
      public Provider<KaraokeHomePresenter> presenterProvider;
      public KaraokeHomeFragmentSubcomponent(KaraokeHomeFragmentBuilder builder) {
        initialize(builder);
      }
      public final void initialize(final KaraokeHomeFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The cast requires KaraokeHomeFragment to implement KaraokeView, the type the home
        // presenter takes.
        this.fragmentProviderDelegate = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(KaraokeHomePresenterFactory.create(fragmentProviderDelegate, getPaymentRepo(AppComponent2.this), injectionHelper));
      }
      @Override
      public void inject(KaraokeHomeFragment fragment) {
        injectFragment(fragment);
      }
      public final KaraokeHomeFragment injectFragment(KaraokeHomeFragment instance) {
        BaseRowsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseRowsFragmentMembersInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
    public final void initialize(final KaraokeHomeBuilder builder) {
      this.fragmentBuilderProvider =
          new Provider<KaraokeHomeFragmentSubcomponentInterface.Builder>() {
            @Override
            public KaraokeHomeFragmentSubcomponentInterface.Builder get() {
              return new KaraokeHomeFragmentBuilder();
            }
          };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      this.injectionHelper = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), injectionHelper));
    }
    @Override
    public void inject(KaraokeHomeActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // KaraokeHomeFragment is the only fragment class this activity can inject.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.views.karaoke.fragment.KaraokeHomeFragment.class, (Provider) fragmentBuilderProvider);
    }
    public final KaraokeHomeActivity injectActivity(KaraokeHomeActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }
  }
  public final class TvodPlayerBuilder extends TvodPlayerSubcomponentInterface.Builder {
    public TvodPlayerActivity activity;
    public TvodPlayerBuilder() {}
    @Override
    public TvodPlayerSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(TvodPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new TvodPlayerSubcomponent(this);
    }
    @Override
    public void seedInstance(TvodPlayerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
  /**
   * Graph for one TvodPlayerActivity. It has the same activity presenter wiring as the karaoke
   * screens but no fragment builder.
   */
  public final class TvodPlayerSubcomponent implements TvodPlayerSubcomponentInterface {
    public Provider<TvodPlayerActivity> activityProvider;
    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    public HelperFactory injectionHelper;
    public Provider<ActivityPresenter> activityPresenterProvider;
    public TvodPlayerSubcomponent(TvodPlayerBuilder builder) {
      initialize(builder);
    }
    /**
     * No fragment builder provider is set up, because this activity's fragment injector is built
     * from an empty map.
     */
    public final void initialize(final TvodPlayerBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      this.injectionHelper = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), injectionHelper));
    }
    @Override
    public void inject(TvodPlayerActivity activity) {
      injectActivity(activity);
    }
    // This activity hosts no injectable fragments.
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }
    public final TvodPlayerActivity injectActivity(TvodPlayerActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }
  }
  public final class ChannelPlayerBuilder extends ChannelPlayerSubcomponentInterface.Builder {
    public ChannelPlayerActivity activity;
    public ChannelPlayerBuilder() {}
    @Override
    public ChannelPlayerSubcomponentInterface build() {
      if (activity == null) {
        throw new IllegalStateException(ChannelPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new ChannelPlayerSubcomponent(this);
    }
    @Override
    public void seedInstance(ChannelPlayerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
  /**
   * Graph for one ChannelPlayerActivity, whose only injectable fragment is ThumbListFragment.
   */
  public final class ChannelPlayerSubcomponent implements ChannelPlayerSubcomponentInterface {
    public Provider<ChannelPlayerActivity> activityProvider;
    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    public HelperFactory injectionHelper;
    public Provider<ActivityPresenter> activityPresenterProvider;
    public Provider<ThumbListFragmentSubcomponentInterface.Builder> fragmentBuilderProvider;
    public ChannelPlayerSubcomponent(ChannelPlayerBuilder builder) {
      initialize(builder);
    }
    public final class ThumbListFragmentBuilder extends ThumbListFragmentSubcomponentInterface.Builder {
      public ThumbListFragment fragment;
      public ThumbListFragmentBuilder() {}
      @Override
      public ThumbListFragmentSubcomponentInterface build() {
        if (fragment == null) {
          throw new IllegalStateException(ThumbListFragment.class.getCanonicalName() + " must be set");
        }
        return new ThumbListFragmentSubcomponent(this);
      }
      @Override
      public void seedInstance(ThumbListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
    public final class ThumbListFragmentSubcomponent implements ThumbListFragmentSubcomponentInterface {
      public Provider<ThumbListFragment> fragmentProvider;
      public Provider<TimeShiftView> fragmentProviderDelegate;
      public Provider<ThumbListPresenter> presenterProvider;
      public ThumbListFragmentSubcomponent(ThumbListFragmentBuilder builder) {
        initialize(builder);
      }
      public final void initialize(final ThumbListFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The cast requires ThumbListFragment to implement TimeShiftView, the type the thumb list
        // presenter takes.
        this.fragmentProviderDelegate = DoubleCheck.provider((Provider) fragmentProvider);
        // Unlike the karaoke presenters, which take the payment repo, this presenter takes the
        // connectivity provider plus the movie and tvod repos.
        this.presenterProvider = DoubleCheck.provider(ThumbListPresenterFactory.create(fragmentProviderDelegate, getConnectivityProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), injectionHelper));
      }
      @Override
      public void inject(ThumbListFragment fragment) {
        injectFragment(fragment);
      }
      public final ThumbListFragment injectFragment(ThumbListFragment instance) {
        // Only the presenter is injected. This fragment receives no IPref, unlike the karaoke
        // fragments.
        ThumbListFragmentMembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
    public final void initialize(final ChannelPlayerBuilder builder) {
      this.fragmentBuilderProvider =
          new Provider<ThumbListFragmentSubcomponentInterface.Builder>() {
            @Override
            public ThumbListFragmentSubcomponentInterface.Builder get() {
              return new ThumbListFragmentBuilder();
            }
          };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      this.injectionHelper = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
      // The player activity gets the same full set of repositories as the karaoke activities, even
      // though it hosts a different fragment.
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), injectionHelper));
    }
    @Override
    public void inject(ChannelPlayerActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjectorHelper.newDispatchingAndroidInjector(
          fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // ThumbListFragment is the only fragment class this activity can inject.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.player.helper.ThumbListFragment.class, (Provider) fragmentBuilderProvider);
    }
    public final ChannelPlayerActivity injectActivity(ChannelPlayerActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) getConnectivityProvider(AppComponent2.this).get());
      PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }
  }
}
