package unnamed

import com.google.gson.annotations.SerializedName

/** A partner catalogue page (Danet, Fafilm, FimPlus): its categories and rows of films. */
class MovieHomeData(
    @SerializedName("categories") val categories: List<MovieCate> = emptyList(),
    @SerializedName("movies") val movies: List<HomeData.Movie> = emptyList()
)
