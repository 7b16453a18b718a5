/*
 * Shows the channels of one category as a single-column list whose rows carry a channel number, a
 * logo and a play-status icon. The fragment does not fetch data itself: once its activity exists
 * it posts a ChannelListRequest on the default EventBus and waits for a ChannelListEvent, whose
 * non-empty channel list becomes a new Adapter on the RecyclerView. Row clicks are resolved to a
 * ChannelModel by the adapter's view holder and handed to the OnItemClick listener the host set.
 * The view has to exist before the event arrives, because the handler writes straight to
 * recyclerView.
 */
package vn.brivinia.mytv.views.channel.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelListEvent;
import unnamed.ChannelListRequest;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.R;
import brivinia.mytv.data.model.response.ChannelModel;

public class ChannelListRecyclerFragment extends Fragment {


    /**
     * Both ids travel in the argument Bundle so they survive re-creation of the fragment;
     * onActivityCreated reads them back under the same keys.
     */
    public static ChannelListRecyclerFragment newInstance(String channelCateId, String currentChannelId) {
        Bundle args = new Bundle();
        args.putString("ChannelListRecyclerFragment:ChannelCateId", channelCateId);
        args.putString("ChannelListRecyclerFragment:CurrentChannelId", currentChannelId);
        ChannelListRecyclerFragment fragment = new ChannelListRecyclerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView recyclerView;
    private String currentChannelId;

    public interface OnItemClick {
        public void onItemClick(ChannelModel item);
    }

    /**
     * Stays null until the host calls setOnItemClickListener, and clicks made while it is null are
     * dropped.
     */
    private OnItemClick onItemClickListener;

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Falls back to "0" when there are no arguments at all, the same default used below for a
        // missing key.
        String channelCateId = "0";
        if (bundle != null) {
            currentChannelId = bundle.getString("ChannelListRecyclerFragment:CurrentChannelId");
            channelCateId = bundle.getString("ChannelListRecyclerFragment:ChannelCateId", "0");
        }
        // The list is not returned here. It arrives later through onEventChannelListAvailable,
        // which is why registration happens before the request is posted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().post(new ChannelListRequest(channelCateId));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscriber is registered here as well; the isRegistered check in onActivityCreated
        // keeps the second attempt from registering it twice, which EventBus rejects with an
        // exception.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_list_recycler, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // With no item animator, replacing the adapter redraws rows at once without change
        // animations.
        recyclerView.setItemAnimator(null);

        // A span count of 1 makes the grid behave as a vertical list, one channel per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onDestroyView() {
        // After this, events no longer reach onEventChannelListAvailable, which dereferences
        // recyclerView and so needs a live view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEventChannelListAvailable(ChannelListEvent event) {
        List<ChannelModel> channels = event.getChannels();
        // A null or empty list leaves any adapter already set in place, so an empty result never
        // clears what is shown.
        if (channels != null && !channels.isEmpty()) {
            // Each event builds a fresh adapter instead of updating the current one.
            Adapter adapter = new Adapter(getActivity(), channels);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the inflated root focus so key navigation starts inside this fragment.
        view.requestFocus();
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private Context context;
        private List<ChannelModel> channels = new ArrayList<>();

        public Adapter(Context context, List<ChannelModel> channels) {
            this.context = context;
            this.channels = channels;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows rather than failing.
            return channels == null ? 0 : channels.size();
        }

        @Override
        public long getItemId(int position) {
            // The id equals the row position, so it names a slot rather than a particular channel.
            return position;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            ChannelModel channel = channels.get(position);

            viewHolder.numberView.setText(String.valueOf(channel.getSortOrder()));
            ImageLoader.load(context, channel.getLogo(), viewHolder.logoView);
            // A play value of 1 hides the status icon; any other value, such as 0, shows it.
            if (channel.getPlay() == 1) {
                viewHolder.playStatusIcon.setVisibility(View.GONE);
            } else {
                viewHolder.playStatusIcon.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.channel_item, viewGroup, false);
            return new ViewHolder(itemView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView numberView;
            ImageView logoView, playStatusIcon;

            public ViewHolder(View itemView) {
                super(itemView);

                logoView = (ImageView) itemView.findViewById(R.id.imageLogo);
                playStatusIcon = (ImageView) itemView.findViewById(R.id.imagePlayStatus);
                numberView = (TextView) itemView.findViewById(R.id.textChannelNumber);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // NO_POSITION (-1) comes up when the holder was removed or the data changed before
                // layout; returning avoids calling channels.get(-1).
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ChannelModel channel = channels.get(position);
                if (channel != null && onItemClickListener != null) {
                    onItemClickListener.onItemClick(channel);
                }
            }

        }
    }

}
