/*
 * Holds one record keyed by SERIES_ID and parsed by Gson. It carries a movie id and its HD
 * counterpart, the standard and HD paths, quality, duration, status and CDN fields, create and
 * modify dates, and user fields. Plain getters and setters read and write the public fields. No
 * value is parsed, so dates and durations stay as server text, and every field except movieRecent
 * is a String.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class PartitionModel {

    @SerializedName("CREATEDATE")
    public String createDate;
    /**
     * id comes from SERIES_ID, not MOVIE_ID; the movie id is kept separately in movieId.
     */
    @SerializedName("SERIES_ID")
    public String id;
    @SerializedName("MODIFYDATE")
    public String modifyDate;
    @SerializedName("MOVIE_ID")
    public String movieId;
    /**
     * This key is lower-case, unlike its neighbours, and Gson matching is case-sensitive, so a
     * response sending MOVIE_ID_HD would leave this field null.
     */
    @SerializedName("movie_id_hd")
    public String movieIdHd;
    /**
     * The only int field. A missing key leaves it 0, and it has a getter but no setter.
     */
    @SerializedName("MOVIE_RECENT")
    public int movieRecent;
    @SerializedName("SERIES_CDN_QUALITY")
    public String seriesCdnQuality;
    @SerializedName("SERIES_DURATION")
    public String seriesDuration;
    /**
     * The field is spelled seriesParttition, and its getter and setter follow that spelling, so a
     * rename must cover all three.
     */
    @SerializedName("SERIES_PARTITION")
    public String seriesParttition;
    @SerializedName("SERIES_PATH")
    public String seriesPath;
    /**
     * seriesPath and seriesPathHD are independent, and nothing here falls back from one to the
     * other when a value is null.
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
        return this.createDate;
    }

    public String getId() {
        return this.id;
    }

    public String getModifyDate() {
        return this.modifyDate;
    }

    public String getMovieId() {
        return this.movieId;
    }

    public String getMovieIdHd() {
        return this.movieIdHd;
    }

    public int getMovieRecent() {
        return this.movieRecent;
    }

    public String getSeriesCdnQuality() {
        return this.seriesCdnQuality;
    }

    public String getSeriesDuration() {
        return this.seriesDuration;
    }

    public String getSeriesParttition() {
        return this.seriesParttition;
    }

    public String getSeriesPath() {
        return this.seriesPath;
    }

    public String getSeriesPathHD() {
        return this.seriesPathHD;
    }

    public String getSeriesQuality() {
        return this.seriesQuality;
    }

    public String getSeriesStatus() {
        return this.seriesStatus;
    }

    public String getSynCdn() {
        return this.synCdn;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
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
