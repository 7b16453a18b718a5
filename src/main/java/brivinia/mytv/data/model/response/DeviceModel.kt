/*
 * Gson device entry; the private model field still counts in the generated equals, hashCode and
 * toString.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class DeviceModel(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("status") var status: Int,
    @SerializedName("model") private val model: String,
    @SerializedName("manufacturer_id") val manufacturerId: String,
)
