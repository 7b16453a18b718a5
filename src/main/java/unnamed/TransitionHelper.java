/*
 * Gives a fragment all four transitions from two FadeAndShortSlide objects, one built with
 * Gravity.START and one with Gravity.END.
 */
package unnamed;

import android.app.Fragment;
import android.transition.Transition;
import android.view.Gravity;

import androidx.leanback.transition.FadeAndShortSlide;

public class TransitionHelper {

    public static void addTransitions(Fragment fragment) {
        Transition slideAndFadeOut =
                new FadeAndShortSlide(Gravity.START);
        Transition slideAndFadeIn =
                new FadeAndShortSlide(Gravity.END);

        fragment.setEnterTransition(slideAndFadeIn);
        fragment.setExitTransition(slideAndFadeOut);

        // Reenter reuses the exit transition and return reuses the enter one, so going back plays
        // the same pair as going forward.
        fragment.setReenterTransition(slideAndFadeOut);
        fragment.setReturnTransition(slideAndFadeIn);
    }
}
