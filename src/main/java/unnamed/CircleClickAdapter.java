package unnamed;

import android.view.View;

import vn.brivinia.mytv.mytvb2c.widget.CircleView;

/** Passes a click on a CircleView to its own one-method listener. */
public final class CircleClickAdapter implements View.OnClickListener {
    private final CircleView.OnClickListener listener;

    public CircleClickAdapter(CircleView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
