/*
 * Describes one story as parsed by Gson, with every field a public String and a matching getter,
 * added to BaseModel from the response package. Gson includes inherited fields, so BaseModel's
 * keys are read from the same JSON object.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;
import brivinia.mytv.data.model.response.BaseModel;

public class StoryModel extends BaseModel {
    /**
     * The fields are public, so code can assign them directly; the getters return the same fields
     * with no conversion or defaults.
     */
    @SerializedName("story_id")
    public String storyId;

    @SerializedName("story_type")
    public String storyType;

    @SerializedName("story_order")
    public String storyOrder;

    @SerializedName("story_name")
    public String storyName;

    @SerializedName("short_name")
    public String shortName;

    /**
     * Kept as a String here, while StoryCateModel parses the same key into an int, so comparing
     * the two needs a conversion.
     */
    @SerializedName("category_id")
    public String categoryId;

    @SerializedName("author")
    public String author;

    @SerializedName("source")
    public String source;

    @SerializedName("story_cp")
    public String storyCp;

    @SerializedName("description")
    public String description;

    /**
     * Fee, level and size stay as the raw text from the JSON; nothing here parses them into
     * numbers.
     */
    @SerializedName("story_fee")
    public String storyFee;

    @SerializedName("story_level")
    public String storyLevel;

    @SerializedName("story_size")
    public String storySize;

    @SerializedName("story_trailer")
    public String storyTrailer;

    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * A String here, whereas StoryCateModel reads isactive as a byte.
     */
    @SerializedName("isactive")
    public String isactive;

    @SerializedName("series_id")
    public String seriesId;

    @SerializedName("service_id")
    public String serviceId;

    public String getStoryId() {
        return storyId;
    }

    public String getStoryType() {
        return storyType;
    }

    public String getStoryOrder() {
        return storyOrder;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getAuthor() {
        return author;
    }

    public String getSource() {
        return source;
    }

    public String getStoryCp() {
        return storyCp;
    }

    public String getDescription() {
        return description;
    }

    public String getStoryFee() {
        return storyFee;
    }

    public String getStoryLevel() {
        return storyLevel;
    }

    public String getStorySize() {
        return storySize;
    }

    public String getStoryTrailer() {
        return storyTrailer;
    }

    public String getThumbnail() {
        return thumbnail;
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
}
