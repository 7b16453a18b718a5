/*
 * Holds a story detail response: related stories under related and the story's series entries
 * under series, with each list null when its key is absent.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StoryDetailModel {
    @SerializedName("related")
    private List<StoryModel> relatedList;

    @SerializedName("series")
    private List<StorySeriesModel> storySeriesList;

    public List<StoryModel> getRelatedList() {
        return relatedList;
    }

    public List<StorySeriesModel> getStorySeriesList() {
        return storySeriesList;
    }
}
