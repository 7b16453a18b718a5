/*
 * Builds the Retrofit client and wires each repository to the API interfaces it needs. Callers
 * pass in a shared Retrofit, RequestParam and AppPreference and receive interface-typed
 * repositories. Every provider except provideHboGoRepo creates its proxies with retrofit.create,
 * so each inherits that instance's base URL, OkHttp client, Gson converter and RxJava2 adapter.
 * The class holds no state, and every call builds a new repository.
 */
package unnamed

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import brivinia.mytv.data.model.request.RequestParam
import okhttp3.Cache
import com.google.gson.Gson
import okhttp3.OkHttpClient

class RepoProvider {
    /**
     * Reads EnvironmentConfig.currentAuthenUrl at call time. retrofit() does not call this method
     * itself, so callers must pass its result in.
     */
    fun baseUrl() = EnvironmentConfig.currentAuthenUrl
    /**
     * Retrofit's baseUrl throws IllegalArgumentException unless the URL path ends with '/'. The
     * RxJava2 adapter lets API methods return Observable.
     */
    fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun provideSystemRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): SystemConfigApi {
        return SystemConfigRepositoryImpl(retrofit.create(SettingsApi::class.java), requestParam, iPreference)
    }

    fun provideLogRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): ILogRepository {
        return LogApiRepository(retrofit.create(LogApi::class.java), requestParam, iPreference)
    }

    fun provideAccountRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): AccountRepository {
        return AccountRepositoryImpl(retrofit.create(AccountApi::class.java), requestParam, iPreference)
    }

    /**
     * Unlike its neighbours, this method takes AppPreference before RequestParam, matching
     * ChannelRepositoryImpl's constructor.
     */
    fun provideChannelRepo(retrofit: Retrofit, iPreference: AppPreference, requestParam: RequestParam): ChannelRepository {
        return ChannelRepositoryImpl(retrofit.create(ChannelApi::class.java), iPreference, requestParam)
    }

    /**
     * This repository is built from an OkHttp Cache and Gson, and the shared Retrofit instance is
     * not passed to it.
     */
    fun provideHboGoRepo(cache: Cache, gson: Gson, iRequest: RequestParam, iPreference: AppPreference): HboGoRepository {
        return HboGoRepoImpl(cache, gson, iRequest, iPreference)
    }

    fun provideBlueSeaRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): BlueSeaApi {
        return BlueSeaRepositoryImpl(retrofit.create(BlueseaApi::class.java), requestParam, iPreference)
    }

    fun provideLiveStreamRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): LiveStreamRepository {
        return LiveStreamRepositoryImpl(retrofit.create(LiveStreamApi::class.java), requestParam, iPreference)
    }

    fun provideNotificationRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): NotifyApiService {
        return NotifyRepositoryImpl(retrofit.create(NotifyApi::class.java), requestParam, iPreference)
    }

    fun provideMovieRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): IMovieRepository {
        return MovieRepositoryImpl(retrofit.create(MovieApi::class.java), requestParam, iPreference)
    }

    /**
     * This repository is backed by the generic BaseApi, as are the Device, Clip and More
     * repositories below.
     */
    fun provideFreeRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): FreeHomeRepo {
        return FreeHomeRepository(retrofit.create(BaseApi::class.java), requestParam, iPreference)
    }

    fun provideTvodRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): TvodRepository {
        return TvodRepositoryImpl(retrofit.create(TvodApi::class.java), requestParam, iPreference)
    }

    /**
     * Both proxies come from one Retrofit. BaseApi serves the delete call and DeviceApi serves
     * listing, against the same base URL and client.
     */
    fun provideDeviceRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): DeviceService {
        return DeviceRepoImpl(retrofit.create(BaseApi::class.java), retrofit.create(DeviceApi::class.java), requestParam, iPreference)
    }

    fun provideKaraokeRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): KaraokeRepository {
        return KaraokeRepositoryImpl(retrofit.create(KaraokeApi::class.java), requestParam, iPreference)
    }

    fun provideHomePageRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): ShortcutHomePageApi {
        return ShortcutHomePageRepository(retrofit.create(HomePageApi::class.java), requestParam, iPreference)
    }

    /**
     * Returns a MovieRepository over Video4KApi, a different class from the MovieRepositoryImpl
     * that provideMovieRepo returns.
     */
    fun provideVideo4kRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): MovieDataSource {
        return MovieRepository(retrofit.create(Video4KApi::class.java), requestParam, iPreference)
    }

    /**
     * Like DeviceRepoImpl, ClipRepository takes BaseApi alongside its own ClipApi.
     */
    fun provideClipRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): ClipDataSource {
        return ClipRepository(retrofit.create(BaseApi::class.java), retrofit.create(ClipApi::class.java), requestParam, iPreference)
    }

    fun provideMoreRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: AppPreference): MoreRepository {
        return MoreRepositoryImpl(retrofit.create(BaseApi::class.java), requestParam, iPreference)
    }
}
