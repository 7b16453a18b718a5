// Stands in for ExoPlayer, which is not served: reads http(s) and file URLs for the player and
// the DRM callbacks.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class DefaultHttpDataSourceFactory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    /** The listener is not used: the stand-in reports no transfer events. */
    public DefaultHttpDataSourceFactory(String userAgent, Object transferListener) {
        this(userAgent);
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Reads at most limit bytes from uri: a GET, or a POST of postBody when it is not null, with
     * the given request headers (may be null). Fails for any scheme but http, https and file, and
     * for an HTTP status of 400 or more.
     */
    public byte[] execute(Uri uri, byte[] postBody, Map<String, String> headers, int limit) throws IOException {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        InputStream in;
        HttpURLConnection connection = null;
        if (scheme.equals("file")) {
            in = new FileInputStream(new File(uri.getPath()));
        } else if (scheme.equals("http") || scheme.equals("https")) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (postBody != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(postBody);
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("Response code: " + code + " for " + uri);
            }
            in = connection.getInputStream();
        } else {
            throw new IOException("Unsupported URL: " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while (out.size() < limit && (n = in.read(buffer, 0, Math.min(buffer.length, limit - out.size()))) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) connection.disconnect();
        }
    }
}
