/*
 * Wraps a detail response: the movie under info_movie, its partition list under partition_list
 * (null when the key is absent) and a favorite flag held as an int.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MovieDetailModel {
  @SerializedName("info_movie")
  public MovieModel movieModel;
  @SerializedName("partition_list")
  public List<PartitionModel> partitionModelList;

  @SerializedName("is_favorite")
  public int isFavorite;
  public MovieModel getMovieModel() {
    return movieModel;
  }

  public List<PartitionModel> getPartitionModelList() {
    return partitionModelList;
  }

  /**
   * Returns the raw int rather than a boolean, and 0 when is_favorite is absent, so callers decide
   * which values count as favorite.
   */
  public int isFavorite() {
    return isFavorite;
  }

  public void setFavorite(int favorite) {
    isFavorite = favorite;
  }

  public void setMovieModel(MovieModel movieModel) {
    this.movieModel = movieModel;
  }

  public void setPartitionModelList(List<PartitionModel> partitionModelList) {
    this.partitionModelList = partitionModelList;
  }
}
