/*
 * Shows a full-screen DialogFragment with a title, an HTML description and a vertical grid of
 * actions. All content comes from the arguments Bundle under the "DialogLeanbackK:" keys, which
 * onViewCreated reads, so the arguments must be set before the dialog is shown. onCreateView
 * inflates the layout and finds the three views. onViewCreated then fills them and calls
 * bindActions, which turns each Item into a LeanbackAction and attaches an ActionAdapter whose
 * click and long-click handlers receive this fragment. Item is Parcelable so that the list can
 * travel inside the Bundle.
 */
package vn.brivinia.mytv.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.leanback.widget.VerticalGridView;
import vn.brivinia.mytv.R;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionAdapter;
import unnamed.LeanbackAction;
import unnamed.OnActionClick;
import unnamed.OnActionLongClick;

public final class DialogLeanbackK extends DialogFragment {
   /**
    * Starts empty and is replaced by the parcelable list from the arguments in onViewCreated.
    */
   public ArrayList<DialogLeanbackK.Item> items = new ArrayList<>();
   public CharSequence title = "";
   public CharSequence description = "";
   public ActionAdapter adapter;
   /**
    * No setter is shown, and getListener hands it out; its callback takes the action id as a long.
    */
   public DialogLeanbackK.OnClickInterface listener;
   public TextView titleView;
   public TextView descriptionView;
   public VerticalGridView actionsView;
   /**
    * Backing list of the adapter, to which bindActions appends one action per Item.
    */
   public List<LeanbackAction> actionList = new ArrayList<>();
   public HashMap savedViews;
   public static final DialogLeanbackK.Companion companion = new DialogLeanbackK.Companion();

   /**
    * Uses the same bold yellow styling for checked items as DialogLeanback, and sets the id after
    * the title.
    */
   public final LeanbackAction toAction(DialogLeanbackK.Item item) {
      String itemTitle = item.getTitle();
      LeanbackAction action = new LeanbackAction();
      if (item.isChecked()) {
         // Checked items are shown in bold yellow
         SpannableStringBuilder selected = new SpannableStringBuilder(itemTitle);
         ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#ffdf00"));
         StyleSpan textStyleSpan = new StyleSpan(Typeface.BOLD);
         selected.setSpan(textColorSpan, 0, selected.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         selected.setSpan(textStyleSpan, 0, selected.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         action.setTitle(selected);
      } else {
         action.setTitle(itemTitle);
      }

      action.setId(item.getId());
      return action;
   }

   public final DialogLeanbackK.OnClickInterface getListener() {
      return this.listener;
   }

   /**
    * A second call reuses the existing adapter and appends the new actions after the earlier ones
    * in actionList.
    */
   public final void bindActions() {
      // The results of the adds are collected but not used
      Collection<Boolean> added = new ArrayList<>();
      for (DialogLeanbackK.Item item : this.items) {
         added.add(this.actionList.add(this.toAction(item)));
      }

      if (this.adapter == null) {
         Activity activity = this.getActivity();
         // Both handlers hold this fragment so they can act on the dialog.
         OnActionClick onClick = new OnActionClick(this);
         OnActionLongClick onLongClick = new OnActionLongClick(this);
         this.adapter = new ActionAdapter(activity, this.actionList, onClick, onLongClick);
      }

      // Runs on every bind, because actionsView is looked up again each time the view is created.
      this.actionsView.setAdapter(this.adapter);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Dialog dialog = this.getDialog();
      Window window = dialog.getWindow();
      // A window feature must be requested before the dialog's content is set, so this happens
      // first in view creation.
      window.requestFeature(1);
      View view = null;
      if (inflater != null) {
         view = inflater.inflate(2131427409, container, false);
      }

      // The title, description and grid must exist in the inflated layout, because they are used
      // without null checks.
      this.titleView = (TextView)view.findViewById(R.id.guidance_title);
      this.descriptionView = (TextView)view.findViewById(R.id.guidance_description);
      this.actionsView = (VerticalGridView)view.findViewById(2131296296);
      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setStyle has to run before the dialog is built, which is why it is called in onCreate.
      this.setStyle(0, android.R.style.Theme);
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      Window window = dialog.getWindow();
      // The window fills the screen and gets a transparent background, so only the layout's own
      // drawing shows.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      dialog = this.getDialog();
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // A missing title or description falls back to "".
      this.title = this.getArguments().getCharSequence("DialogLeanbackK:Title", "");
      this.description = this.getArguments().getCharSequence("DialogLeanbackK:Description", "");
      this.items = this.getArguments().getParcelableArrayList("DialogLeanbackK:Actions");
      this.titleView.setText(this.title);
      // Only the description is parsed as HTML, and the title is shown as given.
      this.descriptionView.setText(Html.fromHtml(this.description.toString()));
      this.bindActions();
   }

   /**
    * Empties savedViews when it exists and does nothing when it is null.
    */
   public void clearViews() {
      HashMap views = this.savedViews;
      if (views != null) {
         views.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViews();
   }

   public static final class Companion {
      public Companion() {
      }
   }

   public static class Item implements Parcelable {
      /**
       * Used by the Parcelable framework to rebuild Items from the Bundle.
       */
      public static final DialogLeanbackK.Item.CREATOR CREATOR = new DialogLeanbackK.Item.CREATOR();
      public long id;
      public String title;
      public String description;
      public boolean checked;

      public Item(long id, String title, String description, boolean checked) {
         this.id = id;
         this.title = title;
         this.description = description;
         this.checked = checked;
      }

      public final long getId() {
         return this.id;
      }

      public final String getTitle() {
         return this.title;
      }

      public final boolean isChecked() {
         return this.checked;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         // The write order of id, title, description and the checked byte must match the read
         // order in Item(Parcel).
         parcel.writeLong(this.id);
         parcel.writeString(this.title);
         parcel.writeString(this.description);
         parcel.writeByte((byte)(this.checked ? 1 : 0));
      }

      public Item(Parcel parcel) {
         // Any non-zero byte is read back as checked.
         this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readByte() != (byte)0);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      public static final class CREATOR implements Parcelable.Creator<DialogLeanbackK.Item> {
         public CREATOR() {
         }

         @Override
         public DialogLeanbackK.Item createFromParcel(Parcel parcel) {
            return new DialogLeanbackK.Item(parcel);
         }

         @Override
         public DialogLeanbackK.Item[] newArray(int size) {
            return new DialogLeanbackK.Item[size];
         }
      }
   }

   public interface OnClickInterface {
      /**
       * Unlike DialogLeanback, the id here keeps the full long value.
       */
      void onActionClicked(long id, DialogFragment dialog);
   }
}
