package unnamed;

import android.content.Context;

import brivinia.mytv.data.model.response.KaraokeModel;

/**
 * The karaoke player of the player screen; the screen's presenter answers its requests.
 */
public class KaraokePlayerImpl extends KaraokePlayer {

    public interface RequestCallback {
        void getUrl(String contentId, String qualityId, String serviceId, String profiles);

        void getQuality(KaraokeModel karaoke);
    }

    public KaraokePlayerImpl(Context context, int playMode, RequestCallback requestCallback) {
        super(context, playMode);
        this.requestCallback = requestCallback;
    }
}
