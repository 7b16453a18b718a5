/*
 * Holds the playable content of one story, meaning its text, picture pages, audio pages and audio
 * URL, parsed by Gson and passed between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR connects the two when the system rebuilds an object. The username field is left out of
 * the parcel, so it is null in any copy rebuilt from a Parcel.
 */
package vn.brivinia.mytv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryPlayInfoModel implements Parcelable {
    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives, such as a String,
     * number, map, list or null; it is not written to the parcel.
     */
    @Expose
    @SerializedName("username")
    private Object username;

    @Expose
    @SerializedName("story_id")
    private String storyId;

    @Expose
    @SerializedName("story_type")
    private String storyType;

    @Expose
    @SerializedName("story_order")
    private String storyOrder;

    @Expose
    @SerializedName("story_name")
    private String storyName;

    @Expose
    @SerializedName("short_name")
    private String shortName;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("author")
    private String author;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("story_cp")
    private String storyCp;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("story_fee")
    private String storyFee;

    @Expose
    @SerializedName("story_level")
    private String storyLevel;

    @Expose
    @SerializedName("story_size")
    private String storySize;

    /**
     * A second size value under its own key, stored and parceled separately from storySize.
     */
    @Expose
    @SerializedName("story_size1")
    private String storySize1;

    @Expose
    @SerializedName("story_trailer")
    private String storyTrailer;

    @Expose
    @SerializedName("isactive")
    private String isactive;

    @Expose
    @SerializedName("create_date")
    private String createDate;

    @Expose
    @SerializedName("series_id")
    private String seriesId;

    @Expose
    @SerializedName("service_id")
    private String serviceId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("flag_old")
    private String flagOld;

    /**
     * The only constructor takes a Parcel, so Gson builds this object without running any
     * constructor or initializer; the lists therefore stay null unless the JSON supplies these
     * keys.
     */
    @Expose
    @SerializedName("page_picture")
    private List<String> pagePicture = null;

    @Expose
    @SerializedName("page_audio")
    private List<String> pageAudio = null;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("audio_url")
    private String audioUrl;

    @Expose
    @SerializedName("time")
    private String time;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A read out of step shifts
     * every later field into the wrong slot, so a field added to one method must be added at the
     * same position in the other.
     */
    protected StoryPlayInfoModel(Parcel in) {
        storyId = in.readString();
        storyType = in.readString();
        storyOrder = in.readString();
        storyName = in.readString();
        shortName = in.readString();
        categoryId = in.readString();
        author = in.readString();
        source = in.readString();
        storyCp = in.readString();
        description = in.readString();
        storyFee = in.readString();
        storyLevel = in.readString();
        storySize = in.readString();
        storySize1 = in.readString();
        storyTrailer = in.readString();
        isactive = in.readString();
        createDate = in.readString();
        seriesId = in.readString();
        serviceId = in.readString();
        userId = in.readString();
        flagOld = in.readString();
        // createStringArrayList returns null when the writer passed a null list, so null pages
        // come back as null, not as empty lists.
        pagePicture = in.createStringArrayList();
        pageAudio = in.createStringArrayList();
        thumbnail = in.readString();
        content = in.readString();
        audioUrl = in.readString();
        time = in.readString();
    }

    /**
     * Not restored from a Parcel, so this returns null on a rebuilt copy even if the JSON had a
     * username.
     */
    public Object getUsername() {
        return username;
    }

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

    public String getStorySize1() {
        return storySize1;
    }

    public String getStoryTrailer() {
        return storyTrailer;
    }

    public String getIsactive() {
        return isactive;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getFlagOld() {
        return flagOld;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show in this object and in any
     * later parcel.
     */
    public List<String> getPagePicture() {
        return pagePicture;
    }

    public List<String> getPageAudio() {
        return pageAudio;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getContent() {
        return content;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getTime() {
        return time;
    }

    /**
     * Android uses this to rebuild objects from a Parcel and to size arrays of them; it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<StoryPlayInfoModel> CREATOR = new Creator<StoryPlayInfoModel>() {
        @Override
        public StoryPlayInfoModel createFromParcel(Parcel in) {
            return new StoryPlayInfoModel(in);
        }

        @Override
        public StoryPlayInfoModel[] newArray(int size) {
            return new StoryPlayInfoModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not consulted. Every field except username is written, strings with
     * writeString and page lists with writeStringList.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(storyId);
        parcel.writeString(storyType);
        parcel.writeString(storyOrder);
        parcel.writeString(storyName);
        parcel.writeString(shortName);
        parcel.writeString(categoryId);
        parcel.writeString(author);
        parcel.writeString(source);
        parcel.writeString(storyCp);
        parcel.writeString(description);
        parcel.writeString(storyFee);
        parcel.writeString(storyLevel);
        parcel.writeString(storySize);
        parcel.writeString(storySize1);
        parcel.writeString(storyTrailer);
        parcel.writeString(isactive);
        parcel.writeString(createDate);
        parcel.writeString(seriesId);
        parcel.writeString(serviceId);
        parcel.writeString(userId);
        parcel.writeString(flagOld);
        // The two lists sit between flagOld and thumbnail in the order, matching the
        // createStringArrayList reads in the constructor.
        parcel.writeStringList(pagePicture);
        parcel.writeStringList(pageAudio);
        parcel.writeString(thumbnail);
        parcel.writeString(content);
        parcel.writeString(audioUrl);
        parcel.writeString(time);
    }
}
