/*
 * Posts a local notification built from a NotificationInfo and routes its tap to a broadcast
 * receiver named by class. The info travels inside the PendingIntent as a Parcelable extra. Its id
 * serves as both the PendingIntent request code and the notification id, so posting the same id
 * again replaces the earlier notification and its tap payload. On API 26 and later, one
 * high-importance channel is created before posting.
 */
package com.cloud.oa.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * 本地通知：点击后由 PushBroadcastReceiver 打开对应的会话
 */
public class NotificationUtil {

    /**
     * Channel id shared by every notification posted here. Changing it makes a new channel, and
     * user settings on the old one do not carry over.
     */
    private static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "消息通知";
    private static final NotificationUtil instance = new NotificationUtil();

    public static NotificationUtil getInstance() {
        return instance;
    }

    public void showDefaultNotification(Context context, NotificationInfo info) {
        // The application context keeps the PendingIntent and builder from holding on to an
        // activity; the given context is used only when there is no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not reset the user's choices, so
            // doing it on every post is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // 接收者在 component 包（界面层），按类名指定
        Intent intent = new Intent();
        // setClassName makes the intent explicit without a compile-time reference to the receiver
        // class. The string must match the receiver's real name, or tapping does nothing.
        intent.setClassName(app, "com.cloud.oa.component.receiver.PushBroadcastReceiver");
        // The receiver has to read the same key, NotificationInfo, to get the parcel back.
        intent.putExtra("NotificationInfo", info);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_UPDATE_CURRENT swaps in new extras on an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE stops the receiving side from changing the intent, and
        // recent releases require mutability to be declared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
        // Example: ids 1 and 2 keep separate payloads, while two posts with id 1 share one
        // PendingIntent carrying the later info.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(app, info.getId(), intent, flags);
        // A when of 0 or less falls back to the current time. setAutoCancel removes the
        // notification once it is tapped. setPriority only matters below API 26, where channel
        // importance does not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(info.getSmallIconResourceId())
                .setContentTitle(info.getTitle())
                .setContentText(info.getContent())
                .setWhen(info.getWhen() > 0 ? info.getWhen() : System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        try {
            // notify with an id that is already shown updates that notification in place.
            NotificationManagerCompat.from(app).notify(info.getId(), builder.build());
        } catch (SecurityException e) {
            // 没有通知权限时不显示
        }
    }

    /**
     * 通知内容及点击后要打开的会话
     */
    public static class NotificationInfo implements Parcelable {
        /**
         * Used as both the notification id and the PendingIntent request code.
         */
        private int id;
        private String conversationId;
        private String conversationTitle;
        private boolean isGroup;
        private String title;
        private String content;
        /**
         * Epoch milliseconds shown as the notification time; 0 means not set.
         */
        private long when;
        /**
         * Must be a valid drawable resource, because the system rejects a notification without a
         * small icon.
         */
        private int smallIconResourceId;

        /**
         * Empty constructor for building an instance with setters; the Parcel constructor serves
         * CREATOR.
         */
        public NotificationInfo() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getConversationTitle() {
            return conversationTitle;
        }

        public void setConversationTitle(String conversationTitle) {
            this.conversationTitle = conversationTitle;
        }

        public boolean isGroup() {
            return isGroup;
        }

        public void setGroup(boolean group) {
            isGroup = group;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getWhen() {
            return when;
        }

        public void setWhen(long when) {
            this.when = when;
        }

        public int getSmallIconResourceId() {
            return smallIconResourceId;
        }

        public void setSmallIconResourceId(int smallIconResourceId) {
            this.smallIconResourceId = smallIconResourceId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order must match the Parcel constructor exactly, because a Parcel is read
            // back by position. isGroup goes out as a single byte, 1 or 0.
            dest.writeInt(id);
            dest.writeString(conversationId);
            dest.writeString(conversationTitle);
            dest.writeByte(isGroup ? (byte) 1 : (byte) 0);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeLong(when);
            dest.writeInt(smallIconResourceId);
        }

        /**
         * Reads fields in the order writeToParcel wrote them; any nonzero byte becomes true for
         * isGroup.
         */
        protected NotificationInfo(Parcel in) {
            id = in.readInt();
            conversationId = in.readString();
            conversationTitle = in.readString();
            isGroup = in.readByte() != 0;
            title = in.readString();
            content = in.readString();
            when = in.readLong();
            smallIconResourceId = in.readInt();
        }

        /**
         * Parcel and Intent extras use CREATOR to rebuild the object on the receiving side.
         */
        public static final Creator<NotificationInfo> CREATOR = new Creator<NotificationInfo>() {
            @Override
            public NotificationInfo createFromParcel(Parcel source) {
                return new NotificationInfo(source);
            }

            @Override
            public NotificationInfo[] newArray(int size) {
                return new NotificationInfo[size];
            }
        };
    }
}
