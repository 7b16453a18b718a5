/*
 * Hosts a controller overlay inside a relative layout. Subclasses build the overlay view and look
 * up its children, and setAnchor runs those two steps, replacing any earlier overlay with a
 * freshly built one that fills this layout.
 */
package vn.brivinia.mytv.player.newplayer.controller.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import unnamed.ControllerWrapper;

import vn.brivinia.mytv.player.newplayer.PlayerActivity;

public abstract class BaseVideoController extends RelativeLayout implements ControllerWrapper {

    public View controllerView;
    public PlayerActivity activity;
    public ViewGroup anchor;

    public abstract View createView();

    public abstract void bindView(View v);

    /**
     * Order matters here: bindView receives the view that createView just returned, before that
     * view is attached. Calling this again discards the old overlay and rebuilds it from scratch.
     */
    public void setAnchor(ViewGroup anchorView) {
        this.anchor = anchorView;
        LayoutParams layoutParams = new LayoutParams(
                                                            LayoutParams.MATCH_PARENT,
                                                            LayoutParams.MATCH_PARENT
                                                    );
        removeAllViews();
        controllerView = createView();
        bindView(controllerView);
        addView(controllerView, layoutParams);
    }

    protected BaseVideoController(Context context) {
        super(context);
    }

}
