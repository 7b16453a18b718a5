package unnamed;

import brivinia.mytv.data.model.response.BlueSeaModel;

/**
 * The BlueSea detail screen as its presenter sees it: the content it shows, and the answers of
 * the detail, rating, favourite and play requests.
 */
public interface BlueSeaDetailView extends LoadingErrorView {
    String getContentId();

    String getTypeId();

    void onData(BlueSeaModel blueSeaModel);

    void onRating(int rate);

    void onFavChange(boolean isAdded);

    /** A play request failed with a message to show. */
    void errorAnother(String message);

    void playMyTVGiaitriAudio(String mUrl, String title);

    void playMyTVGiatriVideo(String typeId, String title, String contentId, String mUrl, String adTag,
                             String partition, String quality, String thumbUrl, String breakPoint,
                             String favStatus, String cdnUrl, String productPluginId, String providerId);
}
