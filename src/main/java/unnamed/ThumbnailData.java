package unnamed;

/**
 * The B2C player's timeline thumbnails.
 */
public class ThumbnailData {

    /** One thumbnail: its time of day, image URL and position in ms. */
    public static class ThumbnailItem {
        private String time = "";
        private String url;
        private long position;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getPosition() {
            return position;
        }

        public void setPosition(long position) {
            this.position = position;
        }
    }
}
