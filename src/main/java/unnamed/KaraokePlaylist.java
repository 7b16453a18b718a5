/*
 * Keeps one shared queue of karaoke items and a separately held current item, reached through the
 * static instance. Items join at either end, getVideoToPlay takes them from the front, and removal
 * by content id finds the index first and then removes there. The video field changes only through
 * setVideo and destroyObjectVideo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import brivinia.mytv.data.model.response.KaraokeModel;

public class KaraokePlaylist {
    public static KaraokePlaylist instance = new KaraokePlaylist();

    public List<KaraokeModel> playList = new ArrayList<>();

    public KaraokeModel video = null;

    public static KaraokePlaylist getInstance() {
        return instance;
    }

    public final void appendItem(KaraokeModel contentData) {
        playList.add(contentData);
    }

    public void addItemToFirst(KaraokeModel contentData) {
        playList.add(0, contentData);
    }

    public void addItemToLast(KaraokeModel contentData) {
        appendItem(contentData);
    }

    public void addItemsToFirst(List<KaraokeModel> contentDataList) {
        playList.addAll(0, contentDataList);
    }

    /**
     * True while any item is queued, which means getVideoToPlay will return an item rather than
     * null.
     */
    public boolean canPlayNext() {
        return playList != null && !playList.isEmpty();
    }

    public boolean clearAll() {
        try {
            playList.clear();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void destroyObjectVideo() {
        video = null;
    }

    public List<KaraokeModel> getPlayList() {
        return playList;
    }

    public KaraokeModel getVideo() {
        return video;
    }

    /**
     * Removes and returns the head, so each call uses up one item; it gives null on an empty
     * queue.
     */
    public KaraokeModel getVideoToPlay() {
        return removeItemByIndex(0);
    }

    public KaraokeModel removeItemById(String contentId) {
        int index = indexOfContentId(contentId);
        if (index > -1) {
            return removeItemByIndex(index);
        }
        return null;
    }

    /**
     * An empty queue gives null, but on a non-empty queue an index outside 0 to size-1 still
     * throws IndexOutOfBoundsException from List.remove.
     */
    public KaraokeModel removeItemByIndex(int index) {
        if (playList == null || playList.isEmpty()) {
            return null;
        }

        return playList.remove(index);
    }

    public void setVideo(KaraokeModel output) {
        video = output;
    }

    /**
     * Scans in order and returns the first match, so with duplicate ids only the earliest is
     * found; -1 when absent.
     */
    public final int indexOfContentId(String contentId) {
        if (this.playList == null || this.playList.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < this.playList.size(); i++) {
            KaraokeModel contentData = this.playList.get(i);
            if (contentData.getContentId().equals(contentId)) {
                return i;
            }
        }

        return -1;
    }
}
