package unnamed;

import android.app.Activity;

import brivinia.mytv.data.model.response.ClipModel;

/**
 * Opens a single clip straight from a list, as the clip screens do with FavouriteManager.play;
 * favourite is the clip's favourite state, "1" or "0".
 */
public final class FavouriteHelper {
    private final FavouriteManager manager;

    public FavouriteHelper(Activity activity) {
        this.manager = new FavouriteManager(activity);
    }

    public void openClip(ClipModel item, String favourite) {
        manager.play(item, favourite);
    }
}
