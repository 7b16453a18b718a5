package vn.brivinia.mytv.model;

import unnamed.ExposeField;
import unnamed.JsonName;

/**
 * Payload binding for one story in a series. The class has no setters, so values come only from
 * the keys named in JsonName.
 */
public class StorySeriesModel {
    @ExposeField
    @JsonName("user_id")
    private String userId;
    /**
     * Typed as Object, unlike the other fields, so getUsername returns whatever the parser stored.
     * Callers must check the type before treating it as text.
     */
    @ExposeField
    @JsonName("username")
    private Object username;
    /**
     * Every other field is a String, including numeric-looking ones such as story_order and
     * story_fee. Comparing them as strings is lexical: "10" sorts before "9" unless parsed first.
     */
    @ExposeField
    @JsonName("service_id")
    private String serviceId;
    @ExposeField
    @JsonName("category_id")
    private String categoryId;
    @ExposeField
    @JsonName("series_id")
    private String seriesId;
    @ExposeField
    @JsonName("short_name")
    private String shortName;
    @ExposeField
    @JsonName("author")
    private String author;
    @ExposeField
    @JsonName("description")
    private String description;
    @ExposeField
    @JsonName("thumbnail")
    private String thumbnail;
    @ExposeField
    @JsonName("create_date")
    private String createDate;
    @ExposeField
    @JsonName("isactive")
    private String isactive;
    @ExposeField
    @JsonName("source")
    private String source;
    @ExposeField
    @JsonName("flag_old")
    private String flagOld;
    @ExposeField
    @JsonName("story_id")
    private String storyId;
    @ExposeField
    @JsonName("story_name")
    private String storyName;
    @ExposeField
    @JsonName("story_type")
    private String storyType;
    @ExposeField
    @JsonName("story_trailer")
    private String storyTrailer;
    @ExposeField
    @JsonName("story_fee")
    private String storyFee;
    @ExposeField
    @JsonName("story_order")
    private String storyOrder;
    @ExposeField
    @JsonName("story_size")
    private String storySize;
    /**
     * Bound to its own key, story_size1, separate from story_size. The two are never merged here.
     */
    @ExposeField
    @JsonName("story_size1")
    private String storySize1;
    @ExposeField
    @JsonName("story_cp")
    private String storyCp;
    @ExposeField
    @JsonName("story_level")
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

    public Object getUsername() {
        return username;
    }
}
