/*
 * Serializable, open base record of nine read-only strings; it is not a data class, so equals
 * compares references.
 */
package brivinia.mytv.data.model.response

import java.io.Serializable

open class ContentGeneralModel(
    val gContentId: String,
    val gContentName: String,
    val gTypeId: String,
    val gContentVerPoster: String,
    val gContentHorPoster: String,
    val gContentDesc: String,
    val gContentYear: String,
    val gContentActor: String,
    val gContentDirector: String,
) : Serializable
