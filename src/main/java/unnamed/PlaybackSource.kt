package unnamed

/**
 * Simple representation of a playback source.
 *
 * @property url The URL link to this stream.
 */
class PlaybackSource(
    val url: String,
) {

    /** Type of the stream source.  */
    enum class SourceType {
        HLS,
        DASH,
        MP3
    }

    /** Resolves the stream source type from the link to it.  */
    var sourceType: SourceType = SourceType.HLS
        private set


    /**
     * The type comes from the URL's file extension: mp3 gives MP3, mpd gives DASH. Any other value
     * falls back to HLS.
     */
    init {
        sourceType = if (url.extractFileExtension() == "mp3") {
            SourceType.MP3
        } else if (url.extractFileExtension() == "mpd") {
            SourceType.DASH
        } else {
            SourceType.HLS
        }
    }
}
