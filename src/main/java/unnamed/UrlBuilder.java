package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import brivinia.mytv.data.model.response.EncryptUrlModel;

/**
 * Builds playable stream addresses from play responses.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** The address of a play response: its url with the optional encrypted parts (DecryptUrlUtils). */
    public static String buildUrl(String url, EncryptUrlModel encrypt) {
        return DecryptUrlUtils.buildUrl(url, encrypt);
    }

    /** A B2C stream URL with its token and session as query parameters. */
    public static String build(String url, ChannelStreamInfo streamInfo) {
        if (url == null) return "";
        if (streamInfo == null) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!TextUtils.isEmpty(streamInfo.getToken())) builder.appendQueryParameter("token", streamInfo.getToken());
        if (!TextUtils.isEmpty(streamInfo.getSessionId())) builder.appendQueryParameter("session_id", streamInfo.getSessionId());
        return builder.build().toString();
    }

    /** A host and a path joined with exactly one slash. */
    public static String build(String host, String path) {
        if (TextUtils.isEmpty(host)) return path == null ? "" : path;
        if (TextUtils.isEmpty(path)) return host;
        return host.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
}
