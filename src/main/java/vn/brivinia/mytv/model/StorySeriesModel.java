/*
 * Holds one story entry of a series as Gson reads it from a JSON payload, with a getter for each
 * field. Every value is kept as a String except username, so numeric-looking keys such as
 * story_fee, story_order or story_size arrive as text. Any parsing of them is left to the caller.
 * A key absent from the payload leaves its field null.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload binding for one story in a series. The class has no setters, so values come only from
 * the keys named in SerializedName.
 */
public class StorySeriesModel {
    /**
     * Expose only has an effect when the Gson instance is built to exclude fields without it; a
     * default Gson reads every field here anyway.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string, number, boolean,
     * null, list or map. Callers must check the type before using it.
     */
    @Expose
    @SerializedName("username")
    private Object username;
    @Expose
    @SerializedName("service_id")
    private String serviceId;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("series_id")
    private String seriesId;
    @Expose
    @SerializedName("short_name")
    private String shortName;
    @Expose
    @SerializedName("author")
    private String author;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("create_date")
    private String createDate;
    /**
     * Kept as the raw payload string; nothing here converts it to a boolean.
     */
    @Expose
    @SerializedName("isactive")
    private String isactive;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("flag_old")
    private String flagOld;
    @Expose
    @SerializedName("story_id")
    private String storyId;
    @Expose
    @SerializedName("story_name")
    private String storyName;
    @Expose
    @SerializedName("story_type")
    private String storyType;
    @Expose
    @SerializedName("story_trailer")
    private String storyTrailer;
    @Expose
    @SerializedName("story_fee")
    private String storyFee;
    @Expose
    @SerializedName("story_order")
    private String storyOrder;
    @Expose
    @SerializedName("story_size")
    private String storySize;
    /**
     * A separate key from story_size; the two are stored independently and neither is derived from
     * the other.
     */
    @Expose
    @SerializedName("story_size1")
    private String storySize1;
    @Expose
    @SerializedName("story_cp")
    private String storyCp;
    @Expose
    @SerializedName("story_level")
    private String storyLevel;

    public String getAuthor() {
        return author;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getFlagOld() {
        return flagOld;
    }

    public String getIsactive() {
        return isactive;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSource() {
        return source;
    }

    public String getStoryCp() {
        return storyCp;
    }

    public String getStoryFee() {
        return storyFee;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getStoryLevel() {
        return storyLevel;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getStoryOrder() {
        return storyOrder;
    }

    public String getStorySize() {
        return storySize;
    }

    public String getStorySize1() {
        return storySize1;
    }

    public String getStoryTrailer() {
        return storyTrailer;
    }

    public String getStoryType() {
        return storyType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the untyped username exactly as it was read; see the field for the shapes it can
     * take.
     */
    public Object getUsername() {
        return username;
    }
}
