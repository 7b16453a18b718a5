package unnamed;
import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.receiver.BootCompleteReceiver;
import vn.brivinia.mytv.services.SendLogImageService;
import vn.brivinia.mytv.views.clip.activity.ClipNetNewActivity;
import vn.brivinia.mytv.views.clip.fragment.ClipNetNewFragment;
import vn.brivinia.mytv.views.clip.presenter.ClipNetNewPresenter;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;
import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity;
import vn.brivinia.mytv.views.payment.fragment.PaymentByMyTVNetFragment;
import vn.brivinia.mytv.views.payment.fragment.PaymentByMyTVNetSuccessFragment;
import vn.brivinia.mytv.views.payment.fragment.QRCodeFragment;
import vn.brivinia.mytv.views.payment.fragment.SelectMethodFragment;
import vn.brivinia.mytv.views.payment.fragment.SelectTariffFragment;

import brivinia.mytv.data.model.request.RequestParam;
import brivinia.mytv.data.model.request.RequestParam_Factory;

/**
 * Root component. It holds one builder provider per activity, receiver and service, plus the
 * application-wide bindings built from the builder's modules. Every field stays null until
 * initialize has run. The nested subcomponents read these fields through static accessors that
 * take AppComponent2.this, so none of them may be built before initialize completes.
 */
public final class AppComponent2 implements AppComponent {
    public wt0<ChannelPlayerSubcomponent.Builder> channelPlayerSubcomponentBuilderProvider;
    public ApiModule_ProvidePaymentRepositoryFactory paymentRepositoryProvider;
    public wt0<TvodPlayerSubcomponent.Builder> tvodPlayerSubcomponentBuilderProvider;
    public ApiModule_ProvideRecommendationRepositoryFactory recommendationRepositoryProvider;
    public wt0<KaraokeHomeSubcomponent.Builder> karaokeHomeSubcomponentBuilderProvider;
    public ApiModule_ProvideTvGridRepositoryFactory tvGridRepositoryProvider;
    public wt0<KaraokeCateSubcomponent.Builder> karaokeCateSubcomponentBuilderProvider;
    public ApiModule_ProvideSupportRepositoryFactory supportRepositoryProvider;
    public wt0<KaraokeListSubcomponent.Builder> karaokeListSubcomponentBuilderProvider;
    public ApiModule_ProvideBlueSeaRepositoryFactory blueSeaRepositoryProvider;
    public wt0<KaraokeSearchSubcomponent.Builder> karaokeSearchSubcomponentBuilderProvider;
    public wt0<BlueSeaAudioBookSubcomponent.Builder> blueSeaAudioBookSubcomponentBuilderProvider;
    public wt0<ViewLogSubcomponent.Builder> viewLogSubcomponentBuilderProvider;
    public wt0<VideoHomeSubcomponent.Builder> videoHomeSubcomponentBuilderProvider;
    public wt0<VideoDetailSubcomponent.Builder> videoDetailSubcomponentBuilderProvider;
    public wt0<VideoListSubcomponent.Builder> videoListSubcomponentBuilderProvider;
    public wt0<LivestreamPlayerSubcomponent.Builder> livestreamPlayerSubcomponentBuilderProvider;
    public wt0<Video4KSearchActivitySubcomponent.Builder> video4KSearchActivitySubcomponentBuilderProvider;
    public wt0<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    public wt0<InvitationCodeActivitySubcomponent.Builder> invitationCodeActivitySubcomponentBuilderProvider;
    public wt0<RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;
    public wt0<ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;
    public wt0<DeviceDetailActivitySubcomponent.Builder> deviceDetailActivitySubcomponentBuilderProvider;
    public wt0<AccountUpdateVerifyInfoActivitySubcomponent.Builder> accountUpdateVerifyInfoActivitySubcomponentBuilderProvider;
    public wt0<ClipListActivitySubcomponent.Builder> clipListActivitySubcomponentBuilderProvider;
    public wt0<PromotionActivitySubcomponent.Builder> promotionActivitySubcomponentBuilderProvider;
    public wt0<MoreHomeActivitySubcomponent.Builder> moreHomeActivitySubcomponentBuilderProvider;
    public wt0<MovieFreeHomeActivitySubcomponent.Builder> movieFreeHomeActivitySubcomponentBuilderProvider;
    public wt0<ClipCateActivitySubcomponent.Builder> clipCateActivitySubcomponentBuilderProvider;
    public wt0<MyTvNetPaymentActivitySubcomponent.Builder> myTvNetPaymentActivitySubcomponentBuilderProvider;
    public wt0<ClipNetNewActivitySubcomponent.Builder> clipNetNewActivitySubcomponentBuilderProvider;
    public ApiModule apiModule;
    public wt0<IntroPaymentActivitySubcomponent.Builder> introPaymentActivitySubcomponentBuilderProvider;
    public DataModule dataModule;
    public wt0<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverSubcomponentBuilderProvider;
    public wt0<SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;
    public wt0<SendLogImageServiceSubcomponent.Builder> sendLogImageServiceSubcomponentBuilderProvider;
    public wt0<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    public wt0<MainApp> mainAppProvider;
    public wt0<HiddenFeatureActivitySubcomponent.Builder> hiddenFeatureActivitySubcomponentBuilderProvider;
    public wt0<Application> applicationProvider;
    public wt0<ChannelHomeActivitySubcomponent.Builder> channelHomeActivitySubcomponentBuilderProvider;
    public wt0<AppPreferenceImpl> preferenceProvider;
    public wt0<LiveStreamHomeActivitySubcomponent.Builder> liveStreamHomeActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideBaseUrlFactory baseUrlProvider;
    public wt0<LiveStreamListActivitySubcomponent.Builder> liveStreamListActivitySubcomponentBuilderProvider;
    public DataModule_ProvideCacheFactory cacheProvider;
    public wt0<MovieHomeActivitySubcomponent.Builder> movieHomeActivitySubcomponentBuilderProvider;
    public DataModule_ProvideInterceptorFactory interceptorProvider;
    public wt0<TvodHomeActivitySubcomponent.Builder> tvodHomeActivitySubcomponentBuilderProvider;
    public DataModule_ProvideOkHttpClientFactory okHttpClientProvider;
    public wt0<ChannelListActivitySubcomponent.Builder> channelListActivitySubcomponentBuilderProvider;
    public DataModule_ProvideGsonFactory gsonProvider;
    public wt0<TvodScheduleActivitySubcomponent.Builder> tvodScheduleActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideRetrofitFactory retrofitProvider;
    public wt0<SupportHomeNewActivitySubcomponent.Builder> supportHomeNewActivitySubcomponentBuilderProvider;
    public wt0<RequestParam> requestParamProvider;
    public wt0<ClipSearchActivitySubcomponent.Builder> clipSearchActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideAuthRepositoryFactory authRepositoryProvider;
    public wt0<MovieListActivitySubcomponent.Builder> movieListActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideMovieRepositoryFactory movieRepositoryProvider;
    public wt0<MovieDetailActivitySubcomponent.Builder> movieDetailActivitySubcomponentBuilderProvider;
    public wt0<AppSchedulers> appSchedulersProvider;
    public wt0<LiveStreamDetailActivitySubcomponent.Builder> liveStreamDetailActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideLiveStreamRepositoryFactory liveStreamRepositoryProvider;
    public wt0<ClipDetailActivitySubcomponent.Builder> clipDetailActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideProductRepositoryFactory productRepositoryProvider;
    public wt0<MovieSearchActivitySubcomponent.Builder> movieSearchActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideTvChannelRepositoryFactory tvChannelRepositoryProvider;
    public wt0<FreeHomeActivitySubcomponent.Builder> freeHomeActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideHomeRepositoryFactory homeRepositoryProvider;
    public wt0<BlueSeaHomeActivitySubcomponent.Builder> blueSeaHomeActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideProductChannelRepositoryFactory productChannelRepositoryProvider;
    public wt0<BlueSeaCateActivitySubcomponent.Builder> blueSeaCateActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideMovieTvodRepositoryFactory movieTvodRepositoryProvider;
    public wt0<BlueSeaListActivitySubcomponent.Builder> blueSeaListActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideContentRepositoryFactory contentRepositoryProvider;
    public wt0<BlueSeaSearchActivitySubcomponent.Builder> blueSeaSearchActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideClipRepositoryFactory clipRepositoryProvider;
    public wt0<BlueSeaDetailActivitySubcomponent.Builder> blueSeaDetailActivitySubcomponentBuilderProvider;
    public ApiModule_ProvideEpgDetailRepositoryFactory epgDetailRepositoryProvider;
    public wt0<PlayerActivitySubcomponent.Builder> playerActivitySubcomponentBuilderProvider;
    public ApiModule_ProvidePlayerRepositoryFactory playerRepositoryProvider;

    /**
     * Builder for the payment activity's subcomponent. It must receive its activity through
     * seedInstance before build is called.
     */
    public final class MyTvNetPaymentActivitySubcomponentBuilder extends MyTvNetPaymentActivitySubcomponent.Builder {
        public MyTvNetPaymentActivity myTvNetPaymentActivity;

        public MyTvNetPaymentActivitySubcomponentBuilder() {}

        @Override
        public MyTvNetPaymentActivitySubcomponent build() {
            // build fails fast when seedInstance was never called, and the message names the
            // missing type by its canonical class name.
            if (myTvNetPaymentActivity == null) {
                throw new IllegalStateException(MyTvNetPaymentActivity.class.getCanonicalName() + " must be set");
            }
            return new MyTvNetPaymentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyTvNetPaymentActivity activity) {
            // The argument goes through hc0.checkNotNull before it is stored. A second
            // seedInstance call replaces the first instance, so only the last seeded activity
            // counts.
            hc0.checkNotNull(activity);
            myTvNetPaymentActivity = activity;
        }
    }

    // Creates the subcomponent builder providers and the application-wide bindings from the builder's modules.
    public final void initialize(AppComponentBuilder builder) {
        // Each provider below returns a new builder on every get call, so no builder or seeded
        // instance is ever shared between two injection requests.
        splashScreenActivitySubcomponentBuilderProvider = new wt0<SplashScreenActivitySubcomponent.Builder>() {
            @Override
            public SplashScreenActivitySubcomponent.Builder get() {
                return new SplashScreenActivitySubcomponentBuilder();
            }
        };
        mainActivitySubcomponentBuilderProvider = new wt0<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        hiddenFeatureActivitySubcomponentBuilderProvider = new wt0<HiddenFeatureActivitySubcomponent.Builder>() {
            @Override
            public HiddenFeatureActivitySubcomponent.Builder get() {
                return new HiddenFeatureActivitySubcomponentBuilder();
            }
        };
        channelHomeActivitySubcomponentBuilderProvider = new wt0<ChannelHomeActivitySubcomponent.Builder>() {
            @Override
            public ChannelHomeActivitySubcomponent.Builder get() {
                return new ChannelHomeActivitySubcomponentBuilder();
            }
        };
        liveStreamHomeActivitySubcomponentBuilderProvider = new wt0<LiveStreamHomeActivitySubcomponent.Builder>() {
            @Override
            public LiveStreamHomeActivitySubcomponent.Builder get() {
                return new LiveStreamHomeActivitySubcomponentBuilder();
            }
        };
        liveStreamListActivitySubcomponentBuilderProvider = new wt0<LiveStreamListActivitySubcomponent.Builder>() {
            @Override
            public LiveStreamListActivitySubcomponent.Builder get() {
                return new LiveStreamListActivitySubcomponentBuilder();
            }
        };
        movieHomeActivitySubcomponentBuilderProvider = new wt0<MovieHomeActivitySubcomponent.Builder>() {
            @Override
            public MovieHomeActivitySubcomponent.Builder get() {
                return new MovieHomeActivitySubcomponentBuilder();
            }
        };
        tvodHomeActivitySubcomponentBuilderProvider = new wt0<TvodHomeActivitySubcomponent.Builder>() {
            @Override
            public TvodHomeActivitySubcomponent.Builder get() {
                return new TvodHomeActivitySubcomponentBuilder();
            }
        };
        channelListActivitySubcomponentBuilderProvider = new wt0<ChannelListActivitySubcomponent.Builder>() {
            @Override
            public ChannelListActivitySubcomponent.Builder get() {
                return new ChannelListActivitySubcomponentBuilder();
            }
        };
        tvodScheduleActivitySubcomponentBuilderProvider = new wt0<TvodScheduleActivitySubcomponent.Builder>() {
            @Override
            public TvodScheduleActivitySubcomponent.Builder get() {
                return new TvodScheduleActivitySubcomponentBuilder();
            }
        };
        supportHomeNewActivitySubcomponentBuilderProvider = new wt0<SupportHomeNewActivitySubcomponent.Builder>() {
            @Override
            public SupportHomeNewActivitySubcomponent.Builder get() {
                return new SupportHomeNewActivitySubcomponentBuilder();
            }
        };
        clipSearchActivitySubcomponentBuilderProvider = new wt0<ClipSearchActivitySubcomponent.Builder>() {
            @Override
            public ClipSearchActivitySubcomponent.Builder get() {
                return new ClipSearchActivityBuilder();
            }
        };
        movieListActivitySubcomponentBuilderProvider = new wt0<MovieListActivitySubcomponent.Builder>() {
            @Override
            public MovieListActivitySubcomponent.Builder get() {
                return new MovieListActivityBuilder();
            }
        };
        movieDetailActivitySubcomponentBuilderProvider = new wt0<MovieDetailActivitySubcomponent.Builder>() {
            @Override
            public MovieDetailActivitySubcomponent.Builder get() {
                return new MovieDetailActivityBuilder();
            }
        };
        liveStreamDetailActivitySubcomponentBuilderProvider = new wt0<LiveStreamDetailActivitySubcomponent.Builder>() {
            @Override
            public LiveStreamDetailActivitySubcomponent.Builder get() {
                return new LiveStreamDetailActivityBuilder();
            }
        };
        clipDetailActivitySubcomponentBuilderProvider = new wt0<ClipDetailActivitySubcomponent.Builder>() {
            @Override
            public ClipDetailActivitySubcomponent.Builder get() {
                return new ClipDetailActivityBuilder();
            }
        };
        movieSearchActivitySubcomponentBuilderProvider = new wt0<MovieSearchActivitySubcomponent.Builder>() {
            @Override
            public MovieSearchActivitySubcomponent.Builder get() {
                return new MovieSearchActivityBuilder();
            }
        };
        freeHomeActivitySubcomponentBuilderProvider = new wt0<FreeHomeActivitySubcomponent.Builder>() {
            @Override
            public FreeHomeActivitySubcomponent.Builder get() {
                return new FreeHomeActivityBuilder();
            }
        };
        blueSeaHomeActivitySubcomponentBuilderProvider = new wt0<BlueSeaHomeActivitySubcomponent.Builder>() {
            @Override
            public BlueSeaHomeActivitySubcomponent.Builder get() {
                return new BlueSeaHomeActivityBuilder();
            }
        };
        blueSeaCateActivitySubcomponentBuilderProvider = new wt0<BlueSeaCateActivitySubcomponent.Builder>() {
            @Override
            public BlueSeaCateActivitySubcomponent.Builder get() {
                return new BlueSeaCateActivitySubcomponentBuilder();
            }
        };
        blueSeaListActivitySubcomponentBuilderProvider = new wt0<BlueSeaListActivitySubcomponent.Builder>() {
            @Override
            public BlueSeaListActivitySubcomponent.Builder get() {
                return new BlueSeaListActivitySubcomponentBuilder();
            }
        };
        blueSeaSearchActivitySubcomponentBuilderProvider = new wt0<BlueSeaSearchActivitySubcomponent.Builder>() {
            @Override
            public BlueSeaSearchActivitySubcomponent.Builder get() {
                return new BlueSeaSearchActivitySubcomponentBuilder();
            }
        };
        blueSeaDetailActivitySubcomponentBuilderProvider = new wt0<BlueSeaDetailActivitySubcomponent.Builder>() {
            @Override
            public BlueSeaDetailActivitySubcomponent.Builder get() {
                return new BlueSeaDetailActivitySubcomponentBuilder();
            }
        };
        playerActivitySubcomponentBuilderProvider = new wt0<PlayerActivitySubcomponent.Builder>() {
            @Override
            public PlayerActivitySubcomponent.Builder get() {
                return new PlayerActivitySubcomponentBuilder();
            }
        };
        channelPlayerSubcomponentBuilderProvider = new wt0<ChannelPlayerSubcomponent.Builder>() {
            @Override
            public ChannelPlayerSubcomponent.Builder get() {
                return new ChannelPlayerBuilder();
            }
        };
        tvodPlayerSubcomponentBuilderProvider = new wt0<TvodPlayerSubcomponent.Builder>() {
            @Override
            public TvodPlayerSubcomponent.Builder get() {
                return new TvodPlayerBuilder();
            }
        };
        karaokeHomeSubcomponentBuilderProvider = new wt0<KaraokeHomeSubcomponent.Builder>() {
            @Override
            public KaraokeHomeSubcomponent.Builder get() {
                return new KaraokeHomeBuilder();
            }
        };
        karaokeCateSubcomponentBuilderProvider = new wt0<KaraokeCateSubcomponent.Builder>() {
            @Override
            public KaraokeCateSubcomponent.Builder get() {
                return new KaraokeCateBuilder();
            }
        };
        karaokeListSubcomponentBuilderProvider = new wt0<KaraokeListSubcomponent.Builder>() {
            @Override
            public KaraokeListSubcomponent.Builder get() {
                return new KaraokeListBuilder();
            }
        };
        karaokeSearchSubcomponentBuilderProvider = new wt0<KaraokeSearchSubcomponent.Builder>() {
            @Override
            public KaraokeSearchSubcomponent.Builder get() {
                return new KaraokeSearchSubcomponentBuilder();
            }
        };
        blueSeaAudioBookSubcomponentBuilderProvider = new wt0<BlueSeaAudioBookSubcomponent.Builder>() {
            @Override
            public BlueSeaAudioBookSubcomponent.Builder get() {
                return new BlueSeaAudioBookSubcomponentBuilder();
            }
        };
        viewLogSubcomponentBuilderProvider = new wt0<ViewLogSubcomponent.Builder>() {
            @Override
            public ViewLogSubcomponent.Builder get() {
                return new ViewLogSubcomponentBuilder();
            }
        };
        videoHomeSubcomponentBuilderProvider = new wt0<VideoHomeSubcomponent.Builder>() {
            @Override
            public VideoHomeSubcomponent.Builder get() {
                return new VideoHomeSubcomponentBuilder();
            }
        };
        videoDetailSubcomponentBuilderProvider = new wt0<VideoDetailSubcomponent.Builder>() {
            @Override
            public VideoDetailSubcomponent.Builder get() {
                return new VideoDetailSubcomponentBuilder();
            }
        };
        videoListSubcomponentBuilderProvider = new wt0<VideoListSubcomponent.Builder>() {
            @Override
            public VideoListSubcomponent.Builder get() {
                return new VideoListSubcomponentBuilder();
            }
        };
        livestreamPlayerSubcomponentBuilderProvider = new wt0<LivestreamPlayerSubcomponent.Builder>() {
            @Override
            public LivestreamPlayerSubcomponent.Builder get() {
                return new LivestreamPlayerSubcomponentBuilder();
            }
        };
        video4KSearchActivitySubcomponentBuilderProvider = new wt0<Video4KSearchActivitySubcomponent.Builder>() {
            @Override
            public Video4KSearchActivitySubcomponent.Builder get() {
                return new Video4KSearchActivityBuilder();
            }
        };
        loginActivitySubcomponentBuilderProvider = new wt0<LoginActivitySubcomponent.Builder>() {
            @Override
            public LoginActivitySubcomponent.Builder get() {
                return new LoginActivityBuilder();
            }
        };
        invitationCodeActivitySubcomponentBuilderProvider = new wt0<InvitationCodeActivitySubcomponent.Builder>() {
            @Override
            public InvitationCodeActivitySubcomponent.Builder get() {
                return new InvitationCodeActivityBuilder();
            }
        };
        registerActivitySubcomponentBuilderProvider = new wt0<RegisterActivitySubcomponent.Builder>() {
            @Override
            public RegisterActivitySubcomponent.Builder get() {
                return new RegisterActivityBuilder();
            }
        };
        changePasswordActivitySubcomponentBuilderProvider = new wt0<ChangePasswordActivitySubcomponent.Builder>() {
            @Override
            public ChangePasswordActivitySubcomponent.Builder get() {
                return new ChangePasswordActivitySubcomponentBuilder();
            }
        };
        deviceDetailActivitySubcomponentBuilderProvider = new wt0<DeviceDetailActivitySubcomponent.Builder>() {
            @Override
            public DeviceDetailActivitySubcomponent.Builder get() {
                return new DeviceDetailActivitySubcomponentBuilder();
            }
        };
        accountUpdateVerifyInfoActivitySubcomponentBuilderProvider = new wt0<AccountUpdateVerifyInfoActivitySubcomponent.Builder>() {
            @Override
            public AccountUpdateVerifyInfoActivitySubcomponent.Builder get() {
                return new AccountUpdateVerifyInfoActivitySubcomponentBuilder();
            }
        };
        clipListActivitySubcomponentBuilderProvider = new wt0<ClipListActivitySubcomponent.Builder>() {
            @Override
            public ClipListActivitySubcomponent.Builder get() {
                return new ClipListActivitySubcomponentBuilder();
            }
        };
        promotionActivitySubcomponentBuilderProvider = new wt0<PromotionActivitySubcomponent.Builder>() {
            @Override
            public PromotionActivitySubcomponent.Builder get() {
                return new PromotionActivitySubcomponentBuilder();
            }
        };
        moreHomeActivitySubcomponentBuilderProvider = new wt0<MoreHomeActivitySubcomponent.Builder>() {
            @Override
            public MoreHomeActivitySubcomponent.Builder get() {
                return new MoreHomeActivitySubcomponentBuilder();
            }
        };
        movieFreeHomeActivitySubcomponentBuilderProvider = new wt0<MovieFreeHomeActivitySubcomponent.Builder>() {
            @Override
            public MovieFreeHomeActivitySubcomponent.Builder get() {
                return new MovieFreeHomeActivitySubcomponentBuilder();
            }
        };
        clipCateActivitySubcomponentBuilderProvider = new wt0<ClipCateActivitySubcomponent.Builder>() {
            @Override
            public ClipCateActivitySubcomponent.Builder get() {
                return new ClipCateActivitySubcomponentBuilder();
            }
        };
        myTvNetPaymentActivitySubcomponentBuilderProvider = new wt0<MyTvNetPaymentActivitySubcomponent.Builder>() {
            @Override
            public MyTvNetPaymentActivitySubcomponent.Builder get() {
                return new MyTvNetPaymentActivitySubcomponentBuilder();
            }
        };
        clipNetNewActivitySubcomponentBuilderProvider = new wt0<ClipNetNewActivitySubcomponent.Builder>() {
            @Override
            public ClipNetNewActivitySubcomponent.Builder get() {
                return new ClipNetNewActivitySubcomponentBuilder();
            }
        };
        introPaymentActivitySubcomponentBuilderProvider = new wt0<IntroPaymentActivitySubcomponent.Builder>() {
            @Override
            public IntroPaymentActivitySubcomponent.Builder get() {
                return new IntroPaymentActivitySubcomponentBuilder();
            }
        };
        bootCompleteReceiverSubcomponentBuilderProvider = new wt0<BootCompleteReceiverSubcomponent.Builder>() {
            @Override
            public BootCompleteReceiverSubcomponent.Builder get() {
                return new BootCompleteReceiverSubcomponentBuilder();
            }
        };
        sendLogImageServiceSubcomponentBuilderProvider = new wt0<SendLogImageServiceSubcomponent.Builder>() {
            @Override
            public SendLogImageServiceSubcomponent.Builder get() {
                return new SendLogImageServiceSubcomponentBuilder();
            }
        };
        // The MainApp instance taken from the builder also serves as the Application binding. The
        // raw wt0 cast on the next line lets the MainApp provider stand where an Application
        // provider is expected.
        mainAppProvider = fc0.create(AppComponentBuilder.getMainApp(builder));
        applicationProvider = dc0.provider((wt0) mainAppProvider);
        // The preference binding depends on applicationProvider, so it must come after it.
        preferenceProvider = dc0.provider(AppPreferenceImpl_Factory.create(applicationProvider));
        // Every create call from here on receives earlier provider fields as arguments, read at
        // the moment of the call. A provider therefore has to be assigned above every line that
        // passes it. For example, moving cacheProvider below okHttpClientProvider would hand null
        // to the OkHttp factory.
        baseUrlProvider = ApiModule_ProvideBaseUrlFactory.create(AppComponentBuilder.getApiModule(builder));
        cacheProvider = DataModule_ProvideCacheFactory.create(AppComponentBuilder.getDataModule(builder), applicationProvider);
        interceptorProvider = DataModule_ProvideInterceptorFactory.create(AppComponentBuilder.getDataModule(builder), applicationProvider);
        // The OkHttp client factory takes the cache, the preference and the interceptor providers,
        // and all three are assigned above. The raw cast passes the AppPreferenceImpl provider
        // where a provider of another declared type is expected.
        okHttpClientProvider = DataModule_ProvideOkHttpClientFactory.create(AppComponentBuilder.getDataModule(builder), cacheProvider, (wt0) preferenceProvider, interceptorProvider);
        gsonProvider = DataModule_ProvideGsonFactory.create(AppComponentBuilder.getDataModule(builder));
        // Retrofit needs the base URL, the OkHttp client and Gson, so all three must stay above
        // this line.
        retrofitProvider = ApiModule_ProvideRetrofitFactory.create(AppComponentBuilder.getApiModule(builder), baseUrlProvider, okHttpClientProvider, gsonProvider);
        // requestParamProvider must be assigned before the repository factories below, because
        // almost all of them take it.
        requestParamProvider = dc0.provider(RequestParam_Factory.create());
        authRepositoryProvider = ApiModule_ProvideAuthRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        // This factory takes the preference provider before requestParamProvider, unlike the auth
        // repository above. The argument order follows each factory's own signature and cannot be
        // made uniform.
        movieRepositoryProvider = ApiModule_ProvideMovieRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, (wt0) preferenceProvider, requestParamProvider);
        // The root repositories do not use the schedulers. The activity-level ProductRepo factory
        // reads them through the component accessor.
        appSchedulersProvider = dc0.provider(AppSchedulers_Factory.create());
        // The live stream repository is built from the cache and Gson rather than from Retrofit,
        // so it does not depend on retrofitProvider.
        liveStreamRepositoryProvider = ApiModule_ProvideLiveStreamRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), cacheProvider, gsonProvider, requestParamProvider, (wt0) preferenceProvider);
        productRepositoryProvider = ApiModule_ProvideProductRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        tvChannelRepositoryProvider = ApiModule_ProvideTvChannelRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        homeRepositoryProvider = ApiModule_ProvideHomeRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        productChannelRepositoryProvider = ApiModule_ProvideProductChannelRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        movieTvodRepositoryProvider = ApiModule_ProvideMovieTvodRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        contentRepositoryProvider = ApiModule_ProvideContentRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        clipRepositoryProvider = ApiModule_ProvideClipRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        epgDetailRepositoryProvider = ApiModule_ProvideEpgDetailRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        // Both modules are also kept in fields. The factories above already received them through
        // the builder getters, so the point at which these two fields are assigned does not affect
        // those factories.
        apiModule = AppComponentBuilder.getApiModule(builder);
        dataModule = AppComponentBuilder.getDataModule(builder);
        playerRepositoryProvider = ApiModule_ProvidePlayerRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        paymentRepositoryProvider = ApiModule_ProvidePaymentRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        recommendationRepositoryProvider = ApiModule_ProvideRecommendationRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        tvGridRepositoryProvider = ApiModule_ProvideTvGridRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        supportRepositoryProvider = ApiModule_ProvideSupportRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
        blueSeaRepositoryProvider = ApiModule_ProvideBlueSeaRepositoryFactory.create(AppComponentBuilder.getApiModule(builder), retrofitProvider, requestParamProvider, (wt0) preferenceProvider);
    }

    /**
     * Fills the application's three dispatching injectors and its preference. This needs
     * initialize to have run first, because preferenceProvider is read here.
     */
    public final MainApp injectMainApp(MainApp app) {
        // The activity, broadcast-receiver and service injectors are each obtained fresh at the
        // moment of injection.
        MainApp_MembersInjector.injectActivityDispatchingAndroidInjector(app, activityInjector());
        MainApp_MembersInjector.injectBroadcastDispatchingAndroidInjector(app, broadcastReceiverInjector());
        MainApp_MembersInjector.injectServiceDispatchingAndroidInjector(app, serviceInjector());
        MainApp_MembersInjector.injectIPreference(app, preferenceProvider.get());
        return app;
    }

    /**
     * Subcomponent for SendLogImageService. Its only dependency is the log repository, taken from
     * the enclosing AppComponent2 when inject is called.
     */
    public final class SendLogImageServiceSubcomponentImpl implements SendLogImageServiceSubcomponent {
        public final SendLogImageService injectSendLogImageService(SendLogImageService service) {
            SendLogImageService_MembersInjector.injectILogRepo(service, AppComponent2.getLogRepo(AppComponent2.this));
            return service;
        }

        /**
         * The builder has already enforced that a service was seeded. Injection draws only on the
         * enclosing component.
         */
        public SendLogImageServiceSubcomponentImpl(SendLogImageServiceSubcomponentBuilder builder) {}

        @Override
        public void inject(SendLogImageService service) {
            injectSendLogImageService(service);
        }
    }

    public final class SendLogImageServiceSubcomponentBuilder extends SendLogImageServiceSubcomponent.Builder {
        public SendLogImageService sendLogImageService;

        public SendLogImageServiceSubcomponentBuilder() {}

        @Override
        public SendLogImageServiceSubcomponent build() {
            // build refuses to run until seedInstance has supplied a service.
            if (sendLogImageService == null) {
                throw new IllegalStateException(SendLogImageService.class.getCanonicalName() + " must be set");
            }
            return new SendLogImageServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SendLogImageService service) {
            hc0.checkNotNull(service);
            sendLogImageService = service;
        }
    }

    /**
     * Subcomponent for BootCompleteReceiver. It injects only the shared preference from the root
     * component.
     */
    public final class BootCompleteReceiverSubcomponentImpl implements BootCompleteReceiverSubcomponent {
        public final BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver receiver) {
            // The provider is declared over AppPreferenceImpl. The cast hands the same object over
            // as the AppPreference type that the injector method takes.
            BootCompleteReceiver_MembersInjector.injectIPreference(receiver, (AppPreference) AppComponent2.getPreferenceProvider(AppComponent2.this).get());
            return receiver;
        }

        public BootCompleteReceiverSubcomponentImpl(BootCompleteReceiverSubcomponentBuilder builder) {}

        @Override
        public void inject(BootCompleteReceiver receiver) {
            injectBootCompleteReceiver(receiver);
        }
    }

    public final class BootCompleteReceiverSubcomponentBuilder extends BootCompleteReceiverSubcomponent.Builder {
        public BootCompleteReceiver bootCompleteReceiver;

        public BootCompleteReceiverSubcomponentBuilder() {}

        @Override
        public BootCompleteReceiverSubcomponent build() {
            // build refuses to run until seedInstance has supplied a receiver.
            if (bootCompleteReceiver == null) {
                throw new IllegalStateException(BootCompleteReceiver.class.getCanonicalName() + " must be set");
            }
            return new BootCompleteReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BootCompleteReceiver receiver) {
            hc0.checkNotNull(receiver);
            bootCompleteReceiver = receiver;
        }
    }

    /**
     * Subcomponent for IntroPaymentActivity. It has no fragment bindings of its own.
     */
    public final class IntroPaymentActivitySubcomponentImpl implements IntroPaymentActivitySubcomponent {
        public final tb0<Fragment> fragmentInjector() {
            // Both maps are empty, so this injector has no entry for any fragment class. A new
            // injector is built on each call.
            return ub0.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
        }

        public IntroPaymentActivitySubcomponentImpl(IntroPaymentActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(IntroPaymentActivity activity) {
            injectIntroPaymentActivity(activity);
        }

        public final IntroPaymentActivity injectIntroPaymentActivity(IntroPaymentActivity activity) {
            // The fragment injector is set before the preference, in the same order used by the
            // other activity subcomponents.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getPreferenceProvider(AppComponent2.this).get());
            return activity;
        }
    }

    public final class IntroPaymentActivitySubcomponentBuilder extends IntroPaymentActivitySubcomponent.Builder {
        public IntroPaymentActivity introPaymentActivity;

        public IntroPaymentActivitySubcomponentBuilder() {}

        @Override
        public IntroPaymentActivitySubcomponent build() {
            // build refuses to run until seedInstance has supplied an activity.
            if (introPaymentActivity == null) {
                throw new IllegalStateException(IntroPaymentActivity.class.getCanonicalName() + " must be set");
            }
            return new IntroPaymentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IntroPaymentActivity activity) {
            hc0.checkNotNull(activity);
            introPaymentActivity = activity;
        }
    }

    /**
     * Subcomponent for ClipNetNewActivity. It binds the activity itself as the
     * BaseActivityPresenter, builds an activity-level ProductRepo and an ActivityPresenter, and
     * offers one fragment subcomponent for ClipNetNewFragment.
     */
    public final class ClipNetNewActivitySubcomponentImpl implements ClipNetNewActivitySubcomponent {
        public wt0<ClipNetNewFragmentSubcomponent.Builder> clipNetNewFragmentSubcomponentBuilderProvider;
        public wt0<ClipNetNewActivity> seedInstanceProvider;
        public wt0<BaseActivityPresenter> baseActivityPresenterProvider;
        public ProductRepo_Factory productRepoProvider;
        public wt0<ActivityPresenter> activityPresenterProvider;

        /**
         * A single-entry map, so ClipNetNewFragment is the only fragment class this activity
         * dispatches. The raw cast is needed because generic types are invariant: a provider of
         * the concrete fragment builder type is not, to the compiler, a provider of the map's
         * value type.
         */
        public final Map<Class<? extends Fragment>, wt0<sb0.b<? extends Fragment>>> fragmentMap() {
            return Collections.singletonMap(ClipNetNewFragment.class, (wt0) clipNetNewFragmentSubcomponentBuilderProvider);
        }

        /**
         * initialize runs in the constructor, so every provider field is set before inject or any
         * fragment builder can use it.
         */
        public ClipNetNewActivitySubcomponentImpl(ClipNetNewActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final tb0<Fragment> fragmentInjector() {
            // A new map and a new injector are created on each call. Only the fragment map is
            // filled; the second map is empty.
            return ub0.newDispatchingAndroidInjector(fragmentMap(), Collections.emptyMap());
        }

        @Override
        public void inject(ClipNetNewActivity activity) {
            injectClipNetNewActivity(activity);
        }

        /**
         * The order here matters. The seed provider feeds baseActivityPresenterProvider, and
         * productRepoProvider must exist before it is passed to the ActivityPresenter factory.
         * Moving it later would pass null.
         */
        public final void initialize(ClipNetNewActivitySubcomponentBuilder builder) {
            clipNetNewFragmentSubcomponentBuilderProvider = new wt0<ClipNetNewFragmentSubcomponent.Builder>() {
                @Override
                public ClipNetNewFragmentSubcomponent.Builder get() {
                    return new ClipNetNewFragmentSubcomponentBuilder();
                }
            };
            // This reads the activity stored by the builder, which build has already checked is
            // non-null.
            seedInstanceProvider = fc0.create(builder.clipNetNewActivity);
            // The seeded activity is offered as the BaseActivityPresenter binding. The raw cast
            // bridges the ClipNetNewActivity provider to that declared type.
            baseActivityPresenterProvider = dc0.provider((wt0) seedInstanceProvider);
            // ProductRepo is created per activity subcomponent from the root product repository,
            // schedulers and preference. The fragment subcomponent reuses this same factory object
            // instead of building its own.
            productRepoProvider = ProductRepo_Factory.create(AppComponent2.getProductRepositoryProvider(AppComponent2.this), AppComponent2.getAppSchedulersProvider(AppComponent2.this), AppComponent2.getPreferenceProvider(AppComponent2.this));
            // The ActivityPresenter factory takes the base presenter, the preference, the request
            // parameters, nine root repositories and the activity-level productRepoProvider, in
            // exactly this order. The argument list has to match the factory's parameter order.
            activityPresenterProvider = dc0.provider(ActivityPresenter_Factory.create((wt0) baseActivityPresenterProvider, AppComponent2.getPreferenceProvider(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getAuthRepositoryProvider(AppComponent2.this), AppComponent2.getTvChannelRepositoryProvider(AppComponent2.this),
                    AppComponent2.getHomeRepositoryProvider(AppComponent2.this), AppComponent2.getProductChannelRepositoryProvider(AppComponent2.this), AppComponent2.getMovieTvodRepositoryProvider(AppComponent2.this), AppComponent2.getContentRepositoryProvider(AppComponent2.this), AppComponent2.getClipRepositoryProvider(AppComponent2.this),
                    AppComponent2.getMovieRepositoryProvider(AppComponent2.this), productRepoProvider));
        }

        /**
         * The fragment injector is set first, then the preference, then the presenter. Only this
         * activity subcomponent, not the payment ones, supplies a presenter.
         */
        public final ClipNetNewActivity injectClipNetNewActivity(ClipNetNewActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getPreferenceProvider(AppComponent2.this).get());
            // The presenter comes from activityPresenterProvider, which is built in initialize and
            // wrapped by dc0.provider.
            BasePresenterActivity_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        /**
         * Fragment subcomponent nested inside the activity subcomponent. Being an inner class, it
         * reads productRepoProvider from the activity subcomponent instance that created its
         * builder.
         */
        public final class ClipNetNewFragmentSubcomponentImpl implements ClipNetNewFragmentSubcomponent {
            public wt0<ClipNetNewFragment> seedInstanceProvider;
            public wt0<ClipNetNewView> viewProvider;
            public wt0<ClipNetNewPresenter> clipNetNewPresenterProvider;

            public final void initialize(ClipNetNewFragmentSubcomponentBuilder builder) {
                // This reads the fragment stored by the builder, which build has checked is
                // non-null.
                seedInstanceProvider = fc0.create(builder.clipNetNewFragment);
                // The seeded fragment serves as the ClipNetNewView binding. The raw cast bridges
                // the fragment provider to the view type.
                viewProvider = dc0.provider((wt0) seedInstanceProvider);
                // The presenter combines the fragment as its view, the root clip repository and
                // the enclosing activity's productRepoProvider. The activity and its fragment
                // therefore draw on one ProductRepo factory.
                clipNetNewPresenterProvider = dc0.provider(ClipNetNewPresenter_Factory.create(viewProvider, AppComponent2.getClipRepositoryProvider(AppComponent2.this), productRepoProvider));
            }

            public ClipNetNewFragmentSubcomponentImpl(ClipNetNewFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ClipNetNewFragment fragment) {
                injectClipNetNewFragment(fragment);
            }

            public final ClipNetNewFragment injectClipNetNewFragment(ClipNetNewFragment fragment) {
                // The preference is set before the presenter. Both are obtained when inject is
                // called.
                BaseFragment_MembersInjector.injectIPref(fragment, (AppPreference) AppComponent2.getPreferenceProvider(AppComponent2.this).get());
                BasePresenterFragment_MembersInjector.injectPresenter(fragment, clipNetNewPresenterProvider.get());
                return fragment;
            }
        }

        public final class ClipNetNewFragmentSubcomponentBuilder extends ClipNetNewFragmentSubcomponent.Builder {
            public ClipNetNewFragment clipNetNewFragment;

            public ClipNetNewFragmentSubcomponentBuilder() {}

            @Override
            public ClipNetNewFragmentSubcomponent build() {
                // build refuses to run until seedInstance has supplied a fragment.
                if (clipNetNewFragment == null) {
                    throw new IllegalStateException(ClipNetNewFragment.class.getCanonicalName() + " must be set");
                }
                return new ClipNetNewFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ClipNetNewFragment fragment) {
                // The fragment goes through hc0.checkNotNull before it is stored. A later call
                // replaces it.
                hc0.checkNotNull(fragment);
                clipNetNewFragment = fragment;
            }
        }
    }

    public final class ClipNetNewActivitySubcomponentBuilder extends ClipNetNewActivitySubcomponent.Builder {
        public ClipNetNewActivity clipNetNewActivity;

        public ClipNetNewActivitySubcomponentBuilder() {}

        @Override
        public ClipNetNewActivitySubcomponent build() {
            // build refuses to run until seedInstance has supplied an activity.
            if (clipNetNewActivity == null) {
                throw new IllegalStateException(ClipNetNewActivity.class.getCanonicalName() + " must be set");
            }
            return new ClipNetNewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ClipNetNewActivity activity) {
            // The activity goes through hc0.checkNotNull before it is stored. It is later read
            // directly by ClipNetNewActivitySubcomponentImpl.initialize.
            hc0.checkNotNull(activity);
            clipNetNewActivity = activity;
        }
    }

    /**
     * Subcomponent for MyTvNetPaymentActivity. It offers five fragment subcomponents and injects
     * only the fragment injector and the preference into the activity itself.
     */
    public final class MyTvNetPaymentActivitySubcomponentImpl implements MyTvNetPaymentActivitySubcomponent {
        public wt0<SelectTariffFragmentSubcomponent.Builder> selectTariffFragmentSubcomponentBuilderProvider;
        public wt0<PaymentByMyTVNetFragmentSubcomponent.Builder> paymentByMyTVNetFragmentSubcomponentBuilderProvider;
        public wt0<QRCodeFragmentSubcomponent.Builder> qrCodeFragmentSubcomponentBuilderProvider;
        public wt0<SelectMethodFragmentSubcomponent.Builder> selectMethodFragmentSubcomponentBuilderProvider;
        public wt0<PaymentByMyTVNetSuccessFragmentSubcomponent.Builder> paymentByMyTVNetSuccessFragmentSubcomponentBuilderProvider;

        /**
         * fragmentMap is rebuilt on each call, so every injector created here sees all five
         * fragment providers.
         */
        public final tb0<Fragment> fragmentInjector() {
            return ub0.newDispatchingAndroidInjector(fragmentMap(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, wt0<sb0.b<? extends Fragment>>> fragmentMap() {
            // The 5 matches the five put calls below, one entry per fragment class. Adding or
            // removing a fragment means changing both together.
            gc0 mapBuilder = gc0.newMapBuilder(5);
            // The key is the fragment's class, and the value is a provider that returns a new
            // builder for that fragment on each get.
            mapBuilder.put(SelectTariffFragment.class, selectTariffFragmentSubcomponentBuilderProvider);
            mapBuilder.put(PaymentByMyTVNetFragment.class, paymentByMyTVNetFragmentSubcomponentBuilderProvider);
            mapBuilder.put(QRCodeFragment.class, qrCodeFragmentSubcomponentBuilderProvider);
            mapBuilder.put(SelectMethodFragment.class, selectMethodFragmentSubcomponentBuilderProvider);
            mapBuilder.put(PaymentByMyTVNetSuccessFragment.class, paymentByMyTVNetSuccessFragmentSubcomponentBuilderProvider);
            return mapBuilder.build();
        }

        public MyTvNetPaymentActivitySubcomponentImpl(MyTvNetPaymentActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(MyTvNetPaymentActivity activity) {
            injectMyTvNetPaymentActivity(activity);
        }

        /**
         * Only fragment builder providers are created here. Nothing from the seeded activity is
         * bound, and no presenter is set up for this activity.
         */
        public final void initialize(MyTvNetPaymentActivitySubcomponentBuilder builder) {
            selectTariffFragmentSubcomponentBuilderProvider = new wt0<SelectTariffFragmentSubcomponent.Builder>() {
                @Override
                public SelectTariffFragmentSubcomponent.Builder get() {
                    return new SelectTariffFragmentSubcomponentBuilder();
                }
            };
            paymentByMyTVNetFragmentSubcomponentBuilderProvider = new wt0<PaymentByMyTVNetFragmentSubcomponent.Builder>() {
                @Override
                public PaymentByMyTVNetFragmentSubcomponent.Builder get() {
                    return new PaymentByMyTVNetFragmentSubcomponentBuilder();
                }
            };
            qrCodeFragmentSubcomponentBuilderProvider = new wt0<QRCodeFragmentSubcomponent.Builder>() {
                @Override
                public QRCodeFragmentSubcomponent.Builder get() {
                    return new QRCodeFragmentSubcomponentBuilder();
                }
            };
            selectMethodFragmentSubcomponentBuilderProvider = new wt0<SelectMethodFragmentSubcomponent.Builder>() {
                @Override
                public SelectMethodFragmentSubcomponent.Builder get() {
                    return new SelectMethodFragmentSubcomponentBuilder();
                }
            };
            paymentByMyTVNetSuccessFragmentSubcomponentBuilderProvider = new wt0<PaymentByMyTVNetSuccessFragmentSubcomponent.Builder>() {
                @Override
                public PaymentByMyTVNetSuccessFragmentSubcomponent.Builder get() {
                    return new PaymentByMyTVNetSuccessFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Unlike ClipNetNewActivity, no presenter is injected here. Only the fragment injector and
         * the preference are set.
         */
        public final MyTvNetPaymentActivity injectMyTvNetPaymentActivity(MyTvNetPaymentActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getPreferenceProvider(AppComponent2.this).get());
            return activity;
        }
    }
}
