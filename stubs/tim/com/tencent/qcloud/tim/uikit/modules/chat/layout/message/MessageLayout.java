// Stand-in for TUIKit: message list as text rows (sender line + content); hands clicks to the app.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        /** type 1 phone number, 2 web address */
        void onTextSpanClick(int type, String content);

        void onFileClick(String path);
    }

    private static final Pattern SPAN = Pattern.compile("(https?://[\\w\\-.~:/?#@!$&'*+,;=%]+)|(\\d{3,4}-?\\d{7,8})");

    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private ChatLayout.onCallBack popCallBack;

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Row row = new Row(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
                bind((Row) holder.itemView, index);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
    }

    public void setPopCallBack(ChatLayout.onCallBack callBack) {
        popCallBack = callBack;
    }

    /** Rows have no avatar image. */
    public void setAvatarRadius(int radius) {
    }

    /** Rows have no avatar image. */
    public void setAvatarSize(int[] size) {
    }

    /** index: the message's place in the list (the listener's position less one). */
    public void showItemPopMenu(int index, MessageInfo info, View view) {
        List<String> items = new ArrayList<>();
        TIMElem elem = info.getElement();
        if (elem instanceof TIMTextElem) items.add("复制");
        items.add("转发");
        if (elem instanceof TIMImageElem) items.add("分享");
        if (elem.getPath() != null) items.add("保存");
        new AlertDialog.Builder(getContext()).setItems(items.toArray(new String[0]), (dialog, which) -> {
            switch (items.get(which)) {
                case "复制":
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("message", info.getExtra()));
                    break;
                case "转发":
                    popCallBack.onTranspond(info);
                    break;
                case "分享":
                    popCallBack.onShare(info);
                    break;
                default:
                    popCallBack.saveMessage(info.getDataPath(), new File(info.getDataPath()).getName());
            }
        }).show();
    }

    private void bind(Row row, int index) {
        MessageInfo info = messages.get(index);
        int position = index + 1; // as the full kit counts, with a header row first
        row.removeAllViews();
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        TextView sender = new TextView(getContext());
        sender.setText(TIMFriendshipManager.getInstance().queryUserProfile(info.getTIMMessage().getSender()).getNickName());
        // The sender's nickname line stands in for TUIKit's avatar image, so a tap on that text is
        // what reaches onUserIconClick here.
        sender.setOnClickListener(v -> onItemClickListener.onUserIconClick(v, position, info));
        row.addView(sender);
        if (info.getElement() instanceof TIMCustomElem) {
            if (onCustomMessageDrawListener != null) onCustomMessageDrawListener.onDraw(row, info, position);
            return;
        }
        TextView content = new TextView(getContext());
        content.setText(spans(info.getExtra()));
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setOnLongClickListener(v -> {
            onItemClickListener.onMessageLongClick(v, position, info);
            return true;
        });
        if (info.getElement() instanceof TIMFileElem) {
            content.setOnClickListener(v -> onItemClickListener.onFileClick(info.getDataPath()));
        }
        row.addView(content);
    }

    private CharSequence spans(String text) {
        SpannableString s = new SpannableString(text);
        Matcher m = SPAN.matcher(text);
        while (m.find()) {
            int type = m.group(1) != null ? 2 : 1;
            String part = m.group();
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onItemClickListener.onTextSpanClick(type, part);
                }
            }, m.start(), m.end(), 0);
        }
        return s;
    }

    private static class Row extends LinearLayout implements ICustomMessageViewGroup {
        Row(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setPadding(24, 12, 24, 12);
        }

        @Override
        public void addMessageItemView(View view) {
            removeAllViews();
            addView(view);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }
}
