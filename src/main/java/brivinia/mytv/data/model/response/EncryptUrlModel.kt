package brivinia.mytv.data.model.response

import unnamed.Obfuscate
import unnamed.SerializedName

/**
 * Properties are var so they can be reassigned after the object is built.
 */
data class EncryptUrlModel(
    @field:Obfuscate
    @SerializedName("a") var a: String,
    @field:Obfuscate
    @SerializedName("b") var b: String,
    @field:Obfuscate
    @SerializedName("c") var c: String
)
