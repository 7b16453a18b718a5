package unnamed;

import android.content.Context;

/**
 * The default-mode main screen's channel player (see ChannelPlayer).
 */
public class LiveTvPlayUtils extends ChannelPlayer {
    public LiveTvPlayUtils(Context context) {
        super(context);
    }
}
