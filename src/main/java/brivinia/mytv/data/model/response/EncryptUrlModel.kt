/*
 * Holds three mutable Gson-mapped String properties.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EncryptUrlModel(
    @field:Expose
    @SerializedName("a") var a: String,
    @field:Expose
    @SerializedName("b") var b: String,
    @field:Expose
    @SerializedName("c") var c: String
)
