/*
 * Bundles an optional error, DRM model and request string map; each may be null, though the map
 * itself cannot hold null keys or values.
 */
package brivinia.mytv.data.model.request

import java.util.concurrent.ConcurrentHashMap

import brivinia.mytv.data.model.response.DrmModel

data class LogPing(
    val error: Throwable?,
    val drm: DrmModel?,
    val request: ConcurrentHashMap<String, String>?
)
