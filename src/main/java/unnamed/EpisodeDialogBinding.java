/*
 * Holds the views of a data-bound dialog layout: a title TextView, a RecyclerView and a Button,
 * each assigned once in the constructor after the ViewDataBinding base is set up.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EpisodeDialogBinding extends ViewDataBinding {

  public final TextView title;
  public final RecyclerView recycler;
  public final Button button;

  protected EpisodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RecyclerView recycler, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recycler = recycler;
    this.button = button;
  }
}
