package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.Player;

import java.util.List;

import brivinia.mytv.data.model.response.KaraokeModel;
import brivinia.mytv.data.model.response.KaraokeQualityMode;

/**
 * Plays karaoke songs from the shared KaraokePlaylist: play mode 0 plays the chosen song
 * (KaraokePlaylist.video), any other mode plays the queue from its head, song after song. For each
 * song it asks its RequestCallback for the qualities, takes the first, then asks for the URL.
 */
public class KaraokePlayer extends BasePlayer {
    protected final int playMode;
    protected KaraokePlayerImpl.RequestCallback requestCallback;
    private KaraokeModel song;
    private String favStatus = "0";
    private String thumbnailUrl = "";
    private MediaPlayerStateChangeListener songStateListener;

    public KaraokePlayer(Context context, int playMode) {
        super(context);
        this.playMode = playMode;
        super.setStateChangeListener(state -> {
            // When a song ends and the queue has another, that one starts and the end is not told.
            if (state == Player.STATE_ENDED && !playNext()) return;
            if (songStateListener != null) songStateListener.onStateChanged(state);
        });
    }

    @Override
    public void setStateChangeListener(MediaPlayerStateChangeListener listener) {
        songStateListener = listener;
    }

    public void setMediaPlayerStateChangeListener(MediaPlayerStateChangeListener listener) {
        setStateChangeListener(listener);
    }

    public void createPlayer() {
        initialize();
    }

    /** Starts the current song: mode 0 the chosen one, other modes the head of the queue. */
    public void playKaraoke() {
        KaraokePlaylist playlist = KaraokePlaylist.getInstance();
        song = playMode == 0 ? playlist.getVideo() : playlist.getVideoToPlay();
        if (song == null) return;
        playlist.setVideo(song);
        if (requestCallback == null) {
            notifyError(new IllegalStateException("No URL source for karaoke " + song.getContentId()));
            return;
        }
        requestCallback.getQuality(song);
    }

    public void getQualitySuccess(List<KaraokeQualityMode> qualities, KaraokeModel karaoke) {
        if (qualities == null || qualities.isEmpty() || requestCallback == null) return;
        KaraokeQualityMode quality = qualities.get(0);
        requestCallback.getUrl(karaoke.getContentId(), quality.getQualityId(), karaoke.getServiceId(), String.valueOf(quality.getProfiles()));
    }

    public void getUrlSuccess(KaraokeModel.DataUrl data) {
        if (data == null) return;
        favStatus = String.valueOf(data.getFavourite());
        thumbnailUrl = data.getThumbnailUrl() == null ? "" : data.getThumbnailUrl();
        setSource(new PlayerSource(DecryptUrlUtils.buildUrl(data.getUrl(), data.getEncryptUrlModel()), PlayerSource.SOURCE_TYPE.HLS));
        prepare();
    }

    /** Returns true when there is nothing more to play, so the screen can close. */
    public boolean playNext() {
        if (playMode == 0 || !KaraokePlaylist.getInstance().canPlayNext()) return true;
        stop();
        playKaraoke();
        return false;
    }

    public void seek(long positionMs) {
        seekTo(positionMs);
    }

    public void destroyPlayer() {
        release();
    }

    public List<KaraokeModel> getPlayList() {
        return KaraokePlaylist.getInstance().getPlayList();
    }

    public int getPlayMode() {
        return playMode;
    }

    public String getVideoName() {
        return song == null || song.getContentName() == null ? "" : song.getContentName();
    }

    public String getFavStatus() {
        return favStatus;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getBufferPercent() {
        return getBufferPercentage();
    }
}
