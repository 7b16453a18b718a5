/*
 * Pairs one movie's MovieModel with its PartitionModel list; Gson reads is_favorite as an Int, not
 * a Boolean.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class MovieDetailModel(
    @SerializedName("info_movie")
    var movieModel: MovieModel,
    @SerializedName("partition_list")
    var partitionModelList: List<PartitionModel>,
    @SerializedName("is_favorite")
    var isFavorite: Int
)
