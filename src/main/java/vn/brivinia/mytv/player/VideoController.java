package vn.brivinia.mytv.player;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class VideoController extends RelativeLayout
{

    /**
     * Passes the given Context on to RelativeLayout.
     */
    protected VideoController(Context context)
    {
        super(context);
    }
}
