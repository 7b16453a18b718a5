package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The B2C film detail ("b2c/movie-detail"): the film, its parts and status (1 = in the viewer's
 * favourites).
 */
class MovieDetailModel(
    @SerializedName("info_movie") val movieModel: MovieItem,
    @SerializedName("partition_list") val episodes: MutableList<Episode> = ArrayList(),
    @SerializedName("status") val status: Int = 0
)
