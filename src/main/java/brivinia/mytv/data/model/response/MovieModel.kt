/*
 * Maps one movie record from a JSON response, with Gson binding each property to the upper-case
 * key in its annotation, and passes nine of those values up to ContentGeneralModel so the movie
 * can be used wherever the general content type is expected. Two shorter constructors build
 * partial movies whose other text fields are empty strings. The clone method turns a movie into a
 * plain general model. Identity rests on id alone, so collections treat any two records with the
 * same id as one movie.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this full constructor. The values handed to ContentGeneralModel are id, name, typeId,
 * both posters, desc, year, actor and director, while the remaining properties live only on
 * MovieModel.
 */
data class MovieModel(
    @SerializedName("MOVIE_ID")
    var id: String,

    @SerializedName("MOVIE_NAME")
    val name: String,

    @SerializedName("MOVIE_NAME_EN")
    val nameEn: String,

    @SerializedName("MOVIE_NAME_ADMIN")
    val nameAdmin: String,

    @SerializedName("MOVIE_KEYWORD")
    val keyword: String,

    @SerializedName("MOVIE_SUB_DESC")
    val subDesc: String,

    @SerializedName("MOVIE_SUB_DESC_EN")
    val subDescEn: String,

    @SerializedName("MOVIE_VER_POSTER")
    var verPoster: String,

    @SerializedName("MOVIE_HOR_POSTER")
    val horPoster: String,

    @SerializedName("MOVIE_SINGLE")
    val single: Byte = 0,

    @SerializedName("MOVIE_DIRECTOR")
    val director: String,

    @SerializedName("MOVIE_COMPANY")
    val company: String,

    @SerializedName("MOVIE_ACTOR")
    val actor: String,

    @SerializedName("MOVIE_COUNTRY")
    val country: String,

    @SerializedName("MOVIE_PUBLISH_YEAR")
    val year: String,

    @SerializedName("MOVIE_DESC")
    val desc: String,

    @SerializedName("MOVIE_HOT")
    val movieHot: Int = 0,

    @SerializedName("TRAILER_ID")
    val trailerId: String,

    @SerializedName("TRAILER_PATH")
    val trailerPath: String,

    @SerializedName("TRAILER_DURATION")
    val trailerDuration: String,

    @SerializedName("TRAILER_QUALITY")
    val trailerQuality: String,

    @SerializedName("TRAILER_CDN_QUALITY")
    val trailerCdnQuality: String,

    @Expose
    @SerializedName("VIEW_COUNT")
    val viewCount: String,

    @Expose
    @SerializedName("FAV_COUNT")
    val favCount: String,

    @Expose
    @SerializedName("RATE_COUNT")
    val rateCount: String,

    @Expose
    @SerializedName("RATE_VALUE")
    val rateValue: String,

    @Expose
    @SerializedName("MOVIE_PRICE")
    val moviePrice: String,

    @SerializedName("MOVIE_DESC_EN")
    val descEn: String,

    @SerializedName("SERVICE_ID")
    val serviceId: String,

    @SerializedName("MOVIE_QUALITY")
    val quality: String,

    @SerializedName("MOVIE_STATUS")
    val status: String,

    @SerializedName("TYPE_ID")
    val typeId: String,

    @SerializedName("PRODUCT_PLUGIN_ID_NEW")
    val productPluginId: String,

    @SerializedName("PROVIDER_ID")
    val providerId: String,

) : ContentGeneralModel(id, name, typeId, verPoster, horPoster, desc, year, actor, director) {

    // Builds a movie known only by id, name, vertical poster and type id. Every other text field
    // is the empty string, single is passed as 0, and movieHot is not named, so it keeps its
    // default of 0.
    constructor(movieId: String, movieName: String, verPoster: String, typeId: String) : this(
        id = movieId,
        name = movieName,
        nameEn = "",
        nameAdmin = "",
        keyword = "",
        subDesc = "",
        subDescEn = "",
        verPoster = verPoster,
        horPoster = "",
        single = 0,
        director = "",
        company = "",
        actor = "",
        country = "",
        year = "",
        desc = "",
        trailerId = "",
        trailerPath = "",
        trailerDuration = "",
        trailerQuality = "",
        trailerCdnQuality = "",
        viewCount = "",
        favCount = "",
        rateCount = "",
        rateValue = "",
        moviePrice = "",
        descEn = "",
        serviceId = "",
        quality = "",
        status = "",
        typeId = typeId,
        productPluginId = "",
        providerId = "",
    )

    // Builds a movie carrying nothing but its id, with typeId empty as well. Because equals
    // compares id alone, MovieModel("42") equals a fully loaded movie whose id is "42", so it can
    // stand in for that movie in lookups and removals.
    constructor(movieId: String) : this(
        id = movieId,
        name = "",
        nameEn = "",
        nameAdmin = "",
        keyword = "",
        subDesc = "",
        subDescEn = "",
        verPoster = "",
        horPoster = "",
        single = 0,
        director = "",
        company = "",
        actor = "",
        country = "",
        year = "",
        desc = "",
        trailerId = "",
        trailerPath = "",
        trailerDuration = "",
        trailerQuality = "",
        trailerCdnQuality = "",
        viewCount = "",
        favCount = "",
        rateCount = "",
        rateValue = "",
        moviePrice = "",
        descEn = "",
        serviceId = "",
        quality = "",
        status = "",
        typeId = "",
        productPluginId = "",
        providerId = "",
    )

    // Returns a new ContentGeneralModel, not a MovieModel, holding only the nine shared fields.
    // Movie-only values such as trailerPath or moviePrice are dropped, and the source never equals
    // the result under this equals because the result is not a MovieModel.
    fun clone(): ContentGeneralModel {
        return ContentGeneralModel(id, name, typeId, verPoster, horPoster, desc, year, actor, director)
    }

    // Replaces the data-class equality over every property. A refreshed record with new counts or
    // a new name still equals the old one, as long as both are MovieModel instances with the same
    // id.
    override fun equals(other: Any?): Boolean {
        return other is MovieModel && other.id == id
    }

    // Hashes the id alone, as equals compares it alone. Gson may leave the declared non-null id
    // null when the key is missing from the response, hence the fallback to 0.
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    // Prints every property by name in declaration order, movieHot included. A partial movie
    // therefore shows empty values and zeros for everything its constructor did not receive.
    override fun toString(): String {
        return "MovieModel(id=$id, name=$name, nameEn=$nameEn, nameAdmin=$nameAdmin, keyword=$keyword, subDesc=$subDesc, subDescEn=$subDescEn, verPoster=$verPoster, horPoster=$horPoster, single=$single, director=$director, company=$company, actor=$actor, country=$country, year=$year, desc=$desc, movieHot=$movieHot, trailerId=$trailerId, trailerPath=$trailerPath, trailerDuration=$trailerDuration, trailerQuality=$trailerQuality, trailerCdnQuality=$trailerCdnQuality, viewCount=$viewCount, favCount=$favCount, rateCount=$rateCount, rateValue=$rateValue, moviePrice=$moviePrice, descEn=$descEn, serviceId=$serviceId, quality=$quality, status=$status, typeId=$typeId, productPluginId=$productPluginId, providerId=$providerId)"
    }


}
