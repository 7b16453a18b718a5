/*
 * Maps one series partition record from JSON onto public fields: SERIES_* keys, movie ids, CDN
 * data and user data. Every field has a getter, and every field but one has a setter. Everything
 * except movieRecent stays a string exactly as received. Nothing here validates the values or
 * links the SD and HD variants.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class PartitionModel {

  /**
   * Gson calls this no-argument constructor when one exists, instead of allocating the object
   * without running a constructor.
   */
  public PartitionModel() {}

  @SerializedName("CREATEDATE")
  public String createDate;
  /**
   * SERIES_ID lands in a field named id, so getId and setId refer to the series id.
   */
  @SerializedName("SERIES_ID")
  public String id;
  @SerializedName("MODIFYDATE")
  public String modifyDate;
  @SerializedName("MOVIE_ID")
  public String movieId;
  /**
   * Unlike the other keys this one is lower case, and matching is case-sensitive, so MOVIE_ID_HD
   * would not fill it.
   */
  @SerializedName("movie_id_hd")
  public String movieIdHd;
  /**
   * The only int field: it is 0 when MOVIE_RECENT is absent, and a value that is not a number
   * makes parsing fail. No setter exists for it.
   */
  @SerializedName("MOVIE_RECENT")
  public int movieRecent;
  @SerializedName("SERIES_CDN_QUALITY")
  public String seriesCdnQuality;
  @SerializedName("SERIES_DURATION")
  public String seriesDuration;
  /**
   * Spelled seriesParttition in the field, getter and setter alike, so a rename must touch all
   * three plus their callers.
   */
  @SerializedName("SERIES_PARTITION")
  public String seriesParttition;
  @SerializedName("SERIES_PATH")
  public String seriesPath;
  /**
   * seriesPathHD and seriesPath come from separate keys, so either may be null while the other is
   * set.
   */
  @SerializedName("SERIES_PATH_HD")
  public String seriesPathHD;
  @SerializedName("SERIES_QUALITY")
  public String seriesQuality;
  @SerializedName("SERIES_STATUS")
  public String seriesStatus;
  @SerializedName("SYN_CDN")
  public String synCdn;
  @SerializedName("USER_ID")
  public String userId;
  @SerializedName("USER_NAME")
  public String userName;

  public String getCreateDate() {
    return createDate;
  }

  public String getId() {
    return id;
  }

  public String getModifyDate() {
    return modifyDate;
  }

  public String getMovieId() {
    return movieId;
  }

  public String getMovieIdHd() {
    return movieIdHd;
  }

  public int getMovieRecent() {
    return movieRecent;
  }

  public String getSeriesCdnQuality() {
    return seriesCdnQuality;
  }

  public String getSeriesDuration() {
    return seriesDuration;
  }

  public String getSeriesParttition() {
    return seriesParttition;
  }

  public String getSeriesPath() {
    return seriesPath;
  }

  public String getSeriesPathHD() {
    return seriesPathHD;
  }

  public String getSeriesQuality() {
    return seriesQuality;
  }

  public String getSeriesStatus() {
    return seriesStatus;
  }

  public String getSynCdn() {
    return synCdn;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setModifyDate(String modifyDate) {
    this.modifyDate = modifyDate;
  }

  public void setMovieId(String movieId) {
    this.movieId = movieId;
  }

  public void setMovieIdHd(String movieIdHd) {
    this.movieIdHd = movieIdHd;
  }

  public void setSeriesCdnQuality(String seriesCdnQuality) {
    this.seriesCdnQuality = seriesCdnQuality;
  }

  public void setSeriesDuration(String seriesDuration) {
    this.seriesDuration = seriesDuration;
  }

  public void setSeriesParttition(String seriesParttition) {
    this.seriesParttition = seriesParttition;
  }

  public void setSeriesPath(String seriesPath) {
    this.seriesPath = seriesPath;
  }

  public void setSeriesPathHD(String seriesPathHD) {
    this.seriesPathHD = seriesPathHD;
  }

  public void setSeriesQuality(String seriesQuality) {
    this.seriesQuality = seriesQuality;
  }

  public void setSeriesStatus(String seriesStatus) {
    this.seriesStatus = seriesStatus;
  }

  public void setSynCdn(String synCdn) {
    this.synCdn = synCdn;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

}
