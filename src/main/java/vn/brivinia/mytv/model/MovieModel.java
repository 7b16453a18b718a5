/*
 * Holds one movie record parsed by Gson. Each field takes the JSON value under the key in its
 * @SerializedName, and plain getters and setters read and write those public fields. Every value
 * is a String except single, which is a byte, so counts, prices, ratings and the year reach
 * callers as unparsed text and must be converted wherever numbers are needed. The one derived
 * value is isSeries, which reads single.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieModel extends BaseModel {

    /**
     * Gson matches these keys exactly and case-sensitively, so a key sent with other casing leaves
     * the field null.
     */
    @SerializedName("MOVIE_ACTOR")
    public String actor;
    @SerializedName("MOVIE_COMPANY")
    public String company;
    @SerializedName("MOVIE_COUNTRY")
    public String country;
    @SerializedName("MOVIE_DESC")
    public String desc;
    @SerializedName("MOVIE_DESC_EN")
    public String descEn;
    @SerializedName("MOVIE_DIRECTOR")
    public String director;
    @Expose
    @SerializedName("FAV_COUNT")
    public String favCount;
    @SerializedName("MOVIE_HOR_POSTER")
    public String horPoster;
    @SerializedName("MOVIE_ID")
    public String id;
    @SerializedName("MOVIE_KEYWORD")
    public String keyword;
    /**
     * The price arrives as text and is not formatted or checked here, so an empty or non-numeric
     * value passes straight through to callers.
     */
    @Expose
    @SerializedName("MOVIE_PRICE")
    public String moviePrice;
    @SerializedName("MOVIE_NAME")
    public String name;
    @SerializedName("MOVIE_NAME_ADMIN")
    public String nameAdmin;
    @SerializedName("MOVIE_NAME_EN")
    public String nameEn;
    @SerializedName("MOVIE_QUALITY")
    public String quality;
    @Expose
    @SerializedName("RATE_COUNT")
    public String rateCount;
    @Expose
    @SerializedName("RATE_VALUE")
    public String rateValue;
    @SerializedName("SERVICE_ID")
    public String serviceId;
    /**
     * Read from a JSON number into a byte. When the key is absent the field stays 0, which
     * isSeries treats as not a series.
     */
    @SerializedName("MOVIE_SINGLE")
    public byte single;
    @SerializedName("MOVIE_STATUS")
    public String status;
    @SerializedName("MOVIE_SUB_DESC")
    public String subDesc;
    @SerializedName("MOVIE_SUB_DESC_EN")
    public String subDescEn;
    /**
     * The trailer fields, like the count, price and rating fields, have getters but no setters, so
     * apart from direct writes to the public fields they are filled only by deserialization.
     */
    @SerializedName("TRAILER_CDN_QUALITY")
    public String trailerCdnQuality;
    @SerializedName("TRAILER_DURATION")
    public String trailerDuration;
    @SerializedName("TRAILER_ID")
    public String trailerId;
    @SerializedName("TRAILER_PATH")
    public String trailerPath;
    @SerializedName("TRAILER_QUALITY")
    public String trailerQuality;
    @SerializedName("TYPE_ID")
    public String typeId;
    @SerializedName("MOVIE_VER_POSTER")
    public String verPoster;
    @Expose
    @SerializedName("VIEW_COUNT")
    public String viewCount;
    @SerializedName("MOVIE_PUBLISH_YEAR")
    public String year;

    public String getActor() {
        return actor;
    }

    public String getCompany() {
        return company;
    }

    public String getCountry() {
        return country;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescEn() {
        return descEn;
    }

    public String getDirector() {
        return director;
    }

    public String getFavCount() {
        return favCount;
    }

    public String getHorPoster() {
        return horPoster;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMoviePrice() {
        return moviePrice;
    }

    public String getName() {
        return name;
    }

    public String getNameAdmin() {
        return nameAdmin;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getQuality() {
        return quality;
    }

    public String getRateCount() {
        return rateCount;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getServiceId() {
        return serviceId;
    }

    public byte getSingle() {
        return single;
    }

    public String getStatus() {
        return status;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getSubDescEn() {
        return subDescEn;
    }

    public String getTrailerCdnQuality() {
        return trailerCdnQuality;
    }

    public String getTrailerDuration() {
        return trailerDuration;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerPath() {
        return trailerPath;
    }

    public String getTrailerQuality() {
        return trailerQuality;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getVerPoster() {
        return verPoster;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getYear() {
        return year;
    }

    /**
     * Only the exact value 2 marks a series: a record with MOVIE_SINGLE 2 returns true, while 1, 0
     * or a missing key returns false.
     */
    public boolean isSeries() {
        return this.single == 2;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setHorPoster(String horPoster) {
        this.horPoster = horPoster;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAdmin(String nameAdmin) {
        this.nameAdmin = nameAdmin;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Nothing is cached, so changing single here changes what isSeries reports on its next call.
     */
    public void setSingle(byte single) {
        this.single = single;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setSubDescEn(String subDescEn) {
        this.subDescEn = subDescEn;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVerPoster(String verPoster) {
        this.verPoster = verPoster;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
