/*
 * Shows the shared karaoke playlist, taken from the KaraokePlaylist singleton, in a dialog where
 * the user selects one entry and removes it. onCreateView inflates the list with an empty adapter
 * and wires the remove and cancel buttons. onActivityCreated then loads the playlist, sizes the
 * selected flags to it and installs a filled adapter. Row clicks set selectedIndex and the single
 * true flag in selected and move focus to the remove button. Remove deletes that index from the
 * singleton and resets the selection.
 */
package vn.brivinia.mytv.player.newplayer.karaoke;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextUtils;
import unnamed.KaraokePlaylist;

import vn.brivinia.mytv.R;

import brivinia.mytv.data.model.response.KaraokeModel;

public class KaraokePlayListDialogFragment extends DialogFragment {
    /**
     * Argument key under which newInstance stores the play mode.
     */
    private static final String MODE = "KaraokePlayListDialogFragment:Mode";
    /**
     * -1 means no row is selected; the remove button does nothing in that state.
     */
    public int selectedIndex = -1;
    /**
     * One flag per playlist row, read by onBindViewHolder, so its length must match the adapter's
     * item count.
     */
    public boolean[] selected;
    public List<KaraokeModel> playList = new ArrayList<>();
    public PlayListAdapter adapter;
    public RecyclerView recyclerView;
    public CancelListener cancelListener;
    public TextView removeButton;

    public static KaraokePlayListDialogFragment newInstance(int playMode) {
        Bundle args = new Bundle();
        args.putInt(MODE, playMode);
        KaraokePlayListDialogFragment fragment = new KaraokePlayListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        playList = KaraokePlaylist.getInstance().getPlayList();
        // Sized after the list is fetched so each row bound below has a flag.
        selected = new boolean[playList.size()];
        // Replaces the empty adapter from onCreateView; no rows bind before this point.
        adapter = new PlayListAdapter(getActivity(), playList);
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return ContextUtils.createKaraokePlaylist(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.playlist, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        removeButton = view.findViewById(R.id.button_remove);
        TextView cancel = view.findViewById(R.id.button_cancel);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new PlayListAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        removeButton.setOnClickListener(v -> {
            if (selectedIndex > -1) {
                // After removal the list is re-read and the selection rebuilt at the new size, so
                // no row stays marked at a shifted index.
                KaraokePlaylist.getInstance().removeItemByIndex(selectedIndex);
                playList = KaraokePlaylist.getInstance().getPlayList();
                selected = new boolean[playList.size()];
                selectedIndex = -1;
                adapter.notifyDataSetChanged();
            }
        });

        cancel.setOnClickListener(v -> {
            // The listener is optional; the dialog is dismissed whether or not one is set.
            if (cancelListener != null)
                cancelListener.onCancelClick();
            dismiss();
        });
        return view;
    }

    /**
     * Keeps a single selection. For example, position 2 sets only selected[2]. A position outside
     * the array, such as -1, clears all flags.
     */
    public final void updateSelection(int position) {
        for (int i = 0, n = selected.length; i < n; i++)
            selected[i] = i == position;
    }

    public interface CancelListener {
        void onCancelClick();
    }

    public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.ViewHolder> {
        public Context context;
        public List<KaraokeModel> items = new ArrayList<>();

        public PlayListAdapter(Context context) {
            this.context = context;
        }

        public PlayListAdapter(Context context, List<KaraokeModel> playList) {
            this.context = context;
            this.items = playList;
        }

        @NonNull
        @Override
        public PlayListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflate.inflate(R.layout.item_picker_header, parent, false);
            return new PlayListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final PlayListAdapter.ViewHolder holder, final int position) {
            // Rows are numbered from 1. Position 0 with name "Song" shows as "1. \tSong".
            String name = position + 1 + ". \t";
            name += items.get(position).getContentName();
            holder.nameText.setText(name);
            // The divider is hidden only under the last row.
            if (position == items.size() - 1)
                holder.divider.setVisibility(View.GONE);
            else
                holder.divider.setVisibility(View.VISIBLE);
            if (selected[position])
                holder.selectedIcon.setVisibility(View.VISIBLE);
            else
                holder.selectedIcon.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView nameText;
            public ImageView selectedIcon;
            public View divider;

            public ViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.text_name);
                divider = itemView.findViewById(R.id.div_type);
                selectedIcon = itemView.findViewById(R.id.img_selected);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // getAdapterPosition returns -1 (NO_POSITION) for a holder not currently bound,
                // which clears every flag and leaves nothing to remove.
                selectedIndex = getAdapterPosition();
                updateSelection(selectedIndex);
                notifyDataSetChanged();
                // Moving focus to remove lets a D-pad user delete the picked song straight away.
                removeButton.requestFocus();
                // Each click installs a new focus listener that replaces the old one, so only the
                // last clicked row's icon switches to the focused image while remove has focus.
                removeButton.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus)
                        selectedIcon.setImageResource(R.drawable.img_ic_list_selected_focused);
                    else
                        selectedIcon.setImageResource(R.drawable.img_ic_list_selected);
                });
            }
        }
    }
}
