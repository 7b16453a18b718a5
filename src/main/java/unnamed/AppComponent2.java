package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import unnamed.AndroidInjector;
import unnamed.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import unnamed.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;
import vn.brivinia.mytv.player.livestream.LivestreamPlayerActivity;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.player.tvod.TvodPlayerActivity;
import vn.brivinia.mytv.receiver.BootCompleteReceiver;
import vn.brivinia.mytv.services.SendLogImageService;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaAudioBookPlayerActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaCateActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaDetailActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaHomeActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaListActivity;
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaSearchActivity;
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;
import vn.brivinia.mytv.views.channel.activity.ChannelListActivity;
import vn.brivinia.mytv.views.clip.activity.ClipCateActivity;
import vn.brivinia.mytv.views.clip.activity.ClipDetailActivity;
import vn.brivinia.mytv.views.clip.activity.ClipListActivity;
import vn.brivinia.mytv.views.clip.activity.ClipNetNewActivity;
import vn.brivinia.mytv.views.clip.activity.ClipSearchActivity;
import vn.brivinia.mytv.views.free.FreeHomeActivity;
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeCateActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeListActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeSearchActivity;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamHomeActivity;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamListActivity;
import vn.brivinia.mytv.views.more.MoreHomeActivity;
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity;
import vn.brivinia.mytv.views.movie.activity.MovieFreeHomeActivity;
import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity;
import vn.brivinia.mytv.views.movie.activity.MovieListActivity;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;
import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity;
import vn.brivinia.mytv.views.promotion.PromotionActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.ViewLogActivity;
import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity;
import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;
import vn.brivinia.mytv.views.support.account.activity.RegisterActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.DeviceDetailActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.tvod.activity.TVODHomeActivity;
import vn.brivinia.mytv.views.tvod.activity.TVODScheduleActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KDetailActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KListActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KSearchActivity;

import brivinia.mytv.data.model.request.RequestParam;

/**
 * Root injection component. Each provideX method below builds its result on every call, because
 * nothing here caches what it returns. Repeated calls therefore yield separate instances unless
 * the module methods they call share one themselves.
 */
public final class AppComponent2 implements AppComponent {

  public static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    public RepoProvider apiModule;

    public NetworkModule dataModule;

    public MainApp mainApp;

    public AppComponentBuilder() {}

    /**
     * Static reads of the builder fields, so other classes in this package can copy the builder's
     * state without going through the setters.
     */
    public static MainApp getMainApp(AppComponentBuilder builder) {
      return builder.mainApp;
    }

    public static RepoProvider getApiModule(AppComponentBuilder builder) {
      return builder.apiModule;
    }

    public static NetworkModule getDataModule(AppComponentBuilder builder) {
      return builder.dataModule;
    }

    @Override
    public AppComponent.AppComponentBuilder application(MainApp mainApp) {
      this.setMainApp(mainApp);
      return this;
    }

    @Override
    public AppComponent build() {
      // Modules left unset fall back to fresh default instances. Only the application itself has
      // no default and must be supplied.
      if (apiModule == null) {
        this.apiModule = new RepoProvider();
      }
      if (dataModule == null) {
        this.dataModule = new NetworkModule();
      }
      // The defaults above are assigned before this check. A builder that fails here still keeps
      // the modules it just created.
      if (mainApp == null) {
        throw new IllegalStateException(MainApp.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole, so any field set on it after this call has no effect on the
      // component returned.
      return new AppComponent2(this);
    }

    public AppComponentBuilder setMainApp(MainApp mainApp) {
      // A null app is caught here at the setter, not later in build(), so the failure points at
      // the caller that passed it.
      this.mainApp = Preconditions.checkNotNull(mainApp);
      return this;
    }
  }

  public RepoProvider appModule;

  public NetworkModule networkModule;

  public Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

  public Provider<MainActivitySubcomponent.Builder> mainActivityProvider;

  public Provider<HiddenFeatureActivitySubcomponent.Builder> hiddenFeatureActivityProvider;

  public Provider<ChannelHomeActivitySubcomponent.Builder> channelHomeActivityProvider;

  public Provider<LiveStreamHomeActivitySubcomponent.Builder> liveStreamHomeActivityProvider;

  public Provider<LiveStreamListActivitySubcomponent.Builder> liveStreamListActivityProvider;

  public Provider<MovieHomeActivitySubcomponent.Builder> movieHomeActivityProvider;

  public Provider<TVODHomeActivitySubcomponent.Builder> tvodHomeActivityProvider;

  public Provider<ChannelListActivitySubcomponent.Builder> channelListActivityProvider;

  public Provider<TVODScheduleActivitySubcomponent.Builder> tvodScheduleActivityProvider;

  public Provider<SupportHomeNewActivitySubcomponent.Builder> supportHomeNewActivityProvider;

  public Provider<ClipSearchActivitySubcomponent.Builder> clipSearchActivityProvider;

  public Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;

  public Provider<MovieDetailActivitySubcomponent.Builder> movieDetailActivityProvider;

  public Provider<LiveStreamDetailActivitySubcomponent.Builder> liveStreamDetailActivityProvider;

  public Provider<ClipDetailActivitySubcomponent.Builder> clipDetailActivityProvider;

  public Provider<MovieSearchActivitySubcomponent.Builder> movieSearchActivityProvider;

  public Provider<FreeHomeActivitySubcomponent.Builder> freeHomeActivityProvider;

  public Provider<BlueSeaHomeActivitySubcomponent.Builder> blueSeaHomeActivityProvider;

  public Provider<BlueSeaCateActivitySubcomponent.Builder> blueSeaCateActivityProvider;

  public Provider<BlueSeaListActivitySubcomponent.Builder> blueSeaListActivityProvider;

  public Provider<BlueSeaSearchActivitySubcomponent.Builder> blueSeaSearchActivityProvider;

  public Provider<BlueSeaDetailActivitySubcomponent.Builder> blueSeaDetailActivityProvider;

  public Provider<PlayerActivitySubcomponent.Builder> playerActivityProvider;

  public Provider<ChannelPlayerActivitySubcomponent.Builder> channelPlayerActivityProvider;

  public Provider<TvodPlayerActivitySubcomponent.Builder> tvodPlayerActivityProvider;

  public Provider<KaraokeHomeActivitySubcomponent.Builder> karaokeHomeActivityProvider;

  public Provider<KaraokeCateActivitySubcomponent.Builder> karaokeCateActivityProvider;

  public Provider<KaraokeListActivitySubcomponent.Builder> karaokeListActivityProvider;

  public Provider<KaraokeSearchActivitySubcomponent.Builder> karaokeSearchActivityProvider;

  public Provider<BlueSeaAudioBookPlayerActivitySubcomponent.Builder> blueSeaAudioBookPlayerActivityProvider;

  public Provider<ViewLogActivitySubcomponent.Builder> viewLogActivityProvider;

  public Provider<Video4KHomeActivitySubcomponent.Builder> video4KHomeActivityProvider;

  public Provider<Video4KDetailActivitySubcomponent.Builder> video4KDetailActivityProvider;

  public Provider<Video4KListActivitySubcomponent.Builder> video4KListActivityProvider;

  public Provider<LivestreamPlayerActivitySubcomponent.Builder> livestreamPlayerActivityProvider;

  public Provider<Video4KSearchActivitySubcomponent.Builder> video4KSearchActivityProvider;

  public Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

  public Provider<InvitationCodeActivitySubcomponent.Builder> invitationCodeActivityProvider;

  public Provider<RegisterActivitySubcomponent.Builder> registerActivityProvider;

  public Provider<ChangePasswordActivitySubcomponent.Builder> changePasswordActivityProvider;

  public Provider<DeviceDetailActivitySubcomponent.Builder> deviceDetailActivityProvider;

  public Provider<AccountUpdateVerifyInfoActivitySubcomponent.Builder> accountUpdateVerifyInfoActivityProvider;

  public Provider<ClipListActivitySubcomponent.Builder> clipListActivityProvider;

  public Provider<PromotionActivitySubcomponent.Builder> promotionActivityProvider;

  public Provider<MoreHomeActivitySubcomponent.Builder> moreHomeActivityProvider;

  public Provider<MovieFreeHomeActivitySubcomponent.Builder> movieFreeHomeActivityProvider;

  public Provider<ClipCateActivitySubcomponent.Builder> clipCateActivityProvider;

  public Provider<MyTvNetPaymentActivitySubcomponent.Builder> myTvNetPaymentActivityProvider;

  public Provider<ClipNetNewActivitySubcomponent.Builder> clipNetNewActivityProvider;

  public Provider<IntroPaymentActivitySubcomponent.Builder> introPaymentActivityProvider;

  public Provider<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverProvider;

  public Provider<SendLogImageServiceSubcomponent.Builder> sendLogImageServiceProvider;

  public Provider<MainApp> appProvider;

  public Provider<Application> application;

  public Provider<StorageUtils> connectivityProvider;

  public BaseUrlProvider_ProvideBaseUrlFactory baseUrlProvider;

  public OkHttpModule_ProvideOkHttpCacheFactory okHttpCacheFactory;

  public NetWorkMonitorModule_ProvideNetWorkMonitorFactory netWorkMonitorFactory;

  public OkHttpClientModule_ProvideOkHttpClientFactory okHttpClientFactory;

  public GsonModule_ProvideGsonFactory gsonFactory;

  public RetrofitModule_ProvideRetrofitFactory retrofitFactory;

  public Provider<RequestParam> requestParamProvider;

  public SupportRepoModule_Companion_ProvideSupportRepoFactory supportRepo;

  public BlueSeaRepoModule_Companion_ProvideBlueRepoFactory blueSeaRepo;

  public Provider<ChannelController> channelControllerProvider;

  public ClipRepoModule_Companion_ProvideClipRepoFactory clipRepo;

  public AccountRepoModule_Companion_ProvideAccountRepoFactory accountRepo;

  public LogRepoModule_Companion_ProvideLogRepoFactory logRepo;

  public LiveStreamRepoModule_Companion_ProvideLiveStreamRepoFactory liveStreamRepo;

  public DeviceRepoModule_Companion_ProvideDeviceRepoFactory deviceRepo;

  public PaymentRepoModule_Companion_ProviderPaymentRepoFactory paymentRepo;

  public Video4KRepoModule_Companion_ProvideVideo4kRepoFactory video4KRepo;

  public CacheRepoModule_Companion_ProvideCacheRepoFactory cacheRepo;

  public ContentRepoModule_Companion_ProvideContentRepoFactory contentRepo;

  public TvodRepoModule_Companion_ProvideTvodRepoFactory tvodRepo;

  public SessionRepoModule_Companion_ProvideSessionRepoFactory sessionRepo;

  public PlayerRepoModule_Companion_ProvidePlayerRepoFactory playerRepo;

  public ChannelRepoModule_Companion_ProvideChannelRepoFactory channelRepo;

  public AuthRepoModule_Companion_ProvideAuthRepoFactory authRepo;

  public MovieRepoModule_Companion_ProvideMovieRepoFactory movieRepo;

  /**
   * All provider and factory fields are assigned inside initialize. The provide methods read them
   * without null checks, so none of them may run before this constructor returns.
   */
  public AppComponent2(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  // Static accessors to the component's providers and factories.
  public static TvodRepoModule_Companion_ProvideTvodRepoFactory accessTvodRepo(AppComponent2 component) {
    return component.tvodRepo;
  }

  public static SessionRepoModule_Companion_ProvideSessionRepoFactory accessSessionRepo(AppComponent2 component) {
    return component.sessionRepo;
  }

  public static PlayerRepoModule_Companion_ProvidePlayerRepoFactory accessPlayerRepo(AppComponent2 component) {
    return component.playerRepo;
  }

  public static ChannelRepoModule_Companion_ProvideChannelRepoFactory accessChannelRepo(AppComponent2 component) {
    return component.channelRepo;
  }

  public static AuthRepoModule_Companion_ProvideAuthRepoFactory accessAuthRepo(AppComponent2 component) {
    return component.authRepo;
  }

  public static MovieRepoModule_Companion_ProvideMovieRepoFactory accessMovieRepo(AppComponent2 component) {
    return component.movieRepo;
  }

  public static Provider accessConnectivityProvider(AppComponent2 component) {
    return component.connectivityProvider;
  }

  public static AccountRepoModule_Companion_ProvideAccountRepoFactory accessAccountRepo(AppComponent2 component) {
    return component.accountRepo;
  }

  public static Provider accessRequestParamProvider(AppComponent2 component) {
    return component.requestParamProvider;
  }

  public static SupportRepoModule_Companion_ProvideSupportRepoFactory accessSupportRepo(AppComponent2 component) {
    return component.supportRepo;
  }

  public static BlueSeaRepoModule_Companion_ProvideBlueRepoFactory accessBlueSeaRepo(AppComponent2 component) {
    return component.blueSeaRepo;
  }

  public static Provider accessChannelControllerProvider(AppComponent2 component) {
    return component.channelControllerProvider;
  }

  public static ClipRepoModule_Companion_ProvideClipRepoFactory accessClipRepo(AppComponent2 component) {
    return component.clipRepo;
  }

  public static LogRepoModule_Companion_ProvideLogRepoFactory accessLogRepo(AppComponent2 component) {
    return component.logRepo;
  }

  public static LiveStreamRepoModule_Companion_ProvideLiveStreamRepoFactory accessLiveStreamRepo(AppComponent2 component) {
    return component.liveStreamRepo;
  }

  public static DeviceRepoModule_Companion_ProvideDeviceRepoFactory accessDeviceRepo(AppComponent2 component) {
    return component.deviceRepo;
  }

  public static PaymentRepoModule_Companion_ProviderPaymentRepoFactory accessPaymentRepo(AppComponent2 component) {
    return component.paymentRepo;
  }

  public static Video4KRepoModule_Companion_ProvideVideo4kRepoFactory accessVideo4KRepo(AppComponent2 component) {
    return component.video4KRepo;
  }

  public static CacheRepoModule_Companion_ProvideCacheRepoFactory accessCacheRepo(AppComponent2 component) {
    return component.cacheRepo;
  }

  public static ContentRepoModule_Companion_ProvideContentRepoFactory accessContentRepo(AppComponent2 component) {
    return component.contentRepo;
  }

  /**
   * Returns a newly built log repo each time, with its own Retrofit and HTTP client chain, not a
   * shared instance.
   */
  public static LogApi2 accessProvideLogRepo(AppComponent2 component) {
    return component.provideLogRepo();
  }

  public final CacheManager provideOkHttpCache() {
    // Reads the application provider at call time. It must already be set, or this call fails with
    // a NullPointerException.
    return OkHttpModule_ProvideOkHttpCacheFactory.proxyProvideOkHttpCache(networkModule, application.get());
  }

  public final DispatchingAndroidInjector<Activity> activityInjector() {
    // The second map is the string-keyed binding map, left empty because every binding here is
    // keyed by class. The class map is rebuilt on each call, so the injector always reflects the
    // current provider fields.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap(), Collections.emptyMap());
  }

  public final DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(receiverInjectorMap(), Collections.emptyMap());
  }

  public final DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceInjectorMap(), Collections.emptyMap());
  }

  public final ApiFactory provideNetworkMonitor() {
    // Builds a new network monitor on each call. provideOkHttpClient calls this once per client,
    // so each client gets its own monitor.
    return NetWorkMonitorModule_ProvideNetWorkMonitorFactory.proxyProvideNetWorkMonitor(networkModule, application.get());
  }

  public final LogApi2 provideLogRepo() {
    // Argument order follows the module method's parameters: module, Retrofit, request params,
    // then the StorageUtils value. provideRetrofit() runs first and builds the whole HTTP stack
    // before either provider is read.
    return LogRepoModule_Companion_ProvideLogRepoFactory.proxyProvideLogRepo(appModule, provideRetrofit(), requestParamProvider.get(), connectivityProvider.get());
  }

  /**
   * Dispatching injection looks up an activity by its exact class. An activity missing from this
   * map cannot be injected this way, and a subclass does not inherit its parent's entry.
   */
  public final Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
    // 51 is the expected size and matches the number of put calls below. Adding or removing an
    // activity means changing its field, its put line and this count together, e.g. a 52nd
    // activity makes it 52.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(51);
    mapBuilder.put(SplashScreenActivity.class, splashScreenActivityProvider);
    mapBuilder.put(MainActivity.class, mainActivityProvider);
    mapBuilder.put(HiddenFeatureActivity.class, hiddenFeatureActivityProvider);
    mapBuilder.put(ChannelHomeActivity.class, channelHomeActivityProvider);
    mapBuilder.put(LiveStreamHomeActivity.class, liveStreamHomeActivityProvider);
    mapBuilder.put(LiveStreamListActivity.class, liveStreamListActivityProvider);
    mapBuilder.put(MovieHomeActivity.class, movieHomeActivityProvider);
    mapBuilder.put(TVODHomeActivity.class, tvodHomeActivityProvider);
    mapBuilder.put(ChannelListActivity.class, channelListActivityProvider);
    mapBuilder.put(TVODScheduleActivity.class, tvodScheduleActivityProvider);
    mapBuilder.put(SupportHomeNewActivity.class, supportHomeNewActivityProvider);
    mapBuilder.put(ClipSearchActivity.class, clipSearchActivityProvider);
    mapBuilder.put(MovieListActivity.class, movieListActivityProvider);
    mapBuilder.put(MovieDetailActivity.class, movieDetailActivityProvider);
    mapBuilder.put(LiveStreamDetailActivity.class, liveStreamDetailActivityProvider);
    mapBuilder.put(ClipDetailActivity.class, clipDetailActivityProvider);
    mapBuilder.put(MovieSearchActivity.class, movieSearchActivityProvider);
    mapBuilder.put(FreeHomeActivity.class, freeHomeActivityProvider);
    mapBuilder.put(BlueSeaHomeActivity.class, blueSeaHomeActivityProvider);
    mapBuilder.put(BlueSeaCateActivity.class, blueSeaCateActivityProvider);
    mapBuilder.put(BlueSeaListActivity.class, blueSeaListActivityProvider);
    mapBuilder.put(BlueSeaSearchActivity.class, blueSeaSearchActivityProvider);
    mapBuilder.put(BlueSeaDetailActivity.class, blueSeaDetailActivityProvider);
    mapBuilder.put(PlayerActivity.class, playerActivityProvider);
    mapBuilder.put(ChannelPlayerActivity.class, channelPlayerActivityProvider);
    mapBuilder.put(TvodPlayerActivity.class, tvodPlayerActivityProvider);
    mapBuilder.put(KaraokeHomeActivity.class, karaokeHomeActivityProvider);
    mapBuilder.put(KaraokeCateActivity.class, karaokeCateActivityProvider);
    mapBuilder.put(KaraokeListActivity.class, karaokeListActivityProvider);
    mapBuilder.put(KaraokeSearchActivity.class, karaokeSearchActivityProvider);
    mapBuilder.put(BlueSeaAudioBookPlayerActivity.class, blueSeaAudioBookPlayerActivityProvider);
    mapBuilder.put(ViewLogActivity.class, viewLogActivityProvider);
    mapBuilder.put(Video4KHomeActivity.class, video4KHomeActivityProvider);
    mapBuilder.put(Video4KDetailActivity.class, video4KDetailActivityProvider);
    mapBuilder.put(Video4KListActivity.class, video4KListActivityProvider);
    mapBuilder.put(LivestreamPlayerActivity.class, livestreamPlayerActivityProvider);
    mapBuilder.put(Video4KSearchActivity.class, video4KSearchActivityProvider);
    mapBuilder.put(LoginActivity.class, loginActivityProvider);
    mapBuilder.put(InvitationCodeActivity.class, invitationCodeActivityProvider);
    mapBuilder.put(RegisterActivity.class, registerActivityProvider);
    mapBuilder.put(ChangePasswordActivity.class, changePasswordActivityProvider);
    mapBuilder.put(DeviceDetailActivity.class, deviceDetailActivityProvider);
    mapBuilder.put(AccountUpdateVerifyInfoActivity.class, accountUpdateVerifyInfoActivityProvider);
    mapBuilder.put(ClipListActivity.class, clipListActivityProvider);
    mapBuilder.put(PromotionActivity.class, promotionActivityProvider);
    mapBuilder.put(MoreHomeActivity.class, moreHomeActivityProvider);
    mapBuilder.put(MovieFreeHomeActivity.class, movieFreeHomeActivityProvider);
    mapBuilder.put(ClipCateActivity.class, clipCateActivityProvider);
    mapBuilder.put(MyTvNetPaymentActivity.class, myTvNetPaymentActivityProvider);
    mapBuilder.put(ClipNetNewActivity.class, clipNetNewActivityProvider);
    mapBuilder.put(IntroPaymentActivity.class, introPaymentActivityProvider);
    return mapBuilder.build();
  }

  public final Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> receiverInjectorMap() {
    // The raw Provider cast is needed because Provider of a subcomponent Builder does not match
    // Provider of AndroidInjector.Factory under Java generics. singletonMap is immutable, so a
    // second receiver needs a different map type here.
    return Collections.singletonMap(BootCompleteReceiver.class, (Provider) bootCompleteReceiverProvider);
  }

  public final Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> serviceInjectorMap() {
    // Same raw cast as the receiver map. SendLogImageService is the only service that can be
    // injected through serviceInjector().
    return Collections.singletonMap(SendLogImageService.class, (Provider) sendLogImageServiceProvider);
  }

  @Override
  public void inject(MainApp app) {
    // Member injection of the app is handed off entirely to injectMainApp. This method adds
    // nothing before or after it.
    injectMainApp(app);
  }

  public final HttpClientConfig provideOkHttpClient() {
    // Arguments are evaluated left to right: a new cache, then the current StorageUtils value,
    // then a new network monitor. Each call therefore builds a fresh cache and monitor.
    return OkHttpClientModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(networkModule, provideOkHttpCache(), connectivityProvider.get(), provideNetworkMonitor());
  }

  public final Retrofit provideRetrofit() {
    // Dependencies are evaluated in order: the base URL from appModule, then a fully built HTTP
    // client, then Gson from networkModule. Every Retrofit returned gets its own client, cache and
    // monitor, not one shared across repos.
    return RetrofitModule_ProvideRetrofitFactory.proxyRetrofit(appModule, BaseUrlProvider_ProvideBaseUrlFactory.proxyBaseUrl$data_release(appModule), provideOkHttpClient(), GsonModule_ProvideGsonFactory.proxyProvideGson(networkModule));
  }
}
