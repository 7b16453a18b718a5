package unnamed;

/**
 * One thumbnail of a player's timeline: its time title, image URL (or a lock image for a
 * copyright window) and position in ms.
 */
public class ThumbItem {
    private String title = "";
    private String url;
    private int lockThumbRes;
    private long position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLockThumbRes() {
        return lockThumbRes;
    }

    public void setLockThumbRes(int lockThumbRes) {
        this.lockThumbRes = lockThumbRes;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
