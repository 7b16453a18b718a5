/*
 * Groups a response into three category lists and a list of titled movie rows, each bound by Gson
 * to its own JSON key; any list whose key is absent stays null.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MovieHomeModel {
  @SerializedName("cate")
  public List<MovieCateModel> cateModels;

  @SerializedName("movie")
  public List<Movie> movie;

  @SerializedName("multiple_cate")
  public List<MovieCateModel> multipleCate;

  @SerializedName("single_cate")
  public List<MovieCateModel> singleCateList;

  public List<MovieCateModel> getCateModels() {
    return cateModels;
  }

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
   * One row pairs a title string with its MovieModel list, and each is null when its key is
   * missing.
   */
  public static class Movie {
    @SerializedName("data")
    public List<MovieModel> data;

    @SerializedName("title")
    public String title;

    public List<MovieModel> getData() {
      return data;
    }

    public String getTitle() {
      return title;
    }
  }
}
