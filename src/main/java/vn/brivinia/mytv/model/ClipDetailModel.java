/*
 * Wraps one clip detail reply. Gson puts the "MOVIE" object into a ClipModel and the "PARTITION"
 * array into a list of PartitionModel, and leaves either null when its key is absent.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClipDetailModel {

    @SerializedName(value = "MOVIE") public ClipModel clipModel;
    @SerializedName(value = "PARTITION") public List<PartitionModel> partitionList;

    //region getter

    public ClipModel getClipModel() {
        return clipModel;
    }

    public List<PartitionModel> getPartitionList() {
        return partitionList;
    }

    //endregion
}
