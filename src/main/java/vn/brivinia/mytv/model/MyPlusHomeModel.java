/*
 * Holds a home screen response parsed by Gson: a list of movies under the movie key and a list of
 * categories under cate. Either list is null when its key is absent.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import brivinia.mytv.data.model.response.MovieCateModel;
import brivinia.mytv.data.model.response.MovieHomeModel;

public class MyPlusHomeModel {
    @SerializedName("movie")
    private List<MovieHomeModel.Movie> movieList;

    @SerializedName("cate")
    private List<MovieCateModel> cates;

    public List<MovieCateModel> getCate() {
        return cates;
    }

    public List<MovieHomeModel.Movie> getMovieList() {
        return movieList;
    }
}
