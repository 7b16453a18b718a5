// Stands in for ExoPlayer, which is not served: posts DRM requests to the license URL.
package com.google.android.exoplayer2.drm;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Posts DRM requests via the data source factory.
 */
public final class HttpMediaDrmCallback implements MediaDrmCallback {
    /**
     * Responses are cut at 1 MiB (1 << 20 bytes); ExoPlayer reads the whole response.
     */
    private static final int MAX_RESPONSE = 1 << 20;
    private final String defaultLicenseUrl;
    private final boolean forceDefaultLicenseUrl;
    private final DefaultHttpDataSourceFactory dataSourceFactory;
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, DefaultHttpDataSourceFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    public HttpMediaDrmCallback(String defaultLicenseUrl, DefaultHttpDataSourceFactory dataSourceFactory) {
        this(defaultLicenseUrl, false, dataSourceFactory);
    }

    /** Sent as request headers of each key request. */
    public void setKeyRequestProperty(String name, String value) {
        keyRequestProperties.put(name, value);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws IOException {
        String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData(), StandardCharsets.UTF_8);
        return dataSourceFactory.execute(Uri.parse(url), new byte[0], null, MAX_RESPONSE);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        String url = request.getLicenseServerUrl();
        if (forceDefaultLicenseUrl || url == null || url.isEmpty()) url = defaultLicenseUrl;
        if (url == null || url.isEmpty()) throw new IOException("No license URL");
        // No per-scheme headers: ExoPlayer adds Content-Type by scheme and SOAPAction for
        // PlayReady.
        return dataSourceFactory.execute(Uri.parse(url), request.getData(), keyRequestProperties, MAX_RESPONSE);
    }
}
