// Stand-in for TUIKit: conversation list as text rows (title, unread count, last message); hands clicks to the app.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final ConversationListAdapter adapter = new ConversationListAdapter();

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @NonNull
    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        adapter.onItemLongClickListener = listener;
    }

    public static class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<ConversationInfo> mDataSource = new ArrayList<>();
        private OnItemClickListener onItemClickListener;
        private OnItemLongClickListener onItemLongClickListener;

        public List<ConversationInfo> getmDataSource() {
            return mDataSource;
        }

        /**
         * This takes a plain list and copies it into the adapter, whereas TUIKit's adapter is fed
         * through a conversation provider.
         */
        public void setDataSource(List<ConversationInfo> list) {
            mDataSource.clear();
            mDataSource.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setPadding(24, 16, 24, 16);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ConversationInfo info = mDataSource.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(info.getTitle() + (info.getUnRead() > 0 ? " (" + info.getUnRead() + ")" : "")
                    + "\n" + info.getLastMessage());
            row.setBackgroundColor(info.isTop() ? 0xFFEEEEEE : 0);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, info);
            });
            row.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) onItemLongClickListener.OnItemLongClick(v, position, info);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return mDataSource.size();
        }
    }
}
