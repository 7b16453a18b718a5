package brivinia.mytv.data.model.response

import unnamed.JsonField

/**
 * JSON keys are upper-case; x and y map from X_AXIS and Y_AXIS.
 */
data class LogoConfigModel(
    @JsonField("ID")
    val id: Int,
    @JsonField("NAME")
    val name: String,
    @JsonField("X_AXIS")
    val x : Int,
    @JsonField("Y_AXIS")
    val y: Int,
    @JsonField("RATIO")
    val ratio: Int,
    @JsonField("LOGO")
    val logo: String
)
