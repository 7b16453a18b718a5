/*
 * Returns the transition used to slide the browse title group in or out. On SDK 19 and 20 (at
 * least KITKAT, below LOLLIPOP) it builds a SlideKitkat from the top edge in code, and on every
 * other version it loads a transition resource. The return type is Object because the result can
 * be either kind.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.animation.AnimationUtils;

import androidx.leanback.transition.SlideKitkat;

public class LeanbackTransitions
{

	public static Object loadTitleInTransition (Context context)
	{
		int version = Build.VERSION.SDK_INT;
		// only KitKat builds the slide in code; other versions load the transition resource
		if (version < Build.VERSION_CODES.KITKAT || version >= Build.VERSION_CODES.LOLLIPOP)
			return TransitionLoader.loadTransition (context, TransitionResources.lb_title_in);

		// Example: on SDK 20 the check above fails and this code path runs, while on SDK 21 the
		// resource is returned instead.
		SlideKitkat slide = new SlideKitkat();

		slide.setSlideEdge (Gravity.TOP);
		slide.setInterpolator (AnimationUtils.loadInterpolator (context, android.R.anim.decelerate_interpolator));
		// The slide affects only the view with this id, so it has no effect unless the layout uses
		// the same id for its title group.
		slide.addTarget (ResourceIds.browse_title_group);

		return slide;
	}

	public static Object loadTitleOutTransition (Context context)
	{
		int version = Build.VERSION.SDK_INT;
		if (version < Build.VERSION_CODES.KITKAT || version >= Build.VERSION_CODES.LOLLIPOP)
			return TransitionLoader.loadTransition (context, TransitionResources.lb_title_out);

		SlideKitkat slide = new SlideKitkat();

		slide.setSlideEdge (Gravity.TOP);
		// Slide-out uses the lb_decelerator_4 interpolator from AnimatorResources, while slide-in
		// uses the platform decelerate interpolator.
		slide.setInterpolator (AnimationUtils.loadInterpolator (context, AnimatorResources.lb_decelerator_4));
		slide.addTarget (ResourceIds.browse_title_group);

		return slide;
	}
}
