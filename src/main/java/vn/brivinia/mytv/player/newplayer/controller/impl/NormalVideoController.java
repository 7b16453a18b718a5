/*
 * Builds the standard playback overlay. createView inflates a fixed layout through the inflater of
 * the inherited activity field, and bindView keeps references to its title, time, progress,
 * navigation and info views in public fields for other code to update. The player given to
 * setPlayer is only stored and handed back by getPlayer. The activity field must be assigned
 * before setAnchor runs, because createView reads it.
 */
package vn.brivinia.mytv.player.newplayer.controller.impl;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.MediaPlayer2;

import vn.brivinia.mytv.player.newplayer.controller.base.BaseVideoController;

public class NormalVideoController
        extends BaseVideoController {

    public RelativeLayout controlsLayout;

    public TextView currentTimeView;

    public TextView durationView;

    public TextView infoView;

    public ImageView nextImage;

    public ImageView previousImage;

    public ImageView leftImage;

    public ImageView centerImage;

    public ImageView rightImage;

    public TextView titleView;

    public ProgressBar progressBar;

    public MediaPlayer2 player;

    public NormalVideoController(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // The inflater comes from activity, so a null activity makes this throw.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                                                                                    Context.LAYOUT_INFLATER_SERVICE
                                                                            );
        // Inflating with no parent leaves the root's own layout params unused; setAnchor adds the
        // root with match-parent params instead.
        return inflater.inflate(2131427583, null);
    }

    public MediaPlayer2 getPlayer() {
        return player;
    }

    public void setPlayer(@NonNull MediaPlayer2 player) {
        this.player = player;
    }

    @Override
    public void bindView(View view) {
        // Each lookup searches only the inflated overlay, so an id absent from it leaves that
        // field null.
        titleView           = (TextView) view.findViewById(2131296892);

        //control center
        leftImage           = (ImageView) view.findViewById(2131296405);
        centerImage         = (ImageView) view.findViewById(2131296408);
        rightImage          = (ImageView) view.findViewById(2131296413);

        //progress
        currentTimeView     = (TextView) view.findViewById(2131296891);
        durationView        = (TextView) view.findViewById(2131296893);
        progressBar         = (ProgressBar) view.findViewById(2131296748);

        controlsLayout      = (RelativeLayout) view.findViewById(2131296466);

        //next previous
        nextImage           = (ImageView) view.findViewById(2131296410);
        previousImage       = (ImageView) view.findViewById(2131296402);

        //file info
        infoView            = (TextView) view.findViewById(2131296414);
    }
}
