package brivinia.mytv.data.model.common

object Constant {
    const val productPluginKPlus = 41
    const val productPluginVtvCab = 70
    /**
     * Environment ids 1 to 5 must stay distinct.
     */
    const val onlineEnv = 1
    const val s4 = 2
    const val online56Env = 3
    const val onlineStageEnv = 4
    const val onlineCustomEnv = 5

    /**
     * Shortcut types are strings, so they are matched as text, and being var they can be
     * reassigned at runtime.
     */
    var SHORTCUT_TYPE_CHANNEL = "1"// kênh truyền hình
    var SHORTCUT_TYPE_MOVIE = "2"// vod movie
    var SHORTCUT_TYPE_LIVESTREAM = "33"// livestream
    var SHORTCUT_TYPE_SERVICE = "-1"// dịch vụ khác HBO, OCS...
    var SHORTCUT_TYPE_CLIP = "5"// vod clip
    const val actionUpdate = "update"
    const val actionReset = "reset"
    const val actionCheck = "check"
}
