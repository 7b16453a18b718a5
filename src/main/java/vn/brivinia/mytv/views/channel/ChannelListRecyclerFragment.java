/*
 * Shows the channels of one category as a single-column RecyclerView list and reports clicks to a
 * listener. After the activity is created, it posts GetChannelListEvent for the category from the
 * arguments. Each ChannelListEvent with channels replaces the adapter with a new ChannelAdapter.
 * EventBus registration starts in onCreate, is repeated if needed in onActivityCreated and ends in
 * onDestroyView. Clicks go from ChannelViewHolder to the OnItemClickListener given through
 * setOnItemClick.
 */
package vn.brivinia.mytv.views.channel;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.ChannelListEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GetChannelListEvent;
import unnamed.ImageUtil;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.ChannelModel;

/**
 * Hiển thị danh sách kênh truyền hình
 */
public class ChannelListRecyclerFragment extends Fragment {

    private String currentChannelId;
    private RecyclerView recyclerView;

    /**
     * Set by setOnItemClick; while it is null, clicks are ignored.
     */
    private OnItemClickListener itemClickListener;

    public static ChannelListRecyclerFragment newInstance(String cateId, String currentChannelId) {
        Bundle args = new Bundle();

        args.putString("ChannelListRecyclerFragment:ChannelCateId", cateId);
        args.putString("ChannelListRecyclerFragment:CurrentChannelId", currentChannelId);

        ChannelListRecyclerFragment channelListFragment = new ChannelListRecyclerFragment();
        channelListFragment.setArguments(args);
        return channelListFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // The default category "0" is used when there are no arguments, and also when the category
        // argument is missing or null.
        String cateId = "0";

        if (bundle != null) {
            currentChannelId = bundle.getString("ChannelListRecyclerFragment:CurrentChannelId");
            cateId = bundle.getString("ChannelListRecyclerFragment:ChannelCateId", "0");
        }

        // Asks for the channels of the given category ("0" without one). Registration comes
        // first, also after the view was rebuilt, so the reply reaches onEventChannelListAvailable.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().post(new GetChannelListEvent(cateId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers early. onActivityCreated checks isRegistered first, because EventBus throws
        // when the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channel_list_recycler, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // A fixed size tells RecyclerView that adapter changes do not resize the list, and a null
        // animator turns off item animations. A one-span grid gives a single column.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, since onEventChannelListAvailable writes into
        // recyclerView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEventChannelListAvailable(ChannelListEvent channelListEvent) {
        List<ChannelModel> listChannels = channelListEvent.getData();
        // A null or empty list leaves the current adapter in place.
        if (listChannels != null && !listChannels.isEmpty()) {
            ChannelAdapter channelAdapter = new ChannelAdapter(getActivity(), listChannels);
            recyclerView.setAdapter(channelAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Puts focus on the root view as soon as it exists.
        view.requestFocus();
    }

    public void setOnItemClick(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(ChannelModel channelModel);
    }

    /**
     * Binds ChannelModel items to channel_item views. It holds the list it was given, and
     * getItemCount treats null as empty.
     */
    public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {

        private List<ChannelModel> channelModels = new ArrayList<>();
        private Context context;

        public ChannelAdapter(Context context, List<ChannelModel> channelModels) {
            this.context = context;
            this.channelModels = channelModels;
        }

        public class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ImageView logoView, statusIcon;
            TextView numberText;

            public ChannelViewHolder(View view) {
                super(view);

                logoView = (ImageView) view.findViewById(R.id.img_logo);
                statusIcon = (ImageView) view.findViewById(R.id.img_status);
                numberText = (TextView) view.findViewById(R.id.txt_number);

                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION while the holder has no current place in
                // the data, for example during a data change before the next layout, so such a
                // click is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ChannelModel channelModel = channelModels.get(position);

                if (channelModel != null && itemClickListener != null)
                    itemClickListener.onItemClicked(channelModel);
            }
        }

        @Override
        public int getItemCount() {
            return channelModels == null ? 0 : channelModels.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes when items move.
            return position;
        }

        @Override
        public void onBindViewHolder(ChannelViewHolder channelViewHolder, int i) {
            ChannelModel channel = channelModels.get(i);
            // The number shown is the channel's sort order, not its position in the list.
            channelViewHolder.numberText.setText(String.valueOf(channel.getSortOrder()));

            // The logo is loaded through ImageUtil. The status icon's visibility is then set in
            // both branches because holders are reused and would otherwise keep an earlier
            // channel's state.
            ImageUtil.loadImage(context ,channel.getLogo(), channelViewHolder.logoView);

            // the status icon is hidden for channels that can be played
            if (channel.getPlay() == 1)
                channelViewHolder.statusIcon.setVisibility(View.GONE);
            else
                channelViewHolder.statusIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public ChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates without attaching to the parent, since RecyclerView adds the view itself.
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.channel_item, viewGroup, false);

            ChannelViewHolder channelViewHolder = new ChannelViewHolder(view);

            return channelViewHolder;
        }
    }
}
