/*
 * Maps a JSON response with three category lists (under cate, single_cate and multiple_cate) and a
 * movie list of titled groups, each a Movie holding its MovieModel items. A missing key leaves its
 * list null.
 */
package brivinia.mytv.data.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MovieHomeModel {

  @SerializedName("cate")
  public List<MovieCateModel> cateModels;

  @SerializedName("single_cate")
  public List<MovieCateModel> singleCateList;

  @SerializedName("multiple_cate")
  public List<MovieCateModel> multipleCate;

  public List<MovieCateModel> getCateModels() {
    return cateModels;
  }

  @SerializedName("movie")
  public List<Movie> movie;

  public List<Movie> getMovie() {
    return movie;
  }

  public List<MovieCateModel> getMultipleCate() {
    return multipleCate;
  }

  public List<MovieCateModel> getSingleCateList() {
    return singleCateList;
  }

  /**
   * Static, so it can be built without an enclosing MovieHomeModel.
   */
  public static class Movie {
    public List<MovieModel> getData() {
      return data;
    }

    public String getTitle() {
      return title;
    }

    @SerializedName("data")
    public List<MovieModel> data;

    @SerializedName("title")
    public String title;
  }
}
