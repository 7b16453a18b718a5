/*
 * Checks under Robolectric that the app's resources resolve. The app theme must supply a Leanback
 * attribute, a numeric string id written in code must give the same text as its generated
 * constant, and the home fragment's view binding must inflate with its list. Each test builds its
 * own themed context from the one application, so the tests need no order between them.
 */
package vn.brivinia.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.FragmentHomeBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherThemeResolvesTheLeanbackAttributes() {
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        // With a one-element attribute array the value sits at index 0, and getResourceId falls
        // back to the default 0 when the theme leaves it unset, which the assertion then rejects.
        TypedArray values = themed.obtainStyledAttributes(new int[] {androidx.leanback.R.attr.browseTitleViewLayout});
        assertTrue(values.getResourceId(0, 0) != 0);
        // TypedArray instances are pooled, so this one is handed back once read.
        values.recycle();
    }

    @Test
    public void literalIdsInTheCodeFindTheirResources() {
        // MainActivity asks for getString(2131623990) on its exit dialog.
        assertEquals(app.getString(R.string.exit_dialog_cancel), app.getString(2131623990));
    }

    @Test
    public void homeBindingInflatesItsLayoutAndBindsTheList() {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)), null, false);
        assertTrue(binding.recycler instanceof RecyclerView);
        // No parent is passed to inflate, so the top of the list's hierarchy must be the binding's
        // root, which shows the list lies inside the inflated layout.
        assertEquals(binding.getRoot(), binding.recycler.getRootView());
    }
}
