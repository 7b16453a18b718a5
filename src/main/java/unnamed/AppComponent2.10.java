package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.views.channel.activity.ChannelListActivity;
import vn.brivinia.mytv.views.channel.fragment.ChannelListFragment;
import vn.brivinia.mytv.views.channel.fragment.ChannelListPresenter;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamListActivity;
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamListFragment;
import vn.brivinia.mytv.views.livestream.presenter.LivestreamListPresenter;
import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity;
import vn.brivinia.mytv.views.movie.fragment.MovieHomeFragment;
import vn.brivinia.mytv.views.movie.presenter.MovieHomePresenter;
import vn.brivinia.mytv.views.tvod.activity.TVODHomeActivity;
import vn.brivinia.mytv.views.tvod.activity.TVODScheduleActivity;
import vn.brivinia.mytv.views.tvod.fragment.TVODScheduleFragment;
import vn.brivinia.mytv.views.tvod.fragment.TvodHomeFragment;
import vn.brivinia.mytv.views.tvod.presenter.TvodHomePresenter;
import vn.brivinia.mytv.views.tvod.presenter.TvodSchedulePresenter;

/**
 * Each activity below gets a builder and a subcomponent, and each subcomponent nests a builder and
 * subcomponent for its one fragment. All are inner (non-static) classes, so they reach this
 * component's repositories through AppComponent2.this and cannot exist without an AppComponent2
 * instance.
 */
public final class AppComponent2 implements AppComponent {
    public AppModule appModule;

    public DataModule dataModule;

    public Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

    public Provider<PlayerActivitySubcomponent.Builder> playerActivitySubcomponentBuilderProvider;

    public Provider<DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;

    public Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

    /**
     * Takes one activity through seedInstance. Calling build() twice creates two separate
     * subcomponents, each with its own presenter cache.
     */
    public final class TVODScheduleActivitySubcomponentBuilder extends TVODScheduleActivitySubcomponent.Builder {
        public TVODScheduleActivity activity;

        public TVODScheduleActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(TVODScheduleActivity instance) {
            // checkNotNull keeps null out at seeding time, so the check in build() only fires when
            // seedInstance was never called.
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public TVODScheduleActivitySubcomponent build() {
            // build() requires seedInstance first. The message uses the canonical name, e.g.
            // "vn.brivinia.mytv.views.tvod.activity.TVODScheduleActivity must be set".
            if (activity == null) {
                throw new IllegalStateException(TVODScheduleActivity.class.getCanonicalName() + " must be set");
            }
            return new TVODScheduleActivitySubcomponentImpl(this);
        }
    }

    /**
     * Graph for one TVODScheduleActivity: the activity, its memoized presenter, a HelperFactory,
     * and the builder provider for TVODScheduleFragment.
     */
    public final class TVODScheduleActivitySubcomponentImpl implements TVODScheduleActivitySubcomponent {
        public Provider<TVODScheduleFragmentSubcomponent.Builder> tVODScheduleFragmentSubcomponentBuilderProvider;

        public Provider<TVODScheduleActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        /**
         * Every provider is assigned here, so the subcomponent is ready for inject as soon as
         * build() returns.
         */
        public TVODScheduleActivitySubcomponentImpl(TVODScheduleActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * TVODScheduleFragment is the only key, so this activity's fragment injector has a factory
         * for that class alone.
         */
        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(TVODScheduleFragment.class, ((Provider) tVODScheduleFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // A new dispatcher is built on every call, wrapping the same builder provider. The
            // second map is empty, so lookups rely on the class-keyed map only.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final TVODScheduleActivitySubcomponentBuilder builder) {
            // Each get() returns a fresh builder, so every TVODScheduleFragment injected gets its
            // own fragment subcomponent and therefore its own presenter.
            this.tVODScheduleFragmentSubcomponentBuilderProvider = new Provider<TVODScheduleFragmentSubcomponent.Builder>() {
                @Override
                public TVODScheduleFragmentSubcomponent.Builder get() {
                    return new TVODScheduleFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider = InstanceFactory.create(builder.activity);
            // The activity itself is served wherever BaseActivityPresenter is asked for. The raw
            // cast skips the compile-time check, so an activity class that does not implement
            // BaseActivityPresenter fails with ClassCastException only where the value is used,
            // not here.
            this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // This must stay before the next line, which passes helperFactory to the presenter
            // factory. With the two lines swapped, the field would still be null when read.
            this.helperFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
            // DoubleCheck keeps the first presenter it builds, giving one ActivityPresenter per
            // activity subcomponent. Two inject calls on this subcomponent get the same object,
            // while a subcomponent built for another activity instance gets its own.
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperFactory));
        }

        @Override
        public void inject(TVODScheduleActivity arg0) {
            injectActivity(arg0);
        }

        /**
         * Sets the fragment injector, then Pref, then the presenter, and returns the same instance
         * it was given.
         */
        public final TVODScheduleActivity injectActivity(TVODScheduleActivity instance) {
            ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
            // The value from the connectivity provider is cast to Pref. If that binding stops
            // yielding a Pref, injection throws ClassCastException at this line.
            ActivityInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
            // On the first injection, get() constructs the presenter here, with the activity
            // serving as its BaseActivityPresenter.
            PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
            return instance;
        }

        public final class TVODScheduleFragmentSubcomponentBuilder extends TVODScheduleFragmentSubcomponent.Builder {
            public TVODScheduleFragment fragment;

            public TVODScheduleFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(TVODScheduleFragment instance) {
                // Null is rejected here, so build() only fails when this was never called.
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public TVODScheduleFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(TVODScheduleFragment.class.getCanonicalName() + " must be set");
                }
                return new TVODScheduleFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Graph for one TVODScheduleFragment. Being nested, it reads the activity subcomponent's
         * helperFactory and the outer component's getters.
         */
        public final class TVODScheduleFragmentSubcomponentImpl implements TVODScheduleFragmentSubcomponent {
            public Provider<TVODScheduleFragment> seedInstanceProvider;

            public Provider<TVODScheduleView> tVODScheduleViewProvider;

            public Provider<TvodSchedulePresenter> tvodSchedulePresenterProvider;

            public TVODScheduleFragmentSubcomponentImpl(TVODScheduleFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final TVODScheduleFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.fragment);
                // The fragment itself is served as TVODScheduleView. The raw cast defers any type
                // mismatch to the point where the presenter uses it.
                this.tVODScheduleViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // This helperFactory is the field of the enclosing activity subcomponent, so the
                // fragment presenter shares the activity's HelperFactory object. That field is
                // already assigned here, because fragment builders are only handed out by the
                // provider's get(), and nothing calls get() while the outer subcomponent is still
                // initializing.
                this.tvodSchedulePresenterProvider = DoubleCheck.provider(TvodSchedulePresenterFactory.create(tVODScheduleViewProvider, getAuthRepo(AppComponent2.this), helperFactory));
            }

            @Override
            public void inject(TVODScheduleFragment arg0) {
                injectFragment(arg0);
            }

            /**
             * Pref is fetched again from the connectivity provider on each call, while the
             * presenter is memoized per fragment subcomponent.
             */
            public final TVODScheduleFragment injectFragment(TVODScheduleFragment instance) {
                FragmentPrefInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(instance, tvodSchedulePresenterProvider.get());
                return instance;
            }
        }
    }

    public final class ChannelListActivitySubcomponentBuilder extends ChannelListActivitySubcomponent.Builder {
        public ChannelListActivity activity;

        public ChannelListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ChannelListActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public ChannelListActivitySubcomponent build() {
            // Same rule as the other builders: seedInstance must come before build().
            if (activity == null) {
                throw new IllegalStateException(ChannelListActivity.class.getCanonicalName() + " must be set");
            }
            return new ChannelListActivitySubcomponentImpl(this);
        }
    }

    /**
     * Same layout as the TVOD schedule subcomponent, with ChannelListFragment as the only
     * injectable fragment.
     */
    public final class ChannelListActivitySubcomponentImpl implements ChannelListActivitySubcomponent {
        public Provider<ChannelListFragmentSubcomponent.Builder> channelListFragmentSubcomponentBuilderProvider;

        public Provider<ChannelListActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        public ChannelListActivitySubcomponentImpl(ChannelListActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ChannelListFragment.class, ((Provider) channelListFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ChannelListActivitySubcomponentBuilder builder) {
            // A fresh builder on every get(), so each ChannelListFragment gets its own
            // subcomponent.
            this.channelListFragmentSubcomponentBuilderProvider = new Provider<ChannelListFragmentSubcomponent.Builder>() {
                @Override
                public ChannelListFragmentSubcomponent.Builder get() {
                    return new ChannelListFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider = InstanceFactory.create(builder.activity);
            this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // Assigned before the next line reads it. The channel list fragment presenter shares
            // this object.
            this.helperFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperFactory));
        }

        @Override
        public void inject(ChannelListActivity arg0) {
            injectActivity(arg0);
        }

        public final ChannelListActivity injectActivity(ChannelListActivity instance) {
            ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
            ActivityInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
            PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
            return instance;
        }

        public final class ChannelListFragmentSubcomponentBuilder extends ChannelListFragmentSubcomponent.Builder {
            public ChannelListFragment fragment;

            public ChannelListFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(ChannelListFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public ChannelListFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(ChannelListFragment.class.getCanonicalName() + " must be set");
                }
                return new ChannelListFragmentSubcomponentImpl(this);
            }
        }

        public final class ChannelListFragmentSubcomponentImpl implements ChannelListFragmentSubcomponent {
            public Provider<ChannelListFragment> seedInstanceProvider;

            public Provider<ChannelListView3> channelListViewProvider;

            public Provider<ChannelListPresenter> channelListPresenterProvider;

            public ChannelListFragmentSubcomponentImpl(ChannelListFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final ChannelListFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.fragment);
                // ChannelListFragment is served as ChannelListView3 through an unchecked raw cast,
                // so a mismatch surfaces only when the presenter uses it.
                this.channelListViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // Unlike the TVOD schedule and TVOD home presenters, this one takes the session
                // provider and movie repo instead of the auth repo.
                this.channelListPresenterProvider = DoubleCheck.provider(ChannelListPresenterFactory.create(channelListViewProvider, getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), helperFactory));
            }

            @Override
            public void inject(ChannelListFragment arg0) {
                injectFragment(arg0);
            }

            public final ChannelListFragment injectFragment(ChannelListFragment instance) {
                FragmentPrefInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(instance, channelListPresenterProvider.get());
                return instance;
            }
        }
    }

    public final class TVODHomeActivitySubcomponentBuilder extends TVODHomeActivitySubcomponent.Builder {
        public TVODHomeActivity activity;

        public TVODHomeActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(TVODHomeActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public TVODHomeActivitySubcomponent build() {
            // Same rule as the other builders: seedInstance must come before build().
            if (activity == null) {
                throw new IllegalStateException(TVODHomeActivity.class.getCanonicalName() + " must be set");
            }
            return new TVODHomeActivitySubcomponentImpl(this);
        }
    }

    /**
     * Same layout again, with TvodHomeFragment as the only injectable fragment.
     */
    public final class TVODHomeActivitySubcomponentImpl implements TVODHomeActivitySubcomponent {
        public Provider<TvodHomeFragmentSubcomponent.Builder> tvodHomeFragmentSubcomponentBuilderProvider;

        public Provider<TVODHomeActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        public TVODHomeActivitySubcomponentImpl(TVODHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(TvodHomeFragment.class, ((Provider) tvodHomeFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final TVODHomeActivitySubcomponentBuilder builder) {
            this.tvodHomeFragmentSubcomponentBuilderProvider = new Provider<TvodHomeFragmentSubcomponent.Builder>() {
                @Override
                public TvodHomeFragmentSubcomponent.Builder get() {
                    return new TvodHomeFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider = InstanceFactory.create(builder.activity);
            this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // Assigned before the next line reads it, and shared with the TvodHomeFragment
            // presenter.
            this.helperFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperFactory));
        }

        @Override
        public void inject(TVODHomeActivity arg0) {
            injectActivity(arg0);
        }

        public final TVODHomeActivity injectActivity(TVODHomeActivity instance) {
            ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
            ActivityInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
            PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
            return instance;
        }

        public final class TvodHomeFragmentSubcomponentBuilder extends TvodHomeFragmentSubcomponent.Builder {
            public TvodHomeFragment fragment;

            public TvodHomeFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(TvodHomeFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public TvodHomeFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(TvodHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new TvodHomeFragmentSubcomponentImpl(this);
            }
        }

        public final class TvodHomeFragmentSubcomponentImpl implements TvodHomeFragmentSubcomponent {
            public Provider<TvodHomeFragment> seedInstanceProvider;

            public Provider<ChannelListView> channelListViewProvider;

            public Provider<TvodHomePresenter> tvodHomePresenterProvider;

            public TvodHomeFragmentSubcomponentImpl(TvodHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final TvodHomeFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.fragment);
                // TvodHomeFragment is served as ChannelListView, not the ChannelListView3 used by
                // the channel list subcomponent. The raw cast defers any mismatch to use.
                this.channelListViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // Takes the same inputs as the TVOD schedule presenter: the view, the auth repo
                // and the activity's helperFactory.
                this.tvodHomePresenterProvider = DoubleCheck.provider(TvodHomePresenterFactory.create(channelListViewProvider, getAuthRepo(AppComponent2.this), helperFactory));
            }

            @Override
            public void inject(TvodHomeFragment arg0) {
                injectFragment(arg0);
            }

            public final TvodHomeFragment injectFragment(TvodHomeFragment instance) {
                FragmentPrefInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(instance, tvodHomePresenterProvider.get());
                return instance;
            }
        }
    }

    public final class MovieHomeActivitySubcomponentBuilder extends MovieHomeActivitySubcomponent.Builder {
        public MovieHomeActivity activity;

        public MovieHomeActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(MovieHomeActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public MovieHomeActivitySubcomponent build() {
            // Same rule as the other builders: seedInstance must come before build().
            if (activity == null) {
                throw new IllegalStateException(MovieHomeActivity.class.getCanonicalName() + " must be set");
            }
            return new MovieHomeActivitySubcomponentImpl(this);
        }
    }

    /**
     * Same layout, with MovieHomeFragment as the only injectable fragment.
     */
    public final class MovieHomeActivitySubcomponentImpl implements MovieHomeActivitySubcomponent {
        public Provider<MovieHomeFragmentSubcomponent.Builder> movieHomeFragmentSubcomponentBuilderProvider;

        public Provider<MovieHomeActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        public MovieHomeActivitySubcomponentImpl(MovieHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MovieHomeFragment.class, ((Provider) movieHomeFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final MovieHomeActivitySubcomponentBuilder builder) {
            this.movieHomeFragmentSubcomponentBuilderProvider = new Provider<MovieHomeFragmentSubcomponent.Builder>() {
                @Override
                public MovieHomeFragmentSubcomponent.Builder get() {
                    return new MovieHomeFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider = InstanceFactory.create(builder.activity);
            this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // Assigned before the next line reads it, and shared with the MovieHomeFragment
            // presenter.
            this.helperFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperFactory));
        }

        @Override
        public void inject(MovieHomeActivity arg0) {
            injectActivity(arg0);
        }

        public final MovieHomeActivity injectActivity(MovieHomeActivity instance) {
            ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
            ActivityInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
            PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
            return instance;
        }

        public final class MovieHomeFragmentSubcomponentBuilder extends MovieHomeFragmentSubcomponent.Builder {
            public MovieHomeFragment fragment;

            public MovieHomeFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(MovieHomeFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public MovieHomeFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(MovieHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new MovieHomeFragmentSubcomponentImpl(this);
            }
        }

        public final class MovieHomeFragmentSubcomponentImpl implements MovieHomeFragmentSubcomponent {
            public Provider<MovieHomeFragment> seedInstanceProvider;

            public Provider<MovieHomeView> movieHomeViewProvider;

            public Provider<MovieHomePresenter> movieHomePresenterProvider;

            public MovieHomeFragmentSubcomponentImpl(MovieHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final MovieHomeFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.fragment);
                // MovieHomeFragment is served as MovieHomeView through an unchecked raw cast.
                this.movieHomeViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // This presenter takes the support repo, and no session or auth input.
                this.movieHomePresenterProvider = DoubleCheck.provider(MovieHomePresenterFactory.create(movieHomeViewProvider, getSupportRepo(AppComponent2.this), helperFactory));
            }

            @Override
            public void inject(MovieHomeFragment arg0) {
                injectFragment(arg0);
            }

            public final MovieHomeFragment injectFragment(MovieHomeFragment instance) {
                FragmentPrefInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(instance, movieHomePresenterProvider.get());
                return instance;
            }
        }
    }

    public final class LiveStreamListActivitySubcomponentBuilder extends LiveStreamListActivitySubcomponent.Builder {
        public LiveStreamListActivity activity;

        public LiveStreamListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(LiveStreamListActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public LiveStreamListActivitySubcomponent build() {
            // Same rule as the other builders: seedInstance must come before build().
            if (activity == null) {
                throw new IllegalStateException(LiveStreamListActivity.class.getCanonicalName() + " must be set");
            }
            return new LiveStreamListActivitySubcomponentImpl(this);
        }
    }

    /**
     * Same layout, with LiveStreamListFragment as the only injectable fragment.
     */
    public final class LiveStreamListActivitySubcomponentImpl implements LiveStreamListActivitySubcomponent {
        public Provider<LiveStreamListFragmentSubcomponent.Builder> liveStreamListFragmentSubcomponentBuilderProvider;

        public Provider<LiveStreamListActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

        public HelperFactory helperFactory;

        public Provider<ActivityPresenter> activityPresenterProvider;

        public LiveStreamListActivitySubcomponentImpl(LiveStreamListActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(LiveStreamListFragment.class, ((Provider) liveStreamListFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final LiveStreamListActivitySubcomponentBuilder builder) {
            this.liveStreamListFragmentSubcomponentBuilderProvider = new Provider<LiveStreamListFragmentSubcomponent.Builder>() {
                @Override
                public LiveStreamListFragmentSubcomponent.Builder get() {
                    return new LiveStreamListFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider = InstanceFactory.create(builder.activity);
            this.baseActivityPresenterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // Assigned before the next line reads it, and shared with the LiveStreamListFragment
            // presenter.
            this.helperFactory = HelperFactory.create(getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) baseActivityPresenterProvider, getConnectivityProvider(AppComponent2.this), getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this), helperFactory));
        }

        @Override
        public void inject(LiveStreamListActivity arg0) {
            injectActivity(arg0);
        }

        public final LiveStreamListActivity injectActivity(LiveStreamListActivity instance) {
            ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
            ActivityInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
            PresenterInjector.injectIPresenter(instance, activityPresenterProvider.get());
            return instance;
        }

        public final class LiveStreamListFragmentSubcomponentBuilder extends LiveStreamListFragmentSubcomponent.Builder {
            public LiveStreamListFragment fragment;

            public LiveStreamListFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(LiveStreamListFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public LiveStreamListFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(LiveStreamListFragment.class.getCanonicalName() + " must be set");
                }
                return new LiveStreamListFragmentSubcomponentImpl(this);
            }
        }

        public final class LiveStreamListFragmentSubcomponentImpl implements LiveStreamListFragmentSubcomponent {
            public Provider<LiveStreamListFragment> seedInstanceProvider;

            public Provider<LiveStreamListView> liveStreamListViewProvider;

            public Provider<LivestreamListPresenter> livestreamListPresenterProvider;

            public LiveStreamListFragmentSubcomponentImpl(LiveStreamListFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final LiveStreamListFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider = InstanceFactory.create(builder.fragment);
                // LiveStreamListFragment is served as LiveStreamListView through an unchecked raw
                // cast.
                this.liveStreamListViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // This presenter takes the tvod repo alongside the view and helperFactory.
                this.livestreamListPresenterProvider = DoubleCheck.provider(LiveStreamListPresenterFactory.create(liveStreamListViewProvider, getTvodRepo(AppComponent2.this), helperFactory));
            }

            @Override
            public void inject(LiveStreamListFragment arg0) {
                injectFragment(arg0);
            }

            public final LiveStreamListFragment injectFragment(LiveStreamListFragment instance) {
                FragmentPrefInjector.injectIPref(instance, (Pref) getConnectivityProvider(AppComponent2.this).get());
                FragmentPresenterInjector.injectPresenter(instance, livestreamListPresenterProvider.get());
                return instance;
            }
        }
    }
}
