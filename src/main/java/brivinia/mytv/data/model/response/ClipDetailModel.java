/*
 * Pairs a clip's MOVIE object with its PARTITION list as Gson reads them. Either one stays null
 * when its key is missing, so callers must check before use or iteration.
 */
package brivinia.mytv.data.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClipDetailModel {

    public List<PartitionModel> getPartitionList() {
        return partitionList;
    }

    @SerializedName("PARTITION")
    public List<PartitionModel> partitionList;

    public ClipModel getClipModel() {
        return clipModel;
    }

    @SerializedName("MOVIE")
    public ClipModel clipModel;
}
