package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import vn.brivinia.mytv.base.activity.BaseActivityPresenter;
import vn.brivinia.mytv.base.presenter.ActivityPresenter;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;
import vn.brivinia.mytv.player.helper.ThumbListFragment;
import vn.brivinia.mytv.player.helper.ThumbListPresenter;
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
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaCateFragment;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaDetailFragment;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaHomeFragment;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaListFragment;
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaSearchFragment;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaCatePresenter;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaDetailPresenter;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaListPresenter;
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaSearchPresenter;
import vn.brivinia.mytv.views.bluesea.presenter.BlueseaHomePresenter;
import vn.brivinia.mytv.views.channel.ChannelHomePresenter;
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;
import vn.brivinia.mytv.views.channel.activity.ChannelListActivity;
import vn.brivinia.mytv.views.channel.fragment.ChannelHomeFragment;
import vn.brivinia.mytv.views.channel.fragment.ChannelListFragment;
import vn.brivinia.mytv.views.channel.fragment.ChannelListPresenter;
import vn.brivinia.mytv.views.clip.activity.ClipCateActivity;
import vn.brivinia.mytv.views.clip.activity.ClipDetailActivity;
import vn.brivinia.mytv.views.clip.activity.ClipListActivity;
import vn.brivinia.mytv.views.clip.activity.ClipNetNewActivity;
import vn.brivinia.mytv.views.clip.activity.ClipSearchActivity;
import vn.brivinia.mytv.views.clip.fragment.ClipCateFragment;
import vn.brivinia.mytv.views.clip.fragment.ClipDetailFragment;
import vn.brivinia.mytv.views.clip.fragment.ClipListFragment;
import vn.brivinia.mytv.views.clip.fragment.ClipNetNewFragment;
import vn.brivinia.mytv.views.clip.fragment.ClipSearchFragment;
import vn.brivinia.mytv.views.clip.presenter.ClipCatePresenter;
import vn.brivinia.mytv.views.clip.presenter.ClipDetailPresenter;
import vn.brivinia.mytv.views.clip.presenter.ClipListPresenter;
import vn.brivinia.mytv.views.clip.presenter.ClipNetNewPresenter;
import vn.brivinia.mytv.views.clip.presenter.ClipSearchPresenter;
import vn.brivinia.mytv.views.free.FreeHomeActivity;
import vn.brivinia.mytv.views.free.FreeHomeFragment;
import vn.brivinia.mytv.views.free.FreeHomePresenter;
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity;
import vn.brivinia.mytv.views.hidden.HiddenFeatureFragment;
import vn.brivinia.mytv.views.home.HomeFragment;
import vn.brivinia.mytv.views.home.HomePagePresenter;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeCateActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeListActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeSearchActivity;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeCateFragment;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeHomeFragment;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeListFragmentK;
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeSearchFragmentK;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeCatePresenter;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeHomePresenter;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeListPresenter;
import vn.brivinia.mytv.views.karaoke.presenter.KaraokeSearchPresenter;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamHomeActivity;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamListActivity;
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamDetailFragment;
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamHomeFragment;
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamListFragment;
import vn.brivinia.mytv.views.livestream.presenter.LiveStreamHomePresenter;
import vn.brivinia.mytv.views.livestream.presenter.LivestreamDetailPresenter;
import vn.brivinia.mytv.views.livestream.presenter.LivestreamListPresenter;
import vn.brivinia.mytv.views.more.MoreHomeActivity;
import vn.brivinia.mytv.views.more.MoreHomeFragment;
import vn.brivinia.mytv.views.more.MoreHomePresenter;
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity;
import vn.brivinia.mytv.views.movie.activity.MovieFreeHomeActivity;
import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity;
import vn.brivinia.mytv.views.movie.activity.MovieListActivity;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;
import vn.brivinia.mytv.views.movie.fragment.MovieDetailFragment;
import vn.brivinia.mytv.views.movie.fragment.MovieFreeHomeFragment;
import vn.brivinia.mytv.views.movie.fragment.MovieHomeFragment;
import vn.brivinia.mytv.views.movie.fragment.MovieListFragment;
import vn.brivinia.mytv.views.movie.fragment.MovieSearchFragment;
import vn.brivinia.mytv.views.movie.presenter.MovieDetailPresenter;
import vn.brivinia.mytv.views.movie.presenter.MovieFreeHomePresenter;
import vn.brivinia.mytv.views.movie.presenter.MovieHomePresenter;
import vn.brivinia.mytv.views.movie.presenter.MovieListPresenter;
import vn.brivinia.mytv.views.movie.presenter.MovieSearchPresenter;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;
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
import vn.brivinia.mytv.views.promotion.PromotionActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.splash.SplashScreenFragment;
import vn.brivinia.mytv.views.splash.SplashScreenPresenter;
import vn.brivinia.mytv.views.support.ViewLogActivity;
import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity;
import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;
import vn.brivinia.mytv.views.support.account.activity.RegisterActivity;
import vn.brivinia.mytv.views.support.account.fragment.AccountInfoFragment;
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyEmailSuccessFragment;
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyInfoInputDataFragment;
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyInfoInputOtpFragment;
import vn.brivinia.mytv.views.support.newlayout.activity.DeviceDetailActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.ChangePasswordFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.DeviceDetailFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPassByEmailSuccessFragmentPresenter;
import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPassEnterPhoneEmailFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPasswordByPhoneOtpFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPasswordNewPassFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeSuccessFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.ManageDeviceFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.NotificationFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.PackageListFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.RegisterFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.RegisterOtpFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.SettingAppFragment;
import vn.brivinia.mytv.views.support.newlayout.presenter.AccountInfoPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.AccountUpdateInfoInputDataPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.AccountUpdateVerifyInfoInputOtpPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.ChangePasswordPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.DeviceDetailPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.ForgotPassPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.InvitationCodePresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.LoginPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.ManageDevicePresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.NotificationPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.PackageListPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.RegisterOtpPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.RegisterPresenter;
import vn.brivinia.mytv.views.system.ConfigEnvironmentFragment;
import vn.brivinia.mytv.views.tvod.activity.TVODHomeActivity;
import vn.brivinia.mytv.views.tvod.activity.TVODScheduleActivity;
import vn.brivinia.mytv.views.tvod.fragment.TVODScheduleFragment;
import vn.brivinia.mytv.views.tvod.fragment.TvodHomeFragment;
import vn.brivinia.mytv.views.tvod.presenter.TvodHomePresenter;
import vn.brivinia.mytv.views.tvod.presenter.TvodSchedulePresenter;
import vn.brivinia.mytv.views.video4k.Video4KDetailPresenter;
import vn.brivinia.mytv.views.video4k.Video4KHomePresenter;
import vn.brivinia.mytv.views.video4k.Video4KListPresenter;
import vn.brivinia.mytv.views.video4k.Video4KSearchPresenter;
import vn.brivinia.mytv.views.video4k.activity.Video4KDetailActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KListActivity;
import vn.brivinia.mytv.views.video4k.activity.Video4KSearchActivity;
import vn.brivinia.mytv.views.video4k.fragment.Video4KDetailFragment;
import vn.brivinia.mytv.views.video4k.fragment.Video4KHomeFragment;
import vn.brivinia.mytv.views.video4k.fragment.Video4KListFragment;
import vn.brivinia.mytv.views.video4k.fragment.Video4KSearchFragment;

import brivinia.mytv.data.model.request.RequestParam;
import brivinia.mytv.data.model.request.RequestParam_Factory;

/**
 * Root injection component. The preference, the HTTP cache, client and Gson, the request
 * parameters and the channel controller are kept once (DoubleCheck); every other binding builds a
 * new object on each get().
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

  public Provider<MovieDetailActivitySubcomponent.MovieDetailActivitySubcomponentBuilder> movieDetailActivityProvider;

  public Provider<LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder> liveStreamDetailActivityProvider;

  public Provider<ClipDetailActivitySubcomponent.ClipDetailActivitySubcomponentBuilder> clipDetailActivityProvider;

  public Provider<MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder> movieSearchActivityProvider;

  public Provider<FreeHomeActivitySubcomponent.FreeHomeActivitySubcomponentBuilder> freeHomeActivityProvider;

  public Provider<BlueSeaHomeActivitySubcomponent.BlueSeaHomeActivitySubcomponentBuilder> blueSeaHomeActivityProvider;

  public Provider<BlueSeaCateActivitySubcomponent.BlueSeaCateActivitySubcomponentBuilder> blueSeaCateActivityProvider;

  public Provider<BlueSeaListActivitySubcomponent.BlueSeaListActivitySubcomponentBuilder> blueSeaListActivityProvider;

  public Provider<BlueSeaSearchActivitySubcomponent.BlueSeaSearchActivitySubcomponentBuilder> blueSeaSearchActivityProvider;

  public Provider<BlueSeaDetailActivitySubcomponent.BlueSeaDetailActivitySubcomponentBuilder> blueSeaDetailActivityProvider;

  public Provider<PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder> playerActivityProvider;

  public Provider<ChannelPlayerSubcomponentInterface.Builder> channelPlayerActivityProvider;

  public Provider<TvodPlayerSubcomponentInterface.Builder> tvodPlayerActivityProvider;

  public Provider<KaraokeHomeSubcomponentInterface.Builder> karaokeHomeActivityProvider;

  public Provider<KaraokeCateSubcomponentInterface.Builder> karaokeCateActivityProvider;

  public Provider<KaraokeListSubcomponentInterface.Builder> karaokeListActivityProvider;

  public Provider<KaraokeSearchSubcomponentInterface.Builder> karaokeSearchActivityProvider;

  public Provider<BlueSeaAudioBookSubcomponentInterface.Builder> blueSeaAudioBookPlayerActivityProvider;

  public Provider<ViewLogSubcomponentInterface.Builder> viewLogActivityProvider;

  public Provider<VideoHomeSubcomponentInterface.Builder> video4KHomeActivityProvider;

  public Provider<VideoDetailSubcomponentInterface.Builder> video4KDetailActivityProvider;

  public Provider<VideoListSubcomponentInterface.Builder> video4KListActivityProvider;

  public Provider<LivestreamPlayerSubcomponentInterface.Builder> livestreamPlayerActivityProvider;

  public Provider<Video4KSearchActivitySubcomponent.Builder> video4KSearchActivityProvider;

  public Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

  public Provider<InvitationCodeActivitySubcomponent.Builder> invitationCodeActivityProvider;

  public Provider<RegisterActivitySubcomponent.Builder> registerActivityProvider;

  public Provider<ChangePasswordActivitySubcomponent.Builder> changePasswordActivityProvider;

  public Provider<DeviceDetailActivitySubcomponent.Builder> deviceDetailActivityProvider;

  public Provider<AccountUpdateVerifyInfoActivitySubcomponent.Builder> accountUpdateVerifyInfoActivityProvider;

  public Provider<ClipListActivitySubcomponent.Builder> clipListActivityProvider;

  public Provider<PromotionActivitySubcomponent.Builder> promotionActivityProvider;

  public Provider<MoreHomeActivitySubcomponentInterface.Builder> moreHomeActivityProvider;

  public Provider<MovieFreeHomeActivitySubcomponentInterface.Builder> movieFreeHomeActivityProvider;

  public Provider<ClipCateActivitySubcomponentInterface.Builder> clipCateActivityProvider;

  public Provider<MyTvNetPaymentActivitySubcomponentInterface.Builder> myTvNetPaymentActivityProvider;

  public Provider<ClipNetNewActivitySubcomponent.Builder> clipNetNewActivityProvider;

  public Provider<IntroPaymentActivitySubcomponent.Builder> introPaymentActivityProvider;

  public Provider<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverProvider;

  public Provider<SendLogImageServiceSubcomponent.Builder> sendLogImageServiceProvider;

  public Provider<MainApp> appProvider;

  public Provider<Application> application;

  public Provider<StorageUtils> connectivityProvider;

  public RepoProvider_BaseUrlFactory baseUrlProvider;

  public Provider<Cache> okHttpCacheProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<RequestParam> requestParamProvider;

  public Provider<ChannelController> channelControllerProvider;

  public RepoProvider_ProvideSystemRepoFactory systemRepo;

  public RepoProvider_ProvideLogRepoFactory logRepo;

  public RepoProvider_ProvideChannelRepoFactory channelRepo;

  public RepoProvider_ProvideHboGoRepoFactory hboGoRepo;

  public RepoProvider_ProvideBlueSeaRepoFactory blueSeaRepo;

  public RepoProvider_ProvideLiveStreamRepoFactory liveStreamRepo;

  public RepoProvider_ProvideNotificationRepoFactory notificationRepo;

  public RepoProvider_ProvideMovieRepoFactory movieRepo;

  public RepoProvider_ProvideFreeRepoFactory freeRepo;

  public RepoProvider_ProvideTvodRepoFactory tvodRepo;

  public RepoProvider_ProvideDeviceRepoFactory deviceRepo;

  public RepoProvider_ProvideKaraokeRepoFactory karaokeRepo;

  public RepoProvider_ProvideHomePageRepoFactory homePageRepo;

  public RepoProvider_ProvideVideo4kRepoFactory video4KRepo;

  public RepoProvider_ProvideClipRepoFactory clipRepo;

  public RepoProvider_ProvideMoreRepoFactory moreRepo;

  public AccountManager_Factory accountManagerProvider;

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

  /**
   * Marks the second constructor of some nested builders and subcomponents, which callers reach
   * by passing null for it.
   */
  public static final class AccessMarker {
    private AccessMarker() {}
  }

  // Static accessors to the component's providers and factories. The subcomponents below are
  // inner classes and read the root bindings through these.
  public static Provider<AppPreference> getConnectivityProvider(AppComponent2 component) {
    return (Provider) component.connectivityProvider;
  }

  public static Provider<ChannelController> getChannelControllerProvider(AppComponent2 component) {
    return component.channelControllerProvider;
  }

  public static Provider<AccountManager> getAccountManager(AppComponent2 component) {
    return component.accountManagerProvider;
  }

  public static Provider<SystemConfigApi> getSystemRepo(AppComponent2 component) {
    return component.systemRepo;
  }

  public static Provider<ILogRepository> getLogRepo(AppComponent2 component) {
    return component.logRepo;
  }

  public static Provider<ChannelRepository> getChannelRepo(AppComponent2 component) {
    return component.channelRepo;
  }

  public static Provider<HboGoRepository> getHboGoRepo(AppComponent2 component) {
    return component.hboGoRepo;
  }

  public static Provider<BlueSeaApi> getBlueSeaRepo(AppComponent2 component) {
    return component.blueSeaRepo;
  }

  public static Provider<LiveStreamRepository> getLiveStreamRepo(AppComponent2 component) {
    return component.liveStreamRepo;
  }

  public static Provider<NotifyApiService> getNotificationRepo(AppComponent2 component) {
    return component.notificationRepo;
  }

  public static Provider<IMovieRepository> getMovieRepo(AppComponent2 component) {
    return component.movieRepo;
  }

  public static Provider<FreeHomeRepo> getFreeRepo(AppComponent2 component) {
    return component.freeRepo;
  }

  public static Provider<TvodRepository> getTvodRepo(AppComponent2 component) {
    return component.tvodRepo;
  }

  public static Provider<DeviceService> getDeviceRepo(AppComponent2 component) {
    return component.deviceRepo;
  }

  public static Provider<KaraokeRepository> getKaraokeRepo(AppComponent2 component) {
    return component.karaokeRepo;
  }

  public static Provider<ShortcutHomePageApi> getHomePageRepo(AppComponent2 component) {
    return component.homePageRepo;
  }

  public static Provider<Video4KRepository> getVideo4KRepo(AppComponent2 component) {
    return component.video4KRepo;
  }

  public static Provider<IClipRepository> getClipRepo(AppComponent2 component) {
    return component.clipRepo;
  }

  public static Provider<MoreRepository> getMoreRepo(AppComponent2 component) {
    return component.moreRepo;
  }

  /**
   * The log repository itself, not its provider: HiddenFeatureFragment takes the value.
   */
  public static ILogRepository getLogRepository(AppComponent2 component) {
    return component.logRepo.get();
  }

  public final DispatchingAndroidInjector<Activity> activityInjector() {
    // The second map is the string-keyed binding map, left empty because every binding here is
    // keyed by class. The class map is rebuilt on each call, so the injector always reflects the
    // current provider fields.
    return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorMap(), Collections.emptyMap());
  }

  public final DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) receiverInjectorMap(), Collections.emptyMap());
  }

  public final DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) serviceInjectorMap(), Collections.emptyMap());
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

    // Creates the subcomponent builder providers and the application-wide bindings from the builder's modules.
    public final void initialize(AppComponentBuilder builder) {
        // Each provider below returns a new builder on every get call, so no builder or seeded
        // instance is ever shared between two injection requests.
        splashScreenActivityProvider = new Provider<SplashScreenActivitySubcomponent.Builder>() {
            @Override
            public SplashScreenActivitySubcomponent.Builder get() {
                return new SplashScreenActivitySubcomponentBuilder();
            }
        };
        mainActivityProvider = new Provider<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        hiddenFeatureActivityProvider = new Provider<HiddenFeatureActivitySubcomponent.Builder>() {
            @Override
            public HiddenFeatureActivitySubcomponent.Builder get() {
                return new HiddenFeatureActivitySubcomponentBuilder();
            }
        };
        channelHomeActivityProvider = new Provider<ChannelHomeActivitySubcomponent.Builder>() {
            @Override
            public ChannelHomeActivitySubcomponent.Builder get() {
                return new ChannelHomeActivitySubcomponentBuilder();
            }
        };
        liveStreamHomeActivityProvider = new Provider<LiveStreamHomeActivitySubcomponent.Builder>() {
            @Override
            public LiveStreamHomeActivitySubcomponent.Builder get() {
                return new LiveStreamHomeActivitySubcomponentBuilder();
            }
        };
        liveStreamListActivityProvider = new Provider<LiveStreamListActivitySubcomponent.Builder>() {
            @Override
            public LiveStreamListActivitySubcomponent.Builder get() {
                return new LiveStreamListActivitySubcomponentBuilder();
            }
        };
        movieHomeActivityProvider = new Provider<MovieHomeActivitySubcomponent.Builder>() {
            @Override
            public MovieHomeActivitySubcomponent.Builder get() {
                return new MovieHomeActivitySubcomponentBuilder();
            }
        };
        tvodHomeActivityProvider = new Provider<TVODHomeActivitySubcomponent.Builder>() {
            @Override
            public TVODHomeActivitySubcomponent.Builder get() {
                return new TVODHomeActivitySubcomponentBuilder();
            }
        };
        channelListActivityProvider = new Provider<ChannelListActivitySubcomponent.Builder>() {
            @Override
            public ChannelListActivitySubcomponent.Builder get() {
                return new ChannelListActivitySubcomponentBuilder();
            }
        };
        tvodScheduleActivityProvider = new Provider<TVODScheduleActivitySubcomponent.Builder>() {
            @Override
            public TVODScheduleActivitySubcomponent.Builder get() {
                return new TVODScheduleActivitySubcomponentBuilder();
            }
        };
        supportHomeNewActivityProvider = new Provider<SupportHomeNewActivitySubcomponent.Builder>() {
            @Override
            public SupportHomeNewActivitySubcomponent.Builder get() {
                return new SupportHomeNewActivitySubcomponentBuilder();
            }
        };
        clipSearchActivityProvider = new Provider<ClipSearchActivitySubcomponent.Builder>() {
            @Override
            public ClipSearchActivitySubcomponent.Builder get() {
                return new ClipSearchActivitySubcomponentBuilder();
            }
        };
        movieListActivityProvider = new Provider<MovieListActivitySubcomponent.Builder>() {
            @Override
            public MovieListActivitySubcomponent.Builder get() {
                return new MovieListActivitySubcomponentBuilder();
            }
        };
        movieDetailActivityProvider = new Provider<MovieDetailActivitySubcomponent.MovieDetailActivitySubcomponentBuilder>() {
            @Override
            public MovieDetailActivitySubcomponent.MovieDetailActivitySubcomponentBuilder get() {
                return new MovieDetailActivityBuilder();
            }
        };
        liveStreamDetailActivityProvider = new Provider<LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder>() {
            @Override
            public LiveStreamDetailActivitySubcomponent.LiveStreamDetailActivitySubcomponentBuilder get() {
                return new LiveStreamDetailActivityBuilder();
            }
        };
        clipDetailActivityProvider = new Provider<ClipDetailActivitySubcomponent.ClipDetailActivitySubcomponentBuilder>() {
            @Override
            public ClipDetailActivitySubcomponent.ClipDetailActivitySubcomponentBuilder get() {
                return new ClipDetailActivityBuilder();
            }
        };
        movieSearchActivityProvider = new Provider<MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder>() {
            @Override
            public MovieSearchActivitySubcomponent.MovieSearchActivitySubcomponentBuilder get() {
                return new MovieSearchActivityBuilder();
            }
        };
        freeHomeActivityProvider = new Provider<FreeHomeActivitySubcomponent.FreeHomeActivitySubcomponentBuilder>() {
            @Override
            public FreeHomeActivitySubcomponent.FreeHomeActivitySubcomponentBuilder get() {
                return new FreeHomeActivityBuilder();
            }
        };
        blueSeaHomeActivityProvider = new Provider<BlueSeaHomeActivitySubcomponent.BlueSeaHomeActivitySubcomponentBuilder>() {
            @Override
            public BlueSeaHomeActivitySubcomponent.BlueSeaHomeActivitySubcomponentBuilder get() {
                return new BlueSeaHomeActivityBuilder();
            }
        };
        blueSeaCateActivityProvider = new Provider<BlueSeaCateActivitySubcomponent.BlueSeaCateActivitySubcomponentBuilder>() {
            @Override
            public BlueSeaCateActivitySubcomponent.BlueSeaCateActivitySubcomponentBuilder get() {
                return new BlueSeaCateActivitySubcomponentBuilderImpl();
            }
        };
        blueSeaListActivityProvider = new Provider<BlueSeaListActivitySubcomponent.BlueSeaListActivitySubcomponentBuilder>() {
            @Override
            public BlueSeaListActivitySubcomponent.BlueSeaListActivitySubcomponentBuilder get() {
                return new BlueSeaListActivitySubcomponentBuilderImpl();
            }
        };
        blueSeaSearchActivityProvider = new Provider<BlueSeaSearchActivitySubcomponent.BlueSeaSearchActivitySubcomponentBuilder>() {
            @Override
            public BlueSeaSearchActivitySubcomponent.BlueSeaSearchActivitySubcomponentBuilder get() {
                return new BlueSeaSearchActivitySubcomponentBuilderImpl();
            }
        };
        blueSeaDetailActivityProvider = new Provider<BlueSeaDetailActivitySubcomponent.BlueSeaDetailActivitySubcomponentBuilder>() {
            @Override
            public BlueSeaDetailActivitySubcomponent.BlueSeaDetailActivitySubcomponentBuilder get() {
                return new BlueSeaDetailActivitySubcomponentBuilderImpl();
            }
        };
        playerActivityProvider = new Provider<PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder>() {
            @Override
            public PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder get() {
                return new PlayerActivitySubcomponentBuilderImpl();
            }
        };
        channelPlayerActivityProvider = new Provider<ChannelPlayerSubcomponentInterface.Builder>() {
            @Override
            public ChannelPlayerSubcomponentInterface.Builder get() {
                return new ChannelPlayerBuilder();
            }
        };
        tvodPlayerActivityProvider = new Provider<TvodPlayerSubcomponentInterface.Builder>() {
            @Override
            public TvodPlayerSubcomponentInterface.Builder get() {
                return new TvodPlayerBuilder();
            }
        };
        karaokeHomeActivityProvider = new Provider<KaraokeHomeSubcomponentInterface.Builder>() {
            @Override
            public KaraokeHomeSubcomponentInterface.Builder get() {
                return new KaraokeHomeBuilder();
            }
        };
        karaokeCateActivityProvider = new Provider<KaraokeCateSubcomponentInterface.Builder>() {
            @Override
            public KaraokeCateSubcomponentInterface.Builder get() {
                return new KaraokeCateBuilder();
            }
        };
        karaokeListActivityProvider = new Provider<KaraokeListSubcomponentInterface.Builder>() {
            @Override
            public KaraokeListSubcomponentInterface.Builder get() {
                return new KaraokeListBuilder();
            }
        };
        karaokeSearchActivityProvider = new Provider<KaraokeSearchSubcomponentInterface.Builder>() {
            @Override
            public KaraokeSearchSubcomponentInterface.Builder get() {
                return new KaraokeSearchSubcomponentBuilder();
            }
        };
        blueSeaAudioBookPlayerActivityProvider = new Provider<BlueSeaAudioBookSubcomponentInterface.Builder>() {
            @Override
            public BlueSeaAudioBookSubcomponentInterface.Builder get() {
                return new BlueSeaAudioBookSubcomponentBuilder();
            }
        };
        viewLogActivityProvider = new Provider<ViewLogSubcomponentInterface.Builder>() {
            @Override
            public ViewLogSubcomponentInterface.Builder get() {
                return new ViewLogSubcomponentBuilder();
            }
        };
        video4KHomeActivityProvider = new Provider<VideoHomeSubcomponentInterface.Builder>() {
            @Override
            public VideoHomeSubcomponentInterface.Builder get() {
                return new VideoHomeSubcomponentBuilder();
            }
        };
        video4KDetailActivityProvider = new Provider<VideoDetailSubcomponentInterface.Builder>() {
            @Override
            public VideoDetailSubcomponentInterface.Builder get() {
                return new VideoDetailSubcomponentBuilder();
            }
        };
        video4KListActivityProvider = new Provider<VideoListSubcomponentInterface.Builder>() {
            @Override
            public VideoListSubcomponentInterface.Builder get() {
                return new VideoListSubcomponentBuilder();
            }
        };
        livestreamPlayerActivityProvider = new Provider<LivestreamPlayerSubcomponentInterface.Builder>() {
            @Override
            public LivestreamPlayerSubcomponentInterface.Builder get() {
                return new LivestreamPlayerSubcomponentBuilder();
            }
        };
        video4KSearchActivityProvider = new Provider<Video4KSearchActivitySubcomponent.Builder>() {
            @Override
            public Video4KSearchActivitySubcomponent.Builder get() {
                return new Video4KSearchActivityBuilder();
            }
        };
        loginActivityProvider = new Provider<LoginActivitySubcomponent.Builder>() {
            @Override
            public LoginActivitySubcomponent.Builder get() {
                return new LoginActivityBuilder();
            }
        };
        invitationCodeActivityProvider = new Provider<InvitationCodeActivitySubcomponent.Builder>() {
            @Override
            public InvitationCodeActivitySubcomponent.Builder get() {
                return new InvitationCodeActivityBuilder();
            }
        };
        registerActivityProvider = new Provider<RegisterActivitySubcomponent.Builder>() {
            @Override
            public RegisterActivitySubcomponent.Builder get() {
                return new RegisterActivityBuilder();
            }
        };
        changePasswordActivityProvider = new Provider<ChangePasswordActivitySubcomponent.Builder>() {
            @Override
            public ChangePasswordActivitySubcomponent.Builder get() {
                return new ChangePasswordActivitySubcomponentBuilder();
            }
        };
        deviceDetailActivityProvider = new Provider<DeviceDetailActivitySubcomponent.Builder>() {
            @Override
            public DeviceDetailActivitySubcomponent.Builder get() {
                return new DeviceDetailActivitySubcomponentBuilder();
            }
        };
        accountUpdateVerifyInfoActivityProvider = new Provider<AccountUpdateVerifyInfoActivitySubcomponent.Builder>() {
            @Override
            public AccountUpdateVerifyInfoActivitySubcomponent.Builder get() {
                return new AccountUpdateVerifyInfoActivitySubcomponentBuilder();
            }
        };
        clipListActivityProvider = new Provider<ClipListActivitySubcomponent.Builder>() {
            @Override
            public ClipListActivitySubcomponent.Builder get() {
                return new ClipListActivitySubcomponentBuilder();
            }
        };
        promotionActivityProvider = new Provider<PromotionActivitySubcomponent.Builder>() {
            @Override
            public PromotionActivitySubcomponent.Builder get() {
                return new PromotionActivitySubcomponentBuilder();
            }
        };
        moreHomeActivityProvider = new Provider<MoreHomeActivitySubcomponentInterface.Builder>() {
            @Override
            public MoreHomeActivitySubcomponentInterface.Builder get() {
                return new MoreHomeActivitySubcomponentBuilder();
            }
        };
        movieFreeHomeActivityProvider = new Provider<MovieFreeHomeActivitySubcomponentInterface.Builder>() {
            @Override
            public MovieFreeHomeActivitySubcomponentInterface.Builder get() {
                return new MovieFreeHomeActivitySubcomponentBuilder();
            }
        };
        clipCateActivityProvider = new Provider<ClipCateActivitySubcomponentInterface.Builder>() {
            @Override
            public ClipCateActivitySubcomponentInterface.Builder get() {
                return new ClipCateActivitySubcomponentBuilder();
            }
        };
        myTvNetPaymentActivityProvider = new Provider<MyTvNetPaymentActivitySubcomponentInterface.Builder>() {
            @Override
            public MyTvNetPaymentActivitySubcomponentInterface.Builder get() {
                return new MyTvNetPaymentActivitySubcomponentBuilder();
            }
        };
        clipNetNewActivityProvider = new Provider<ClipNetNewActivitySubcomponent.Builder>() {
            @Override
            public ClipNetNewActivitySubcomponent.Builder get() {
                return new ClipNetNewActivitySubcomponentBuilder();
            }
        };
        introPaymentActivityProvider = new Provider<IntroPaymentActivitySubcomponent.Builder>() {
            @Override
            public IntroPaymentActivitySubcomponent.Builder get() {
                return new IntroPaymentActivitySubcomponentBuilder();
            }
        };
        bootCompleteReceiverProvider = new Provider<BootCompleteReceiverSubcomponent.Builder>() {
            @Override
            public BootCompleteReceiverSubcomponent.Builder get() {
                return new BootCompleteReceiverSubcomponentBuilder();
            }
        };
        sendLogImageServiceProvider = new Provider<SendLogImageServiceSubcomponent.Builder>() {
            @Override
            public SendLogImageServiceSubcomponent.Builder get() {
                return new SendLogImageServiceSubcomponentBuilder();
            }
        };
        appModule = AppComponentBuilder.getApiModule(builder);
        networkModule = AppComponentBuilder.getDataModule(builder);
        // The MainApp instance taken from the builder also serves as the Application binding. The
        // raw cast on the next line lets the MainApp provider stand where an Application
        // provider is expected.
        appProvider = InstanceFactory.create(AppComponentBuilder.getMainApp(builder));
        application = DoubleCheck.provider((Provider) appProvider);
        // The preference binding depends on application, so it must come after it. One StorageUtils
        // serves the whole app.
        connectivityProvider = DoubleCheck.provider(StorageUtils_Factory.create(application));
        // Every create call from here on receives earlier provider fields as arguments, read at
        // the moment of the call. A provider therefore has to be assigned above every line that
        // passes it.
        baseUrlProvider = RepoProvider_BaseUrlFactory.create(appModule);
        okHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpCacheFactory.create(networkModule, application));
        okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, okHttpCacheProvider));
        gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
        // Retrofit needs the base URL, the OkHttp client and Gson, so all three must stay above
        // this line. It is not cached: each repository built later reads the base URL again.
        retrofitProvider = RepoProvider_RetrofitFactory.create(appModule, baseUrlProvider, okHttpClientProvider, gsonProvider);
        // requestParamProvider must be assigned before the repository factories below, because
        // almost all of them take it.
        requestParamProvider = DoubleCheck.provider(RequestParam_Factory.create());
        channelControllerProvider = DoubleCheck.provider(ChannelController_Factory.create());
        systemRepo = RepoProvider_ProvideSystemRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        logRepo = RepoProvider_ProvideLogRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        channelRepo = RepoProvider_ProvideChannelRepoFactory.create(appModule, retrofitProvider, (Provider) connectivityProvider, requestParamProvider);
        hboGoRepo = RepoProvider_ProvideHboGoRepoFactory.create(appModule, okHttpCacheProvider, gsonProvider, requestParamProvider, (Provider) connectivityProvider);
        blueSeaRepo = RepoProvider_ProvideBlueSeaRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        liveStreamRepo = RepoProvider_ProvideLiveStreamRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        notificationRepo = RepoProvider_ProvideNotificationRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        movieRepo = RepoProvider_ProvideMovieRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        freeRepo = RepoProvider_ProvideFreeRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        tvodRepo = RepoProvider_ProvideTvodRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        deviceRepo = RepoProvider_ProvideDeviceRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        karaokeRepo = RepoProvider_ProvideKaraokeRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        homePageRepo = RepoProvider_ProvideHomePageRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        video4KRepo = RepoProvider_ProvideVideo4kRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        clipRepo = RepoProvider_ProvideClipRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        moreRepo = RepoProvider_ProvideMoreRepoFactory.create(appModule, retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
        accountManagerProvider = AccountManager_Factory.create(retrofitProvider, requestParamProvider, (Provider) connectivityProvider);
    }

    /**
     * Fills the application's three dispatching injectors and its preference. This needs
     * initialize to have run first, because connectivityProvider is read here.
     */
    public final MainApp injectMainApp(MainApp app) {
        // The activity, broadcast-receiver and service injectors are each obtained fresh at the
        // moment of injection.
        MainApp_MembersInjector.injectActivityDispatchingAndroidInjector(app, activityInjector());
        MainApp_MembersInjector.injectBroadcastDispatchingAndroidInjector(app, broadcastReceiverInjector());
        MainApp_MembersInjector.injectServiceDispatchingAndroidInjector(app, serviceInjector());
        MainApp_MembersInjector.injectIPreference(app, connectivityProvider.get());
        return app;
    }

    /**
     * Subcomponent for SendLogImageService. Its only dependency is the log repository, taken from
     * the enclosing AppComponent2 when inject is called.
     */
    public final class SendLogImageServiceSubcomponentImpl implements SendLogImageServiceSubcomponent {
        public final SendLogImageService injectSendLogImageService(SendLogImageService service) {
            SendLogImageService_MembersInjector.injectILogRepo(service, AppComponent2.getLogRepo(AppComponent2.this).get());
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
            Preconditions.checkNotNull(service);
            sendLogImageService = service;
        }
    }

    /**
     * Subcomponent for BootCompleteReceiver. It injects only the shared preference from the root
     * component.
     */
    public final class BootCompleteReceiverSubcomponentImpl implements BootCompleteReceiverSubcomponent {
        public final BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver receiver) {
            // The provider is declared over StorageUtils. The cast hands the same object over as
            // the AppPreference type that the injector method takes.
            BootCompleteReceiver_MembersInjector.injectIPreference(receiver, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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
            Preconditions.checkNotNull(receiver);
            bootCompleteReceiver = receiver;
        }
    }

    /**
     * Subcomponent for IntroPaymentActivity. It has no fragment bindings of its own.
     */
    public final class IntroPaymentActivitySubcomponentImpl implements IntroPaymentActivitySubcomponent {
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Both maps are empty, so this injector has no entry for any fragment class. A new
            // injector is built on each call.
            return DispatchingAndroidInjector_Factory.newInstance((Map) Collections.emptyMap(), Collections.emptyMap());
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
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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
            Preconditions.checkNotNull(activity);
            introPaymentActivity = activity;
        }
    }

    public final class ClipNetNewActivitySubcomponentImpl implements ClipNetNewActivitySubcomponent {
        public Provider<ClipNetNewFragmentSubcomponent.Builder> clipNetNewFragmentSubcomponentBuilderProvider;
        public Provider<ClipNetNewActivity> seedInstanceProvider;
        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
        public Provider<ActivityPresenter> activityPresenterProvider;

        /**
         * A single-entry map, so ClipNetNewFragment is the only fragment class this activity
         * dispatches. The raw cast is needed because generic types are invariant: a provider of
         * the concrete fragment builder type is not, to the compiler, a provider of the map's
         * value type.
         */
        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
            return Collections.singletonMap(ClipNetNewFragment.class, (Provider) clipNetNewFragmentSubcomponentBuilderProvider);
        }

        /**
         * initialize runs in the constructor, so every provider field is set before inject or any
         * fragment builder can use it.
         */
        public ClipNetNewActivitySubcomponentImpl(ClipNetNewActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // A new map and a new injector are created on each call. Only the fragment map is
            // filled; the second map is empty.
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
        }

        @Override
        public void inject(ClipNetNewActivity activity) {
            injectClipNetNewActivity(activity);
        }

        /**
         * The order here matters. The seed provider feeds baseActivityPresenterProvider, which
         * must exist before it is passed to the ActivityPresenter factory. Moving it later would
         * pass null.
         */
        public final void initialize(ClipNetNewActivitySubcomponentBuilder builder) {
            clipNetNewFragmentSubcomponentBuilderProvider = new Provider<ClipNetNewFragmentSubcomponent.Builder>() {
                @Override
                public ClipNetNewFragmentSubcomponent.Builder get() {
                    return new ClipNetNewFragmentSubcomponentBuilder();
                }
            };
            // This reads the activity stored by the builder, which build has already checked is
            // non-null.
            seedInstanceProvider = InstanceFactory.create(builder.clipNetNewActivity);
            // The seeded activity is offered as the BaseActivityPresenter binding. The raw cast
            // bridges the ClipNetNewActivity provider to that declared type.
            baseActivityPresenterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The ActivityPresenter factory takes the base presenter, the preference, the channel
            // controller, eight root repositories and the account manager, in exactly this order.
            // The argument list has to match the factory's parameter order.
            activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        /**
         * The fragment injector is set first, then the preference, then the presenter. Only this
         * activity subcomponent, not the payment ones, supplies a presenter.
         */
        public final ClipNetNewActivity injectClipNetNewActivity(ClipNetNewActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            // The presenter comes from activityPresenterProvider, which is built in initialize and
            // wrapped by DoubleCheck.provider.
            BaseActivityPresenter_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        /**
         * Fragment subcomponent nested inside the activity subcomponent. Being an inner class, it
         * belongs to the activity subcomponent instance that created its builder.
         */
        public final class ClipNetNewFragmentSubcomponentImpl implements ClipNetNewFragmentSubcomponent {
            public Provider<ClipNetNewFragment> seedInstanceProvider;
            public Provider<ClipNetListener> viewProvider;
            public Provider<ClipNetNewPresenter> clipNetNewPresenterProvider;

            public final void initialize(ClipNetNewFragmentSubcomponentBuilder builder) {
                // This reads the fragment stored by the builder, which build has checked is
                // non-null.
                seedInstanceProvider = InstanceFactory.create(builder.clipNetNewFragment);
                // The seeded fragment serves as the ClipNetNewView binding. The raw cast bridges
                // the fragment provider to the view type.
                viewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // The presenter combines the fragment as its view and the root clip repository.
                clipNetNewPresenterProvider = DoubleCheck.provider(ClipNetNewPresenter_Factory.create(viewProvider, AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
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
                BaseFragmentInject_MembersInjector.injectIPref(fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(fragment, clipNetNewPresenterProvider.get());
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
                // The fragment goes through Preconditions.checkNotNull before it is stored. A later call
                // replaces it.
                Preconditions.checkNotNull(fragment);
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
            // The activity goes through Preconditions.checkNotNull before it is stored. It is later read
            // directly by ClipNetNewActivitySubcomponentImpl.initialize.
            Preconditions.checkNotNull(activity);
            clipNetNewActivity = activity;
        }
    }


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
        public Provider<SelectTariffSubcomponentInterface.Builder> selectTariffFragmentSubcomponentBuilderProvider;
        public Provider<PaymentFragmentSubcomponentInterface.Builder> paymentByMyTVNetFragmentSubcomponentBuilderProvider;
        public Provider<QrCodeSubcomponentInterface.Builder> qrCodeFragmentSubcomponentBuilderProvider;
        public Provider<SelectMethodSubcomponentInterface.Builder> selectMethodFragmentSubcomponentBuilderProvider;
        public Provider<PaymentSuccessSubcomponentInterface.Builder> paymentByMyTVNetSuccessFragmentSubcomponentBuilderProvider;

        /**
         * fragmentMap is rebuilt on each call, so every injector created here sees all five
         * fragment providers.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
            // The 5 matches the five put calls below, one entry per fragment class. Adding or
            // removing a fragment means changing both together.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(5);
            // The key is the fragment's class, and the value is a provider that returns a new
            // builder for that fragment on each get.
            mapBuilder.put(SelectTariffFragment.class, selectTariffFragmentSubcomponentBuilderProvider);
            mapBuilder.put(PaymentByMyTVNetFragment.class, paymentByMyTVNetFragmentSubcomponentBuilderProvider);
            mapBuilder.put(QRCodeFragment.class, qrCodeFragmentSubcomponentBuilderProvider);
            mapBuilder.put(SelectMethodFragment.class, selectMethodFragmentSubcomponentBuilderProvider);
            mapBuilder.put(PaymentByMyTVNetSuccessFragment.class, paymentByMyTVNetSuccessFragmentSubcomponentBuilderProvider);
            return mapBuilder.build();
        }

        public MyTvNetPaymentActivitySubcomponent(MyTvNetPaymentActivitySubcomponentBuilder builder) {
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
            selectTariffFragmentSubcomponentBuilderProvider = new Provider<SelectTariffSubcomponentInterface.Builder>() {
                @Override
                public SelectTariffSubcomponentInterface.Builder get() {
                    return new SelectTariffSubcomponentBuilder();
                }
            };
            paymentByMyTVNetFragmentSubcomponentBuilderProvider = new Provider<PaymentFragmentSubcomponentInterface.Builder>() {
                @Override
                public PaymentFragmentSubcomponentInterface.Builder get() {
                    return new PaymentFragmentSubcomponentBuilder();
                }
            };
            qrCodeFragmentSubcomponentBuilderProvider = new Provider<QrCodeSubcomponentInterface.Builder>() {
                @Override
                public QrCodeSubcomponentInterface.Builder get() {
                    return new QrCodeSubcomponentBuilder();
                }
            };
            selectMethodFragmentSubcomponentBuilderProvider = new Provider<SelectMethodSubcomponentInterface.Builder>() {
                @Override
                public SelectMethodSubcomponentInterface.Builder get() {
                    return new SelectMethodSubcomponentBuilder();
                }
            };
            paymentByMyTVNetSuccessFragmentSubcomponentBuilderProvider = new Provider<PaymentSuccessSubcomponentInterface.Builder>() {
                @Override
                public PaymentSuccessSubcomponentInterface.Builder get() {
                    return new PaymentSuccessSubcomponentBuilder();
                }
            };
        }

        /**
         * Unlike ClipNetNewActivity, no presenter is injected here. Only the fragment injector and
         * the preference are set.
         */
        public final MyTvNetPaymentActivity injectMyTvNetPaymentActivity(MyTvNetPaymentActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            return activity;
        }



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

            public Provider<PaymentByMyTVNetView> bindPaymentMyTvNetContract$luvdev_releaseProvider;

            public Provider<PaymentByMyTVNetPresenter> paymentByMyTVNetPresenterProvider;

            public PaymentFragmentSubcomponent(PaymentFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final PaymentFragmentSubcomponentBuilder builder) {
                // Wraps the already-seeded fragment as a Provider so the binding below can hand
                // that same instance to the presenter factory.
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // The raw Provider cast exposes the seeded fragment as its PaymentByMyTVNetView contract
                // without a compile-time check, so the fragment must implement PaymentByMyTVNetView.
                // DoubleCheck memoizes the value for the life of this subcomponent.
                this.bindPaymentMyTvNetContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                this.paymentByMyTVNetPresenterProvider = DoubleCheck.provider(PaymentByMyTVNetPresenter_Factory.create(bindPaymentMyTvNetContract$luvdev_releaseProvider, AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(PaymentByMyTVNetFragment fragment) {
                injectPaymentByMyTVNetFragment(fragment);
            }

            /**
             * AppPreference is injected before the presenter. Getting the presenter may construct it
             * through the memoized factory on first use.
             */
            public final PaymentByMyTVNetFragment injectPaymentByMyTVNetFragment(
                    PaymentByMyTVNetFragment instance) {
                // get() is called afresh on each injection and the result is cast to AppPreference.
                // Whatever the connectivity provider returns must implement AppPreference, or this throws
                // ClassCastException.
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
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

        public final class SelectMethodSubcomponent implements SelectMethodSubcomponentInterface {
            public Provider<SelectMethodFragment> fragmentProvider;

            public Provider<SelectMethodView> bindSelectMethodContract$luvdev_releaseProvider;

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
                this.selectMethodPresenterProvider = DoubleCheck.provider(SelectMethodPresenter_Factory.create(bindSelectMethodContract$luvdev_releaseProvider, AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(SelectMethodFragment fragment) {
                injectSelectMethodFragment(fragment);
            }

            public final SelectMethodFragment injectSelectMethodFragment(SelectMethodFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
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

        public final class SelectTariffSubcomponent implements SelectTariffSubcomponentInterface {
            public Provider<SelectTariffFragment> fragmentProvider;

            public Provider<ProductTariffView> bindSelectTariffContract$luvdev_releaseProvider;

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
                this.selectTariffPresenterProvider = DoubleCheck.provider(SelectTariffPresenter_Factory.create(bindSelectTariffContract$luvdev_releaseProvider, AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(SelectTariffFragment fragment) {
                injectSelectTariffFragment( fragment);
            }

            public final SelectTariffFragment injectSelectTariffFragment( SelectTariffFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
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
                this.paymentByMyTVNetSuccessPresenterProvider = DoubleCheck.provider(PaymentByMyTVNetSuccessPresenter_Factory.create(bindContentView$luvdev_releaseProvider, AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(PaymentByMyTVNetSuccessFragment fragment) {
                injectPaymentByMyTVNetSuccessFragment(fragment);
            }

            public final PaymentByMyTVNetSuccessFragment injectPaymentByMyTVNetSuccessFragment(
                    PaymentByMyTVNetSuccessFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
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
         * Graph for one QRCodeFragment; the only fragment here that receives AppPreference through two
         * injectors.
         */
        public final class QrCodeSubcomponent implements QrCodeSubcomponentInterface {
            public Provider<QRCodeFragment> fragmentProvider;

            public Provider<QRCodeView> bindPaymentMyTvNetContract$luvdev_releaseProvider;

            public Provider<QRPresenter> qRPresenterProvider;

            public QrCodeSubcomponent(QrCodeSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final QrCodeSubcomponentBuilder builder) {
                this.fragmentProvider = InstanceFactory.create(builder.fragment);
                // Raw cast: the fragment is handed over as QRCodeView unchecked, so it must
                // implement that contract.
                this.bindPaymentMyTvNetContract$luvdev_releaseProvider = DoubleCheck
                        .provider((Provider) fragmentProvider);
                this.qRPresenterProvider = DoubleCheck.provider(QRPresenter_Factory.create(bindPaymentMyTvNetContract$luvdev_releaseProvider, AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(QRCodeFragment fragment) {
                injectQRCodeFragment(fragment);
            }

            public final QRCodeFragment injectQRCodeFragment(QRCodeFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
                        instance,
                        qRPresenterProvider.get());
                // The QR fragment receives an AppPreference a second time through QRCodeFragmentInjector,
                // from a separate get() call. Whether both calls yield the same object depends on
                // that provider's scoping.
                QRCodeFragment_MembersInjector.injectIPreference(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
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
    public final class ClipCateActivitySubcomponent implements ClipCateActivitySubcomponentInterface{
        public Provider<ClipCateFragmentSubcomponentInterface.Builder> clipCateFragmentSubcomponentBuilderProvider;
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
            // ActivityPresenter_Factory expects, so the activity must implement that type; the
            // compiler no longer checks it, and a mismatch only shows up when the value is used.
            this.mapOfClassOfAndProviderOfAndroidInjectorProvider =
                    DoubleCheck.provider((Provider) activityProvider);
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) mapOfClassOfAndProviderOfAndroidInjectorProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }


        @Override
        public void inject(ClipCateActivity activity) {
            injectClipCateActivity(activity);
        }
        public final ClipCateActivity injectClipCateActivity(ClipCateActivity instance) {
            // The fragment injector is set before AppPreference and the presenter, and is built from this
            // subcomponent's map. As a result, child fragments resolve through this activity's
            // subcomponent.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectIPref(
                    instance,
                    (AppPreference) getConnectivityProvider(AppComponent2.this).get()
            );
            BaseActivityPresenter_MembersInjector.injectIPresenter(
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
                this.moreHomePresenterProvider = DoubleCheck.provider(
                        ClipCatePresenter_Factory.create(bindMoreHomeContract$luvdev_releaseProvider, AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(ClipCateFragment fragment) {
                injectClipCateFragment(fragment);
            }

            public final ClipCateFragment injectClipCateFragment(ClipCateFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
                        instance,
                        moreHomePresenterProvider.get());
                return instance;
            }
        }

        public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Builds a new dispatching injector on each call. Every one reads the same builder
            // provider, and the second map is left empty, so lookup rests on the class-keyed map
            // alone.
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
    public final class MovieFreeHomeActivitySubcomponent implements MovieFreeHomeActivitySubcomponentInterface{
        public Provider<MovieFreeHomeFragmentSubcomponentInterface.Builder> movieFreeHomeFragmentSubcomponentBuilderProvider;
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
             this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) mapOfClassOfAndProviderOfAndroidInjectorProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }


        @Override
        public void inject(MovieFreeHomeActivity activity) {
            injectMovieFreeHomeActivity(activity);
        }
        public final MovieFreeHomeActivity injectMovieFreeHomeActivity(MovieFreeHomeActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectIPref(
                    instance,
                    (AppPreference) getConnectivityProvider(AppComponent2.this).get()
            );
            BaseActivityPresenter_MembersInjector.injectIPresenter(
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
                this.moreHomePresenterProvider = DoubleCheck.provider(MovieFreeHomePresenter_Factory.create(bindMoreHomeContract$luvdev_releaseProvider, AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(MovieFreeHomeFragment fragment) {
                injectMovieFreeHomeFragment(fragment);
            }

            public final MovieFreeHomeFragment injectMovieFreeHomeFragment(MovieFreeHomeFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
                        instance,
                        moreHomePresenterProvider.get());
                return instance;
            }
        }

        public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
    public final class MoreHomeActivitySubcomponent implements MoreHomeActivitySubcomponentInterface{
        public Provider<MoreHomeFragmentSubcomponentInterface.Builder> moreHomeFragmentSubcomponentBuilderProvider;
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
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) mapOfClassOfAndProviderOfAndroidInjectorProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }


        @Override
        public void inject(MoreHomeActivity activity) {
            injectMoreHomeActivity(activity);
        }
        public final MoreHomeActivity injectMoreHomeActivity(MoreHomeActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectIPref(
                    instance,
                    (AppPreference) getConnectivityProvider(AppComponent2.this).get()
            );
            BaseActivityPresenter_MembersInjector.injectIPresenter(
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
                this.moreHomePresenterProvider = DoubleCheck.provider(
                        MoreHomePresenter_Factory.create(bindMoreHomeContract$luvdev_releaseProvider, AppComponent2.getMoreRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(MoreHomeFragment fragment) {
                injectMoreHomeFragment(fragment);
            }

            public final MoreHomeFragment injectMoreHomeFragment(MoreHomeFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        instance,
                        (AppPreference) getConnectivityProvider(AppComponent2.this).get()
                );
                BaseFragmentPresenter_MembersInjector.injectPresenter(
                        instance,
                        moreHomePresenterProvider.get());
                return instance;
            }
        }

        public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Only MoreHomeFragment is registered; no other fragment class has a factory in this
            // activity.
            return  Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    MoreHomeFragment.class, (Provider) moreHomeFragmentSubcomponentBuilderProvider);
        }
    }

  /**
   * Activity-scoped component for LoginActivity. It routes injection for the five fragments listed
   * in fragmentBuilders(); a fragment class missing from that map cannot be injected through this
   * activity's injector.
   */
  public final class LoginActivityComponent implements LoginActivitySubcomponent {
    public Provider<LoginFragmentSubcomponent.Builder> loginFragmentBuilder;

    public Provider<ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder> emailFragmentBuilder;

    public Provider<ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder> phoneOtpFragmentBuilder;

    public Provider<ForgotPasswordNewPassFragmentSubcomponent.Builder> newPassFragmentBuilder;

    public Provider<ForgotPassByEmailSuccessFragmentPresenterSubcomponent.Builder> emailSuccessFragmentBuilder;

    public LoginActivityComponent(LoginActivityBuilder builder) {
      this.initialize(builder);
    }

    /**
     * A new map and dispatcher are built on every call. injectActivity calls this once per
     * activity injection. No string keys are registered, so fragments can only be resolved by
     * their class.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentBuilders(),
          Collections.emptyMap());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The raw Provider casts
     * bypass generic checks, so each key must match the builder its provider returns, or the
     * mismatch only shows up at injection time.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // The argument 5 is the expected size and matches the five put calls. Keep it in step when
      // adding or removing a fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(LoginFragment.class, (Provider) loginFragmentBuilder).put(ForgotPassEnterPhoneEmailFragment.class, (Provider) emailFragmentBuilder).put(ForgotPasswordByPhoneOtpFragment.class, (Provider) phoneOtpFragmentBuilder).put(ForgotPasswordNewPassFragment.class, (Provider) newPassFragmentBuilder).put(ForgotPassByEmailSuccessFragmentPresenter.class, (Provider) emailSuccessFragmentBuilder).build();
    }

    @Override
    public void inject(LoginActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final LoginActivityBuilder builder) {
      this.loginFragmentBuilder =
          new Provider<LoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentBuilder();
            }
          };
      this.emailFragmentBuilder =
          new Provider<ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder get() {
              return new ForgotPassEnterPhoneEmailFragmentBuilder();
            }
          };
      this.phoneOtpFragmentBuilder =
          new Provider<ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder get() {
              return new ForgotPasswordByPhoneOtpFragmentBuilder();
            }
          };
      this.newPassFragmentBuilder =
          new Provider<ForgotPasswordNewPassFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPasswordNewPassFragmentSubcomponent.Builder get() {
              return new ForgotPasswordNewPassFragmentBuilder();
            }
          };
      this.emailSuccessFragmentBuilder =
          new Provider<ForgotPassByEmailSuccessFragmentPresenterSubcomponent.Builder>() {
            @Override
            public ForgotPassByEmailSuccessFragmentPresenterSubcomponent.Builder get() {
              return new ForgotPassByEmailSuccessFragmentPresenterBuilder();
            }
          };
    }

    /**
     * The fragment injector is set before AppPreference, so fragments attached after this call can be
     * dispatched to the builders above.
     */
    public final LoginActivity injectActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The object from getConnectivityProvider is cast to AppPreference here and in every injectFragment
      // below. Whatever that provider yields must implement AppPreference, or the cast throws
      // ClassCastException at injection time.
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    /**
     * One-shot builder for a LoginFragment subcomponent. seedInstance must be called before
     * build(), otherwise build() throws IllegalStateException naming the fragment class.
     */
    public final class LoginFragmentBuilder extends LoginFragmentSubcomponent.Builder {
      public LoginFragment fragment;

      public LoginFragmentBuilder() {}

      @Override
      public LoginFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentComponent(this);
        }

      /**
       * The seeded fragment later becomes the PromotionCallback handed to the presenter, so it
       * must be the same instance that is being injected.
       */
      @Override
      public void seedInstance(LoginFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ForgotPassEnterPhoneEmailFragmentBuilder extends ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder {
      public ForgotPassEnterPhoneEmailFragment fragment;

      public ForgotPassEnterPhoneEmailFragmentBuilder() {}

      @Override
      public ForgotPassEnterPhoneEmailFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(ForgotPassEnterPhoneEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPassEnterPhoneEmailFragmentComponent(this);
        }

      @Override
      public void seedInstance(ForgotPassEnterPhoneEmailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ForgotPasswordByPhoneOtpFragmentBuilder extends ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder {
      public ForgotPasswordByPhoneOtpFragment fragment;

      public ForgotPasswordByPhoneOtpFragmentBuilder() {}

      @Override
      public ForgotPasswordByPhoneOtpFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(ForgotPasswordByPhoneOtpFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordByPhoneOtpFragmentComponent(this);
        }

      @Override
      public void seedInstance(ForgotPasswordByPhoneOtpFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ForgotPasswordNewPassFragmentBuilder extends ForgotPasswordNewPassFragmentSubcomponent.Builder {
      public ForgotPasswordNewPassFragment fragment;

      public ForgotPasswordNewPassFragmentBuilder() {}

      @Override
      public ForgotPasswordNewPassFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(ForgotPasswordNewPassFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordNewPassFragmentComponent(this);
        }

      @Override
      public void seedInstance(ForgotPasswordNewPassFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ForgotPassByEmailSuccessFragmentPresenterBuilder extends ForgotPassByEmailSuccessFragmentPresenterSubcomponent.Builder {
      public ForgotPassByEmailSuccessFragmentPresenter fragment;

      public ForgotPassByEmailSuccessFragmentPresenterBuilder() {}

      @Override
      public ForgotPassByEmailSuccessFragmentPresenterSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(ForgotPassByEmailSuccessFragmentPresenter.class.getCanonicalName() + " must be set");
        }
        return new ForgotPassByEmailSuccessFragmentPresenterComponent(this);
        }

      @Override
      public void seedInstance(ForgotPassByEmailSuccessFragmentPresenter instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component. Its providers are built once in the constructor and live as long as
     * this component.
     */
    public final class LoginFragmentComponent implements LoginFragmentSubcomponent {

      public Provider<LoginFragment> fragmentProvider;

      public Provider<PromotionCallback> promotionCallbackProvider;

      public Provider<LoginPresenter> presenterProvider;

      public LoginFragmentComponent(LoginFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final LoginFragmentBuilder builder) {
        // Wraps the seeded fragment so it can be supplied wherever the fragment itself is the
        // dependency.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The raw cast lets the fragment stand in for PromotionCallback without a compile-time
        // check. LoginFragment must implement PromotionCallback, or use fails with
        // ClassCastException. DoubleCheck memoises, so every get() returns that same fragment.
        this.promotionCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) LoginPresenter_Factory.create(promotionCallbackProvider, AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * AppPreference is injected before the presenter. Both come from this component, so a second inject
       * call with the same component reuses the same presenter.
       */
      public final LoginFragment injectFragment(LoginFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    /**
     * This component and the three that follow build a ForgotPassPresenter the same way. Each still
     * gets its own instance, bound to its own fragment as the ApiCallback.
     */
    public final class ForgotPassEnterPhoneEmailFragmentComponent implements ForgotPassEnterPhoneEmailFragmentSubcomponent {

      public Provider<ForgotPassEnterPhoneEmailFragment> fragmentProvider;

      public Provider<ApiCallback> apiCallbackProvider;

      public Provider<ForgotPassPresenter> presenterProvider;

      public ForgotPassEnterPhoneEmailFragmentComponent(ForgotPassEnterPhoneEmailFragmentBuilder builder
          ) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ForgotPassEnterPhoneEmailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment is cast to ApiCallback without a compile-time check.
        // ForgotPassEnterPhoneEmailFragment must implement ApiCallback, or the presenter factory
        // fails when it reads the callback.
        this.apiCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) ForgotPassPresenter_Factory.create(apiCallbackProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ForgotPassEnterPhoneEmailFragment fragment) {
        injectFragment(fragment);
      }

      public final ForgotPassEnterPhoneEmailFragment injectFragment(
          ForgotPassEnterPhoneEmailFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    public final class ForgotPasswordByPhoneOtpFragmentComponent implements ForgotPasswordByPhoneOtpFragmentSubcomponent {

      public Provider<ForgotPasswordByPhoneOtpFragment> fragmentProvider;

      public Provider<ApiCallback> apiCallbackProvider;

      public Provider<ForgotPassPresenter> presenterProvider;

      public ForgotPasswordByPhoneOtpFragmentComponent(
          ForgotPasswordByPhoneOtpFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ForgotPasswordByPhoneOtpFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Same rule as the e-mail step: ForgotPasswordByPhoneOtpFragment must implement
        // ApiCallback.
        this.apiCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) ForgotPassPresenter_Factory.create(apiCallbackProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ForgotPasswordByPhoneOtpFragment fragment) {
        injectFragment(fragment);
      }

      public final ForgotPasswordByPhoneOtpFragment injectFragment(
          ForgotPasswordByPhoneOtpFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    public final class ForgotPasswordNewPassFragmentComponent implements ForgotPasswordNewPassFragmentSubcomponent {

      public Provider<ForgotPasswordNewPassFragment> fragmentProvider;

      public Provider<ApiCallback> apiCallbackProvider;

      public Provider<ForgotPassPresenter> presenterProvider;

      public ForgotPasswordNewPassFragmentComponent(
          ForgotPasswordNewPassFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ForgotPasswordNewPassFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Same rule: ForgotPasswordNewPassFragment must implement ApiCallback.
        this.apiCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) ForgotPassPresenter_Factory.create(apiCallbackProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ForgotPasswordNewPassFragment fragment) {
        injectFragment(fragment);
      }

      public final ForgotPasswordNewPassFragment injectFragment(
          ForgotPasswordNewPassFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    public final class ForgotPassByEmailSuccessFragmentPresenterComponent implements ForgotPassByEmailSuccessFragmentPresenterSubcomponent {

      public Provider<ForgotPassByEmailSuccessFragmentPresenter> fragmentProvider;

      public Provider<ApiCallback> apiCallbackProvider;

      public Provider<ForgotPassPresenter> presenterProvider;

      public ForgotPassByEmailSuccessFragmentPresenterComponent(
          ForgotPassByEmailSuccessFragmentPresenterBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ForgotPassByEmailSuccessFragmentPresenterBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Same rule: ForgotPassByEmailSuccessFragmentPresenter must implement ApiCallback.
        this.apiCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) ForgotPassPresenter_Factory.create(apiCallbackProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ForgotPassByEmailSuccessFragmentPresenter fragment) {
        injectFragment(fragment);
      }

      public final ForgotPassByEmailSuccessFragmentPresenter injectFragment(
          ForgotPassByEmailSuccessFragmentPresenter instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the LoginActivity subcomponent. build() only checks that an activity was seeded,
   * and throws IllegalStateException otherwise.
   */
  public final class LoginActivityBuilder extends LoginActivitySubcomponent.Builder {
    public LoginActivity activity;

    public LoginActivityBuilder() {}

    @Override
    public LoginActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivityComponent(this);
      }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  public final class RegisterActivityBuilder extends RegisterActivitySubcomponent.Builder {
    public RegisterActivity activity;

    public RegisterActivityBuilder() {}

    @Override
    public RegisterActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivityComponent(this);
      }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-scoped component for RegisterActivity. Only RegisterFragment and RegisterOtpFragment
   * can be injected through its fragment injector.
   */
  public final class RegisterActivityComponent implements RegisterActivitySubcomponent {
    public Provider<RegisterFragmentSubcomponent.Builder> fragmentBuilder;

    public Provider<RegisterOtpFragmentSubcomponent.Builder> otpFragmentBuilder;

    public RegisterActivityComponent(RegisterActivityBuilder builder) {
      this.initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentBuilders(),
          Collections.emptyMap());
    }

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // The expected size 2 matches the two put calls. Update both together when adding a
      // fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(RegisterFragment.class, (Provider) fragmentBuilder).put(RegisterOtpFragment.class, (Provider) otpFragmentBuilder).build();
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final RegisterActivityBuilder builder) {
      this.fragmentBuilder =
          new Provider<RegisterFragmentSubcomponent.Builder>() {
            @Override
            public RegisterFragmentSubcomponent.Builder get() {
              return new RegisterFragmentBuilder();
            }
          };
      this.otpFragmentBuilder =
          new Provider<RegisterOtpFragmentSubcomponent.Builder>() {
            @Override
            public RegisterOtpFragmentSubcomponent.Builder get() {
              return new RegisterOtpFragmentBuilder();
            }
          };
    }

    /**
     * Same order as the login activity: the fragment injector is set before AppPreference.
     */
    public final RegisterActivity injectActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class RegisterFragmentBuilder extends RegisterFragmentSubcomponent.Builder {
      public RegisterFragment fragment;

      public RegisterFragmentBuilder() {}

      @Override
      public RegisterFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentComponent(this);
        }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class RegisterOtpFragmentBuilder extends RegisterOtpFragmentSubcomponent.Builder {
      public RegisterOtpFragment fragment;

      public RegisterOtpFragmentBuilder() {}

      @Override
      public RegisterOtpFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(RegisterOtpFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterOtpFragmentComponent(this);
        }

      @Override
      public void seedInstance(RegisterOtpFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component for RegisterFragment. The fragment itself serves as the presenter's
     * OtpDataListener.
     */
    public final class RegisterFragmentComponent implements RegisterFragmentSubcomponent {

      public Provider<RegisterFragment> fragmentProvider;

      public Provider<OtpDataListener> otpDataListenerProvider;

      public Provider<RegisterPresenter> presenterProvider;

      public RegisterFragmentComponent(RegisterFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final RegisterFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // RegisterFragment must implement OtpDataListener. The raw cast defers any mismatch to a
        // ClassCastException at first use.
        this.otpDataListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) RegisterPresenter_Factory.create(otpDataListenerProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectFragment(fragment);
      }

      public final RegisterFragment injectFragment(RegisterFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment component for RegisterOtpFragment. The fragment is passed to the presenter as
     * RegisterOtpView.
     */
    public final class RegisterOtpFragmentComponent implements RegisterOtpFragmentSubcomponent {

      public Provider<RegisterOtpFragment> fragmentProvider;

      public Provider<RegisterOtpView> otpRegistrationView2Provider;

      public Provider<RegisterOtpPresenter> presenterProvider;

      public RegisterOtpFragmentComponent(RegisterOtpFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final RegisterOtpFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // RegisterOtpFragment must implement RegisterOtpView, which the raw cast does not
        // check at compile time.
        this.otpRegistrationView2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) RegisterOtpPresenterFactory.create(otpRegistrationView2Provider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(RegisterOtpFragment fragment) {
        injectFragment(fragment);
      }

      public final RegisterOtpFragment injectFragment(RegisterOtpFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity-scoped component for InvitationCodeActivity, covering the code-entry fragment and the
   * success fragment.
   */
  public final class InvitationCodeActivityComponent implements InvitationCodeActivitySubcomponent {
    public Provider<InvitationCodeFragmentSubcomponent.Builder> invitationCodeFragmentBuilder;

    public Provider<InvitationCodeSuccessFragmentSubcomponent.Builder> successFragmentBuilder;

    public InvitationCodeActivityComponent(InvitationCodeActivityBuilder builder) {
      this.initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentBuilders(),
          Collections.emptyMap());
    }

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // The expected size 2 matches the two put calls.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(InvitationCodeFragment.class, (Provider) invitationCodeFragmentBuilder).put(InvitationCodeSuccessFragment.class, (Provider) successFragmentBuilder).build();
    }

    @Override
    public void inject(InvitationCodeActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final InvitationCodeActivityBuilder builder) {
      this.invitationCodeFragmentBuilder =
          new Provider<InvitationCodeFragmentSubcomponent.Builder>() {
            @Override
            public InvitationCodeFragmentSubcomponent.Builder get() {
              return new InvitationCodeFragmentBuilder();
            }
          };
      this.successFragmentBuilder =
          new Provider<InvitationCodeSuccessFragmentSubcomponent.Builder>() {
            @Override
            public InvitationCodeSuccessFragmentSubcomponent.Builder get() {
              return new InvitationCodeSuccessFragmentBuilder();
            }
          };
    }

    public final InvitationCodeActivity injectActivity(InvitationCodeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class InvitationCodeFragmentBuilder extends InvitationCodeFragmentSubcomponent.Builder {
      public InvitationCodeFragment fragment;

      public InvitationCodeFragmentBuilder() {}

      @Override
      public InvitationCodeFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(InvitationCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new InvitationCodeFragmentComponent(this);
        }

      @Override
      public void seedInstance(InvitationCodeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class InvitationCodeSuccessFragmentBuilder extends InvitationCodeSuccessFragmentSubcomponent.Builder {
      public InvitationCodeSuccessFragment fragment;

      public InvitationCodeSuccessFragmentBuilder() {}

      @Override
      public InvitationCodeSuccessFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(InvitationCodeSuccessFragment.class.getCanonicalName() + " must be set");
        }
        return new InvitationCodeSuccessFragmentComponent(this);
        }

      @Override
      public void seedInstance(InvitationCodeSuccessFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component for InvitationCodeFragment. The fragment is passed to its presenter
     * as InvitationCodeView.
     */
    public final class InvitationCodeFragmentComponent implements InvitationCodeFragmentSubcomponent {

      public Provider<InvitationCodeFragment> fragmentProvider;

      public Provider<InvitationCodeView> invitationCodeViewProvider;

      public Provider<InvitationCodePresenter> presenterProvider;

      public InvitationCodeFragmentComponent(InvitationCodeFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final InvitationCodeFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // InvitationCodeFragment must implement InvitationCodeView, or the raw cast fails when the
        // presenter factory uses it.
        this.invitationCodeViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) InvitationCodePresenter_Factory.create(invitationCodeViewProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(InvitationCodeFragment fragment) {
        injectFragment(fragment);
      }

      public final InvitationCodeFragment injectFragment(InvitationCodeFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    /**
     * The success fragment has no presenter, so this component keeps no state. The builder is only
     * used to enforce that a fragment was seeded.
     */
    public final class InvitationCodeSuccessFragmentComponent implements InvitationCodeSuccessFragmentSubcomponent {
      public InvitationCodeSuccessFragmentComponent(InvitationCodeSuccessFragmentBuilder builder
          ) {
        
      }

      @Override
      public void inject(InvitationCodeSuccessFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * Only AppPreference is injected here. A presenter field on InvitationCodeSuccessFragment would stay
       * unset.
       */
      public final InvitationCodeSuccessFragment injectFragment(
          InvitationCodeSuccessFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }

  /**
   * Builder for the InvitationCodeActivity subcomponent. build() throws IllegalStateException
   * until seedInstance has stored an activity.
   */
  public final class InvitationCodeActivityBuilder extends InvitationCodeActivitySubcomponent.Builder {
    public InvitationCodeActivity activity;

    public InvitationCodeActivityBuilder() {}

    @Override
    public InvitationCodeActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(InvitationCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new InvitationCodeActivityComponent(this);
      }

    @Override
    public void seedInstance(InvitationCodeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-scoped component for Video4KSearchActivity, covering a single fragment type.
   */
  public final class Video4KSearchActivityComponent implements Video4KSearchActivitySubcomponent {
    public Provider<Video4KSearchFragmentSubcomponent.Builder> searchFragmentBuilder;

    public Video4KSearchActivityComponent(Video4KSearchActivityBuilder builder) {
      this.initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentBuilders(),
          Collections.emptyMap());
    }

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // singletonMap fits the single fragment and is immutable. Adding a second fragment needs a
      // MapBuilder, as in the other activity components.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(Video4KSearchFragment.class, (Provider) searchFragmentBuilder);
    }

    @Override
    public void inject(Video4KSearchActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Video4KSearchActivityBuilder builder) {
      this.searchFragmentBuilder =
          new Provider<Video4KSearchFragmentSubcomponent.Builder>() {
            @Override
            public Video4KSearchFragmentSubcomponent.Builder get() {
              return new Video4KSearchFragmentBuilder();
            }
          };
    }

    public final Video4KSearchActivity injectActivity(Video4KSearchActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class Video4KSearchFragmentBuilder extends Video4KSearchFragmentSubcomponent.Builder {
      public Video4KSearchFragment fragment;

      public Video4KSearchFragmentBuilder() {}

      @Override
      public Video4KSearchFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(Video4KSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new Video4KSearchFragmentComponent(this);
        }

      @Override
      public void seedInstance(Video4KSearchFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component for Video4KSearchFragment. Its presenter also takes the 4K repo from
     * the root component.
     */
    public final class Video4KSearchFragmentComponent implements Video4KSearchFragmentSubcomponent {

      public Provider<Video4KSearchFragment> fragmentProvider;

      public Provider<MovieSearchView> video4KSearchViewProvider;

      public Provider<Video4KSearchPresenter> presenterProvider;

      public Video4KSearchFragmentComponent(Video4KSearchFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final Video4KSearchFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Video4KSearchFragment must implement Video4KSearchView. The raw cast leaves the check to
        // runtime.
        this.video4KSearchViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // DoubleCheck keeps one Video4KSearchPresenter per component, however often
        // presenterProvider.get() is called.
        this.presenterProvider = DoubleCheck.provider((Provider) Video4KSearchPresenter_Factory.create(video4KSearchViewProvider, AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(Video4KSearchFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * This component uses Video4KSearchFragmentInjector and sets the presenter before AppPreference. The
       * other fragment components set AppPreference first.
       */
      public final Video4KSearchFragment injectFragment(Video4KSearchFragment instance) {
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }

  /**
   * Builder for the Video4KSearchActivity subcomponent. build() throws IllegalStateException until
   * seedInstance has stored an activity.
   */
  public final class Video4KSearchActivityBuilder extends Video4KSearchActivitySubcomponent.Builder {
    public Video4KSearchActivity activity;

    public Video4KSearchActivityBuilder() {}

    @Override
    public Video4KSearchActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(Video4KSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new Video4KSearchActivityComponent(this);
      }

    @Override
    public void seedInstance(Video4KSearchActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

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
      this.presenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) basePresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The second map, keyed by class name, is always empty here. A new dispatcher is built on
      // every call, and that happens once per injectActivity.
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The connectivity provider's value is cast to AppPreference. Whatever that provider returns must
      // implement AppPreference, or injection throws ClassCastException.
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      // presenterProvider is cached by DoubleCheck. Injecting another activity through the same
      // subcomponent instance hands back the same presenter, still bound to the seeded activity.
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, presenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(ThumbListPresenter_Factory.create(viewProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ThumbListFragment fragment) {
        injectFragment(fragment);
      }

      public ThumbListFragment injectFragment(ThumbListFragment instance) {
        // ThumbListFragment receives only its presenter. No AppPreference is injected.
        ThumbListFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  // Activity-level graph for Video4KListActivity. It has the same layout as the livestream player
  // subcomponent and also serves Video4KListFragment children.
  public final class VideoListSubcomponent implements VideoListSubcomponentInterface {
    public Provider<Video4KListActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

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
      this.presenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) basePresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      // Injects the cached presenter after the fragment injector and AppPreference, as the livestream and
      // home activities do.
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, presenterProvider.get());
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

      public Provider<Video4KListView> viewProvider;

      public Provider<Video4KListPresenter> presenterProvider;

      public VideoListFragmentSubcomponent(VideoListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public void initialize(final VideoListFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment doubles as its Video4KListView via a raw cast, so Video4KListFragment must
        // implement that type.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(Video4KListPresenter_Factory.create(viewProvider, AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(Video4KListFragment fragment) {
        injectFragment(fragment);
      }

      public Video4KListFragment injectFragment(Video4KListFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
  // AppPreference. The presenter exists only at fragment level.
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
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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
        this.presenterProvider = DoubleCheck.provider(Video4KDetailPresenter_Factory.create(viewProvider, AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(Video4KDetailFragment fragment) {
        injectFragment(fragment);
      }

      public Video4KDetailFragment injectFragment(Video4KDetailFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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

  public final class VideoHomeSubcomponent implements VideoHomeSubcomponentInterface {
    public Provider<Video4KHomeActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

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
      this.presenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) basePresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, presenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(Video4KHomePresenter_Factory.create(viewProvider, AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(Video4KHomeFragment fragment) {
        injectFragment(fragment);
      }

      public Video4KHomeFragment injectFragment(Video4KHomeFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
      return DispatchingAndroidInjector_Factory.newInstance((Map) Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(ViewLogActivity activity) {
      injectActivity(activity);
    }

    public ViewLogActivity injectActivity(ViewLogActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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
      return DispatchingAndroidInjector_Factory.newInstance((Map) Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(BlueSeaAudioBookPlayerActivity activity) {
      injectActivity(activity);
    }

    public BlueSeaAudioBookPlayerActivity injectActivity(BlueSeaAudioBookPlayerActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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
  // AppPreference. The presenter exists only in the KaraokeSearchFragmentK child.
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
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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

    public final class KaraokeSearchFragmentSubcomponent implements KaraokeSearchFragmentSubcomponentInterface {
      public Provider<KaraokeSearchFragmentK> fragmentProvider;

      public Provider<KaraokeSearchView> viewProvider;

      public Provider<KaraokeSearchPresenter> presenterProvider;

      public KaraokeSearchFragmentSubcomponent(KaraokeSearchFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public void initialize(final KaraokeSearchFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment doubles as its KaraokeSearchView via a raw cast, so KaraokeSearchFragmentK must
        // implement that type.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(KaraokeSearchPresenter_Factory.create(viewProvider, AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(KaraokeSearchFragmentK fragment) {
        injectFragment(fragment);
      }

      public KaraokeSearchFragmentK injectFragment(KaraokeSearchFragmentK instance) {
        // Unlike the other fragments, the presenter is injected before AppPreference here. Keep that in
        // mind if either setter reads the other field.
        BaseMySearchFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMySearchFragment_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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
        this.presenterProvider = DoubleCheck.provider(KaraokeListPresenter_Factory.create(viewProvider, AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }
      @Override
      public void inject(KaraokeListFragmentK fragment) {
        injectFragment(fragment);
      }
      public final KaraokeListFragmentK injectFragment(KaraokeListFragmentK instance) {
        BaseGridFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // The connectivity provider's value is cast to AppPreference, so whatever it supplies must
        // implement AppPreference, or this line throws ClassCastException.
        BaseGridFragment_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }
    @Override
    public void inject(KaraokeListActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Builds a new dispatching injector on every call. The second map is always empty here.
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // KaraokeListFragmentK is the only key, so any other fragment class attached to this
      // activity finds no injector in this map.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.views.karaoke.fragment.KaraokeListFragmentK.class, (Provider) fragmentBuilderProvider);
    }
    public final KaraokeListActivity injectActivity(KaraokeListActivity instance) {
      // Each inject() installs a newly built fragment injector. The presenter injected after it is
      // the one activityPresenterProvider cached on its first get().
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(KaraokeCatePresenter_Factory.create(fragmentProviderDelegate, AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }
      @Override
      public void inject(KaraokeCateFragment fragment) {
        injectFragment(fragment);
      }
      public final KaraokeCateFragment injectFragment(KaraokeCateFragment instance) {
        // Rows fragments use BaseRowsFragmentMembersInjector, while the list fragment uses
        // BaseListFragmentMembersInjector. Both receive the presenter first, then AppPreference.
        BaseRowsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseRowsFragmentMembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }
    @Override
    public void inject(KaraokeCateActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // KaraokeCateFragment is the only fragment class this activity can inject.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.views.karaoke.fragment.KaraokeCateFragment.class, (Provider) fragmentBuilderProvider);
    }
    public final KaraokeCateActivity injectActivity(KaraokeCateActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(KaraokeHomePresenter_Factory.create(fragmentProviderDelegate, AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }
      @Override
      public void inject(KaraokeHomeFragment fragment) {
        injectFragment(fragment);
      }
      public final KaraokeHomeFragment injectFragment(KaraokeHomeFragment instance) {
        BaseRowsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseRowsFragmentMembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }
    @Override
    public void inject(KaraokeHomeActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // KaraokeHomeFragment is the only fragment class this activity can inject.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.views.karaoke.fragment.KaraokeHomeFragment.class, (Provider) fragmentBuilderProvider);
    }
    public final KaraokeHomeActivity injectActivity(KaraokeHomeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }
    @Override
    public void inject(TvodPlayerActivity activity) {
      injectActivity(activity);
    }
    // This activity hosts no injectable fragments.
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) Collections.emptyMap(), Collections.emptyMap());
    }
    public final TvodPlayerActivity injectActivity(TvodPlayerActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
        // This presenter takes the preference plus the channel and live-stream repos.
        this.presenterProvider = DoubleCheck.provider(ThumbListPresenter_Factory.create(fragmentProviderDelegate, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }
      @Override
      public void inject(ThumbListFragment fragment) {
        injectFragment(fragment);
      }
      public final ThumbListFragment injectFragment(ThumbListFragment instance) {
        // Only the presenter is injected. This fragment receives no AppPreference, unlike the karaoke
        // fragments.
        ThumbListFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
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
      // The player activity gets the same full set of repositories as the karaoke activities, even
      // though it hosts a different fragment.
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }
    @Override
    public void inject(ChannelPlayerActivity activity) {
      injectActivity(activity);
    }
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // ThumbListFragment is the only fragment class this activity can inject.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(vn.brivinia.mytv.player.helper.ThumbListFragment.class, (Provider) fragmentBuilderProvider);
    }
    public final ChannelPlayerActivity injectActivity(ChannelPlayerActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
      return instance;
    }
  }

    public final class PlayerActivitySubcomponentImpl implements PlayerActivitySubcomponent {
        public Provider<ThumbListPlayerSubcomponentInterface.Builder> thumbListFragmentSubcomponentBuilderProvider;
        public Provider<PlayerActivity> playerActivityProvider;
        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
        public Provider<ActivityPresenter> activityPresenterProvider;

        /**
         * The map has exactly one entry, so ThumbListFragment is the only fragment class this
         * activity registers. Collections.singletonMap is immutable, and a new map is made on
         * every call.
         */
        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(ThumbListFragment.class, (Provider) thumbListFragmentSubcomponentBuilderProvider);
        }

        public PlayerActivitySubcomponentImpl(PlayerActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        /**
         * A new injector is built on each call from fragmentInjectorFactories().
         * injectPlayerActivity calls this once per activity injection.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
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
            thumbListFragmentSubcomponentBuilderProvider = new Provider<ThumbListPlayerSubcomponentInterface.Builder>() {
                @Override
                public ThumbListPlayerSubcomponentInterface.Builder get() {
                    return new ThumbListFragmentSubcomponentBuilderImpl();
                }
            };
            // builder.playerActivity is non-null here because build() refuses to construct this
            // class until seedInstance has stored an activity.
            playerActivityProvider = InstanceFactory.create(builder.playerActivity);
            // The raw cast lets the activity provider stand in for a BaseActivityPresenter
            // provider. The compiler does not check this, so PlayerActivity itself must be usable
            // as a BaseActivityPresenter.
            baseActivityPresenterProvider = DoubleCheck.provider((Provider) playerActivityProvider);
            activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        /**
         * The presenter handed out is built around the activity seeded into the builder, not the
         * argument. Inject only the same activity the builder was seeded with.
         */
        public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // The cast is checked at run time. If the provider yields something other than an
            // AppPreference, it fails here with ClassCastException.
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        public final class ThumbListFragmentSubcomponentImpl implements ThumbListPlayerSubcomponentInterface {
            public Provider<ThumbListFragment> thumbListFragmentProvider;
            public Provider<TimeShiftView> thumbListViewProvider;
            public Provider<ThumbListPresenter> thumbListPresenterProvider;

            /**
             * The view provider wraps the fragment provider, and the presenter uses the view
             * provider, so these three lines must stay in this order.
             */
            public final void initialize(ThumbListFragmentSubcomponentBuilderImpl builder) {
                thumbListFragmentProvider = InstanceFactory.create(builder.thumbListFragment);
                thumbListViewProvider = DoubleCheck.provider((Provider) thumbListFragmentProvider);
                thumbListPresenterProvider = DoubleCheck.provider(ThumbListPresenter_Factory.create(thumbListViewProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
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
                Preconditions.checkNotNull(fragment);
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
            Preconditions.checkNotNull(activity);
            playerActivity = activity;
        }
    }

    /**
     * Unlike the player, list and category screens, this subcomponent injects no activity
     * presenter. Only the fragment injector and AppPreference are set, and initialize never reads the
     * seeded activity.
     */
    public final class BlueSeaDetailActivitySubcomponentImpl implements BlueSeaDetailActivitySubcomponent {
        public Provider<BlueSeaDetailFragmentSubcomponent.BlueSeaDetailFragmentSubcomponentBuilder> blueSeaDetailFragmentSubcomponentBuilderProvider;

        /**
         * A new injector is built on each call. It is backed by a one-entry map, so
         * BlueSeaDetailFragment is the only fragment class registered.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaDetailFragment.class, (Provider) blueSeaDetailFragmentSubcomponentBuilderProvider);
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
            blueSeaDetailFragmentSubcomponentBuilderProvider = new Provider<BlueSeaDetailFragmentSubcomponent.BlueSeaDetailFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaDetailFragmentSubcomponent.BlueSeaDetailFragmentSubcomponentBuilder get() {
                    return new BlueSeaDetailFragmentSubcomponentBuilderImpl();
                }
            };
        }

        public final BlueSeaDetailActivity injectBlueSeaDetailActivity(BlueSeaDetailActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            return activity;
        }

        public final class BlueSeaDetailFragmentSubcomponentImpl implements BlueSeaDetailFragmentSubcomponent {
            public Provider<BlueSeaDetailFragment> blueSeaDetailFragmentProvider;
            public Provider<BlueSeaDetailView> blueSeaDetailViewProvider;
            public Provider<BlueSeaDetailPresenter> blueSeaDetailPresenterProvider;

            public final void initialize(BlueSeaDetailFragmentSubcomponentBuilderImpl builder) {
                blueSeaDetailFragmentProvider = InstanceFactory.create(builder.blueSeaDetailFragment);
                // The raw cast relies on BlueSeaDetailFragment being usable as a
                // BlueSeaDetailView, which the compiler does not check.
                blueSeaDetailViewProvider = DoubleCheck.provider((Provider) blueSeaDetailFragmentProvider);
                blueSeaDetailPresenterProvider = DoubleCheck.provider(BlueSeaDetailPresenter_Factory.create(blueSeaDetailViewProvider, AppComponent2.getBlueSeaRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            public BlueSeaDetailFragmentSubcomponentImpl(BlueSeaDetailFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(BlueSeaDetailFragment fragment) {
                injectBlueSeaDetailFragment(fragment);
            }

            /**
             * AppPreference is set before the presenter here. The search, list and category fragments set
             * the presenter first.
             */
            public final BlueSeaDetailFragment injectBlueSeaDetailFragment(BlueSeaDetailFragment fragment) {
                BaseFragmentInject_MembersInjector.injectIPref(fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(fragment, blueSeaDetailPresenterProvider.get());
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
                Preconditions.checkNotNull(fragment);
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
            Preconditions.checkNotNull(activity);
            blueSeaDetailActivity = activity;
        }
    }

    /**
     * Like the detail screen, this subcomponent sets only the fragment injector and AppPreference on the
     * activity. The seeded activity is never read.
     */
    public final class BlueSeaSearchActivitySubcomponentImpl implements BlueSeaSearchActivitySubcomponent {
        public Provider<BlueSeaSearchFragmentSubcomponent.BlueSeaSearchFragmentSubcomponentBuilder> blueSeaSearchFragmentSubcomponentBuilderProvider;

        /**
         * A new injector is built on each call. BlueSeaSearchFragment is the only fragment class
         * in its map.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaSearchFragment.class, (Provider) blueSeaSearchFragmentSubcomponentBuilderProvider);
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
            blueSeaSearchFragmentSubcomponentBuilderProvider = new Provider<BlueSeaSearchFragmentSubcomponent.BlueSeaSearchFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaSearchFragmentSubcomponent.BlueSeaSearchFragmentSubcomponentBuilder get() {
                    return new BlueSeaSearchFragmentSubcomponentBuilderImpl();
                }
            };
        }

        public final BlueSeaSearchActivity injectBlueSeaSearchActivity(BlueSeaSearchActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            return activity;
        }

        public final class BlueSeaSearchFragmentSubcomponentImpl implements BlueSeaSearchFragmentSubcomponent {
            public Provider<BlueSeaSearchFragment> blueSeaSearchFragmentProvider;
            public Provider<BlueSeaDataView> blueSeaSearchViewProvider;
            public Provider<BlueSeaSearchPresenter> blueSeaSearchPresenterProvider;

            public final void initialize(BlueSeaSearchFragmentSubcomponentBuilderImpl builder) {
                blueSeaSearchFragmentProvider = InstanceFactory.create(builder.blueSeaSearchFragment);
                // The raw cast relies on BlueSeaSearchFragment being usable as a
                // BlueSeaSearchView.
                blueSeaSearchViewProvider = DoubleCheck.provider((Provider) blueSeaSearchFragmentProvider);
                blueSeaSearchPresenterProvider = DoubleCheck.provider(BlueSeaSearchPresenter_Factory.create(blueSeaSearchViewProvider, AppComponent2.getBlueSeaRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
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
                BaseMySearchFragment_MembersInjector.injectPresenter(fragment, blueSeaSearchPresenterProvider.get());
                BaseMySearchFragment_MembersInjector.injectIPref(fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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
                Preconditions.checkNotNull(fragment);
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
            Preconditions.checkNotNull(activity);
            blueSeaSearchActivity = activity;
        }
    }

    public final class BlueSeaListActivitySubcomponentImpl implements BlueSeaListActivitySubcomponent {
        public Provider<BlueSeaListFragmentSubcomponent.BlueSeaListFragmentSubcomponentBuilder> blueSeaListFragmentSubcomponentBuilderProvider;
        public Provider<BlueSeaListActivity> blueSeaListActivityProvider;
        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
        public Provider<ActivityPresenter> activityPresenterProvider;

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaListFragment.class, (Provider) blueSeaListFragmentSubcomponentBuilderProvider);
        }

        public BlueSeaListActivitySubcomponentImpl(BlueSeaListActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        /**
         * A new injector is built on each call. BlueSeaListFragment is the only fragment class in
         * its map.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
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
            blueSeaListFragmentSubcomponentBuilderProvider = new Provider<BlueSeaListFragmentSubcomponent.BlueSeaListFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaListFragmentSubcomponent.BlueSeaListFragmentSubcomponentBuilder get() {
                    return new BlueSeaListFragmentSubcomponentBuilderImpl();
                }
            };
            blueSeaListActivityProvider = InstanceFactory.create(builder.blueSeaListActivity);
            // The raw cast relies on BlueSeaListActivity being usable as a BaseActivityPresenter.
            baseActivityPresenterProvider = DoubleCheck.provider((Provider) blueSeaListActivityProvider);
            activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        /**
         * The presenter is built around the seeded activity, so only that activity should be
         * injected.
         */
        public final BlueSeaListActivity injectBlueSeaListActivity(BlueSeaListActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        public final class BlueSeaListFragmentSubcomponentImpl implements BlueSeaListFragmentSubcomponent {
            public Provider<BlueSeaListFragment> blueSeaListFragmentProvider;
            public Provider<BlueSeaListView> blueSeaListViewProvider;
            public Provider<BlueSeaListPresenter> blueSeaListPresenterProvider;

            public final void initialize(BlueSeaListFragmentSubcomponentBuilderImpl builder) {
                blueSeaListFragmentProvider = InstanceFactory.create(builder.blueSeaListFragment);
                // The raw cast relies on BlueSeaListFragment being usable as a BlueSeaListView.
                blueSeaListViewProvider = DoubleCheck.provider((Provider) blueSeaListFragmentProvider);
                // The shared factory is non-null here because the activity subcomponent's
                // constructor assigns it before any fragment builder exists.
                blueSeaListPresenterProvider = DoubleCheck.provider(BlueSeaListPresenter_Factory.create(blueSeaListViewProvider, AppComponent2.getBlueSeaRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            public BlueSeaListFragmentSubcomponentImpl(BlueSeaListFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(BlueSeaListFragment fragment) {
                injectBlueSeaListFragment(fragment);
            }

            public final BlueSeaListFragment injectBlueSeaListFragment(BlueSeaListFragment fragment) {
                BaseGridFragment_MembersInjector.injectPresenter(fragment, blueSeaListPresenterProvider.get());
                BaseGridFragment_MembersInjector.injectIPref(fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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
                Preconditions.checkNotNull(fragment);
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
            Preconditions.checkNotNull(activity);
            blueSeaListActivity = activity;
        }
    }

    public final class BlueSeaCateActivitySubcomponentImpl implements BlueSeaCateActivitySubcomponent {
        public Provider<BlueSeaCateFragmentSubcomponent.BlueSeaCateFragmentSubcomponentBuilder> blueSeaCateFragmentSubcomponentBuilderProvider;
        public Provider<BlueSeaCateActivity> blueSeaCateActivityProvider;
        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;
        public Provider<ActivityPresenter> activityPresenterProvider;

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return Collections.singletonMap(BlueSeaCateFragment.class, (Provider) blueSeaCateFragmentSubcomponentBuilderProvider);
        }

        public BlueSeaCateActivitySubcomponentImpl(BlueSeaCateActivitySubcomponentBuilderImpl builder) {
            initialize(builder);
        }

        /**
         * A new injector is built on each call. BlueSeaCateFragment is the only fragment class in
         * its map.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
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
            blueSeaCateFragmentSubcomponentBuilderProvider = new Provider<BlueSeaCateFragmentSubcomponent.BlueSeaCateFragmentSubcomponentBuilder>() {
                @Override
                public BlueSeaCateFragmentSubcomponent.BlueSeaCateFragmentSubcomponentBuilder get() {
                    return new BlueSeaCateFragmentSubcomponentBuilderImpl();
                }
            };
            blueSeaCateActivityProvider = InstanceFactory.create(builder.blueSeaCateActivity);
            // The raw cast relies on BlueSeaCateActivity being usable as a BaseActivityPresenter.
            baseActivityPresenterProvider = DoubleCheck.provider((Provider) blueSeaCateActivityProvider);
            activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        /**
         * The presenter is built around the seeded activity, so only that activity should be
         * injected.
         */
        public final BlueSeaCateActivity injectBlueSeaCateActivity(BlueSeaCateActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(activity, activityPresenterProvider.get());
            return activity;
        }

        public final class BlueSeaCateFragmentSubcomponentImpl implements BlueSeaCateFragmentSubcomponent {
            public Provider<BlueSeaCateFragment> blueSeaCateFragmentProvider;
            public Provider<BlueSeaCateView> blueSeaCateViewProvider;
            public Provider<BlueSeaCatePresenter> blueSeaCatePresenterProvider;

            public final void initialize(BlueSeaCateFragmentSubcomponentBuilderImpl builder) {
                blueSeaCateFragmentProvider = InstanceFactory.create(builder.blueSeaCateFragment);
                // The raw cast relies on BlueSeaCateFragment being usable as a BlueSeaCateView.
                blueSeaCateViewProvider = DoubleCheck.provider((Provider) blueSeaCateFragmentProvider);
                // The shared factory is non-null here because the activity subcomponent's
                // constructor assigns it before any fragment builder exists.
                blueSeaCatePresenterProvider = DoubleCheck.provider(BlueSeaCatePresenter_Factory.create(blueSeaCateViewProvider, AppComponent2.getBlueSeaRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            public BlueSeaCateFragmentSubcomponentImpl(BlueSeaCateFragmentSubcomponentBuilderImpl builder) {
                initialize(builder);
            }

            @Override
            public void inject(BlueSeaCateFragment fragment) {
                injectBlueSeaCateFragment(fragment);
            }

            public final BlueSeaCateFragment injectBlueSeaCateFragment(BlueSeaCateFragment fragment) {
                BaseRowsFragmentMembersInjector.injectPresenter(fragment, blueSeaCatePresenterProvider.get());
                BaseRowsFragmentMembersInjector.injectIPref(fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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
                Preconditions.checkNotNull(fragment);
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
            Preconditions.checkNotNull(activity);
            blueSeaCateActivity = activity;
        }
    }

  public final class BlueSeaHomeActivitySubcomponentImpl implements BlueSeaHomeActivitySubcomponent {
    public Provider<BlueSeaHomeFragmentSubcomponent.BlueSeaHomeFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public Provider<BlueSeaHomeActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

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
      this.basePresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      // Built once per activity subcomponent and used twice: by the ActivityPresenter below and by
      // every BlueSeaHomeFragment subcomponent nested under it.
      // DoubleCheck makes one ActivityPresenter per activity subcomponent: a second get(), such as
      // from a second inject call, returns the same presenter. The raw Provider cast only bypasses
      // the generic check, which is why the method suppresses unchecked warnings.
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) basePresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }

    @Override
    public void inject(BlueSeaHomeActivity activity) {
      injectActivity(activity);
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
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    public final BlueSeaHomeActivity injectActivity(BlueSeaHomeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      // Only the BlueSea home and free home activities receive a presenter. The other activity
      // subcomponents inject just the fragment injector and the preferences.
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(BlueseaHomePresenter_Factory.create(viewProvider, AppComponent2.getBlueSeaRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(BlueSeaHomeFragment fragment) {
        injectFragment(fragment);
      }

      public final BlueSeaHomeFragment injectFragment(BlueSeaHomeFragment instance) {
        // The rows-fragment base takes the presenter before the preferences, the reverse of the
        // other fragments here. Both are set before inject returns.
        BaseRowsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseRowsFragmentMembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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
      return new BlueSeaHomeActivitySubcomponentImpl(this);
    }
  }

  public final class FreeHomeActivitySubcomponentImpl implements FreeHomeActivitySubcomponent {
    public Provider<FreeHomeFragmentSubcomponent.FreeHomeFragmentSubcomponentBuilder> fragmentBuilderProvider;

    public Provider<FreeHomeActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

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
      this.basePresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) basePresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }

    @Override
    public void inject(FreeHomeActivity activity) {
      injectActivity(activity);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(FreeHomeFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call, mapping only FreeHomeFragment; other fragment classes cannot be
      // injected through it.
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    public final FreeHomeActivity injectActivity(FreeHomeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(FreeHomePresenter_Factory.create(viewProvider, AppComponent2.getFreeRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(FreeHomeFragment fragment) {
        injectFragment(fragment);
      }

      public final FreeHomeFragment injectFragment(FreeHomeFragment instance) {
        // Preferences are set before the presenter here, the opposite of the BlueSea home
        // fragment's order.
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
    public void inject(MovieSearchActivity activity) {
      injectActivity(activity);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MovieSearchFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only MovieSearchFragment.
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * The activity receives only the fragment injector and preferences; the presenter belongs to
     * the fragment subcomponent.
     */
    public final MovieSearchActivity injectActivity(MovieSearchActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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

      public Provider<MovieSearchPresenter> presenterProvider;

      public MovieSearchFragmentSubcomponentImpl(MovieSearchFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final MovieSearchFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment itself is the MovieListView3 handed to the presenter.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(MovieSearchPresenter_Factory.create(viewProvider, AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(MovieSearchFragment fragment) {
        injectFragment(fragment);
      }

      public final MovieSearchFragment injectFragment(MovieSearchFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
          return new ClipDetailFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(ClipDetailActivity activity) {
      injectActivity(activity);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ClipDetailFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only ClipDetailFragment.
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    public final ClipDetailActivity injectActivity(ClipDetailActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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

      public Provider<ClipDetailPresenter> presenterProvider;

      public ClipDetailFragmentSubcomponentImpl(ClipDetailFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ClipDetailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterProvider = DoubleCheck.provider(ClipDetailPresenter_Factory.create(viewProvider, AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ClipDetailFragment fragment) {
        injectFragment(fragment);
      }

      public final ClipDetailFragment injectFragment(ClipDetailFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
    public void inject(LiveStreamDetailActivity activity) {
      injectActivity(activity);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(LiveStreamDetailFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only LiveStreamDetailFragment.
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    public final LiveStreamDetailActivity injectActivity(LiveStreamDetailActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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

      public Provider<LivestreamDetailPresenter> presenterProvider;

      public LiveStreamDetailFragmentSubcomponentImpl(LiveStreamDetailFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final LiveStreamDetailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment itself is the LiveStreamView2 given to the presenter.
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Built per fragment subcomponent; nothing is shared with the activity.
        // The live-stream presenter is wired with the live-stream repository and cached per
        // fragment subcomponent.
        this.presenterProvider = DoubleCheck.provider(LivestreamDetailPresenter_Factory.create(viewProvider, AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(LiveStreamDetailFragment fragment) {
        injectFragment(fragment);
      }

      public final LiveStreamDetailFragment injectFragment(LiveStreamDetailFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
    public void inject(MovieDetailActivity activity) {
      injectActivity(activity);
    }

    public final Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MovieDetailFragment.class, (Provider) fragmentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // New injector per call that knows only MovieDetailFragment.
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    public final MovieDetailActivity injectActivity(MovieDetailActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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

      public Provider<MovieDetailPresenter> presenterProvider;

      public MovieDetailFragmentSubcomponentImpl(MovieDetailFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final MovieDetailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Uses the movie repository, the same one the movie search presenter takes.
        this.presenterProvider = DoubleCheck.provider(MovieDetailPresenter_Factory.create(viewProvider, AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(MovieDetailFragment fragment) {
        injectFragment(fragment);
      }

      public final MovieDetailFragment injectFragment(MovieDetailFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(MovieListActivity activity) {
      injectMovieListActivity(activity);
    }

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
      this.presenterProvider2 = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }

    /**
     * The presenter comes from a DoubleCheck provider, so injecting twice through one subcomponent
     * gives the same presenter both times. The preference object is fetched through get() on every
     * call.
     */
    public final MovieListActivity injectMovieListActivity(MovieListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The cast relies on the connectivity provider yielding an AppPreference. Any other type makes this
      // throw ClassCastException.
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, presenterProvider2.get());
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
        this.presenterProvider = DoubleCheck.provider(MovieListPresenterFactory.create(view2Provider, AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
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
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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

  public final class ClipSearchActivitySubcomponentImpl implements ClipSearchActivitySubcomponent {
    public Provider<ClipSearchFragmentSubcomponent.Builder> clipSearchFragmentBuilderProvider;

    public ClipSearchActivitySubcomponentImpl(ClipSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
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

    public final class ClipSearchFragmentSubcomponentImpl implements ClipSearchFragmentSubcomponent {
      public Provider<ClipSearchFragment> fragmentProvider;

      public Provider<ClipSearchView> view2Provider;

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
        // The presenter depends on getClipRepo, not on the movie repos used by the other screens.
        this.presenterProvider = DoubleCheck.provider(ClipSearchPresenter_Factory.create(view2Provider, AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ClipSearchFragment fragment) {
        injectClipSearchFragment(fragment);
      }

      public final ClipSearchFragment injectClipSearchFragment(ClipSearchFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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

  public final class SupportHomeNewActivitySubcomponentImpl implements SupportHomeNewActivitySubcomponent {
    public Provider<AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentBuilderProvider;

    public Provider<PackageListFragmentSubcomponent.Builder> packageListFragmentBuilderProvider;

    public Provider<NotificationFragmentSubcomponent.Builder> notificationFragmentBuilderProvider;

    public Provider<ManageDeviceFragmentSubcomponent.Builder> manageDeviceFragmentBuilderProvider;

    public Provider<InvitationCodeFragmentSubcomponent.Builder> invitationCodeFragmentBuilderProvider;

    public Provider<SettingAppFragmentSubcomponent.Builder> settingAppFragmentBuilderProvider;

    public Provider<SupportHomeNewActivity> activityProvider;

    public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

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
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(SupportHomeNewActivity activity) {
      injectSupportHomeNewActivity(activity);
    }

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
      this.presenterProvider2 = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
    }

    /**
     * The fragment injector is rebuilt on each call. The presenter is cached per subcomponent.
     */
    public final SupportHomeNewActivity injectSupportHomeNewActivity(SupportHomeNewActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, presenterProvider2.get());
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

    public final class AccountInfoFragmentSubcomponentImpl implements AccountInfoFragmentSubcomponent {
      public Provider<AccountInfoFragment> fragmentProvider;

      public Provider<ProfileInfoView> view2Provider;

      public AccountInfoPresenter_Factory presenterFactory;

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
        this.presenterFactory = AccountInfoPresenter_Factory.create(view2Provider, AppComponent2.getAccountManager(AppComponent2.this));
        // Caches one AccountInfoPresenter per fragment subcomponent.
        this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);
      }

      @Override
      public void inject(AccountInfoFragment fragment) {
        injectAccountInfoFragment(fragment);
      }

      public final AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(PackageListPresenter_Factory.create(view2Provider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(PackageListFragment fragment) {
        injectPackageListFragment(fragment);
      }

      public final PackageListFragment injectPackageListFragment(PackageListFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(NotificationPresenter_Factory.create(view2Provider, AppComponent2.getNotificationRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      public final NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(ManageDevicePresenter_Factory.create(view2Provider, AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(ManageDeviceFragment fragment) {
        injectManageDeviceFragment(fragment);
      }

      public final ManageDeviceFragment injectManageDeviceFragment(ManageDeviceFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
        this.presenterProvider = DoubleCheck.provider(InvitationCodePresenter_Factory.create(view2Provider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      @Override
      public void inject(InvitationCodeFragment fragment) {
        injectInvitationCodeFragment(fragment);
      }

      public final InvitationCodeFragment injectInvitationCodeFragment(InvitationCodeFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }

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

    public final class TVODScheduleActivitySubcomponentImpl implements TVODScheduleActivitySubcomponent {
        public Provider<TVODScheduleFragmentSubcomponent.Builder> tVODScheduleFragmentSubcomponentBuilderProvider;

        public Provider<TVODScheduleActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> baseActivityPresenterProvider;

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
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
            // DoubleCheck keeps the first presenter it builds, giving one ActivityPresenter per
            // activity subcomponent. Two inject calls on this subcomponent get the same object,
            // while a subcomponent built for another activity instance gets its own.
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        @Override
        public void inject(TVODScheduleActivity activity) {
            injectActivity(activity);
        }

        /**
         * Sets the fragment injector, then AppPreference, then the presenter, and returns the same instance
         * it was given.
         */
        public final TVODScheduleActivity injectActivity(TVODScheduleActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // The value from the connectivity provider is cast to AppPreference. If that binding stops
            // yielding a AppPreference, injection throws ClassCastException at this line.
            BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
            // On the first injection, get() constructs the presenter here, with the activity
            // serving as its BaseActivityPresenter.
            BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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

        public final class TVODScheduleFragmentSubcomponentImpl implements TVODScheduleFragmentSubcomponent {
            public Provider<TVODScheduleFragment> seedInstanceProvider;

            public Provider<TvodScheduleView> tVODScheduleViewProvider;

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
                this.tvodSchedulePresenterProvider = DoubleCheck.provider(TvodSchedulePresenter_Factory.create(tVODScheduleViewProvider, AppComponent2.getTvodRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(TVODScheduleFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * AppPreference is fetched again from the connectivity provider on each call, while the
             * presenter is memoized per fragment subcomponent.
             */
            public final TVODScheduleFragment injectFragment(TVODScheduleFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(instance, tvodSchedulePresenterProvider.get());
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

        public Provider<ActivityPresenter> activityPresenterProvider;

        public ChannelListActivitySubcomponentImpl(ChannelListActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ChannelListFragment.class, ((Provider) channelListFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        @Override
        public void inject(ChannelListActivity activity) {
            injectActivity(activity);
        }

        public final ChannelListActivity injectActivity(ChannelListActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
                // Unlike the TVOD schedule and TVOD home presenters, this one takes the channel
                // controller and the channel repo instead of the tvod repo.
                this.channelListPresenterProvider = DoubleCheck.provider(ChannelListPresenter_Factory.create(channelListViewProvider, AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(ChannelListFragment fragment) {
                injectFragment(fragment);
            }

            public final ChannelListFragment injectFragment(ChannelListFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(instance, channelListPresenterProvider.get());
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

        public Provider<ActivityPresenter> activityPresenterProvider;

        public TVODHomeActivitySubcomponentImpl(TVODHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(TvodHomeFragment.class, ((Provider) tvodHomeFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        @Override
        public void inject(TVODHomeActivity activity) {
            injectActivity(activity);
        }

        public final TVODHomeActivity injectActivity(TVODHomeActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
                this.tvodHomePresenterProvider = DoubleCheck.provider(TvodHomePresenter_Factory.create(channelListViewProvider, AppComponent2.getTvodRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(TvodHomeFragment fragment) {
                injectFragment(fragment);
            }

            public final TvodHomeFragment injectFragment(TvodHomeFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(instance, tvodHomePresenterProvider.get());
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

        public Provider<ActivityPresenter> activityPresenterProvider;

        public MovieHomeActivitySubcomponentImpl(MovieHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MovieHomeFragment.class, ((Provider) movieHomeFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        @Override
        public void inject(MovieHomeActivity activity) {
            injectActivity(activity);
        }

        public final MovieHomeActivity injectActivity(MovieHomeActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
                // This presenter takes the movie repo.
                this.movieHomePresenterProvider = DoubleCheck.provider(MovieHomePresenter_Factory.create(movieHomeViewProvider, AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(MovieHomeFragment fragment) {
                injectFragment(fragment);
            }

            public final MovieHomeFragment injectFragment(MovieHomeFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(instance, movieHomePresenterProvider.get());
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

        public Provider<ActivityPresenter> activityPresenterProvider;

        public LiveStreamListActivitySubcomponentImpl(LiveStreamListActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(LiveStreamListFragment.class, ((Provider) liveStreamListFragmentSubcomponentBuilderProvider));
        }

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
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
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) baseActivityPresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        @Override
        public void inject(LiveStreamListActivity activity) {
            injectActivity(activity);
        }

        public final LiveStreamListActivity injectActivity(LiveStreamListActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(instance, activityPresenterProvider.get());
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
                this.livestreamListPresenterProvider = DoubleCheck.provider(LivestreamListPresenter_Factory.create(liveStreamListViewProvider, AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            @Override
            public void inject(LiveStreamListFragment fragment) {
                injectFragment(fragment);
            }

            public final LiveStreamListFragment injectFragment(LiveStreamListFragment instance) {
                BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(instance, livestreamListPresenterProvider.get());
                return instance;
            }
        }
    }

    public final class LiveStreamHomeActivitySubcomponentImpl
            implements LiveStreamHomeActivitySubcomponent {
        public Provider<LiveStreamHomeFragmentSubcomponent.Builder>
                liveStreamHomeFragmentSubcomponentBuilderProvider;

        public Provider<LiveStreamHomeActivity> seedInstanceProvider;

        public Provider<BaseActivityPresenter> basePresenterProvider;

        public Provider<ActivityPresenter> activityPresenterProvider;

        // The marker argument only tells this constructor apart from the one-argument one.
        public LiveStreamHomeActivitySubcomponentImpl(LiveStreamHomeActivitySubcomponentBuilder builder,
                AccessMarker marker) {
            this(builder);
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
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) injectorFactoriesOfLiveStreamHomeFragment(), Collections.emptyMap());
        }

        @Override
        public void inject(LiveStreamHomeActivity activity) {
            injectLiveStreamHomeActivity(activity);
        }

        public final void initialize(LiveStreamHomeActivitySubcomponentBuilder builder) {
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
            this.basePresenterProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);
            this.activityPresenterProvider =
                    DoubleCheck.provider(
                            ActivityPresenter_Factory.create((Provider) this.basePresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        /**
         * Fields are filled in this order: fragment injector, AppPreference, presenter. The first
         * activityPresenterProvider.get() here creates the presenter. Later injects through this
         * subcomponent return that same object.
         */
        public final LiveStreamHomeActivity injectLiveStreamHomeActivity(LiveStreamHomeActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            // The connectivity provider's value is cast to AppPreference. It must implement AppPreference, or the
            // cast throws ClassCastException during inject.
            BaseActivity_MembersInjector.injectIPref(
                    activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(activity, this.activityPresenterProvider.get());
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
                this.getViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);
                this.liveStreamHomePresenterProvider =
                        DoubleCheck.provider(
                                LiveStreamHomePresenter_Factory.create(this.getViewProvider, AppComponent2.getAccountManager(AppComponent2.this)));
            }

            public LiveStreamHomeFragmentSubcomponentImpl(LiveStreamHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(LiveStreamHomeFragment fragment) {
                injectLiveStreamHomeFragment(fragment);
            }

            /**
             * AppPreference is set before the presenter is fetched. The first get() creates the fragment's
             * presenter, and later injects through this subcomponent reuse it.
             */
            public final LiveStreamHomeFragment injectLiveStreamHomeFragment(LiveStreamHomeFragment fragment) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(fragment, this.liveStreamHomePresenterProvider.get());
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

        public Provider<ActivityPresenter> activityPresenterProvider;

        public ChannelHomeActivitySubcomponentImpl(ChannelHomeActivitySubcomponentBuilder builder,
                AccessMarker marker) {
            this(builder);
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
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) injectorFactoriesOfChannelHomeFragment(), Collections.emptyMap());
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
            this.activityMembersInjectorProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);
            this.activityPresenterProvider =
                    DoubleCheck.provider(
                            ActivityPresenter_Factory.create((Provider) this.activityMembersInjectorProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        public final ChannelHomeActivity injectChannelHomeActivity(ChannelHomeActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectIPref(
                    activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(activity, this.activityPresenterProvider.get());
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
                this.getViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);
                this.presenterProvider =
                        DoubleCheck.provider(
                                ChannelHomePresenter_Factory.create(this.getViewProvider, AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            public ChannelHomeFragmentSubcomponentImpl(ChannelHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ChannelHomeFragment fragment) {
                injectChannelHomeFragment(fragment);
            }

            public final ChannelHomeFragment injectChannelHomeFragment(ChannelHomeFragment fragment) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(fragment, this.presenterProvider.get());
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
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) injectorFactoriesOfFragments(), Collections.emptyMap());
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
         * Only the fragment injector and AppPreference are set, since this subcomponent has no presenter.
         */
        public final HiddenFeatureActivity injectHiddenFeatureActivity(HiddenFeatureActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectIPref(
                    activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            return activity;
        }

        public final class ConfigEnvironmentFragmentSubcomponentImpl
                implements ConfigEnvironmentFragmentSubcomponent {
            public ConfigEnvironmentFragmentSubcomponentImpl(ConfigEnvironmentFragmentSubcomponentBuilder builder,
                    AccessMarker marker) {
                this(builder);
            }

            /**
             * ConfigEnvironmentFragment receives only AppPreference: no presenter and no repository.
             */
            public final ConfigEnvironmentFragment injectConfigEnvironmentFragment(ConfigEnvironmentFragment fragment) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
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
             * Besides AppPreference, this fragment gets the log repository through getLogRepository, a
             * separate accessor from the getLogRepo passed to the presenter factories.
             */
            public final HiddenFeatureFragment injectHiddenFeatureFragment(HiddenFeatureFragment fragment) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                HiddenFeatureFragment_MembersInjector.injectILogRepo(fragment, AppComponent2.getLogRepository(AppComponent2.this));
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

        public Provider<ActivityPresenter> activityPresenterProvider;

        public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder, AccessMarker marker) {
            this(builder);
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
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) injectorFactoriesOfHomeFragment(), Collections.emptyMap());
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
            this.activityMembersInjectorProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);
            this.activityPresenterProvider =
                    DoubleCheck.provider(
                            ActivityPresenter_Factory.create((Provider) this.activityMembersInjectorProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
        }

        public final MainActivity injectMainActivity(MainActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectIPref(
                    activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            BaseActivityPresenter_MembersInjector.injectIPresenter(activity, this.activityPresenterProvider.get());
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
                this.getViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);
                this.homePagePresenterProvider =
                        DoubleCheck.provider(
                                HomePagePresenter_Factory.create(this.getViewProvider, AppComponent2.getHomePageRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            public HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            public final HomeFragment injectHomeFragment(HomeFragment fragment) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(fragment, this.homePagePresenterProvider.get());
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

    public final class SplashScreenActivitySubcomponentImpl
            implements SplashScreenActivitySubcomponent {
        public Provider<SplashScreenFragmentSubcomponent.Builder> splashScreenFragmentSubcomponentBuilderProvider;

        public SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder,
                AccessMarker marker) {
            this(builder);
        }

        public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) injectorFactoriesOfSplashScreenFragment(), Collections.emptyMap());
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
         * Sets only the fragment injector and AppPreference. The splash activity gets no presenter.
         */
        public final SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectIPref(
                    activity, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
            return activity;
        }

        public final class SplashScreenFragmentSubcomponentImpl
                implements SplashScreenFragmentSubcomponent {
            public Provider<SplashScreenFragment> seedInstanceProvider;

            public Provider<PromotionListener> getViewProvider;

            public Provider<SplashScreenPresenter> splashScreenPresenterProvider;

            public SplashScreenFragmentSubcomponentImpl(SplashScreenFragmentSubcomponentBuilder builder,
                    AccessMarker marker) {
                this(builder);
            }

            public final void initialize(SplashScreenFragmentSubcomponentBuilder builder) {
                this.seedInstanceProvider =
                        InstanceFactory.create(SplashScreenFragmentSubcomponentBuilder.getSeedInstance(builder));
                this.getViewProvider = DoubleCheck.provider((Provider) this.seedInstanceProvider);
                this.splashScreenPresenterProvider =
                        DoubleCheck.provider(
                                SplashScreenPresenter_Factory.create(this.getViewProvider, AppComponent2.getSystemRepo(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
            }

            public SplashScreenFragmentSubcomponentImpl(SplashScreenFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(SplashScreenFragment fragment) {
                injectSplashScreenFragment(fragment);
            }

            public final SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment fragment) {
                BaseFragmentInject_MembersInjector.injectIPref(
                        fragment, (AppPreference) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
                BaseFragmentPresenter_MembersInjector.injectPresenter(fragment, this.splashScreenPresenterProvider.get());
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
   * Call seedInstance before build. Every Builder in this file follows the same rule.
   */
  public final class PromotionActivitySubcomponentBuilder
      extends PromotionActivitySubcomponent.Builder {
    public PromotionActivity activity;

    @Override
    public PromotionActivitySubcomponent build() {
      // This check catches a build with no prior seedInstance call. A null argument never reaches
      // here, because seedInstance already rejects it.
      if (activity == null) {
        throw new IllegalStateException(PromotionActivity.class.getCanonicalName()
            + " must be set");
      }
      return new PromotionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromotionActivity activity) {
      // Rejecting null at the seeding call puts the failure at the caller that passed it, not
      // later at build.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps no state. The activity seeded into the builder is never stored, and inject works on
   * whatever instance it is handed.
   */
  public final class PromotionActivitySubcomponentImpl
      implements PromotionActivitySubcomponent {

    public PromotionActivitySubcomponentImpl(PromotionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    /**
     * Both maps are empty, so this injector has no factory for any fragment class. A fragment
     * hosted by PromotionActivity that asks its activity for injection finds nothing bound. A new
     * injector is built on every call.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) Collections.emptyMap(),
          Collections.emptyMap());
    }

    public final PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The cast requires the provided value to be an AppPreference. Otherwise injection throws
      // ClassCastException here.
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }
  }

  public final class ClipListActivitySubcomponentBuilder
      extends ClipListActivitySubcomponent.Builder {
    public ClipListActivity activity;

    @Override
    public ClipListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ClipListActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ClipListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClipListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  public final class ClipListActivitySubcomponentImpl
      implements ClipListActivitySubcomponent {
    public Provider<ClipListActivity> activityProvider;

    public Provider<BaseActivityPresenter> basePresenterProvider;

    public Provider<ActivityPresenter>
      bindLoginActivityPresenterProvider;

    public Provider<ClipListFragmentSubcomponent.Builder>
      clipListFragmentSubcomponentBuilderProvider;

    /**
     * singletonMap is immutable and holds exactly one entry. Binding a second fragment type means
     * switching to a MapBuilder sized for both, as AccountUpdateVerifyInfoActivitySubcomponentImpl
     * does.
     */
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      // The raw Provider cast is needed because Java generics are invariant: a Provider of a
      // subcomponent Builder is not a Provider of AndroidInjector.Factory<? extends Fragment>.
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              ClipListFragment.class, (Provider) clipListFragmentSubcomponentBuilderProvider);
    }

    /**
     * Rebuilt on every call from the provider fields. It must only run after initialize has set
     * them, which the constructor ensures before inject can be reached.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              (Map) fragmentInjectorMap(),
              Collections.emptyMap());
    }

    public ClipListActivitySubcomponentImpl(ClipListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(ClipListActivity activity) {
      injectClipListActivity(activity);
    }

    /**
     * Order matters here. Each factory captures the providers passed to it when it is created, so
     * moving a line above the assignment of its input hands on a null provider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ClipListActivitySubcomponentBuilder builder) {
      // Each get returns a fresh builder, so every ClipListFragment injection gets its own
      // subcomponent and its own presenter.
      this.clipListFragmentSubcomponentBuilderProvider = new Provider<ClipListFragmentSubcomponent.Builder>() {
        @Override
        public ClipListFragmentSubcomponent.Builder get() {
          return new ClipListFragmentSubcomponentBuilder();
        }
      };
      // builder.activity is non-null here because build refuses an unseeded builder.
      this.activityProvider =
          InstanceFactory.create(builder.activity);
      // The activity instance is served as the BaseActivityPresenter. This raw cast only holds if
      // ClipListActivity implements that type; if it doesn't, the mismatch surfaces as a
      // ClassCastException at use, not at compile time.
      this.basePresenterProvider = DoubleCheck.provider((Provider) activityProvider);
      // Shared with ClipListFragmentSubcomponentImpl through the enclosing instance. The fragment
      // builder provider is only invoked after this constructor returns, so the field is set
      // before any fragment reads it.
      // DoubleCheck memoizes: every get on this Impl returns the same presenter, created on first
      // use.
      this.bindLoginActivityPresenterProvider =
          DoubleCheck.provider(ActivityPresenter_Factory.create((Provider) basePresenterProvider, AppComponent2.getConnectivityProvider(AppComponent2.this), AppComponent2.getChannelControllerProvider(AppComponent2.this), AppComponent2.getChannelRepo(AppComponent2.this), AppComponent2.getLogRepo(AppComponent2.this), AppComponent2.getLiveStreamRepo(AppComponent2.this), AppComponent2.getKaraokeRepo(AppComponent2.this), AppComponent2.getMovieRepo(AppComponent2.this), AppComponent2.getVideo4KRepo(AppComponent2.this), AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getHboGoRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));

    }

    /**
     * The first injection is what creates the presenter; initialize only wires the providers.
     */
    public final ClipListActivity injectClipListActivity(ClipListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      BaseActivityPresenter_MembersInjector.injectIPresenter(instance, bindLoginActivityPresenterProvider.get());
      return instance;
    }

    public final class ClipListFragmentSubcomponentBuilder
            extends ClipListFragmentSubcomponent.Builder {
      public ClipListFragment fragment;

      @Override
      public ClipListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ClipListFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new ClipListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClipListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class ClipListFragmentSubcomponentImpl
            implements ClipListFragmentSubcomponent {
      public Provider<ClipListFragment> fragmentProvider;

      public Provider<ClipListView> clipListViewBaseViewProvider;

      public Provider<ClipListPresenter> clipListPresenterProvider;

      public ClipListFragmentSubcomponentImpl(ClipListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ClipListFragment fragment) {
        injectClipListFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ClipListFragmentSubcomponentBuilder builder) {
        // builder.fragment is non-null here because build checks it first.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Same raw cast as for the activity: ClipListFragment must implement ClipListView.
        this.clipListViewBaseViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.clipListPresenterProvider = DoubleCheck.provider(ClipListPresenter_Factory.create(clipListViewBaseViewProvider, AppComponent2.getClipRepo(AppComponent2.this), AppComponent2.getAccountManager(AppComponent2.this)));
      }

      public final ClipListFragment injectClipListFragment(ClipListFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, clipListPresenterProvider.get());
        return instance;
      }
    }
  }

  public final class AccountUpdateVerifyInfoActivitySubcomponentBuilder
      extends AccountUpdateVerifyInfoActivitySubcomponent.Builder {
    public AccountUpdateVerifyInfoActivity activity;

    @Override
    public AccountUpdateVerifyInfoActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AccountUpdateVerifyInfoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new AccountUpdateVerifyInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountUpdateVerifyInfoActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  public final class AccountUpdateVerifyInfoActivitySubcomponentImpl
      implements AccountUpdateVerifyInfoActivitySubcomponent {
    /**
     * The expected size of 3 matches the three puts below. Adding a fragment type means another
     * put and a larger count. The raw casts have the same generics reason as in the clip list map.
     */
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
              .put(AccountUpdateVerifyInfoInputDataFragment.class, (Provider) inputDataFragmentSubcomponentBuilderProvider)
              .put(AccountUpdateVerifyEmailSuccessFragment.class, (Provider) emailSuccessFragmentSubcomponentBuilderProvider)
              .put(AccountUpdateVerifyInfoInputOtpFragment.class, (Provider) inputOtpFragmentSubcomponentBuilderProvider)
              .build();
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              (Map) fragmentInjectorMap(),
              Collections.emptyMap());
    }

    public AccountUpdateVerifyInfoActivitySubcomponentImpl(AccountUpdateVerifyInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AccountUpdateVerifyInfoActivity activity) {
      injectAccountUpdateVerifyInfoActivity(activity);
    }

    /**
     * These providers only create builders. No fragment is touched until a fragment is injected,
     * and each injection gets a fresh builder.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AccountUpdateVerifyInfoActivitySubcomponentBuilder builder) {
      this.inputDataFragmentSubcomponentBuilderProvider = new Provider<AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder>() {
        @Override
        public AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder get() {
          return new AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder();
        }
      };
      this.emailSuccessFragmentSubcomponentBuilderProvider = new Provider<AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder>() {
        @Override
        public AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder get() {
          return new AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder();
        }
      };
      this.inputOtpFragmentSubcomponentBuilderProvider = new Provider<AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder>() {
        @Override
        public AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder get() {
          return new AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder();
        }
      };
    }

    public final AccountUpdateVerifyInfoActivity injectAccountUpdateVerifyInfoActivity(AccountUpdateVerifyInfoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    /**
     * These fields are declared below the methods that read them. Java field order has no effect
     * here, because they are read only after initialize has assigned them.
     */
    public Provider<AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder> inputDataFragmentSubcomponentBuilderProvider;

    public Provider<AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder> emailSuccessFragmentSubcomponentBuilderProvider;

    public Provider<AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder> inputOtpFragmentSubcomponentBuilderProvider;

    public final class AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder
            extends AccountUpdateVerifyInfoInputDataFragmentSubcomponent.Builder {
      public AccountUpdateVerifyInfoInputDataFragment fragment;

      @Override
      public AccountUpdateVerifyInfoInputDataFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AccountUpdateVerifyInfoInputDataFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new AccountUpdateVerifyInfoInputDataFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountUpdateVerifyInfoInputDataFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder
            extends AccountUpdateVerifyEmailSuccessFragmentSubcomponent.Builder {
      public AccountUpdateVerifyEmailSuccessFragment fragment;

      @Override
      public AccountUpdateVerifyEmailSuccessFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AccountUpdateVerifyEmailSuccessFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new AccountUpdateVerifyEmailSuccessFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountUpdateVerifyEmailSuccessFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class AccountUpdateVerifyInfoInputDataFragmentSubcomponentImpl
            implements AccountUpdateVerifyInfoInputDataFragmentSubcomponent {
      public Provider<AccountUpdateVerifyInfoInputDataFragment> fragmentProvider;

      public Provider<TypedSuccessView> thisFragmentProvider;

      public Provider<AccountUpdateInfoInputDataPresenter> bindLoginPresenterProvider;

      public AccountUpdateVerifyInfoInputDataFragmentSubcomponentImpl(AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AccountUpdateVerifyInfoInputDataFragment fragment) {
        injectInputDataFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final AccountUpdateVerifyInfoInputDataFragmentSubcomponentBuilder builder) {
        // builder.fragment is non-null here because build checks it first.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Relies on AccountUpdateVerifyInfoInputDataFragment implementing SuccessView2; the raw
        // cast is not checked at compile time.
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Memoized per fragment subcomponent. Because the map provider hands out a new builder per
        // injection, a fragment injected twice gets two presenters.
        this.bindLoginPresenterProvider = DoubleCheck.provider(AccountUpdateInfoInputDataPresenter_Factory.create(thisFragmentProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      public final AccountUpdateVerifyInfoInputDataFragment injectInputDataFragment(AccountUpdateVerifyInfoInputDataFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }

    public final class AccountUpdateVerifyEmailSuccessFragmentSubcomponentImpl
            implements AccountUpdateVerifyEmailSuccessFragmentSubcomponent {
      public Provider<AccountUpdateVerifyEmailSuccessFragment> fragmentProvider;

      public Provider<TypedSuccessView> thisFragmentProvider;

      public Provider<AccountUpdateInfoInputDataPresenter> bindLoginPresenterProvider;

      public AccountUpdateVerifyEmailSuccessFragmentSubcomponentImpl(AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AccountUpdateVerifyEmailSuccessFragment fragment) {
        injectEmailSuccessFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final AccountUpdateVerifyEmailSuccessFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Relies on AccountUpdateVerifyEmailSuccessFragment implementing SuccessView2.
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.bindLoginPresenterProvider = DoubleCheck.provider(AccountUpdateInfoInputDataPresenter_Factory.create(thisFragmentProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      public final AccountUpdateVerifyEmailSuccessFragment injectEmailSuccessFragment(AccountUpdateVerifyEmailSuccessFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }

    public final class AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder
            extends AccountUpdateVerifyInfoInputOtpFragmentSubcomponent.Builder {
      public AccountUpdateVerifyInfoInputOtpFragment fragment;

      @Override
      public AccountUpdateVerifyInfoInputOtpFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AccountUpdateVerifyInfoInputOtpFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new AccountUpdateVerifyInfoInputOtpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountUpdateVerifyInfoInputOtpFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Differs from its siblings only in view type and presenter: the fragment is handed on as a
     * RepoViewHolder to an AccountUpdateVerifyInfoInputOtpPresenter.
     */
    public final class AccountUpdateVerifyInfoInputOtpFragmentSubcomponentImpl
            implements AccountUpdateVerifyInfoInputOtpFragmentSubcomponent {
      public Provider<AccountUpdateVerifyInfoInputOtpFragment> fragmentProvider;

      public Provider<SuccessListener> thisFragmentProvider;

      public Provider<AccountUpdateVerifyInfoInputOtpPresenter> bindLoginPresenterProvider;

      public AccountUpdateVerifyInfoInputOtpFragmentSubcomponentImpl(AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AccountUpdateVerifyInfoInputOtpFragment fragment) {
        injectOtpFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final AccountUpdateVerifyInfoInputOtpFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Relies on AccountUpdateVerifyInfoInputOtpFragment implementing RepoViewHolder; a
        // mismatch fails only at use.
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.bindLoginPresenterProvider = DoubleCheck.provider(AccountUpdateVerifyInfoInputOtpPresenter_Factory.create(thisFragmentProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      public final AccountUpdateVerifyInfoInputOtpFragment injectOtpFragment(AccountUpdateVerifyInfoInputOtpFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }
  }

  public final class DeviceDetailActivitySubcomponentBuilder
      extends DeviceDetailActivitySubcomponent.Builder {
    public DeviceDetailActivity activity;

    @Override
    public DeviceDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DeviceDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new DeviceDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Hosts a single fragment type, so the immutable singletonMap rule from the clip list activity
   * applies.
   */
  public final class DeviceDetailActivitySubcomponentImpl
      implements DeviceDetailActivitySubcomponent {
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              DeviceDetailFragment.class, (Provider) deviceDetailFragmentSubcomponentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              (Map) fragmentInjectorMap(),
              Collections.emptyMap());
    }

    public DeviceDetailActivitySubcomponentImpl(DeviceDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(DeviceDetailActivity activity) {
      injectDeviceDetailActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final DeviceDetailActivitySubcomponentBuilder builder) {
      this.deviceDetailFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailFragmentSubcomponent.Builder get() {
          return new DeviceDetailFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This activity is given no presenter. The DeviceDetailPresenter is bound only inside the
     * fragment subcomponent below.
     */
    public final DeviceDetailActivity injectDeviceDetailActivity(DeviceDetailActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public Provider<DeviceDetailFragmentSubcomponent.Builder> deviceDetailFragmentSubcomponentBuilderProvider;

    public final class DeviceDetailFragmentSubcomponentBuilder
            extends DeviceDetailFragmentSubcomponent.Builder {
      public DeviceDetailFragment fragment;

      @Override
      public DeviceDetailFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(DeviceDetailFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new DeviceDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class DeviceDetailFragmentSubcomponentImpl
            implements DeviceDetailFragmentSubcomponent {
      public Provider<DeviceDetailFragment> fragmentProvider;

      public Provider<DeviceDeleteView> thisFragmentProvider;

      public Provider<DeviceDetailPresenter> bindLoginPresenterProvider;

      public DeviceDetailFragmentSubcomponentImpl(DeviceDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(DeviceDetailFragment fragment) {
        injectDeviceDetailFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final DeviceDetailFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Relies on DeviceDetailFragment implementing DeviceDetailView.
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.bindLoginPresenterProvider = DoubleCheck.provider(DeviceDetailPresenter_Factory.create(thisFragmentProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      public final DeviceDetailFragment injectDeviceDetailFragment(DeviceDetailFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }
  }

  public final class ChangePasswordActivitySubcomponentBuilder
      extends ChangePasswordActivitySubcomponent.Builder {
    public ChangePasswordActivity activity;

    @Override
    public ChangePasswordActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Hosts only ChangePasswordFragment. Its map, injector and initialize follow the device detail
   * activity exactly.
   */
  public final class ChangePasswordActivitySubcomponentImpl
      implements ChangePasswordActivitySubcomponent {
    public final Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentBuilderProvider);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
              (Map) fragmentInjectorMap(),
              Collections.emptyMap());
    }

    public ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.changePasswordFragmentSubcomponentBuilderProvider = new Provider<ChangePasswordFragmentSubcomponent.Builder>() {
        @Override
        public ChangePasswordFragmentSubcomponent.Builder get() {
          return new ChangePasswordFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * No presenter here either; ChangePasswordPresenter is bound in the fragment subcomponent.
     */
    public final ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    public final class ChangePasswordFragmentSubcomponentBuilder
            extends ChangePasswordFragmentSubcomponent.Builder {
      public ChangePasswordFragment fragment;

      @Override
      public ChangePasswordFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ChangePasswordFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new ChangePasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class ChangePasswordFragmentSubcomponentImpl
            implements ChangePasswordFragmentSubcomponent {
      public Provider<ChangePasswordFragment> fragmentProvider;

      public Provider<SuccessView2> thisFragmentProvider;

      public Provider<ChangePasswordPresenter> bindLoginPresenterProvider;

      public ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ChangePasswordFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Relies on ChangePasswordFragment implementing ChangePasswordView.
        this.thisFragmentProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // One presenter per fragment subcomponent, created on the first injection.
        this.bindLoginPresenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(thisFragmentProvider, AppComponent2.getAccountManager(AppComponent2.this)));
      }

      public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        BaseFragmentInject_MembersInjector.injectIPref(instance, (AppPreference) getConnectivityProvider(AppComponent2.this).get());
        BaseFragmentPresenter_MembersInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        return instance;
      }
    }
  }


}
