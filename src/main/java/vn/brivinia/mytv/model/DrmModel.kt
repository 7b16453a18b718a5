/*
 * Gson-mapped DRM settings: a license server address, a custom data string and an example URL, all
 * read-only strings.
 */
package vn.brivinia.mytv.model

data class DrmModel(

    @com.google.gson.annotations.SerializedName("license_server")
    val licenseServer: String,

    @com.google.gson.annotations.SerializedName("custom_data")
    val customData: String,

    @com.google.gson.annotations.SerializedName("url_example")
    val urlExample: String,

    )
