package unnamed;

import androidx.fragment.app.Fragment;

import unnamed.AndroidInjector;
import unnamed.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import unnamed.DoubleCheck;
import unnamed.InstanceFactory;
import unnamed.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.views.clip.activity.ClipCateActivity;
import vn.brivinia.mytv.views.clip.fragment.ClipCateFragment;
import vn.brivinia.mytv.views.clip.presenter.ClipCatePresenter;
import vn.brivinia.mytv.views.more.MoreHomeActivity;
import vn.brivinia.mytv.views.more.MoreHomeFragment;
import vn.brivinia.mytv.views.more.MoreHomePresenter;
import vn.brivinia.mytv.views.movie.activity.MovieFreeHomeActivity;
import vn.brivinia.mytv.views.movie.fragment.MovieFreeHomeFragment;
import vn.brivinia.mytv.views.movie.presenter.MovieFreeHomePresenter;
import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity;
import vn.brivinia.mytv.views.payment.fragment.PaymentByMyTVNetFragment;
import vn.brivinia.mytv.views.payment.fragment.PaymentByMyTVNetSuccessFragment;
import vn.brivinia.mytv.views.payment.fragment.QRCodeFragment;
import vn.brivinia.mytv.views.payment.fragment.SelectMethodFragment;
import vn.brivinia.mytv.views.payment.fragment.SelectTariffFragment;
import vn.brivinia.mytv.views.payment.presenter.PaymentByMyTVNetPresenter;
import vn.brivinia.mytv.views.payment.presenter.PaymentByMyTVNetSuccessPresenter;
import vn.brivinia.mytv.views.payment.presenter.QRPresenter;
import vn.brivinia.mytv.views.payment.presenter.SelectMethodPresenter;
import vn.brivinia.mytv.views.payment.presenter.SelectTariffPresenter;

// Dagger component: subcomponents for the payment, clip category, free movie and more screens.
public final class AppComponent2 implements AppComponent {
    public AppModule appModule;
    public RepoProvider repoProvider;
    public Provider<MovieDetailActivitySubcomponentInterface.Builder> movieDetailActivitySubcomponentBuilderProvider;
    public Provider<LiveStreamDetailActivitySubcomponentInterface.Builder> liveStreamDetailActivitySubcomponentBuilderProvider;
    public Provider<ClipDetailActivitySubcomponentInterface.Builder> clipDetailActivitySubcomponentBuilderProvider;
    public Provider<MovieSearchActivitySubcomponentInterface.Builder> movieSearchActivitySubcomponentBuilderProvider;

    /**
     * Collects the one MyTvNetPaymentActivity that the subcomponent is built for. seedInstance
     * must precede build().
     */
    public final class MyTvNetPaymentActivitySubcomponentBuilder extends MyTvNetPaymentActivitySubcomponentInterface.Builder {
        public MyTvNetPaymentActivity activity;

        public MyTvNetPaymentActivitySubcomponentBuilder() {}

        @Override
        public MyTvNetPaymentActivitySubcomponentInterface build() {
            // build() fails fast with IllegalStateException when seedInstance was never called,
            // because the subcomponent reads builder.activity during construction.
            if (activity == null) throw new IllegalStateException(MyTvNetPaymentActivity.class.getCanonicalName() + " must be set");
            return new MyTvNetPaymentActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(MyTvNetPaymentActivity activity) {
            // Seeding passes through Preconditions.checkNotNull. The check in build() separately
            // covers the case where this method was never called.
            this.activity = Preconditions.<MyTvNetPaymentActivity>checkNotNull(activity);
        }
    }

    /**
     * Injection graph scoped to one MyTvNetPaymentActivity; the fragment subcomponents nested here
     * resolve app-level dependencies through AppComponent2.this.
     */
    public final class MyTvNetPaymentActivitySubcomponent implements MyTvNetPaymentActivitySubcomponentInterface {
        public Provider<PaymentFragmentSubcomponentInterface.Builder> paymentFragmentBuilderProvider;

        public Provider<SelectMethodSubcomponentInterface.Builder> selectMethodBuilderProvider;

        public Provider<SelectTariffSubcomponentInterface.Builder> selectTariffBuilderProvider;

        public final class PaymentFragmentSubcomponentBuilder extends PaymentFragmentSubcomponentInterface.Builder {
            public PaymentByMyTVNetFragment fragment;

            public PaymentFragmentSubcomponentBuilder() {}

            @Override
            public PaymentFragmentSubcomponentInterface build() {
                // Fails fast when seedInstance was never called; the constructor reads
                // builder.fragment.
                if (fragment == null) throw new IllegalStateException(PaymentByMyTVNetFragment.class.getCanonicalName() + " must be set");
                return new PaymentFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(PaymentByMyTVNetFragment fragment) {
                this.fragment = Preconditions.<PaymentByMyTVNetFragment>checkNotNull(fragment);
            }
        }

        /**
         * Graph for one PaymentByMyTVNetFragment. All providers are created once in the
         * constructor and live as long as this subcomponent.
         */
        public final class PaymentFragmentSubcomponent implements PaymentFragmentSubcomponentInterface {
            public Provider<PaymentByMyTVNetFragment> fragmentProvider;

            public Provider<PaymentView2> bindPaymentMyTvNetContract$luvdev_releaseProvider;

            public HelperFactory helperFactoryProvider;

            public Provider<PaymentByMyTVNetPresenter> paymentByMyTVNetPresenterProvider;

            public PaymentFragmentSubcomponent(PaymentFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final PaymentFragmentSubcomponentBuilder builder) {
                // Wraps the already-seeded fragment as a Provider so the binding below can hand
                // that same instance to the presenter factory.
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // The raw Provider cast exposes the seeded fragment as its PaymentView2 contract
                // without a compile-time check, so the fragment must implement PaymentView2.
                // DoubleCheck memoizes the value for the life of this subcomponent.
                this.bindPaymentMyTvNetContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                // Each payment fragment subcomponent builds its own HelperFactory from the
                // app-level device, request parameter and connectivity providers. Unlike the clip,
                // free movie and more fragments, it does not share one with an enclosing activity.
                this.helperFactoryProvider = HelperFactory.create(
                        getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
                // DoubleCheck makes the presenter a singleton per subcomponent. Repeated inject
                // calls on this subcomponent receive the same presenter, while a new subcomponent
                // gets a new one. The view and helper providers must be assigned first, since both
                // are arguments here.
                this.paymentByMyTVNetPresenterProvider = DoubleCheck.provider(PaymentByMyTVNetPresenterFactory.create(bindPaymentMyTvNetContract$luvdev_releaseProvider, helperFactoryProvider));
            }

            @Override
            public void inject(PaymentByMyTVNetFragment fragment) {
                injectPaymentByMyTVNetFragment(fragment);
            }

            /**
             * IPref is injected before the presenter. Getting the presenter may construct it
             * through the memoized factory on first use.
             */
            public final PaymentByMyTVNetFragment injectPaymentByMyTVNetFragment(
                    PaymentByMyTVNetFragment instance) {
                // get() is called afresh on each injection and the result is cast to IPref.
                // Whatever the connectivity provider returns must implement IPref, or this throws
                // ClassCastException.
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        paymentByMyTVNetPresenterProvider.get());
                return instance;
            }
        }

        public final class SelectMethodSubcomponentBuilder extends SelectMethodSubcomponentInterface.Builder {
            public SelectMethodFragment fragment;

            public SelectMethodSubcomponentBuilder() {}

            @Override
            public SelectMethodSubcomponentInterface build() {
                if (fragment == null) throw new IllegalStateException(SelectMethodFragment.class.getCanonicalName() + " must be set");
                return new SelectMethodSubcomponent(this);
            }

            @Override
            public void seedInstance(SelectMethodFragment fragment) {
                this.fragment = Preconditions.<SelectMethodFragment>checkNotNull(fragment);
            }
        }

        /**
         * Graph for one SelectMethodFragment, wired like the payment fragment with its own helper
         * factory.
         */
        public final class SelectMethodSubcomponent implements SelectMethodSubcomponentInterface {
            public Provider<SelectMethodFragment> fragmentProvider;

            public Provider<SelectMethodView> bindSelectMethodContract$luvdev_releaseProvider;

            public HelperFactory helperFactoryProvider;

            public Provider<SelectMethodPresenter> selectMethodPresenterProvider;

            public SelectMethodSubcomponent(SelectMethodSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final SelectMethodSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as SelectMethodView unchecked, so it must
                // implement that contract.
                this.bindSelectMethodContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                this.helperFactoryProvider = HelperFactory.create(
                        getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
                this.selectMethodPresenterProvider = DoubleCheck.provider(SelectMethodPresenterFactory.create(bindSelectMethodContract$luvdev_releaseProvider,helperFactoryProvider));
            }

            @Override
            public void inject(SelectMethodFragment fragment) {
                injectSelectMethodFragment(fragment);
            }

            public final SelectMethodFragment injectSelectMethodFragment(SelectMethodFragment instance) {
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        selectMethodPresenterProvider.get());
                return instance;
            }
        }

        public final class SelectTariffSubcomponentBuilder extends SelectTariffSubcomponentInterface.Builder {
            public SelectTariffFragment fragment;

            public SelectTariffSubcomponentBuilder() {}

            @Override
            public SelectTariffSubcomponentInterface build() {
                if (fragment == null) throw new IllegalStateException(SelectTariffFragment.class.getCanonicalName() + " must be set");
                return new SelectTariffSubcomponent(this);
            }

            @Override
            public void seedInstance(SelectTariffFragment fragment) {
                this.fragment = Preconditions.<SelectTariffFragment>checkNotNull(fragment);
            }
        }

        /**
         * Graph for one SelectTariffFragment, wired like the payment fragment with its own helper
         * factory.
         */
        public final class SelectTariffSubcomponent implements SelectTariffSubcomponentInterface {
            public Provider<SelectTariffFragment> fragmentProvider;

            public Provider<ProductTariffView> bindSelectTariffContract$luvdev_releaseProvider;

            public HelperFactory helperFactoryProvider;

            public Provider<SelectTariffPresenter> selectTariffPresenterProvider;

            public SelectTariffSubcomponent(SelectTariffSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final SelectTariffSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as ProductTariffView unchecked, so it must
                // implement that contract.
                this.bindSelectTariffContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                this.helperFactoryProvider = HelperFactory.create(
                       getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this),  getConnectivityProvider(AppComponent2.this));
                this.selectTariffPresenterProvider = DoubleCheck.provider(SelectTariffPresenterFactory.create(bindSelectTariffContract$luvdev_releaseProvider,helperFactoryProvider));
            }

            @Override
            public void inject(SelectTariffFragment fragment) {
                injectSelectTariffFragment( fragment);
            }

            public final SelectTariffFragment injectSelectTariffFragment( SelectTariffFragment instance) {
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        selectTariffPresenterProvider.get());
                return instance;
            }
        }

        public final class PaymentSuccessSubcomponentBuilder extends PaymentSuccessSubcomponentInterface.Builder {
            public PaymentByMyTVNetSuccessFragment fragment;

            public PaymentSuccessSubcomponentBuilder() {}

            @Override
            public PaymentSuccessSubcomponentInterface build() {
                if (fragment == null) throw new IllegalStateException(PaymentByMyTVNetSuccessFragment.class.getCanonicalName() + " must be set");
                return new PaymentSuccessSubcomponent(this);
            }

            @Override
            public void seedInstance(PaymentByMyTVNetSuccessFragment fragment) {
                this.fragment = Preconditions.<PaymentByMyTVNetSuccessFragment>checkNotNull(fragment);
            }
        }

        /**
         * Graph for one PaymentByMyTVNetSuccessFragment; its view contract is ContentView.
         */
        public final class PaymentSuccessSubcomponent implements PaymentSuccessSubcomponentInterface {
            public Provider<PaymentByMyTVNetSuccessFragment> fragmentProvider;

            public Provider<ContentView> bindContentView$luvdev_releaseProvider;

            public HelperFactory helperFactoryProvider;

            public Provider<PaymentByMyTVNetSuccessPresenter> paymentByMyTVNetSuccessPresenterProvider;

            public PaymentSuccessSubcomponent(PaymentSuccessSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final PaymentSuccessSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as ContentView unchecked, so it must
                // implement that contract.
                this.bindContentView$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                this.helperFactoryProvider = HelperFactory.create(
                        getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
                this.paymentByMyTVNetSuccessPresenterProvider = DoubleCheck.provider(PaymentByMyTVNetSuccessPresenterFactory.create(bindContentView$luvdev_releaseProvider,helperFactoryProvider));
            }

            @Override
            public void inject(PaymentByMyTVNetSuccessFragment fragment) {
                injectPaymentByMyTVNetSuccessFragment(fragment);
            }

            public final PaymentByMyTVNetSuccessFragment injectPaymentByMyTVNetSuccessFragment(
                    PaymentByMyTVNetSuccessFragment instance) {
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        paymentByMyTVNetSuccessPresenterProvider.get());
                return instance;
            }
        }

        public final class QrCodeSubcomponentBuilder extends QrCodeSubcomponentInterface.Builder {
            public QRCodeFragment fragment;

            public QrCodeSubcomponentBuilder() {}

            @Override
            public QrCodeSubcomponentInterface build() {
                if (fragment == null) throw new IllegalStateException(QRCodeFragment.class.getCanonicalName() + " must be set");
                return new QrCodeSubcomponent(this);
            }

            @Override
            public void seedInstance(QRCodeFragment fragment) {
                this.fragment = Preconditions.<QRCodeFragment>checkNotNull(fragment);
            }
        }

        /**
         * Graph for one QRCodeFragment; the only fragment here that receives IPref through two
         * injectors.
         */
        public final class QrCodeSubcomponent implements QrCodeSubcomponentInterface {
            public Provider<QRCodeFragment> fragmentProvider;

            public Provider<PaymentView3> bindPaymentMyTvNetContract$luvdev_releaseProvider;

            public HelperFactory helperFactoryProvider;

            public Provider<QRPresenter> qRPresenterProvider;

            public QrCodeSubcomponent(QrCodeSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final QrCodeSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as PaymentView3 unchecked, so it must
                // implement that contract.
                this.bindPaymentMyTvNetContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                this.helperFactoryProvider = HelperFactory.create(
                       getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
                this.qRPresenterProvider = DoubleCheck.provider(QRPresenterFactory.create(bindPaymentMyTvNetContract$luvdev_releaseProvider,helperFactoryProvider));
            }

            @Override
            public void inject(QRCodeFragment fragment) {
                injectQRCodeFragment(fragment);
            }

            public final QRCodeFragment injectQRCodeFragment(QRCodeFragment instance) {
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        qRPresenterProvider.get());
                // The QR fragment receives an IPref a second time through QRCodeFragmentInjector,
                // from a separate get() call. Whether both calls yield the same object depends on
                // that provider's scoping.
                QRCodeFragmentInjector.injectIPreference(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                return instance;
            }
        }
    }

    /**
     * Collects the ClipCateActivity; build() throws if it was never seeded.
     */
    public final class ClipCateActivitySubcomponentBuilder extends ClipCateActivitySubcomponentInterface.Builder{
        public ClipCateActivity activity;

        public ClipCateActivitySubcomponentBuilder() {}

        @Override
        public ClipCateActivitySubcomponentInterface build() {
            if (activity == null) throw new IllegalStateException(ClipCateActivity.class.getCanonicalName() + " must be set");
            return new ClipCateActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(ClipCateActivity activity) {
            this.activity = Preconditions.<ClipCateActivity>checkNotNull(activity);
        }
    }
    /**
     * Injection graph scoped to one ClipCateActivity. It owns the helper factory that its
     * ClipCateFragment subcomponents share.
     */
    public final class ClipCateActivitySubcomponent implements ClipCateActivitySubcomponentInterface{
        public Provider<ClipCateFragmentSubcomponentInterface.Builder> clipCateFragmentSubcomponentBuilderProvider;
        public HelperFactory helperFactoryProvider;
        public Provider<ClipCateActivity> activityProvider;
        public Provider<BaseActivityPresenter> mapOfClassOfAndProviderOfAndroidInjectorProvider;
        public Provider<ActivityPresenter> activityPresenterProvider;
        public ClipCateActivitySubcomponent(ClipCateActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
        @SuppressWarnings("unchecked")
        public final void initialize(final ClipCateActivitySubcomponentBuilder builder) {
            // Returns a fresh builder on every get(), so each ClipCateFragment injection gets its
            // own subcomponent and its own memoized presenter.
            this.clipCateFragmentSubcomponentBuilderProvider =
                    new Provider<ClipCateFragmentSubcomponentInterface.Builder>() {
                        @Override
                        public ClipCateFragmentSubcomponentInterface.Builder get() {
                            return new ClipCateFragmentSubcomponentBuilder();
                        }
                    };

            this.activityProvider = InstanceFactory.create(builder.activity);
            // Despite its name, this field holds the seeded ClipCateActivity itself. The raw
            // Provider cast lets it stand in for the BaseActivityPresenter that
            // ActivityPresenterFactory expects, so the activity must implement that type; the
            // compiler no longer checks it, and a mismatch only shows up when the value is used.
            this.mapOfClassOfAndProviderOfAndroidInjectorProvider =
                    DoubleCheck.provider((Provider) activityProvider);
            this.helperFactoryProvider = HelperFactory.create(
                    getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
            // helperFactoryProvider and the activity provider are assigned above because both are
            // passed in here; moving this line earlier would hand the factory nulls. The arguments
            // must follow the parameter order of ActivityPresenterFactory.create.
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) mapOfClassOfAndProviderOfAndroidInjectorProvider, getConnectivityProvider(AppComponent2.this)
                    , getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this) ,helperFactoryProvider));
        }


        @Override
        public void inject(ClipCateActivity activity) {
            injectClipCateActivity(activity);
        }
        public final ClipCateActivity injectClipCateActivity(ClipCateActivity instance) {
            // The fragment injector is set before IPref and the presenter, and is built from this
            // subcomponent's map. As a result, child fragments resolve through this activity's
            // subcomponent.
            ActivityInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectIPref(
                    instance,
                    (IPref) getConnectivityProvider(AppComponent2.this).get()
            );
            PresenterInjector.injectIPresenter(
                    instance,
                    activityPresenterProvider.get());

            return instance;
        }

        public final class ClipCateFragmentSubcomponentBuilder extends ClipCateFragmentSubcomponentInterface.Builder {
            public ClipCateFragment fragment;

            public ClipCateFragmentSubcomponentBuilder() {}

            @Override
            public ClipCateFragmentSubcomponentInterface build() {
                if (fragment == null) throw new IllegalStateException(ClipCateFragment.class.getCanonicalName() + " must be set");
                return new ClipCateFragmentSubcomponent(this);
            }
            @Override
            public void seedInstance(ClipCateFragment fragment) {
                this.fragment = Preconditions.<ClipCateFragment>checkNotNull(fragment);
            }
        }
        /**
         * Graph for one ClipCateFragment. Its presenter takes the app-level BlueSea repo plus the
         * activity's helper factory.
         */
        public final class ClipCateFragmentSubcomponent implements ClipCateFragmentSubcomponentInterface {
            public Provider<ClipCateFragment> fragmentProvider;

            public Provider<ClipCateView> bindMoreHomeContract$luvdev_releaseProvider;

            public Provider<ClipCatePresenter> moreHomePresenterProvider;

            public ClipCateFragmentSubcomponent(ClipCateFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final ClipCateFragmentSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as ClipCateView unchecked, so it must
                // implement that contract.
                this.bindMoreHomeContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                // The fragment reuses the enclosing activity subcomponent's helperFactoryProvider
                // instead of building its own. This is always set, because fragment builders are
                // only reachable after that activity subcomponent's initialize has run.
                this.moreHomePresenterProvider = DoubleCheck.provider(
                        ClipCatePresenterFactory.create(bindMoreHomeContract$luvdev_releaseProvider,
                                getBlueSeaRepo(AppComponent2.this), ClipCateActivitySubcomponent.this.helperFactoryProvider));
            }

            @Override
            public void inject(ClipCateFragment fragment) {
                injectClipCateFragment(fragment);
            }

            public final ClipCateFragment injectClipCateFragment(ClipCateFragment instance) {
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        moreHomePresenterProvider.get());
                return instance;
            }
        }

        public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Builds a new dispatching injector on each call. Every one reads the same builder
            // provider, and the second map is left empty, so lookup rests on the class-keyed map
            // alone.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Only ClipCateFragment is registered, so this activity's fragment injector has a
            // factory for that fragment class alone.
            return  Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    ClipCateFragment.class, (Provider) clipCateFragmentSubcomponentBuilderProvider);
        }
    }

    /**
     * Collects the MovieFreeHomeActivity; build() throws if it was never seeded.
     */
    public final class MovieFreeHomeActivitySubcomponentBuilder extends MovieFreeHomeActivitySubcomponentInterface.Builder{
        public MovieFreeHomeActivity activity;

        public MovieFreeHomeActivitySubcomponentBuilder() {}

        @Override
        public MovieFreeHomeActivitySubcomponentInterface build() {
            if (activity == null) throw new IllegalStateException(MovieFreeHomeActivity.class.getCanonicalName() + " must be set");
            return new MovieFreeHomeActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(MovieFreeHomeActivity activity) {
            this.activity = Preconditions.<MovieFreeHomeActivity>checkNotNull(activity);
        }
    }
    /**
     * Injection graph scoped to one MovieFreeHomeActivity, owning the helper factory shared with
     * its fragment.
     */
    public final class MovieFreeHomeActivitySubcomponent implements MovieFreeHomeActivitySubcomponentInterface{
        public Provider<MovieFreeHomeFragmentSubcomponentInterface.Builder> movieFreeHomeFragmentSubcomponentBuilderProvider;
        public HelperFactory helperFactoryProvider;
        public Provider<MovieFreeHomeActivity> activityProvider;
        public Provider<BaseActivityPresenter> mapOfClassOfAndProviderOfAndroidInjectorProvider;
        public Provider<ActivityPresenter> activityPresenterProvider;
        public MovieFreeHomeActivitySubcomponent(MovieFreeHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final MovieFreeHomeActivitySubcomponentBuilder builder) {

            // Returns a fresh builder on every get(), so each MovieFreeHomeFragment injection gets
            // its own subcomponent and presenter.
            this.movieFreeHomeFragmentSubcomponentBuilderProvider =
                    new Provider<MovieFreeHomeFragmentSubcomponentInterface.Builder>() {
                        @Override
                        public MovieFreeHomeFragmentSubcomponentInterface.Builder get() {
                            return new MovieFreeHomeFragmentSubcomponentBuilder();
                        }
                    };

             this.activityProvider = InstanceFactory.create(builder.activity);
             // Despite its name, this holds the seeded MovieFreeHomeActivity, exposed through a
             // raw cast as BaseActivityPresenter. The activity must implement that type, since the
             // compiler does not check it.
             this.mapOfClassOfAndProviderOfAndroidInjectorProvider =
                            DoubleCheck.provider((Provider) activityProvider);
             this.helperFactoryProvider = HelperFactory.create(
                     getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
             // Must stay after the activity and helper factory assignments above, which it takes
             // as arguments.
             this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) mapOfClassOfAndProviderOfAndroidInjectorProvider, getConnectivityProvider(AppComponent2.this)
                     , getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this) ,helperFactoryProvider));
        }


        @Override
        public void inject(MovieFreeHomeActivity activity) {
            injectMovieFreeHomeActivity(activity);
        }
        public final MovieFreeHomeActivity injectMovieFreeHomeActivity(MovieFreeHomeActivity instance) {
            ActivityInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectIPref(
                    instance,
                    (IPref) getConnectivityProvider(AppComponent2.this).get()
            );
            PresenterInjector.injectIPresenter(
                    instance,
                    activityPresenterProvider.get());

            return instance;
        }

        public final class MovieFreeHomeFragmentSubcomponentBuilder extends MovieFreeHomeFragmentSubcomponentInterface.Builder {
            public MovieFreeHomeFragment fragment;

            public MovieFreeHomeFragmentSubcomponentBuilder() {}

            @Override
            public MovieFreeHomeFragmentSubcomponentInterface build() {
                if (fragment == null) throw new IllegalStateException(MovieFreeHomeFragment.class.getCanonicalName() + " must be set");
                return new MovieFreeHomeFragmentSubcomponent(this);
            }
            @Override
            public void seedInstance(MovieFreeHomeFragment fragment) {
                this.fragment = Preconditions.<MovieFreeHomeFragment>checkNotNull(fragment);
            }
        }
        /**
         * Graph for one MovieFreeHomeFragment. Its presenter needs only the view contract and the
         * activity's helper factory.
         */
        public final class MovieFreeHomeFragmentSubcomponent implements MovieFreeHomeFragmentSubcomponentInterface {
            public Provider<MovieFreeHomeFragment> fragmentProvider;

            public Provider<EmptyViewContract> bindMoreHomeContract$luvdev_releaseProvider;

            public Provider<MovieFreeHomePresenter> moreHomePresenterProvider;

            public MovieFreeHomeFragmentSubcomponent(MovieFreeHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final MovieFreeHomeFragmentSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as EmptyViewContract unchecked, so it must
                // implement that contract.
                this.bindMoreHomeContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                // Shares the enclosing activity subcomponent's helper factory, which its
                // constructor has already set.
                this.moreHomePresenterProvider = DoubleCheck.provider(MovieFreeHomePresenterFactory.create(bindMoreHomeContract$luvdev_releaseProvider, MovieFreeHomeActivitySubcomponent.this.helperFactoryProvider));
            }

            @Override
            public void inject(MovieFreeHomeFragment fragment) {
                injectMovieFreeHomeFragment(fragment);
            }

            public final MovieFreeHomeFragment injectMovieFreeHomeFragment(MovieFreeHomeFragment instance) {
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        moreHomePresenterProvider.get());
                return instance;
            }
        }

        public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Only MovieFreeHomeFragment is registered; no other fragment class has a factory in
            // this activity.
            return  Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    MovieFreeHomeFragment.class, (Provider) movieFreeHomeFragmentSubcomponentBuilderProvider);
        }
    }

    /**
     * Collects the MoreHomeActivity; build() throws if it was never seeded.
     */
    public final class MoreHomeActivitySubcomponentBuilder extends MoreHomeActivitySubcomponentInterface.Builder{
        public MoreHomeActivity activity;

        public MoreHomeActivitySubcomponentBuilder() {}

        @Override
        public MoreHomeActivitySubcomponentInterface build() {
            if (activity == null) throw new IllegalStateException(MoreHomeActivity.class.getCanonicalName() + " must be set");
            return new MoreHomeActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(MoreHomeActivity activity) {
            this.activity = Preconditions.<MoreHomeActivity>checkNotNull(activity);
        }
    }
    /**
     * Injection graph scoped to one MoreHomeActivity, owning the helper factory shared with its
     * fragment.
     */
    public final class MoreHomeActivitySubcomponent implements MoreHomeActivitySubcomponentInterface{
        public Provider<MoreHomeFragmentSubcomponentInterface.Builder> moreHomeFragmentSubcomponentBuilderProvider;
        public HelperFactory helperFactoryProvider;
        public Provider<MoreHomeActivity> activityProvider;
        public Provider<BaseActivityPresenter> mapOfClassOfAndProviderOfAndroidInjectorProvider;
        public Provider<ActivityPresenter> activityPresenterProvider;
        public MoreHomeActivitySubcomponent(MoreHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
        @SuppressWarnings("unchecked")
        public final void initialize(final MoreHomeActivitySubcomponentBuilder builder) {
            // Returns a fresh builder on every get(), so each MoreHomeFragment injection gets its
            // own subcomponent and presenter.
            this.moreHomeFragmentSubcomponentBuilderProvider =
                    new Provider<MoreHomeFragmentSubcomponentInterface.Builder>() {
                        @Override
                        public MoreHomeFragmentSubcomponentInterface.Builder get() {
                            return new MoreHomeFragmentSubcomponentBuilder();
                        }
                    };
            this.activityProvider = InstanceFactory.create(builder.activity);
            // Despite its name, this holds the seeded MoreHomeActivity, exposed through a raw cast
            // as BaseActivityPresenter. The activity must implement that type, since the compiler
            // does not check it.
            this.mapOfClassOfAndProviderOfAndroidInjectorProvider =
                    DoubleCheck.provider((Provider) activityProvider);
            this.helperFactoryProvider = HelperFactory.create(
                    getDeviceRepo(AppComponent2.this), getRequestParamProvider(AppComponent2.this), getConnectivityProvider(AppComponent2.this));
            // Must stay after the activity and helper factory assignments above, which it takes as
            // arguments.
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create((Provider) mapOfClassOfAndProviderOfAndroidInjectorProvider, getConnectivityProvider(AppComponent2.this)
                    , getSessionProvider(AppComponent2.this), getMovieRepo(AppComponent2.this), getLogRepo(AppComponent2.this), getTvodRepo(AppComponent2.this), getPaymentRepo(AppComponent2.this), getSupportRepo(AppComponent2.this), getVideo4KRepo(AppComponent2.this), getBlueSeaRepo(AppComponent2.this), getLiveStreamRepo(AppComponent2.this) ,helperFactoryProvider));
        }


        @Override
        public void inject(MoreHomeActivity activity) {
            injectMoreHomeActivity(activity);
        }
        public final MoreHomeActivity injectMoreHomeActivity(MoreHomeActivity instance) {
            ActivityInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectIPref(
                    instance,
                    (IPref) getConnectivityProvider(AppComponent2.this).get()
            );
            PresenterInjector.injectIPresenter(
                    instance,
                    activityPresenterProvider.get());

            return instance;
        }

        public final class MoreHomeFragmentSubcomponentBuilder extends MoreHomeFragmentSubcomponentInterface.Builder {
            public MoreHomeFragment fragment;

            public MoreHomeFragmentSubcomponentBuilder() {}

            @Override
            public MoreHomeFragmentSubcomponentInterface build() {
                if (fragment == null) throw new IllegalStateException(MoreHomeFragment.class.getCanonicalName() + " must be set");
                return new MoreHomeFragmentSubcomponent(this);
            }
            @Override
            public void seedInstance(MoreHomeFragment fragment) {
                this.fragment = Preconditions.<MoreHomeFragment>checkNotNull(fragment);
            }
        }
        /**
         * Graph for one MoreHomeFragment, built from the activity subcomponent's builder provider.
         */
        public final class MoreHomeFragmentSubcomponent implements MoreHomeFragmentSubcomponentInterface {
            public Provider<MoreHomeFragment> fragmentProvider;

            public Provider<MoreCateView> bindMoreHomeContract$luvdev_releaseProvider;

            public Provider<MoreHomePresenter> moreHomePresenterProvider;

            public MoreHomeFragmentSubcomponent(MoreHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final MoreHomeFragmentSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as MoreCateView unchecked, so it must
                // implement that contract.
                this.bindMoreHomeContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                // Shares the enclosing activity subcomponent's helper factory, which its
                // constructor has already set. The presenter also receives the app-level cache
                // repo.
                this.moreHomePresenterProvider = DoubleCheck.provider(
                        MoreHomePresenterFactory.create(bindMoreHomeContract$luvdev_releaseProvider,
                                getCacheRepo(AppComponent2.this), MoreHomeActivitySubcomponent.this.helperFactoryProvider));
            }

            @Override
            public void inject(MoreHomeFragment fragment) {
                injectMoreHomeFragment(fragment);
            }

            public final MoreHomeFragment injectMoreHomeFragment(MoreHomeFragment instance) {
                FragmentPrefInjector.injectIPref(
                        instance,
                        (IPref) getConnectivityProvider(AppComponent2.this).get()
                );
                FragmentPresenterInjector.injectPresenter(
                        instance,
                        moreHomePresenterProvider.get());
                return instance;
            }
        }

        public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Only MoreHomeFragment is registered; no other fragment class has a factory in this
            // activity.
            return  Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    MoreHomeFragment.class, (Provider) moreHomeFragmentSubcomponentBuilderProvider);
        }
    }
}
