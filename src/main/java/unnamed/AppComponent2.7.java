package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.player.helper.ThumbListFragment;
import vn.brivinia.mytv.player.helper.ThumbListPresenter;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaCateActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaDetailActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaListActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaSearchActivity;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaCateFragment;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaDetailFragment;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaListFragment;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaSearchFragment;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaCatePresenter;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaDetailPresenter;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaListPresenter;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaSearchPresenter;

/**
 * Dependency graph of the application: builders and implementations of the
 * activity and fragment subcomponents for the player and the BlueSea screens.
 */
public final class AppComponent2 implements AppComponent {
    public AppModule appModule;
    public NetworkModule networkModule;
    public wt0<LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder> liveStreamDetailActivitySubcomponentBuilderProvider;
    public wt0<MovieDetailActivitySubcomponent.MovieDetailActivitySubcomponentBuilder> movieDetailActivitySubcomponentBuilderProvider;
    public wt0<TvodActivitySubcomponent.TvodActivitySubcomponentBuilder> tvodActivitySubcomponentBuilderProvider;
    public wt0<MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder> movieSearchActivitySubcomponentBuilderProvider;

    /**
     * One instance serves one PlayerActivity and is created only by
     * PlayerActivitySubcomponentBuilderImpl.build(). Being an inner class, it reads the app-wide
     * providers through AppComponent2.this. Its presenterHelperFactory is also handed to every
     * ThumbList fragment subcomponent built from it.
     */
    public final class PlayerActivitySubcomponentImpl implements PlayerActivitySubcomponent {
        public wt0<ThumbListPlayerSubcomponentInterface.Builder> thumbListFragmentSubcomponentBuilderProvider;
        public wt0<PlayerActivity> playerActivityProvider;
        public wt0<BaseActivityPresenter> baseActivityPresenterProvider;
        public PresenterHelper_Factory presenterHelperFactory;
        public wt0<ActivityPresenter> activityPresenterProvider;

        /**
         * The map has exactly one entry, so ThumbListFragment is the only fragment class this
         * activity registers. Collections.singletonMap is immutable, and a new map is made on
         * every call.
         */
        public final Map<Class<? extends Fragment>, wt0<sb0.b<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(ThumbListFragment.class, thumbListFragmentSubcomponentBuilderProvider);
        }

        public PlayerActivitySubcomponentImpl(PlayerActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        /**
         * A new injector is built on each call from fragmentInjectorFactories().
         * injectPlayerActivity calls this once per activity injection.
         */
        public final tb0<Fragment> fragmentInjector() {
            return ub0.newDispatchingAndroidInjector(fragmentInjectorFactories(), Collections.emptyMap());
        }

        @Override
        public void inject(PlayerActivity activity) {
            injectPlayerActivity(activity);
        }

        /**
         * Assignment order matters because each factory reads the fields above it at creation
         * time. Moving a line up passes null in place of a provider that is assigned later.
         */
        public final void initialize(PlayerActivitySubcomponentBuilderImpl builder) {
            // Hands out a new fragment subcomponent builder on every request
            thumbListFragmentSubcomponentBuilderProvider = new wt0<ThumbListPlayerSubcomponentInterface.Builder>() {
                @Override
                public ThumbListPlayerSubcomponentInterface.Builder get() {
                    return new ThumbListFragmentSubcomponentBuilderImpl();
                }
            };
            // builder.playerActivity is non-null here because build() refuses to construct this
            // class until seedInstance has stored an activity.
            playerActivityProvider = fc0.create(builder.playerActivity);
            // The raw cast lets the activity provider stand in for a BaseActivityPresenter
            // provider. The compiler does not check this, so PlayerActivity itself must be usable
            // as a BaseActivityPresenter.
            baseActivityPresenterProvider = dc0.provider((wt0) playerActivityProvider);
            // This factory is assigned before activityPresenterProvider, which takes it as its
            // last argument. The thumb-list fragment subcomponents read the same field later.
            presenterHelperFactory = PresenterHelper_Factory.create(AppComponent2.helperRepositoryProvider(AppComponent2.this),
                    AppComponent2.helperConfigProvider(AppComponent2.this), AppComponent2.iPrefProvider(AppComponent2.this));
            // This must come after baseActivityPresenterProvider and presenterHelperFactory, since
            // both are read here as arguments.
            activityPresenterProvider = dc0.provider(ActivityPresenter_Factory.create((wt0) baseActivityPresenterProvider,
                    AppComponent2.iPrefProvider(AppComponent2.this), AppComponent2.userServiceProvider(AppComponent2.this),
                    AppComponent2.apiServiceProvider(AppComponent2.this), AppComponent2.accountRepositoryProvider(AppComponent2.this),
                    AppComponent2.contentRepositoryProvider(AppComponent2.this), AppComponent2.channelRepositoryProvider(AppComponent2.this),
                    AppComponent2.vodRepositoryProvider(AppComponent2.this), AppComponent2.notificationRepositoryProvider(AppComponent2.this),
                    AppComponent2.paymentRepositoryProvider(AppComponent2.this),
                    AppComponent2.deviceRepositoryProvider(AppComponent2.this), presenterHelperFactory));
        }

        /**
         * The presenter handed out is built around the activity seeded into the builder, not the
         * argument. Inject only the same activity the builder was seeded with.
         */
        public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // The cast is checked at run time. If the provider yields something other than an
            // IPref, it fails here with ClassCastException.
            BaseActivity_MembersInjector.injectIPref(activity, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
            PresenterActivity_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        /**
         * One instance serves one ThumbListFragment. As an inner class of the activity
         * subcomponent, it shares that activity's presenterHelperFactory rather than creating its
         * own.
         */
        public final class ThumbListFragmentSubcomponentImpl implements ThumbListPlayerSubcomponentInterface {
            public wt0<ThumbListFragment> thumbListFragmentProvider;
            public wt0<ThumbListView> thumbListViewProvider;
            public wt0<ThumbListPresenter> thumbListPresenterProvider;

            /**
             * The view provider wraps the fragment provider, and the presenter uses the view
             * provider, so these three lines must stay in this order.
             */
            public final void initialize(ThumbListFragmentSubcomponentBuilderImpl builder) {
                thumbListFragmentProvider = fc0.create(builder.thumbListFragment);
                thumbListViewProvider = dc0.provider((wt0) thumbListFragmentProvider);
                // This refers to the enclosing activity subcomponent's presenterHelperFactory.
                // That field is assigned in the activity's constructor, before any fragment
                // builder can be obtained.
                thumbListPresenterProvider = dc0.provider(ThumbListPresenter_Factory.create(thumbListViewProvider,
                        AppComponent2.iPrefProvider(AppComponent2.this), AppComponent2.apiServiceProvider(AppComponent2.this),
                        AppComponent2.contentRepositoryProvider(AppComponent2.this),
                        PlayerActivitySubcomponentImpl.this.presenterHelperFactory));
            }

            public ThumbListFragmentSubcomponentImpl(ThumbListFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(ThumbListFragment fragment) {
                injectThumbListFragment(fragment);
            }

            /**
             * The presenter is tied to the fragment seeded into the builder, so only that same
             * fragment should be passed in.
             */
            public final ThumbListFragment injectThumbListFragment(ThumbListFragment fragment) {
                ThumbListFragment_MembersInjector.injectMPresenter(fragment, thumbListPresenterProvider.get());
                return fragment;
            }
        }

        /**
         * The provider in initialize creates a fresh builder for each request. A fragment seeded
         * here is therefore never seen by another fragment's build().
         */
        public final class ThumbListFragmentSubcomponentBuilderImpl extends ThumbListPlayerSubcomponentInterface.Builder {
            public ThumbListFragment thumbListFragment;

            public ThumbListFragmentSubcomponentBuilderImpl() {}

            @Override
            public ThumbListPlayerSubcomponentInterface build() {
                // Calling build() before seedInstance throws IllegalStateException naming the
                // fragment class.
                if (thumbListFragment == null) {
                    throw new IllegalStateException(ThumbListFragment.class.getCanonicalName() + " must be set");
                }
                return new ThumbListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ThumbListFragment fragment) {
                hc0.checkNotNull(fragment);
                thumbListFragment = fragment;
            }
        }
    }

    /**
     * Call seedInstance first, then build(). Each build() creates a new subcomponent. Seeding
     * again before the next build() replaces the stored activity.
     */
    public final class PlayerActivitySubcomponentBuilderImpl extends PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder {
        public PlayerActivity playerActivity;

        public PlayerActivitySubcomponentBuilderImpl() {}

        @Override
        public PlayerActivitySubcomponent build() {
            // This guard is the only check that seedInstance was called, and it runs before any
            // provider is created.
            if (playerActivity == null) {
                throw new IllegalStateException(PlayerActivity.class.getCanonicalName() + " must be set");
            }
            return new PlayerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PlayerActivity activity) {
            hc0.checkNotNull(activity);
            playerActivity = activity;
        }
    }

    /**
     * Unlike the player, list and category screens, this subcomponent injects no activity
     * presenter. Only the fragment injector and IPref are set, and initialize never reads the
     * seeded activity.
     */
    public final class BlueSeaDetailActivitySubcomponentImpl implements BlueSeaDetailActivitySubcomponent {
        public wt0<BlueSeaDetailFragmentSubcomponent.BlueSeaDetailFragmentSubcomponentBuilder> blueSeaDetailFragmentSubcomponentBuilderProvider;

        /**
         * A new injector is built on each call. It is backed by a one-entry map, so
         * BlueSeaDetailFragment is the only fragment class registered.
         */
        public final tb0<Fragment> fragmentInjector() {
            return ub0.newDispatchingAndroidInjector(fragmentInjectorFactories(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, wt0<sb0.b<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaDetailFragment.class, blueSeaDetailFragmentSubcomponentBuilderProvider);
        }

        public BlueSeaDetailActivitySubcomponentImpl(BlueSeaDetailActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        @Override
        public void inject(BlueSeaDetailActivity activity) {
            injectBlueSeaDetailActivity(activity);
        }

        public final void initialize(BlueSeaDetailActivitySubcomponentBuilderImpl builder) {
            // Hands out a new fragment subcomponent builder on every request
            blueSeaDetailFragmentSubcomponentBuilderProvider = new wt0<BlueSeaDetailFragmentSubcomponent.BlueSeaDetailFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaDetailFragmentSubcomponent.BlueSeaDetailFragmentSubcomponentBuilder get() {
                    return new BlueSeaDetailFragmentSubcomponentBuilderImpl();
                }
            };
        }

        public final BlueSeaDetailActivity injectBlueSeaDetailActivity(BlueSeaDetailActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * This subcomponent makes its own PresenterHelper_Factory, because the enclosing activity
         * subcomponent has none to share.
         */
        public final class BlueSeaDetailFragmentSubcomponentImpl implements BlueSeaDetailFragmentSubcomponent {
            public wt0<BlueSeaDetailFragment> blueSeaDetailFragmentProvider;
            public wt0<BlueSeaDetailView> blueSeaDetailViewProvider;
            public PresenterHelper_Factory presenterHelperFactory;
            public wt0<BlueSeaDetailPresenter> blueSeaDetailPresenterProvider;

            public final void initialize(BlueSeaDetailFragmentSubcomponentBuilderImpl builder) {
                blueSeaDetailFragmentProvider = fc0.create(builder.blueSeaDetailFragment);
                // The raw cast relies on BlueSeaDetailFragment being usable as a
                // BlueSeaDetailView, which the compiler does not check.
                blueSeaDetailViewProvider = dc0.provider((wt0) blueSeaDetailFragmentProvider);
                presenterHelperFactory = PresenterHelper_Factory.create(AppComponent2.helperRepositoryProvider(AppComponent2.this),
                        AppComponent2.helperConfigProvider(AppComponent2.this), AppComponent2.iPrefProvider(AppComponent2.this));
                // This needs blueSeaDetailViewProvider and presenterHelperFactory, so it must stay
                // after both assignments.
                blueSeaDetailPresenterProvider = dc0.provider(BlueSeaDetailPresenter_Factory.create(blueSeaDetailViewProvider,
                        AppComponent2.blueSeaRepositoryProvider(AppComponent2.this), presenterHelperFactory));
            }

            public BlueSeaDetailFragmentSubcomponentImpl(BlueSeaDetailFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(BlueSeaDetailFragment fragment) {
                injectBlueSeaDetailFragment(fragment);
            }

            /**
             * IPref is set before the presenter here. The search, list and category fragments set
             * the presenter first.
             */
            public final BlueSeaDetailFragment injectBlueSeaDetailFragment(BlueSeaDetailFragment fragment) {
                BaseFragment_MembersInjector.injectIPref(fragment, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
                BlueSeaDetailFragment_MembersInjector.injectPresenter(fragment, blueSeaDetailPresenterProvider.get());
                return fragment;
            }
        }

        /**
         * This builder is created fresh by the provider for each request. build() throws
         * IllegalStateException if seedInstance was not called first.
         */
        public final class BlueSeaDetailFragmentSubcomponentBuilderImpl extends BlueSeaDetailFragmentSubcomponent.BlueSeaDetailFragmentSubcomponentBuilder {
            public BlueSeaDetailFragment blueSeaDetailFragment;

            public BlueSeaDetailFragmentSubcomponentBuilderImpl() {}

            @Override
            public BlueSeaDetailFragmentSubcomponent build() {
                if (blueSeaDetailFragment == null) {
                    throw new IllegalStateException(BlueSeaDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new BlueSeaDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BlueSeaDetailFragment fragment) {
                hc0.checkNotNull(fragment);
                blueSeaDetailFragment = fragment;
            }
        }
    }

    /**
     * Call seedInstance first, then build(). A missing activity is rejected at build() with
     * IllegalStateException.
     */
    public final class BlueSeaDetailActivitySubcomponentBuilderImpl extends BlueSeaDetailActivitySubcomponent.BlueSeaDetailActivitySubcomponentBuilder {
        public BlueSeaDetailActivity blueSeaDetailActivity;

        public BlueSeaDetailActivitySubcomponentBuilderImpl() {}

        @Override
        public BlueSeaDetailActivitySubcomponent build() {
            if (blueSeaDetailActivity == null) {
                throw new IllegalStateException(BlueSeaDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new BlueSeaDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BlueSeaDetailActivity activity) {
            hc0.checkNotNull(activity);
            blueSeaDetailActivity = activity;
        }
    }

    /**
     * Like the detail screen, this subcomponent sets only the fragment injector and IPref on the
     * activity. The seeded activity is never read.
     */
    public final class BlueSeaSearchActivitySubcomponentImpl implements BlueSeaSearchActivitySubcomponent {
        public wt0<BlueSeaSearchFragmentSubcomponent.BlueSeaSearchFragmentSubcomponentBuilder> blueSeaSearchFragmentSubcomponentBuilderProvider;

        /**
         * A new injector is built on each call. BlueSeaSearchFragment is the only fragment class
         * in its map.
         */
        public final tb0<Fragment> fragmentInjector() {
            return ub0.newDispatchingAndroidInjector(fragmentInjectorFactories(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, wt0<sb0.b<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaSearchFragment.class, blueSeaSearchFragmentSubcomponentBuilderProvider);
        }

        public BlueSeaSearchActivitySubcomponentImpl(BlueSeaSearchActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        @Override
        public void inject(BlueSeaSearchActivity activity) {
            injectBlueSeaSearchActivity(activity);
        }

        public final void initialize(BlueSeaSearchActivitySubcomponentBuilderImpl builder) {
            // Hands out a new fragment subcomponent builder on every request
            blueSeaSearchFragmentSubcomponentBuilderProvider = new wt0<BlueSeaSearchFragmentSubcomponent.BlueSeaSearchFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaSearchFragmentSubcomponent.BlueSeaSearchFragmentSubcomponentBuilder get() {
                    return new BlueSeaSearchFragmentSubcomponentBuilderImpl();
                }
            };
        }

        public final BlueSeaSearchActivity injectBlueSeaSearchActivity(BlueSeaSearchActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * This subcomponent makes its own PresenterHelper_Factory instead of sharing one with the
         * activity subcomponent.
         */
        public final class BlueSeaSearchFragmentSubcomponentImpl implements BlueSeaSearchFragmentSubcomponent {
            public wt0<BlueSeaSearchFragment> blueSeaSearchFragmentProvider;
            public wt0<BlueSeaSearchView> blueSeaSearchViewProvider;
            public PresenterHelper_Factory presenterHelperFactory;
            public wt0<BlueSeaSearchPresenter> blueSeaSearchPresenterProvider;

            public final void initialize(BlueSeaSearchFragmentSubcomponentBuilderImpl builder) {
                blueSeaSearchFragmentProvider = fc0.create(builder.blueSeaSearchFragment);
                // The raw cast relies on BlueSeaSearchFragment being usable as a
                // BlueSeaSearchView.
                blueSeaSearchViewProvider = dc0.provider((wt0) blueSeaSearchFragmentProvider);
                presenterHelperFactory = PresenterHelper_Factory.create(AppComponent2.helperRepositoryProvider(AppComponent2.this),
                        AppComponent2.helperConfigProvider(AppComponent2.this), AppComponent2.iPrefProvider(AppComponent2.this));
                // This must follow the view provider and presenterHelperFactory assignments, since
                // both are passed in here.
                blueSeaSearchPresenterProvider = dc0.provider(BlueSeaSearchPresenter_Factory.create(blueSeaSearchViewProvider,
                        AppComponent2.blueSeaRepositoryProvider(AppComponent2.this), presenterHelperFactory));
            }

            public BlueSeaSearchFragmentSubcomponentImpl(BlueSeaSearchFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(BlueSeaSearchFragment fragment) {
                injectBlueSeaSearchFragment(fragment);
            }

            /**
             * The presenter is bound to the seeded fragment, so only that fragment should be
             * passed in.
             */
            public final BlueSeaSearchFragment injectBlueSeaSearchFragment(BlueSeaSearchFragment fragment) {
                BlueSeaSearchFragment_MembersInjector.injectPresenter(fragment, blueSeaSearchPresenterProvider.get());
                BlueSeaSearchFragment_MembersInjector.injectIPref(fragment, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
                return fragment;
            }
        }

        /**
         * This builder is created fresh by the provider for each request. build() throws
         * IllegalStateException if seedInstance was not called first.
         */
        public final class BlueSeaSearchFragmentSubcomponentBuilderImpl extends BlueSeaSearchFragmentSubcomponent.BlueSeaSearchFragmentSubcomponentBuilder {
            public BlueSeaSearchFragment blueSeaSearchFragment;

            public BlueSeaSearchFragmentSubcomponentBuilderImpl() {}

            @Override
            public BlueSeaSearchFragmentSubcomponent build() {
                if (blueSeaSearchFragment == null) {
                    throw new IllegalStateException(BlueSeaSearchFragment.class.getCanonicalName() + " must be set");
                }
                return new BlueSeaSearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BlueSeaSearchFragment fragment) {
                hc0.checkNotNull(fragment);
                blueSeaSearchFragment = fragment;
            }
        }
    }

    /**
     * Call seedInstance first, then build(). A missing activity is rejected at build() with
     * IllegalStateException.
     */
    public final class BlueSeaSearchActivitySubcomponentBuilderImpl extends BlueSeaSearchActivitySubcomponent.BlueSeaSearchActivitySubcomponentBuilder {
        public BlueSeaSearchActivity blueSeaSearchActivity;

        public BlueSeaSearchActivitySubcomponentBuilderImpl() {}

        @Override
        public BlueSeaSearchActivitySubcomponent build() {
            if (blueSeaSearchActivity == null) {
                throw new IllegalStateException(BlueSeaSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new BlueSeaSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BlueSeaSearchActivity activity) {
            hc0.checkNotNull(activity);
            blueSeaSearchActivity = activity;
        }
    }

    /**
     * One instance serves one BlueSeaListActivity. Its presenterHelperFactory is shared with every
     * BlueSeaListFragment subcomponent built from it.
     */
    public final class BlueSeaListActivitySubcomponentImpl implements BlueSeaListActivitySubcomponent {
        public wt0<BlueSeaListFragmentSubcomponent.BlueSeaListFragmentSubcomponentBuilder> blueSeaListFragmentSubcomponentBuilderProvider;
        public wt0<BlueSeaListActivity> blueSeaListActivityProvider;
        public wt0<BaseActivityPresenter> baseActivityPresenterProvider;
        public PresenterHelper_Factory presenterHelperFactory;
        public wt0<ActivityPresenter> activityPresenterProvider;

        public final Map<Class<? extends Fragment>, wt0<sb0.b<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaListFragment.class, blueSeaListFragmentSubcomponentBuilderProvider);
        }

        public BlueSeaListActivitySubcomponentImpl(BlueSeaListActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        /**
         * A new injector is built on each call. BlueSeaListFragment is the only fragment class in
         * its map.
         */
        public final tb0<Fragment> fragmentInjector() {
            return ub0.newDispatchingAndroidInjector(fragmentInjectorFactories(), Collections.emptyMap());
        }

        @Override
        public void inject(BlueSeaListActivity activity) {
            injectBlueSeaListActivity(activity);
        }

        /**
         * Each field is read by the lines below it, so reordering passes null where a provider is
         * expected.
         */
        public final void initialize(BlueSeaListActivitySubcomponentBuilderImpl builder) {
            // Hands out a new fragment subcomponent builder on every request
            blueSeaListFragmentSubcomponentBuilderProvider = new wt0<BlueSeaListFragmentSubcomponent.BlueSeaListFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaListFragmentSubcomponent.BlueSeaListFragmentSubcomponentBuilder get() {
                    return new BlueSeaListFragmentSubcomponentBuilderImpl();
                }
            };
            blueSeaListActivityProvider = fc0.create(builder.blueSeaListActivity);
            // The raw cast relies on BlueSeaListActivity being usable as a BaseActivityPresenter.
            baseActivityPresenterProvider = dc0.provider((wt0) blueSeaListActivityProvider);
            // The fragment subcomponents reuse this same factory instance through
            // BlueSeaListActivitySubcomponentImpl.this.
            presenterHelperFactory = PresenterHelper_Factory.create(AppComponent2.helperRepositoryProvider(AppComponent2.this),
                    AppComponent2.helperConfigProvider(AppComponent2.this), AppComponent2.iPrefProvider(AppComponent2.this));
            // This must stay after baseActivityPresenterProvider and presenterHelperFactory are
            // assigned.
            activityPresenterProvider = dc0.provider(ActivityPresenter_Factory.create((wt0) baseActivityPresenterProvider,
                    AppComponent2.iPrefProvider(AppComponent2.this), AppComponent2.userServiceProvider(AppComponent2.this),
                    AppComponent2.apiServiceProvider(AppComponent2.this), AppComponent2.accountRepositoryProvider(AppComponent2.this),
                    AppComponent2.contentRepositoryProvider(AppComponent2.this), AppComponent2.channelRepositoryProvider(AppComponent2.this),
                    AppComponent2.vodRepositoryProvider(AppComponent2.this), AppComponent2.notificationRepositoryProvider(AppComponent2.this),
                    AppComponent2.paymentRepositoryProvider(AppComponent2.this),
                    AppComponent2.deviceRepositoryProvider(AppComponent2.this), presenterHelperFactory));
        }

        /**
         * The presenter is built around the seeded activity, so only that activity should be
         * injected.
         */
        public final BlueSeaListActivity injectBlueSeaListActivity(BlueSeaListActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
            PresenterActivity_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        /**
         * One instance serves one BlueSeaListFragment and reuses the enclosing activity's
         * presenterHelperFactory.
         */
        public final class BlueSeaListFragmentSubcomponentImpl implements BlueSeaListFragmentSubcomponent {
            public wt0<BlueSeaListFragment> blueSeaListFragmentProvider;
            public wt0<BlueSeaListView> blueSeaListViewProvider;
            public wt0<BlueSeaListPresenter> blueSeaListPresenterProvider;

            public final void initialize(BlueSeaListFragmentSubcomponentBuilderImpl builder) {
                blueSeaListFragmentProvider = fc0.create(builder.blueSeaListFragment);
                // The raw cast relies on BlueSeaListFragment being usable as a BlueSeaListView.
                blueSeaListViewProvider = dc0.provider((wt0) blueSeaListFragmentProvider);
                // The shared factory is non-null here because the activity subcomponent's
                // constructor assigns it before any fragment builder exists.
                blueSeaListPresenterProvider = dc0.provider(BlueSeaListPresenter_Factory.create(blueSeaListViewProvider,
                        AppComponent2.blueSeaRepositoryProvider(AppComponent2.this),
                        BlueSeaListActivitySubcomponentImpl.this.presenterHelperFactory));
            }

            public BlueSeaListFragmentSubcomponentImpl(BlueSeaListFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(BlueSeaListFragment fragment) {
                injectBlueSeaListFragment(fragment);
            }

            public final BlueSeaListFragment injectBlueSeaListFragment(BlueSeaListFragment fragment) {
                BlueSeaListFragment_MembersInjector.injectPresenter(fragment, blueSeaListPresenterProvider.get());
                BlueSeaListFragment_MembersInjector.injectIPref(fragment, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
                return fragment;
            }
        }

        /**
         * This builder is created fresh by the provider for each request. build() throws
         * IllegalStateException if seedInstance was not called first.
         */
        public final class BlueSeaListFragmentSubcomponentBuilderImpl extends BlueSeaListFragmentSubcomponent.BlueSeaListFragmentSubcomponentBuilder {
            public BlueSeaListFragment blueSeaListFragment;

            public BlueSeaListFragmentSubcomponentBuilderImpl() {}

            @Override
            public BlueSeaListFragmentSubcomponent build() {
                if (blueSeaListFragment == null) {
                    throw new IllegalStateException(BlueSeaListFragment.class.getCanonicalName() + " must be set");
                }
                return new BlueSeaListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BlueSeaListFragment fragment) {
                hc0.checkNotNull(fragment);
                blueSeaListFragment = fragment;
            }
        }
    }

    /**
     * Call seedInstance first, then build(). A missing activity is rejected at build() with
     * IllegalStateException.
     */
    public final class BlueSeaListActivitySubcomponentBuilderImpl extends BlueSeaListActivitySubcomponent.BlueSeaListActivitySubcomponentBuilder {
        public BlueSeaListActivity blueSeaListActivity;

        public BlueSeaListActivitySubcomponentBuilderImpl() {}

        @Override
        public BlueSeaListActivitySubcomponent build() {
            if (blueSeaListActivity == null) {
                throw new IllegalStateException(BlueSeaListActivity.class.getCanonicalName() + " must be set");
            }
            return new BlueSeaListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BlueSeaListActivity activity) {
            hc0.checkNotNull(activity);
            blueSeaListActivity = activity;
        }
    }

    /**
     * One instance serves one BlueSeaCateActivity. Its presenterHelperFactory is shared with every
     * BlueSeaCateFragment subcomponent built from it.
     */
    public final class BlueSeaCateActivitySubcomponentImpl implements BlueSeaCateActivitySubcomponent {
        public wt0<BlueSeaCateFragmentSubcomponent.BlueSeaCateFragmentSubcomponentBuilder> blueSeaCateFragmentSubcomponentBuilderProvider;
        public wt0<BlueSeaCateActivity> blueSeaCateActivityProvider;
        public wt0<BaseActivityPresenter> baseActivityPresenterProvider;
        public PresenterHelper_Factory presenterHelperFactory;
        public wt0<ActivityPresenter> activityPresenterProvider;

        public final Map<Class<? extends Fragment>, wt0<sb0.b<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaCateFragment.class, blueSeaCateFragmentSubcomponentBuilderProvider);
        }

        public BlueSeaCateActivitySubcomponentImpl(BlueSeaCateActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        /**
         * A new injector is built on each call. BlueSeaCateFragment is the only fragment class in
         * its map.
         */
        public final tb0<Fragment> fragmentInjector() {
            return ub0.newDispatchingAndroidInjector(fragmentInjectorFactories(), Collections.emptyMap());
        }

        @Override
        public void inject(BlueSeaCateActivity activity) {
            injectBlueSeaCateActivity(activity);
        }

        /**
         * Each field is read by the lines below it, so reordering passes null where a provider is
         * expected.
         */
        public final void initialize(BlueSeaCateActivitySubcomponentBuilderImpl builder) {
            // Hands out a new fragment subcomponent builder on every request
            blueSeaCateFragmentSubcomponentBuilderProvider = new wt0<BlueSeaCateFragmentSubcomponent.BlueSeaCateFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaCateFragmentSubcomponent.BlueSeaCateFragmentSubcomponentBuilder get() {
                    return new BlueSeaCateFragmentSubcomponentBuilderImpl();
                }
            };
            blueSeaCateActivityProvider = fc0.create(builder.blueSeaCateActivity);
            // The raw cast relies on BlueSeaCateActivity being usable as a BaseActivityPresenter.
            baseActivityPresenterProvider = dc0.provider((wt0) blueSeaCateActivityProvider);
            // The fragment subcomponents reuse this same factory instance through
            // BlueSeaCateActivitySubcomponentImpl.this.
            presenterHelperFactory = PresenterHelper_Factory.create(AppComponent2.helperRepositoryProvider(AppComponent2.this),
                    AppComponent2.helperConfigProvider(AppComponent2.this), AppComponent2.iPrefProvider(AppComponent2.this));
            // This must stay after baseActivityPresenterProvider and presenterHelperFactory are
            // assigned.
            activityPresenterProvider = dc0.provider(ActivityPresenter_Factory.create((wt0) baseActivityPresenterProvider,
                    AppComponent2.iPrefProvider(AppComponent2.this), AppComponent2.userServiceProvider(AppComponent2.this),
                    AppComponent2.apiServiceProvider(AppComponent2.this), AppComponent2.accountRepositoryProvider(AppComponent2.this),
                    AppComponent2.contentRepositoryProvider(AppComponent2.this), AppComponent2.channelRepositoryProvider(AppComponent2.this),
                    AppComponent2.vodRepositoryProvider(AppComponent2.this), AppComponent2.notificationRepositoryProvider(AppComponent2.this),
                    AppComponent2.paymentRepositoryProvider(AppComponent2.this),
                    AppComponent2.deviceRepositoryProvider(AppComponent2.this), presenterHelperFactory));
        }

        /**
         * The presenter is built around the seeded activity, so only that activity should be
         * injected.
         */
        public final BlueSeaCateActivity injectBlueSeaCateActivity(BlueSeaCateActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
            PresenterActivity_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        /**
         * One instance serves one BlueSeaCateFragment and reuses the enclosing activity's
         * presenterHelperFactory.
         */
        public final class BlueSeaCateFragmentSubcomponentImpl implements BlueSeaCateFragmentSubcomponent {
            public wt0<BlueSeaCateFragment> blueSeaCateFragmentProvider;
            public wt0<BlueSeaCateView> blueSeaCateViewProvider;
            public wt0<BlueSeaCatePresenter> blueSeaCatePresenterProvider;

            public final void initialize(BlueSeaCateFragmentSubcomponentBuilderImpl builder) {
                blueSeaCateFragmentProvider = fc0.create(builder.blueSeaCateFragment);
                // The raw cast relies on BlueSeaCateFragment being usable as a BlueSeaCateView.
                blueSeaCateViewProvider = dc0.provider((wt0) blueSeaCateFragmentProvider);
                // The shared factory is non-null here because the activity subcomponent's
                // constructor assigns it before any fragment builder exists.
                blueSeaCatePresenterProvider = dc0.provider(BlueSeaCatePresenter_Factory.create(blueSeaCateViewProvider,
                        AppComponent2.blueSeaRepositoryProvider(AppComponent2.this),
                        BlueSeaCateActivitySubcomponentImpl.this.presenterHelperFactory));
            }

            public BlueSeaCateFragmentSubcomponentImpl(BlueSeaCateFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(BlueSeaCateFragment fragment) {
                injectBlueSeaCateFragment(fragment);
            }

            public final BlueSeaCateFragment injectBlueSeaCateFragment(BlueSeaCateFragment fragment) {
                BlueSeaCateFragment_MembersInjector.injectPresenter(fragment, blueSeaCatePresenterProvider.get());
                BlueSeaCateFragment_MembersInjector.injectIPref(fragment, (IPref) AppComponent2.iPrefProvider(AppComponent2.this).get());
                return fragment;
            }
        }

        /**
         * This builder is created fresh by the provider for each request. build() throws
         * IllegalStateException if seedInstance was not called first.
         */
        public final class BlueSeaCateFragmentSubcomponentBuilderImpl extends BlueSeaCateFragmentSubcomponent.BlueSeaCateFragmentSubcomponentBuilder {
            public BlueSeaCateFragment blueSeaCateFragment;

            public BlueSeaCateFragmentSubcomponentBuilderImpl() {}

            @Override
            public BlueSeaCateFragmentSubcomponent build() {
                if (blueSeaCateFragment == null) {
                    throw new IllegalStateException(BlueSeaCateFragment.class.getCanonicalName() + " must be set");
                }
                return new BlueSeaCateFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BlueSeaCateFragment fragment) {
                hc0.checkNotNull(fragment);
                blueSeaCateFragment = fragment;
            }
        }
    }

    /**
     * Call seedInstance first, then build(). A missing activity is rejected at build() with
     * IllegalStateException.
     */
    public final class BlueSeaCateActivitySubcomponentBuilderImpl extends BlueSeaCateActivitySubcomponent.BlueSeaCateActivitySubcomponentBuilder {
        public BlueSeaCateActivity blueSeaCateActivity;

        public BlueSeaCateActivitySubcomponentBuilderImpl() {}

        @Override
        public BlueSeaCateActivitySubcomponent build() {
            if (blueSeaCateActivity == null) {
                throw new IllegalStateException(BlueSeaCateActivity.class.getCanonicalName() + " must be set");
            }
            return new BlueSeaCateActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BlueSeaCateActivity activity) {
            hc0.checkNotNull(activity);
            blueSeaCateActivity = activity;
        }
    }
}
