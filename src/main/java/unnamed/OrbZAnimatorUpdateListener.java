package unnamed;

import android.animation.ValueAnimator;

import vn.brivinia.mytv.mytvb2c.widget.CircleView;

/** Lifts the orb of a CircleView along with the running animation's fraction. */
public final class OrbZAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CircleView circleView;

    public OrbZAnimatorUpdateListener(CircleView circleView) {
        this.circleView = circleView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CircleView.applyOrbZ(circleView, animation.getAnimatedFraction());
    }
}
