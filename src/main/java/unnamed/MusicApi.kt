package unnamed

/**
 * Music calls of the old default-mode screens, sent through ApiClient.post. The path is named by
 * no source and follows the naming of the other old calls.
 */
object MusicApi {
    /** Music video search (category_id, keyword, page, num, type_id). */
    @JvmStatic
    fun doSearch(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("music/search", params, callback)
}
