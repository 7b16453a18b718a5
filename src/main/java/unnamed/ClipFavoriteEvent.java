package unnamed;

/** Posted on the EventBus when the playing B2C programme's favourite status changed: whether it is a favourite now. */
public class ClipFavoriteEvent {
    private final boolean favorite;

    public ClipFavoriteEvent(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
