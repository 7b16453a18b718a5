/*
 * Holds a story home response: categories under cate and titled sections under story. Each Data
 * section pairs a title with its own list of StoryModel items, so the stories come grouped by
 * section rather than as one flat list.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StoryCateHomeModel {
    @SerializedName("cate")
    private List<StoryCateModel> cateModels;

    @SerializedName("story")
    private List<Data> stories;

    public List<StoryCateModel> getCateModels() {
        return cateModels;
    }

    public List<Data> getStories() {
        return stories;
    }

    public static class Data {
        @SerializedName("title")
        private String title;

        @SerializedName("data")
        private List<StoryModel> data;

        public List<StoryModel> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }
    }
}
