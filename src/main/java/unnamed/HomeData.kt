package unnamed

import com.google.gson.annotations.SerializedName

/** The B2C film home: its rows of films, each with a title. */
class HomeData(
    @SerializedName("movies") val movies: List<Movie> = emptyList()
) {
    /** A row of the film home. */
    class Movie(
        @SerializedName("title") val title: String = "",
        @SerializedName("items") val items: List<MovieItem> = emptyList()
    )
}
