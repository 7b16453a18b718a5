package unnamed;

import android.content.Context;

/**
 * The B2C player's name for ThumbPresenter: shows ThumbnailData.ThumbnailItem cards.
 */
public class ThumbnailPresenter extends ThumbPresenter {
    public ThumbnailPresenter(Context context, int thumbCount) {
        super(context, thumbCount);
    }
}
