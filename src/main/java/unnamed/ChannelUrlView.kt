/*
 * Contract a screen implements to fetch a channel's stream URL and to emit duration and CDN log
 * records.
 */
package unnamed

import brivinia.mytv.data.model.response.ChannelModel

interface ChannelUrlView : BaseView {
    fun getChannelUrl(channel: ChannelModel?, retry: Boolean = false, stopAction: (() -> Unit)? = null, autoCreate: Boolean = false)

    fun logDutation( method: String,  id: String,  name: String,  filter: String,  type: String,url: String?=null, session: String?=null, code:String?=null)
    /**
     * isCache defaults to false and onResponse to null, so callers may leave both out.
     */
    fun writeLogCdn(uId:String, ses:String, cDNSesLog:String, resTime:Long, resStatus:String, isCache:Boolean =false, onResponse:(()->Unit)?=null)
}
