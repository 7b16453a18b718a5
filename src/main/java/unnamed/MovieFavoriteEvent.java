package unnamed;

/** Posted on the EventBus when a B2C film's favourite status changed: the film id and whether it is a favourite now. */
public class MovieFavoriteEvent {
    private final String movieId;
    private final boolean favorite;

    public MovieFavoriteEvent(String movieId, boolean favorite) {
        this.movieId = movieId;
        this.favorite = favorite;
    }

    public String getMovieId() {
        return movieId;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
