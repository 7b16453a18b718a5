/*
 * Shows a movie detail screen. onCreate passes the "movie_id" extra to a presenter built around a
 * freshly shown fragment, then calls the base class's hideLogo.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import android.os.Bundle;

import unnamed.MovieDetailPresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.fragment.MovieB2CDetailFragment;

public final class MovieB2CDetailActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing replaces a missing value here, so an absent extra reaches the presenter as null.
        String movieId = getIntent().getStringExtra("movie_id");
        MovieB2CDetailFragment fragment = MovieB2CDetailFragment.Companion.newInstance();
        showFragment(fragment);
        new MovieDetailPresenter(fragment, movieId);
        hideLogo();
    }
}
