package unnamed

import com.google.gson.annotations.SerializedName

/** A part of a B2C film (partition_list of "b2c/movie-detail"). */
data class Episode(
    @SerializedName("SERIES_ID") val id: String = "",
    @SerializedName("MOVIE_ID") val movieId: String = "",
    @SerializedName("SERIES_PARTITION") val partition: String = "",
    @SerializedName("SERIES_DURATION") val duration: String = ""
)
