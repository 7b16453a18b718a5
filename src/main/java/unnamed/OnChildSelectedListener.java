package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Listener notified when a child of a view group has been selected.
 */
@Deprecated
public interface OnChildSelectedListener {
    /**
     * Callback method to be invoked when a child has been selected.
     *
     * @param parent The view group where the selection happened
     * @param view   The selected child view
     * @param position The position of the selected child
     * @param id The id of the selected child
     */
    void onChildSelected(ViewGroup parent, View view,  int position, long id);
}
