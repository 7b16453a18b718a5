/*
 * Describes one tariff package option read by Gson, with every package field kept as a String.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Has a no-argument constructor, so keys missing from the JSON leave the "" defaults in place.
 * Equality is by identity because this is not a data class.
 */
class TariffOptionModel {

    @SerializedName("PACKAGE_ID")
    @Expose
    var packageId: String = ""

    @SerializedName("PACKAGE_NAME")
    @Expose
    var packageName: String = ""

    @SerializedName("PACKAGE_DAYS")
    @Expose
    var packageDays: String = ""

    @SerializedName("PACKAGE_PRICE")
    @Expose
    var packagePrice: String = ""

    var isChecked: Boolean = false

    override fun toString(): String {
        return "TariffOptionModel(packageId='$packageId', packageName='$packageName', packageDays='$packageDays', packagePrice='$packagePrice', isChecked=$isChecked)"
    }


}
