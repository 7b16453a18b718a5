package vn.brivinia.mytv.player;

import android.widget.RelativeLayout;

public abstract class VideoController extends RelativeLayout
{

    /**
     * Passes a null Context to RelativeLayout. Subclasses receive no Context from this
     * constructor.
     */
    protected VideoController()
    {
        super(null);
    }
}
