package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.channel.ChannelHomePresenter;
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;
import vn.brivinia.mytv.views.channel.fragment.ChannelHomeFragment;
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity;
import vn.brivinia.mytv.views.hidden.HiddenFeatureFragment;
import vn.brivinia.mytv.views.home.HomeFragment;
import vn.brivinia.mytv.views.home.HomePagePresenter;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamHomeActivity;
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamHomeFragment;
import vn.brivinia.mytv.views.livestream.presenter.LiveStreamHomePresenter;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.splash.SplashScreenFragment;
import vn.brivinia.mytv.views.splash.SplashScreenPresenter;
import vn.brivinia.mytv.views.system.ConfigEnvironmentFragment;

/**
 * Root component. Each activity subcomponent is a non-static inner class, so it reaches the
 * app-level providers through AppComponent2.this. Each fragment subcomponent sits one level
 * deeper, inside its activity subcomponent, so it can read that subcomponent's fields too.
 */
public final class AppComponent2 implements AppComponent {
    public RepoProvider appModule;

    public NetworkModule networkModule;

    public Provider<MovieDetailActivitySubcomponent.Builder> liveStreamBuilderProvider;

    public Provider<LiveStreamDetailActivitySubcomponent.Builder> detailBuilderProvider;

    public Provider<ClipDetailActivitySubcomponent.Builder> channelListBuilderProvider;

    public Provider<MovieSearchActivitySubcomponent.Builder> tvodBuilderProvider;

    public Provider<ExtraActivitySubcomponent.Builder> extraActivityBuilderProvider;

    public Provider<AdditionalActivitySubcomponent.Builder> additionalActivityBuilderProvider;

    public final class LiveStreamHomeActivitySubcomponentImpl
            implements LiveStreamHomeActivitySubcomponent {
        public Provider<LiveStreamHomeFragmentSubcomponent.Builder>
                liveStreamHomeFragmentSubcomponentBuilderProvider;

        public Provider<LiveStreamHomeActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> basePresenterProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        // The marker argument only tells this constructor apart from the one-argument one.
        public LiveStreamHomeActivitySubcomponentImpl(LiveStreamHomeActivitySubcomponentBuilder builder,
                AccessMarker marker) {
            this(builder);
        }

        /**
         * Static accessor used by the nested fragment subcomponent. It returns the field as it is
         * at call time, which is only set once initialize has run.
         */
        public static HelperFactory getHelperFactory(LiveStreamHomeActivitySubcomponentImpl subcomponent) {
            return subcomponent.helperFactory;
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        injectorFactoriesOfLiveStreamHomeFragment() {
            // The raw cast is needed because Java generics are invariant: a Provider of the
            // fragment Builder is not a Provider<AndroidInjector.Factory<? extends Fragment>>. The
            // map has exactly one key, so this activity's injector holds a factory for
            // LiveStreamHomeFragment and for no other fragment class.
            return Collections.singletonMap(LiveStreamHomeFragment.class,
                    (Provider) this.liveStreamHomeFragmentSubcomponentBuilderProvider);
        }

        public LiveStreamHomeActivitySubcomponentImpl(LiveStreamHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            // A new injector and a new map are built on every call. The second map is empty and
            // adds no entries.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorFactoriesOfLiveStreamHomeFragment(), Collections.emptyMap());
        }

        @Override
        public void inject(LiveStreamHomeActivity activity) {
            injectLiveStreamHomeActivity(activity);
        }

        public final void initialize(LiveStreamHomeActivitySubcomponentBuilder builder) {
            // This provider is not cached. Every get() makes a fresh fragment builder, so each
            // injected LiveStreamHomeFragment gets its own subcomponent, seed and presenter. All
            // of them still share this activity subcomponent's helperFactory.
            this.liveStreamHomeFragmentSubcomponentBuilderProvider =
                    new Provider<LiveStreamHomeFragmentSubcomponent.Builder>() {
                        @Override
                        public LiveStreamHomeFragmentSubcomponent.Builder get() {
                            return new LiveStreamHomeFragmentSubcomponentBuilder(null);
                        }
                    };
            // The seed is read from the builder once, here. A later seedInstance call on the same
            // builder does not change this subcomponent. Every get() returns that one activity.
            this.seedInstanceProvider =
                    InstanceFactory.create(LiveStreamHomeActivitySubcomponentBuilder.getSeedInstance(builder));
            // This must follow line 96, because it wraps seedInstanceProvider as the field stands
            // now. Through the raw cast at line 106, the presenter's first argument resolves to
            // the seeded LiveStreamHomeActivity itself.
            this.basePresenterProvider = DoubleCheck.provider(this.seedInstanceProvider);
            this.helperFactory =
                    HelperFactory.create(
                            AppComponent2.getDeviceRepository(AppComponent2.this),
                            AppComponent2.getRequestParamProvider(AppComponent2.this),
                            AppComponent2.getConnectivityProvider(AppComponent2.this));
            // This must come after helperFactory is set. The factory call reads this.helperFactory
            // at this moment, so moving it above line 99 would pass a null. DoubleCheck caches the
            // first presenter, so every inject through this subcomponent gets the same
            // ActivityPresenter.
            this.activityPresenterProvider =
                    DoubleCheck.provider(
                            ActivityPresenter_Factory.create(
                                    (Provider) this.basePresenterProvider,
                                    AppComponent2.getConnectivityProvider(AppComponent2.this),
                                    AppComponent2.getSessionProvider(AppComponent2.this),
                                    AppComponent2.getMovieRepo(AppComponent2.this),
                                    AppComponent2.getLogRepo(AppComponent2.this),
                                    AppComponent2.getTvodRepo(AppComponent2.this),
                                    AppComponent2.getPaymentRepo(AppComponent2.this),
                                    AppComponent2.getSupportRepo(AppComponent2.this),
                                    AppComponent2.getVideo4KRepo(AppComponent2.this),
                                    AppComponent2.getBlueSeaRepo(AppComponent2.this),
                                    AppComponent2.getLivestreamRepo(AppComponent2.this),
                                    this.helperFactory));
        }

        /**
         * Fields are filled in this order: fragment injector, IPref, presenter. The first
         * activityPresenterProvider.get() here creates the presenter. Later injects through this
         * subcomponent return that same object.
         */
        public final LiveStreamHomeActivity injectLiveStreamHomeActivity(LiveStreamHomeActivity activity) {
            BaseActivityInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            // The connectivity provider's value is cast to IPref. It must implement IPref, or the
            // cast throws ClassCastException during inject.
            BaseActivityInjector.injectIPref(
                    activity, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            PresenterInjector.injectIPresenter(activity, this.activityPresenterProvider.get());
            return activity;
        }

        /**
         * One instance is made per build() of a LiveStreamHomeFragment builder. It reads the
         * enclosing activity subcomponent through LiveStreamHomeActivitySubcomponentImpl.this.
         */
        public final class LiveStreamHomeFragmentSubcomponentImpl
                implements LiveStreamHomeFragmentSubcomponent {
            public Provider<LiveStreamHomeFragment> seedInstanceProvider;

            public Provider<LiveStreamHomeView> getViewProvider;

            public Provider<LiveStreamHomePresenter> liveStreamHomePresenterProvider;

            public LiveStreamHomeFragmentSubcomponentImpl(LiveStreamHomeFragmentSubcomponentBuilder builder,
                    AccessMarker marker) {
                this(builder);
            }

            public final void initialize(LiveStreamHomeFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider =
                        InstanceFactory.create(LiveStreamHomeFragmentSubcomponentBuilder.getSeedInstance(builder));
                // This must follow line 143. The view handed to the presenter is the seeded
                // fragment itself.
                this.getViewProvider = DoubleCheck.provider(this.seedInstanceProvider);
                // The presenter receives this fragment as its view, plus the enclosing activity
                // subcomponent's helperFactory. So it shares one HelperFactory with that
                // activity's ActivityPresenter. For example, two fragments injected under one
                // activity both get that activity's factory.
                this.liveStreamHomePresenterProvider =
                        DoubleCheck.provider(
                                LiveStreamHomePresenter_Factory.create(
                                        this.getViewProvider,
                                        LiveStreamHomeActivitySubcomponentImpl.getHelperFactory(
                                                LiveStreamHomeActivitySubcomponentImpl.this)));
            }

            public LiveStreamHomeFragmentSubcomponentImpl(LiveStreamHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(LiveStreamHomeFragment fragment) {
                injectLiveStreamHomeFragment(fragment);
            }

            /**
             * IPref is set before the presenter is fetched. The first get() creates the fragment's
             * presenter, and later injects through this subcomponent reuse it.
             */
            public final LiveStreamHomeFragment injectLiveStreamHomeFragment(LiveStreamHomeFragment fragment) {
                FragmentPrefInjector.injectIPref(
                        fragment, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(fragment, this.liveStreamHomePresenterProvider.get());
                return fragment;
            }
        }

        /**
         * A new builder is made for each fragment, through the uncached provider at line 89.
         */
        public final class LiveStreamHomeFragmentSubcomponentBuilder
                extends LiveStreamHomeFragmentSubcomponent.Builder {
            public LiveStreamHomeFragment seedInstance;

            public LiveStreamHomeFragmentSubcomponentBuilder() {}

            public static LiveStreamHomeFragment getSeedInstance(LiveStreamHomeFragmentSubcomponentBuilder builder) {
                return builder.seedInstance;
            }

            public LiveStreamHomeFragmentSubcomponentBuilder(AccessMarker marker) {
                this();
            }

            @Override
            public LiveStreamHomeFragmentSubcomponent build() {
                // build() can be called more than once. Each call makes a new subcomponent with
                // its own cached presenter, seeded with whatever instance was set last.
                if (seedInstance == null) {
                    throw new IllegalStateException(LiveStreamHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new LiveStreamHomeFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(LiveStreamHomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for the activity subcomponent. seedInstance must be called before build().
     * getSeedInstance lets initialize read the seed without going through the override.
     */
    public final class LiveStreamHomeActivitySubcomponentBuilder
            extends LiveStreamHomeActivitySubcomponent.Builder {
        public LiveStreamHomeActivity seedInstance;

        public LiveStreamHomeActivitySubcomponentBuilder() {}

        public static LiveStreamHomeActivity getSeedInstance(LiveStreamHomeActivitySubcomponentBuilder builder) {
            return builder.seedInstance;
        }

        public LiveStreamHomeActivitySubcomponentBuilder(AccessMarker marker) {
            this();
        }

        /**
         * Throws IllegalStateException naming the activity class when no seed was set. Each
         * successful call returns a separate subcomponent.
         */
        @Override
        public LiveStreamHomeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LiveStreamHomeActivity.class.getCanonicalName() + " must be set");
            }
            return new LiveStreamHomeActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(LiveStreamHomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same layout as the LiveStreamHome activity subcomponent. Only the fragment class and that
     * fragment's presenter differ.
     */
    public final class ChannelHomeActivitySubcomponentImpl
            implements ChannelHomeActivitySubcomponent {
        public Provider<ChannelHomeFragmentSubcomponent.Builder>
                channelHomeFragmentSubcomponentBuilderProvider;

        public Provider<ChannelHomeActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> activityMembersInjectorProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        public ChannelHomeActivitySubcomponentImpl(ChannelHomeActivitySubcomponentBuilder builder,
                AccessMarker marker) {
            this(builder);
        }

        public static HelperFactory getHelperFactory(ChannelHomeActivitySubcomponentImpl subcomponent) {
            return subcomponent.helperFactory;
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        injectorFactoriesOfChannelHomeFragment() {
            // The raw cast bridges invariant generics. ChannelHomeFragment is the only fragment
            // class this activity can inject.
            return Collections.singletonMap(ChannelHomeFragment.class,
                    (Provider) this.channelHomeFragmentSubcomponentBuilderProvider);
        }

        public ChannelHomeActivitySubcomponentImpl(ChannelHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorFactoriesOfChannelHomeFragment(), Collections.emptyMap());
        }

        @Override
        public void inject(ChannelHomeActivity activity) {
            injectChannelHomeActivity(activity);
        }

        public final void initialize(ChannelHomeActivitySubcomponentBuilder builder) {
            // A new fragment builder comes from every get(), so each ChannelHomeFragment gets its
            // own subcomponent and presenter.
            this.channelHomeFragmentSubcomponentBuilderProvider =
                    new Provider<ChannelHomeFragmentSubcomponent.Builder>() {
                        @Override
                        public ChannelHomeFragmentSubcomponent.Builder get() {
                            return new ChannelHomeFragmentSubcomponentBuilder(null);
                        }
                    };
            this.seedInstanceProvider =
                    InstanceFactory.create(ChannelHomeActivitySubcomponentBuilder.getSeedInstance(builder));
            // This must follow line 278. Through the raw cast at line 288, the ActivityPresenter's
            // first argument is the seeded ChannelHomeActivity.
            this.activityMembersInjectorProvider = DoubleCheck.provider(this.seedInstanceProvider);
            this.helperFactory =
                    HelperFactory.create(
                            AppComponent2.getDeviceRepository(AppComponent2.this),
                            AppComponent2.getRequestParamProvider(AppComponent2.this),
                            AppComponent2.getConnectivityProvider(AppComponent2.this));
            // helperFactory is read when this line runs, so line 281 has to come first.
            // DoubleCheck keeps one ActivityPresenter per subcomponent.
            this.activityPresenterProvider =
                    DoubleCheck.provider(
                            ActivityPresenter_Factory.create(
                                    (Provider) this.activityMembersInjectorProvider,
                                    AppComponent2.getConnectivityProvider(AppComponent2.this),
                                    AppComponent2.getSessionProvider(AppComponent2.this),
                                    AppComponent2.getMovieRepo(AppComponent2.this),
                                    AppComponent2.getLogRepo(AppComponent2.this),
                                    AppComponent2.getTvodRepo(AppComponent2.this),
                                    AppComponent2.getPaymentRepo(AppComponent2.this),
                                    AppComponent2.getSupportRepo(AppComponent2.this),
                                    AppComponent2.getVideo4KRepo(AppComponent2.this),
                                    AppComponent2.getBlueSeaRepo(AppComponent2.this),
                                    AppComponent2.getLivestreamRepo(AppComponent2.this),
                                    this.helperFactory));
        }

        public final ChannelHomeActivity injectChannelHomeActivity(ChannelHomeActivity activity) {
            BaseActivityInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivityInjector.injectIPref(
                    activity, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            PresenterInjector.injectIPresenter(activity, this.activityPresenterProvider.get());
            return activity;
        }

        public final class ChannelHomeFragmentSubcomponentImpl
                implements ChannelHomeFragmentSubcomponent {
            public Provider<ChannelHomeFragment> seedInstanceProvider;

            public Provider<ChannelHomeListener> getViewProvider;

            public Provider<ChannelHomePresenter> presenterProvider;

            public ChannelHomeFragmentSubcomponentImpl(ChannelHomeFragmentSubcomponentBuilder builder,
                    AccessMarker marker) {
                this(builder);
            }

            public final void initialize(ChannelHomeFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider =
                        InstanceFactory.create(ChannelHomeFragmentSubcomponentBuilder.getSeedInstance(builder));
                // This must follow line 325, since the view provider wraps the seed provider.
                this.getViewProvider = DoubleCheck.provider(this.seedInstanceProvider);
                // ChannelHomePresenter takes the fragment as its view, the movie repository, and
                // the enclosing ChannelHome activity subcomponent's helperFactory. That factory
                // must already be set, which holds once the activity subcomponent exists.
                this.presenterProvider =
                        DoubleCheck.provider(
                                ChannelHomePresenter_Factory.create(
                                        this.getViewProvider,
                                        AppComponent2.getMovieRepo(AppComponent2.this),
                                        ChannelHomeActivitySubcomponentImpl.getHelperFactory(
                                                ChannelHomeActivitySubcomponentImpl.this)));
            }

            public ChannelHomeFragmentSubcomponentImpl(ChannelHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ChannelHomeFragment fragment) {
                injectChannelHomeFragment(fragment);
            }

            public final ChannelHomeFragment injectChannelHomeFragment(ChannelHomeFragment fragment) {
                FragmentPrefInjector.injectIPref(
                        fragment, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(fragment, this.presenterProvider.get());
                return fragment;
            }
        }

        public final class ChannelHomeFragmentSubcomponentBuilder
                extends ChannelHomeFragmentSubcomponent.Builder {
            public ChannelHomeFragment seedInstance;

            public ChannelHomeFragmentSubcomponentBuilder() {}

            public static ChannelHomeFragment getSeedInstance(ChannelHomeFragmentSubcomponentBuilder builder) {
                return builder.seedInstance;
            }

            public ChannelHomeFragmentSubcomponentBuilder(AccessMarker marker) {
                this();
            }

            @Override
            public ChannelHomeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ChannelHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new ChannelHomeFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(ChannelHomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    public final class ChannelHomeActivitySubcomponentBuilder
            extends ChannelHomeActivitySubcomponent.Builder {
        public ChannelHomeActivity seedInstance;

        public ChannelHomeActivitySubcomponentBuilder() {}

        public static ChannelHomeActivity getSeedInstance(ChannelHomeActivitySubcomponentBuilder builder) {
            return builder.seedInstance;
        }

        public ChannelHomeActivitySubcomponentBuilder(AccessMarker marker) {
            this();
        }

        @Override
        public ChannelHomeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChannelHomeActivity.class.getCanonicalName() + " must be set");
            }
            return new ChannelHomeActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(ChannelHomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Unlike the other activity subcomponents, this one has no presenter and no HelperFactory. Its
     * injector maps two fragment classes.
     */
    public final class HiddenFeatureActivitySubcomponentImpl
            implements HiddenFeatureActivitySubcomponent {
        public Provider<HiddenFeatureFragmentSubcomponent.Builder>
                hiddenFeatureFragmentSubcomponentBuilderProvider;

        public Provider<ConfigEnvironmentFragmentSubcomponent.Builder>
                configEnvironmentFragmentSubcomponentBuilderProvider;

        public HiddenFeatureActivitySubcomponentImpl(HiddenFeatureActivitySubcomponentBuilder builder,
                AccessMarker marker) {
            this(builder);
        }

        public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorFactoriesOfFragments(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        injectorFactoriesOfFragments() {
            // Sized for the two entries put below. HiddenFeatureFragment and
            // ConfigEnvironmentFragment are the only fragment classes this activity's injector
            // maps.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
            mapBuilder.put(HiddenFeatureFragment.class, this.hiddenFeatureFragmentSubcomponentBuilderProvider);
            mapBuilder.put(ConfigEnvironmentFragment.class, this.configEnvironmentFragmentSubcomponentBuilderProvider);
            return mapBuilder.build();
        }

        public HiddenFeatureActivitySubcomponentImpl(HiddenFeatureActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(HiddenFeatureActivity activity) {
            injectHiddenFeatureActivity(activity);
        }

        /**
         * Both fragment builder providers hand out a fresh builder on every get(), like the
         * single-fragment activities.
         */
        public final void initialize(HiddenFeatureActivitySubcomponentBuilder builder) {
            this.hiddenFeatureFragmentSubcomponentBuilderProvider =
                    new Provider<HiddenFeatureFragmentSubcomponent.Builder>() {
                        @Override
                        public HiddenFeatureFragmentSubcomponent.Builder get() {
                            return new HiddenFeatureFragmentSubcomponentBuilder(null);
                        }
                    };
            this.configEnvironmentFragmentSubcomponentBuilderProvider =
                    new Provider<ConfigEnvironmentFragmentSubcomponent.Builder>() {
                        @Override
                        public ConfigEnvironmentFragmentSubcomponent.Builder get() {
                            return new ConfigEnvironmentFragmentSubcomponentBuilder(null);
                        }
                    };
        }

        /**
         * Only the fragment injector and IPref are set, since this subcomponent has no presenter.
         */
        public final HiddenFeatureActivity injectHiddenFeatureActivity(HiddenFeatureActivity activity) {
            BaseActivityInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivityInjector.injectIPref(
                    activity, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            return activity;
        }

        public final class ConfigEnvironmentFragmentSubcomponentImpl
                implements ConfigEnvironmentFragmentSubcomponent {
            public ConfigEnvironmentFragmentSubcomponentImpl(ConfigEnvironmentFragmentSubcomponentBuilder builder,
                    AccessMarker marker) {
                this(builder);
            }

            /**
             * ConfigEnvironmentFragment receives only IPref: no presenter and no repository.
             */
            public final ConfigEnvironmentFragment injectConfigEnvironmentFragment(ConfigEnvironmentFragment fragment) {
                FragmentPrefInjector.injectIPref(
                        fragment, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                return fragment;
            }

            public ConfigEnvironmentFragmentSubcomponentImpl(ConfigEnvironmentFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ConfigEnvironmentFragment fragment) {
                injectConfigEnvironmentFragment(fragment);
            }
        }

        public final class ConfigEnvironmentFragmentSubcomponentBuilder
                extends ConfigEnvironmentFragmentSubcomponent.Builder {
            public ConfigEnvironmentFragment seedInstance;

            public ConfigEnvironmentFragmentSubcomponentBuilder() {}

            public ConfigEnvironmentFragmentSubcomponentBuilder(AccessMarker marker) {
                this();
            }

            @Override
            public ConfigEnvironmentFragmentSubcomponent build() {
                // Throws IllegalStateException naming the fragment class when no seed was set.
                if (seedInstance == null) {
                    throw new IllegalStateException(ConfigEnvironmentFragment.class.getCanonicalName() + " must be set");
                }
                return new ConfigEnvironmentFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(ConfigEnvironmentFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        public final class HiddenFeatureFragmentSubcomponentImpl
                implements HiddenFeatureFragmentSubcomponent {
            public HiddenFeatureFragmentSubcomponentImpl(HiddenFeatureFragmentSubcomponentBuilder builder,
                    AccessMarker marker) {
                this(builder);
            }

            /**
             * Besides IPref, this fragment gets the log repository through getLogRepository, a
             * separate accessor from the getLogRepo passed to the presenter factories.
             */
            public final HiddenFeatureFragment injectHiddenFeatureFragment(HiddenFeatureFragment fragment) {
                FragmentPrefInjector.injectIPref(
                        fragment, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                ILogInjector.injectILogRepo(fragment, AppComponent2.getLogRepository(AppComponent2.this));
                return fragment;
            }

            public HiddenFeatureFragmentSubcomponentImpl(HiddenFeatureFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HiddenFeatureFragment fragment) {
                injectHiddenFeatureFragment(fragment);
            }
        }

        public final class HiddenFeatureFragmentSubcomponentBuilder
                extends HiddenFeatureFragmentSubcomponent.Builder {
            public HiddenFeatureFragment seedInstance;

            public HiddenFeatureFragmentSubcomponentBuilder() {}

            public HiddenFeatureFragmentSubcomponentBuilder(AccessMarker marker) {
                this();
            }

            @Override
            public HiddenFeatureFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HiddenFeatureFragment.class.getCanonicalName() + " must be set");
                }
                return new HiddenFeatureFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(HiddenFeatureFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * build() requires a seed, like the other activity builders. It has no getSeedInstance,
     * because the activity subcomponent's initialize does not read the builder.
     */
    public final class HiddenFeatureActivitySubcomponentBuilder
            extends HiddenFeatureActivitySubcomponent.Builder {
        public HiddenFeatureActivity seedInstance;

        public HiddenFeatureActivitySubcomponentBuilder() {}

        public HiddenFeatureActivitySubcomponentBuilder(AccessMarker marker) {
            this();
        }

        @Override
        public HiddenFeatureActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HiddenFeatureActivity.class.getCanonicalName() + " must be set");
            }
            return new HiddenFeatureActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(HiddenFeatureActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same layout as the LiveStreamHome and ChannelHome activity subcomponents, with HomeFragment
     * as the single mapped fragment.
     */
    public final class MainActivitySubcomponentImpl
            implements MainActivitySubcomponent {
        public Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

        public Provider<MainActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> activityMembersInjectorProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder, AccessMarker marker) {
            this(builder);
        }

        public static HelperFactory getHelperFactory(MainActivitySubcomponentImpl subcomponent) {
            return subcomponent.helperFactory;
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        injectorFactoriesOfHomeFragment() {
            // The raw cast bridges invariant generics. HomeFragment is the only fragment class
            // mapped for MainActivity.
            return Collections.singletonMap(HomeFragment.class,
                    (Provider) this.homeFragmentSubcomponentBuilderProvider);
        }

        public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorFactoriesOfHomeFragment(), Collections.emptyMap());
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        public final void initialize(MainActivitySubcomponentBuilder builder) {
            this.homeFragmentSubcomponentBuilderProvider =
                    new Provider<HomeFragmentSubcomponent.Builder>() {
                        @Override
                        public HomeFragmentSubcomponent.Builder get() {
                            return new HomeFragmentSubcomponentBuilder(null);
                        }
                    };
            this.seedInstanceProvider =
                    InstanceFactory.create(MainActivitySubcomponentBuilder.getSeedInstance(builder));
            // This must follow line 634. The ActivityPresenter's first argument is the seeded
            // MainActivity itself.
            this.activityMembersInjectorProvider = DoubleCheck.provider(this.seedInstanceProvider);
            this.helperFactory =
                    HelperFactory.create(
                            AppComponent2.getDeviceRepository(AppComponent2.this),
                            AppComponent2.getRequestParamProvider(AppComponent2.this),
                            AppComponent2.getConnectivityProvider(AppComponent2.this));
            // Line 637 has to run first because this.helperFactory is read now. There is one
            // cached ActivityPresenter per MainActivity subcomponent.
            this.activityPresenterProvider =
                    DoubleCheck.provider(
                            ActivityPresenter_Factory.create(
                                    (Provider) this.activityMembersInjectorProvider,
                                    AppComponent2.getConnectivityProvider(AppComponent2.this),
                                    AppComponent2.getSessionProvider(AppComponent2.this),
                                    AppComponent2.getMovieRepo(AppComponent2.this),
                                    AppComponent2.getLogRepo(AppComponent2.this),
                                    AppComponent2.getTvodRepo(AppComponent2.this),
                                    AppComponent2.getPaymentRepo(AppComponent2.this),
                                    AppComponent2.getSupportRepo(AppComponent2.this),
                                    AppComponent2.getVideo4KRepo(AppComponent2.this),
                                    AppComponent2.getBlueSeaRepo(AppComponent2.this),
                                    AppComponent2.getLivestreamRepo(AppComponent2.this),
                                    this.helperFactory));
        }

        public final MainActivity injectMainActivity(MainActivity activity) {
            BaseActivityInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivityInjector.injectIPref(
                    activity, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            PresenterInjector.injectIPresenter(activity, this.activityPresenterProvider.get());
            return activity;
        }

        public final class HomeFragmentSubcomponentImpl
                implements HomeFragmentSubcomponent {
            public Provider<HomeFragment> seedInstanceProvider;

            public Provider<HomeView> getViewProvider;

            public Provider<HomePagePresenter> homePagePresenterProvider;

            public HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder, AccessMarker marker) {
                this(builder);
            }

            public final void initialize(HomeFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider =
                        InstanceFactory.create(HomeFragmentSubcomponentBuilder.getSeedInstance(builder));
                this.getViewProvider = DoubleCheck.provider(this.seedInstanceProvider);
                // HomePagePresenter takes the fragment as its view, the clip and blue-sea
                // repositories, and the helperFactory of the MainActivity subcomponent it belongs
                // to.
                this.homePagePresenterProvider =
                        DoubleCheck.provider(
                                HomePagePresenter_Factory.create(
                                        this.getViewProvider,
                                        AppComponent2.getClipRepo(AppComponent2.this),
                                        AppComponent2.getBlueSeaRepo(AppComponent2.this),
                                        MainActivitySubcomponentImpl.getHelperFactory(
                                                MainActivitySubcomponentImpl.this)));
            }

            public HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            public final HomeFragment injectHomeFragment(HomeFragment fragment) {
                FragmentPrefInjector.injectIPref(
                        fragment, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(fragment, this.homePagePresenterProvider.get());
                return fragment;
            }
        }

        public final class HomeFragmentSubcomponentBuilder
                extends HomeFragmentSubcomponent.Builder {
            public HomeFragment seedInstance;

            public HomeFragmentSubcomponentBuilder() {}

            public static HomeFragment getSeedInstance(HomeFragmentSubcomponentBuilder builder) {
                return builder.seedInstance;
            }

            public HomeFragmentSubcomponentBuilder(AccessMarker marker) {
                this();
            }

            @Override
            public HomeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    public final class MainActivitySubcomponentBuilder
            extends MainActivitySubcomponent.Builder {
        public MainActivity seedInstance;

        public MainActivitySubcomponentBuilder() {}

        public static MainActivity getSeedInstance(MainActivitySubcomponentBuilder builder) {
            return builder.seedInstance;
        }

        public MainActivitySubcomponentBuilder(AccessMarker marker) {
            this();
        }

        @Override
        public MainActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent holds only the fragment builder provider. The HelperFactory lives in the
     * fragment subcomponent instead, so each splash fragment builds its own.
     */
    public final class SplashScreenActivitySubcomponentImpl
            implements SplashScreenActivitySubcomponent {
        public Provider<SplashScreenFragmentSubcomponent.Builder> splashScreenFragmentSubcomponentBuilderProvider;

        public SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder,
                AccessMarker marker) {
            this(builder);
        }

        public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorFactoriesOfSplashScreenFragment(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        injectorFactoriesOfSplashScreenFragment() {
            return Collections.singletonMap(SplashScreenFragment.class,
                    (Provider) this.splashScreenFragmentSubcomponentBuilderProvider);
        }

        public SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(SplashScreenActivity activity) {
            injectSplashScreenActivity(activity);
        }

        public final void initialize(SplashScreenActivitySubcomponentBuilder builder) {
            this.splashScreenFragmentSubcomponentBuilderProvider =
                    new Provider<SplashScreenFragmentSubcomponent.Builder>() {
                        @Override
                        public SplashScreenFragmentSubcomponent.Builder get() {
                            return new SplashScreenFragmentSubcomponentBuilder(null);
                        }
                    };
        }

        /**
         * Sets only the fragment injector and IPref. The splash activity gets no presenter.
         */
        public final SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity) {
            BaseActivityInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivityInjector.injectIPref(
                    activity, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            return activity;
        }

        public final class SplashScreenFragmentSubcomponentImpl
                implements SplashScreenFragmentSubcomponent {
            public Provider<SplashScreenFragment> seedInstanceProvider;

            public Provider<SplashScreenView> getViewProvider;

            public HelperFactory helperFactory;

            public Provider<SplashScreenPresenter> splashScreenPresenterProvider;

            public SplashScreenFragmentSubcomponentImpl(SplashScreenFragmentSubcomponentBuilder builder,
                    AccessMarker marker) {
                this(builder);
            }

            public final void initialize(SplashScreenFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider =
                        InstanceFactory.create(SplashScreenFragmentSubcomponentBuilder.getSeedInstance(builder));
                this.getViewProvider = DoubleCheck.provider(this.seedInstanceProvider);
                // Unlike the other fragment subcomponents, this one creates its own HelperFactory
                // from app-level providers, because the enclosing splash activity subcomponent has
                // none.
                this.helperFactory =
                        HelperFactory.create(
                                AppComponent2.getDeviceRepository(AppComponent2.this),
                                AppComponent2.getRequestParamProvider(AppComponent2.this),
                                AppComponent2.getConnectivityProvider(AppComponent2.this));
                // This has to follow line 832, since helperFactory is read when the presenter
                // factory is created. The SplashScreenPresenter is cached per fragment
                // subcomponent.
                this.splashScreenPresenterProvider =
                        DoubleCheck.provider(
                                SplashScreenPresenter_Factory.create(
                                        this.getViewProvider,
                                        AppComponent2.getSplashRepo(AppComponent2.this),
                                        AppComponent2.getMovieRepo(AppComponent2.this),
                                        AppComponent2.getSessionProvider(AppComponent2.this),
                                        AppComponent2.getLivestreamRepo(AppComponent2.this),
                                        AppComponent2.getConnectivityProvider(AppComponent2.this),
                                        this.helperFactory));
            }

            public SplashScreenFragmentSubcomponentImpl(SplashScreenFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(SplashScreenFragment fragment) {
                injectSplashScreenFragment(fragment);
            }

            public final SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment fragment) {
                FragmentPrefInjector.injectIPref(
                        fragment, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(fragment, this.splashScreenPresenterProvider.get());
                return fragment;
            }
        }

        public final class SplashScreenFragmentSubcomponentBuilder
                extends SplashScreenFragmentSubcomponent.Builder {
            public SplashScreenFragment seedInstance;

            public SplashScreenFragmentSubcomponentBuilder() {}

            public static SplashScreenFragment getSeedInstance(SplashScreenFragmentSubcomponentBuilder builder) {
                return builder.seedInstance;
            }

            public SplashScreenFragmentSubcomponentBuilder(AccessMarker marker) {
                this();
            }

            @Override
            public SplashScreenFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SplashScreenFragment.class.getCanonicalName() + " must be set");
                }
                return new SplashScreenFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(SplashScreenFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Requires a seed in build(). It has no getSeedInstance because the splash activity
     * subcomponent never reads the seed.
     */
    public final class SplashScreenActivitySubcomponentBuilder
            extends SplashScreenActivitySubcomponent.Builder {
        public SplashScreenActivity seedInstance;

        public SplashScreenActivitySubcomponentBuilder() {}

        public SplashScreenActivitySubcomponentBuilder(AccessMarker marker) {
            this();
        }

        @Override
        public SplashScreenActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SplashScreenActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashScreenActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(SplashScreenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the whole component. Only the application is required; both modules fall back to
     * fresh instances when unset.
     */
    public static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
        public RepoProvider apiModule;

        public NetworkModule dataModule;

        public MainApp mainApp;

        public AppComponentBuilder() {}

        public static MainApp getMainApp(AppComponentBuilder builder) {
            return builder.mainApp;
        }

        public static RepoProvider getApiModule(AppComponentBuilder builder) {
            return builder.apiModule;
        }

        public static NetworkModule getDataModule(AppComponentBuilder builder) {
            return builder.dataModule;
        }

        /**
         * Delegates to setApplication but returns the interface type, so callers can chain through
         * AppComponent.AppComponentBuilder.
         */
        @Override
        public AppComponent.AppComponentBuilder application(MainApp app) {
            setApplication(app);
            return this;
        }

        /**
         * Defaults are filled in before the mainApp check. A build() that throws still leaves new
         * RepoProvider and NetworkModule objects on the builder, and a later successful build()
         * uses them. A second successful build() returns another AppComponent2 that shares the
         * same module objects.
         */
        @Override
        public AppComponent build() {
            if (apiModule == null) {
                this.apiModule = new RepoProvider();
            }
            if (dataModule == null) {
                this.dataModule = new NetworkModule();
            }
            // The application has no default. setApplication or application must run before
            // build().
            if (mainApp == null) {
                throw new IllegalStateException(MainApp.class.getCanonicalName() + " must be set");
            }
            return new AppComponent2(this, null);
        }

        public AppComponentBuilder(AccessMarker marker) {
            this();
        }

        /**
         * A later call replaces the stored application. Only the value present when build() runs
         * is used.
         */
        public AppComponentBuilder setApplication(MainApp app) {
            this.mainApp = Preconditions.checkNotNull(app);
            return this;
        }
    }
}
