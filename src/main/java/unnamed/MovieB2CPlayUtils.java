package unnamed;

import android.app.Activity;
import android.app.Fragment;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import brivinia.mytv.data.model.response.MovieModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/**
 * Plays B2C films: asks the B2C backend for the link of a film part (b2c/movie-play) and opens
 * the B2C player on it, from the part the viewer left (breakpoint).
 */
public class MovieB2CPlayUtils {
    private final Fragment fragment;

    public MovieB2CPlayUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Plays the first part. */
    public void playMovieDetail(MovieModel movie, String favorite) {
        play(movie, "1", favorite);
    }

    /** One part plays at once; more open the part picker (with the favourite button). */
    public void playMovie(MovieModel movie, List<?> episodes, String favorite, Function1<? super Boolean, Unit> onFavorite) {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        if (episodes == null || episodes.size() <= 1) {
            play(movie, "1", favorite);
            return;
        }
        HashMap<String, String> favoriteParams = new HashMap<>();
        favoriteParams.put("movie_id", movie.getId());
        favoriteParams.put("type_id", movie.getTypeId());
        B2CContentPlayer.showParts(activity, movie.getName(), episodes.size(), "1".equals(favorite),
                part -> play(movie, part, favorite), "b2c/movie-favorite", favoriteParams, onFavorite);
    }

    private void play(MovieModel movie, String partition, String favorite) {
        final Activity activity = fragment.getActivity();
        if (activity == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("movie_id", movie.getId());
        params.put("type_id", movie.getTypeId());
        params.put("partition", partition);
        B2CContentPlayer.request(activity, "b2c/movie-play", params, (JsonObject link) ->
                PlayerB2CActivity.startMovie(activity, movie.getTypeId(), movie.getName(), movie.getId(),
                        DecryptUrlUtils.buildUrl(B2CContentPlayer.text(link, "url"), null),
                        B2CContentPlayer.text(link, "ad_info"), partition, B2CContentPlayer.text(link, "quality"),
                        movie.getHorPoster(), B2CContentPlayer.text(link, "breakpoint", "break_point"), favorite));
    }
}
