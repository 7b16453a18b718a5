package vn.brivinia.mytv.model

/**
 * All three strings are non-null and fixed once the model is built.
 */
data class DrmModel(

    @unnamed.JsonField("license_server")
    val licenseServer: String,

    @unnamed.JsonField("custom_data")
    val customData: String,

    @unnamed.JsonField("url_example")
    val urlExample: String,

    )
