package brivinia.mytv.data.model.response

import unnamed.JsonField

/**
 * isFavorite keeps the raw integer from is_favorite rather than a Boolean.
 */
data class MovieDetailModel(
    @JsonField("info_movie")
    var movieModel: MovieModel,
    @JsonField("partition_list")
    var partitionModelList: List<PartitionModel>,
    @JsonField("is_favorite")
    var isFavorite: Int
)
