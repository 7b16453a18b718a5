package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.graphics.Typeface;
import vn.brivinia.mytv.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.Logger;

import vn.brivinia.mytv.common.MainApp;
import brivinia.mytv.data.model.response.NotifyModel;

/**
 * Guidance stylist whose view is a title above a vertical list of notification messages. Row
 * clicks are reported through Listener.
 */
public class NotifyGuidanceStylist extends EnhancedGuidanceStylist {

    public Context mContext;
    public TextView mTitleView;


    public RecyclerView mRecyclerView;
    public ContentAdapter mAdapter;
    public Listener listener;
    public static int[] iconRes = new int[]{R.drawable.icon_package, R.drawable.icon_update_weekly_quest, R.drawable.icon_slide_discount, R.drawable.icon_holiday, R.drawable.icon_other};


    public NotifyGuidanceStylist(Context context) {
        this.mContext = context;

    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Requires onCreateView to have run first, since that is where mAdapter is created.
     */
    public void notifyView() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter is created here, so setData calls made before this are ignored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
        View keyLineView = inflater.inflate(R.layout.fragment_notify, container, false);

        mTitleView = keyLineView.findViewById(R.id.title);

        mRecyclerView = keyLineView.findViewById(R.id.recycler_view_menu);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new ContentAdapter(mContext);
        // The RecyclerView's own size is declared independent of its items, so content changes
        // skip re-measuring it.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        return keyLineView;
    }


    /**
     * A null or empty list is ignored, so the list cannot be cleared this way and the previous
     * rows stay. The adapter keeps the caller's list itself, so changing it later needs
     * notifyView.
     */
    public void setData(ArrayList<NotifyModel> data) {
        if (mAdapter != null && data != null && !data.isEmpty())
            mAdapter.updateData(data);

    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty title is ignored, leaving the previous text in place.
     */
    public void setTitle(CharSequence title) {
        if (mTitleView == null || TextUtils.isEmpty(title)) {
            return;
        }
        mTitleView.setText(title);
    }


    public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        public Context mContext;
        public ArrayList<NotifyModel> data = new ArrayList<>();

        public ContentAdapter(Context context) {
            mContext = context;
        }

        public ContentAdapter(Context context, ArrayList<NotifyModel> data) {
            mContext = context;
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Replaces the list reference outright and rebinds every row.
         */
        public void updateData(ArrayList<NotifyModel> data) {
            this.data = data;
            notifyDataSetChanged();

        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.mTitleContent.setText(data.get(position).getMessageContent());

            // Only the last row hides its divider, so separators appear between rows only.
            if (position == data.size() - 1) {
                holder.mDivider.setVisibility(View.GONE);
            } else {
                holder.mDivider.setVisibility(View.VISIBLE);
            }

            if (data.get(position).isRead()) {
                holder.mTitleContent.setTextColor(ContextCompat.getColor(MainApp.getInstance(), R.color.content_read_notify_color));
            } else {
                holder.mTitleContent.setTextColor(ContextCompat.getColor(MainApp.getInstance(), R.color.content_unread_notify_color));
            }

            if (data.get(position).getMessageType() != null && data.get(position).getMessageType().equals("2")) {
                // message type "2": append a coloured, italic, smaller suffix
                String StringContent = data.get(position).getMessageContent() + "...\t" + MainApp.getInstance().getString(R.string.read_more);
                Spannable sbContent = new SpannableString(StringContent);

                sbContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApp.getInstance(), R.color.read_more_color)), StringContent.length() - MainApp.getInstance().getString(R.string.read_more).length(), StringContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sbContent.setSpan(new StyleSpan(Typeface.ITALIC), StringContent.length() - MainApp.getInstance().getString(R.string.read_more).length(), StringContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sbContent.setSpan(new RelativeSizeSpan(0.7f), StringContent.length() - MainApp.getInstance().getString(R.string.read_more).length(), StringContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTitleContent.setText(sbContent);
            } else {
                holder.mTitleContent.setText(data.get(position).getMessageContent());

            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) MainApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_notify, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
            public TextView mTitleContent;
            public View mDivider;
            public ImageView mImgContent;

            public ViewHolder(View itemView) {
                super(itemView);
                mTitleContent = itemView.findViewById(R.id.title_content);
                mDivider = itemView.findViewById(R.id.div);
                mImgContent = itemView.findViewById(R.id.icon_item_menu);

                itemView.setOnClickListener(this);
                itemView.setOnFocusChangeListener(this);


            }

            @Override
            public void onClick(View v) {
                // The position is read at click time, so it follows the adapter's current data
                // rather than the bind-time position.
                Logger.log("OnAdapter", data.get(getAdapterPosition()).getMessageId());
                if (listener != null) {
                    listener.updateStatus(v, data.get(getAdapterPosition()));
                }
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }


        }
    }

    public interface Listener {
        void updateStatus(View v, NotifyModel item);

        void updateFocusPos(View v, NotifyModel item, int position);
    }


}
