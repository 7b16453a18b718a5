package brivinia.mytv.data.model.response;

import java.util.List;

import unnamed.qa0;

/**
 * Each list stays null until assigned, and its getter returns the stored list itself rather than a
 * copy.
 */
public class MovieHomeModel {

  @qa0("cate")
  public List<MovieCateModel> cateModels;

  @qa0("single_cate")
  public List<MovieCateModel> singleCateList;

  @qa0("multiple_cate")
  public List<MovieCateModel> multipleCate;

  public List<MovieCateModel> getCateModels() {
    return cateModels;
  }

  @qa0("movie")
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
   * Pairs one title with its list of MovieModel entries. Both fields are null until assigned.
   */
  public static class Movie {
    public List<MovieModel> getData() {
      return data;
    }

    public String getTitle() {
      return title;
    }

    @qa0("data")
    public List<MovieModel> data;

    @qa0("title")
    public String title;
  }
}
