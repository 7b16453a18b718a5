/*
 * Callbacks of a single movie detail screen. It supplies the content id. It receives the detail
 * data, favourite changes and the quality list. It is told to play or that nothing can play.
 * Loading and error display come from LoadingErrorView.
 */
package unnamed;

import java.util.List;

import brivinia.mytv.data.model.response.MovieDetailModel;
import brivinia.mytv.data.model.response.MovieModel;
import brivinia.mytv.data.model.response.MovieQualityModel;

/**
 * The video 4K detail screen as Video4KDetailPresenter drives it.
 */
public interface Video4KDetailView extends LoadingErrorView {
    String getContentId();

    void onData(MovieDetailModel movieDetailModel);

    void onFavChange(boolean favStatus);

    void eventVideo4KChange(FavStatusModel it);

    /**
     * Gets the movie together with its qualities so the user can choose one before playback
     * starts.
     */
    void showChooseQuality(MovieModel movieModel, List<MovieQualityModel> movieQualityModels);

    /** The movie has no quality to play. */
    void emptyData();

    /**
     * Every playback value, the break point and favourite flag included, is passed as a String, so
     * callers turn numbers and flags into text first.
     */
    void doPlay(String movie_name, String movie_id, String typeId, String movie_partition,
                String movie_quality, String movie_url, String adTag, String movie_thumb,
                String break_point, String favorite, String cdnUrl, String logoConfigs,
                String productPluginId, String providerId);
}
