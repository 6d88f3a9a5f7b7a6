/*
 * Customizes a chat screen built on the messaging UI kit and draws the app's own message cards.
 * customizeChatLayout must run first. It stores the context, chat layout and message layout that
 * sendCustomMessage and CustomMessageDraw rely on. It also sets avatar styling, registers the draw
 * listener and adds two "more" actions: a location picker behind a location permission, and a link
 * sender. CustomMessageData is the JSON shape used both ways: sendCustomMessage writes it with
 * Gson, and onDraw parses it back, picks a card layout by its type, binds fields and wires click
 * and long-press handlers. Only one shared instance exists, so each customizeChatLayout call
 * replaces the state every caller sees.
 */
package com.cloud.oa.ui.activity.chats.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.ui.activity.chats.SelectLocationActivity;
import com.cloud.oa.ui.activity.chats.SendChatLinkActivity;
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity;
import com.cloud.oa.ui.activity.home.kaoshi.KaoShiListActivity;
import com.cloud.oa.ui.activity.home.meeting.MeetingDetailActivity;
import com.cloud.oa.ui.activity.my.feedback.FeedBackDetailsActivity;
import com.cloud.oa.ui.activity.webview.H5Activity;
import com.cloud.oa.utils.ImageLoadUtil;
import com.cloud.oa.utils.IntentKey;
import com.cloud.oa.utils.PermissionUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ChatLayoutCustom {

    /**
     * Created lazily by getInstance; every caller shares this one object and therefore the context
     * and layouts last stored in it.
     */
    public static ChatLayoutCustom instance;

    /**
     * Set by customizeChatLayout and used to start every screen and to load images. The location
     * action casts it to Activity for the permission request, so it must be an Activity when that
     * action is tapped.
     */
    private Context mContext;

    /**
     * Chat layout being customized; sendCustomMessage sends through it, so it must be set before
     * any send.
     */
    private ChatLayout mChatLayout;
    /**
     * Cached from the chat layout so that long-press handlers created during drawing can open the
     * item pop menu.
     */
    private MessageLayout messageLayout;//消息列表


    /**
     * Double-checked creation: the first null test avoids locking once the instance exists. The
     * second test, under the class lock, stops two threads that both saw null from each creating
     * an instance.
     */
    public static ChatLayoutCustom getInstance() {

        if (instance == null) {
            synchronized (ChatLayoutCustom.class) {
                if (instance == null) {
                    instance = new ChatLayoutCustom();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the context and layouts before registering the draw listener, because the listener's
     * onDraw reads mContext and messageLayout. Nothing is drawn correctly until this has run with
     * the current screen's layout.
     */
    public void customizeChatLayout(Context context, ChatLayout layout) {
        mContext = context;
        mChatLayout = layout;
        messageLayout = mChatLayout.getMessageLayout();
        messageLayout.setAvatarRadius(5);//头像圆角
        messageLayout.setAvatarSize(new int[]{45, 45});//头像大小
        // From here on the kit hands custom messages to CustomMessageDraw.onDraw for rendering.
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());

        //开发者可以自定义InputLayout中更多Action动作
        InputLayout input = mChatLayout.getInputLayout();
        // First extra entry in the input's "more" panel: choose a location to share.
        InputMoreActionUnit action = new InputMoreActionUnit();
        action.setIconResId(R.drawable.ic_chat_more_menu_location_icon);//自定义Action图标
        action.setTitleId(R.string.test_custom_location_action);//自定义Action名称
        //自定义Action点击逻辑
        action.setOnClickListener(v -> PermissionUtil.INSTANCE.init().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION).setCallBack(() -> {
            // Runs inside the callback given to the permission helper for ACCESS_FINE_LOCATION,
            // not directly on tap.
            Intent intent = new Intent(mContext, SelectLocationActivity.class);
            // Tags the launch with ChatActivity's simple class name under the page-name key. This
            // launch differs from the one made by tapping a location card, which sends coordinates
            // instead.
            intent.putExtra(IntentKey.pageName, ChatActivity.class.getSimpleName());
            // NEW_TASK lets startActivity succeed even if the stored context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }).requestPermissions((Activity) mContext));
        // Adds the action to the input's panel; each call of customizeChatLayout adds its own
        // actions to the layout it is given.
        input.addAction(action);

        // Second extra entry: opens a page for composing a link message; no permission is
        // requested.
        InputMoreActionUnit linkAction = new InputMoreActionUnit();
        linkAction.setIconResId(R.drawable.ic_chat_more_menu_link_icon);//自定义Action图标
        linkAction.setTitleId(R.string.test_custom_link_action);//自定义Action名称
        //自定义Action点击逻辑
        linkAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 发送链接内容页
                Intent intent = new Intent();
                intent.setClass(mContext, SendChatLinkActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        input.addAction(linkAction);
    }

    /**
     * Gson maps JSON keys straight onto these field names with no annotations. The names are
     * therefore the wire format for both sending and parsing, and renaming one breaks messages in
     * both directions. Keys missing from a payload leave Strings and jsonData null and ints 0.
     */
    public static class CustomMessageData {
        private String type;// 消息类型 link：链接 meet/work：工作 text：公告 tip：打卡相关提醒 locat：位置信息

        /**
         * Carried in the payload; nothing in this class reads it.
         */
        private int roomId;// 群聊ID
        private String url;// 消息url
        private String frmName;// 发送人姓名
        private String title;// 标题
        private String content;// 内容
        private String picUrl;// 图片url
        private String published;// 时间

        private String urlTitle;// 打开链接时的页面标题

        /**
         * Only read for "link" messages; 0 (key absent) or any value other than 1 to 3 matches no
         * case, and the card keeps its inflated visibilities.
         */
        private int typeLink;// 1头像链接;2组织和群聊链接;3纯链接
        /**
         * Nested object. For "meet"/"work" its presence decides between business routing and a
         * plain URL. A "locat" card reads it on every field, so a location payload must include
         * it.
         */
        private JsonData jsonData;// 扩展后的数据

        public JsonData getJsonData() {
            return jsonData;
        }

        public void setJsonData(JsonData jsonData) {
            this.jsonData = jsonData;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getTypeLink() {
            return typeLink;
        }

        public void setTypeLink(int typeLink) {
            this.typeLink = typeLink;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFrmName() {
            return frmName;
        }

        public void setFrmName(String frmName) {
            this.frmName = frmName;
        }

        public String getPublished() {
            return published;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public void setUrlTitle(String urlTitle) {
            this.urlTitle = urlTitle;
        }

        /**
         * Extra business and location fields nested under jsonData. The coordinates are
         * primitives, so they read 0.0 when absent rather than null.
         */
        public static class JsonData {
            private String id;// 数据ID
            /**
             * Matched as an exact string in the work card's click switch; values outside the four
             * listed cases do nothing on click.
             */
            private String businessType;// 业务类型 satisfaction:满意度调查 feedback:意见反馈 exam:在线考试 meeting:会议
            private String meetingId;// 会议ID
            private double latitude;// 纬度
            private double longitude;// 经度
            private String address;// 详细地址
            private String locationPic;// 位置的图片
            private String addressName;// 位置名称

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBusinessType() {
                return businessType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public String getMeetingId() {
                return meetingId;
            }

            public void setMeetingId(String meetingId) {
                this.meetingId = meetingId;
            }

            public double getLatitude() {
                return latitude;
            }

            public String getAddress() {
                return address;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLocationPic() {
                return locationPic;
            }

            public void setLocationPic(String locationPic) {
                this.locationPic = locationPic;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }
        }
    }

    /**
     * 自定义消息绘制
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {
        /**
         * The two-argument variant does nothing; all drawing happens in the overload that also
         * receives the list position.
         */
        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo) {
        }

        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo, final int position) {
            // Only TIMCustomElem payloads are handled; any other element returns before a view is
            // added.
            if (!(messageInfo.getElement() instanceof TIMCustomElem)) {
                return;
            }
            //获取自定义消息内容
            TIMCustomElem elem = (TIMCustomElem) messageInfo.getElement();
            // The raw bytes are decoded with the platform default charset, here and in the parse
            // below.
            Log.i("ldd", "====自定义消息，json字符串====" + new String(elem.getData()));
            // 开始解析

            CustomMessageData data = null;
            try {
                // Malformed JSON throws and is caught, leaving data null. Gson also returns null
                // for an empty payload, so both cases reach the null check below.
                data = new Gson().fromJson(new String(elem.getData()), CustomMessageData.class);
            } catch (Exception e) {
                Log.i("ldd", "====" + "invalid json: " + new String(elem.getData()));
            }

            // Covers both a parse failure and an empty payload; nothing is drawn for either.
            if (data == null) {
                Log.i("ldd", "====" + "No Custom Data: " + new String(elem.getData()));
                return;
            }

            // A payload without a type key parses fine but has no card to choose, so it is dropped
            // here.
            if (data.getType() == null) {
                return;
            }

            // 当前绘制的消息视图，用于设置长按事件
            View itemView = null;

            // Each case inflates its own card and records it in itemView for the long-press setup
            // below. "link" and "locat" attach through addMessageContentView, while "meet"/"work",
            // "text" and "tip" use addMessageItemView. Unknown types fall to default and leave
            // itemView null.
            switch (data.getType()) {
                case "link":
                    // Inflated from the kit's application context with no parent, so the root's
                    // layout_* attributes are not applied until the view group adds it.
                    View contentView = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_custom_message_link, null, false);
                    viewGroup.addMessageContentView(contentView);

                    TextView titleTv = contentView.findViewById(R.id.tv_item_custom_message_link_title);
                    TextView descTv = contentView.findViewById(R.id.tv_item_custom_message_link_content);
                    ImageView linkTextPhoto = contentView.findViewById(R.id.iv_item_custom_message_link_text);
                    FrameLayout linkPhotoLayout = contentView.findViewById(R.id.fl_item_custom_message_link_contacts_photo);
                    YLCircleImageView linkPhoto = contentView.findViewById(R.id.iv_item_custom_message_link_contacts_photo);
                    ImageView srm = contentView.findViewById(R.id.iv_item_custom_message_link_srm);

                    titleTv.setText(data.getTitle());
                    descTv.setText(data.getContent());

                    // Example: {"type":"link","typeLink":2,"picUrl":"a.png"} hides the text icon,
                    // shows the photo frame, loads a.png with the default head picture as
                    // fallback, and shows the srm icon. With typeLink 1 the srm icon is hidden
                    // instead. With typeLink 3 only the text icon shows and no image is loaded.
                    switch (data.getTypeLink()) {
                        case 1: // 头像
                            linkTextPhoto.setVisibility(View.GONE);
                            linkPhotoLayout.setVisibility(View.VISIBLE);
                            ImageLoadUtil.loading(mContext, data.getPicUrl(), R.drawable.ic_default_head_pic, linkPhoto);
                            srm.setVisibility(View.GONE);
                            break;
                        case 2: // 组织和群聊
                            linkTextPhoto.setVisibility(View.GONE);
                            linkPhotoLayout.setVisibility(View.VISIBLE);
                            ImageLoadUtil.loading(mContext, data.getPicUrl(), R.drawable.ic_default_head_pic, linkPhoto);
                            srm.setVisibility(View.VISIBLE);
                            break;
                        case 3: // 纯链接
                            linkTextPhoto.setVisibility(View.VISIBLE);
                            linkPhotoLayout.setVisibility(View.GONE);
                            break;
                    }
                    // data was assigned after declaration, so the lambda needs this effectively
                    // final copy.
                    CustomMessageData finalData = data;
                    contentView.setOnClickListener(v -> {
                        // A link with a null or empty url shows the card but ignores taps.
                        if (TextUtils.isEmpty(finalData.getUrl())) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(MyApp.getApp(), H5Activity.class);
                        // Link cards and satisfaction surveys set the isNoPinJieLink flag; the
                        // plain-URL work path and notice cards do not.
                        intent.putExtra(IntentKey.isNoPinJieLink, true);
                        intent.putExtra(IntentKey.h5url, finalData.getUrl());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    });
                    itemView = contentView;
                    break;
                case "meet":
                case "work":
                    // 工作
                    View workContentView = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_custom_message_work, null, false);
                    // Cards for "meet" and "work" share one layout and one click handler.
                    viewGroup.addMessageItemView(workContentView);
                    TextView workTitleTv = workContentView.findViewById(R.id.tv_custom_message_work_title);
                    TextView workIssuerTv = workContentView.findViewById(R.id.tv_custom_message_work_issuer);
                    TextView workContentTv = workContentView.findViewById(R.id.tv_custom_message_work_content);
                    TextView workDateTv = workContentView.findViewById(R.id.tv_item_custom_message_work_date);
                    LinearLayout workViewDetails = workContentView.findViewById(R.id.ll_custom_message_work_view_details);

                    workTitleTv.setText(data.getTitle());
                    workContentTv.setText(data.getContent());
                    workDateTv.setText(data.getPublished());

                    // The issuer line collapses when the sender name is null or empty.
                    if (!TextUtils.isEmpty(data.getFrmName())) {
                        workIssuerTv.setVisibility(View.VISIBLE);
                        workIssuerTv.setText(data.getFrmName());
                    } else {
                        workIssuerTv.setVisibility(View.GONE);
                    }
                    // The details row is hidden only when there is neither a url nor jsonData. For
                    // example, an empty url with jsonData present still shows the row.
                    if (TextUtils.isEmpty(data.getUrl()) && data.getJsonData() == null) {
                        workViewDetails.setVisibility(View.GONE);
                    } else {
                        workViewDetails.setVisibility(View.VISIBLE);
                    }
                    CustomMessageData workFinalData = data;
                    workContentView.setOnClickListener(v -> {
                        // jsonData takes priority: when present, routing is by businessType and a
                        // set url is used only by the satisfaction case. The plain H5 page opens
                        // only when jsonData is absent and the url is non-empty.
                        if (workFinalData.getJsonData() != null) {
                            // 按业务类型跳转
                            switch (workFinalData.getJsonData().getBusinessType()) {
                                // Survey: opens the message's own url with urlTitle as the page
                                // title.
                                case "satisfaction": {
                                    Intent intent = new Intent();
                                    intent.setClass(MyApp.getApp(), H5Activity.class);
                                    intent.putExtra(IntentKey.isNoPinJieLink, true);
                                    intent.putExtra(IntentKey.h5url, workFinalData.getUrl());
                                    intent.putExtra(IntentKey.titleName, workFinalData.getUrlTitle());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case "feedback": {
                                    Intent intent = new Intent();
                                    intent.setClass(MyApp.getApp(), FeedBackDetailsActivity.class);
                                    // Feedback details are keyed by jsonData.id.
                                    intent.putExtra(IntentKey.feedBackId, workFinalData.getJsonData().getId());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case "exam": {
                                    Intent intent = new Intent();
                                    // Exam opens the list screen; no id from the message is
                                    // passed.
                                    intent.setClass(MyApp.getApp(), KaoShiListActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                case "meeting": {
                                    Intent intent = new Intent();
                                    intent.setClass(MyApp.getApp(), MeetingDetailActivity.class);
                                    // Meeting details use jsonData.meetingId, not jsonData.id.
                                    intent.putExtra(IntentKey.dataId, workFinalData.getJsonData().getMeetingId());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else if (!TextUtils.isEmpty(workFinalData.getUrl())) {
                            // Fallback for a work card without jsonData: plain H5 page with the
                            // url and urlTitle.
                            Intent intent = new Intent();
                            intent.setClass(MyApp.getApp(), H5Activity.class);
                            intent.putExtra(IntentKey.h5url, workFinalData.getUrl());
                            intent.putExtra(IntentKey.titleName, workFinalData.getUrlTitle());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    });
                    itemView = workContentView;
                    break;
                case "text":
                    // 校园公告
                    View noticeContentView = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_custom_message_notice, null, false);
                    // Notice cards ("text") are bound from title, frmName, published, picUrl and
                    // url.
                    viewGroup.addMessageItemView(noticeContentView);
                    ImageView noticeTitlePic = noticeContentView.findViewById(R.id.iv_custom_message_notice_pic);
                    TextView noticeTitle = noticeContentView.findViewById(R.id.tv_custom_message_notice_title);
                    TextView noticeIssuer = noticeContentView.findViewById(R.id.tv_custom_message_notice_issuer);
                    TextView noticeDate = noticeContentView.findViewById(R.id.tv_item_custom_message_notice_date);
                    LinearLayout noticeViewDetails = noticeContentView.findViewById(R.id.ll_custom_message_notice_view_details);

                    noticeDate.setText(data.getPublished());

                    if (!TextUtils.isEmpty(data.getPicUrl())) {
                        Glide.with(mContext)
                                .load(UserShared.getPicBaseUrl() + data.getPicUrl())
                                .placeholder(R.mipmap.ic_empty)
                                .error(R.mipmap.ic_empty)
                                .into(noticeTitlePic);
                    } else {
                        noticeTitlePic.setVisibility(View.GONE);
                    }
                    noticeTitle.setText(data.getTitle());
                    // A null sender name shows as empty text, since TextView treats null as an
                    // empty string.
                    noticeIssuer.setText(data.getFrmName());
                    // The details row is shown only when the notice has a url, which matches the
                    // click handler's early return.
                    if (TextUtils.isEmpty(data.getUrl())) {
                        noticeViewDetails.setVisibility(View.GONE);
                    } else {
                        noticeViewDetails.setVisibility(View.VISIBLE);
                    }
                    // Single-element array holding data, so the lambda can capture it; it behaves
                    // like the final copies in the other cases.
                    final CustomMessageData[] noticeFinalData = {data};

                    noticeContentView.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(noticeFinalData[0].getUrl())) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(MyApp.getApp(), H5Activity.class);
                        intent.putExtra(IntentKey.h5url, noticeFinalData[0].getUrl());
                        intent.putExtra(IntentKey.titleName, noticeFinalData[0].getUrlTitle());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    });
                    itemView = noticeContentView;
                    break;
                case "tip":
                    // 打卡通知
                    View tipContentView = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_custom_message_tip, null, false);
                    // Clock-in tip card: title, date and content; it is clickable only in the case
                    // below.
                    viewGroup.addMessageItemView(tipContentView);
                    TextView tipTitle = tipContentView.findViewById(R.id.tv_custom_message_tip_title);
                    TextView tipContent = tipContentView.findViewById(R.id.tv_custom_message_tip_content);

                    TextView tipDate = tipContentView.findViewById(R.id.tv_item_custom_message_tip_date);
                    ImageView arrowIv = tipContentView.findViewById(R.id.iv_custom_message_tip_arrow);

                    tipTitle.setText(data.getTitle()); // 标题
                    tipDate.setText(data.getPublished()); // 日期
                    tipContent.setText(data.getContent()); // 内容
                    // 判断内容
                    if (data.getContent().contains("打卡")) {
                        // Only tip content containing the clock-in keyword gets the arrow and a
                        // click handler that opens the attendance screen. Other tips show no arrow
                        // and get no click listener.
                        arrowIv.setVisibility(View.VISIBLE);
                        tipContentView.setOnClickListener(v -> {
                            Intent intent = new Intent();
                            intent.setClass(mContext, KaoQinActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        });
                    } else {
                        arrowIv.setVisibility(View.GONE);
                    }
                    itemView = tipContentView;
                    break;
                // Location card; every field comes from jsonData, not from the top-level title or
                // content.
                case "locat": {
                    // 自定义位置的消息
                    View locationContentView = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_custom_message_location, null, false);
                    viewGroup.addMessageContentView(locationContentView);

                    TextView addressName = locationContentView.findViewById(R.id.tv_item_custom_message_location_addressName);
                    TextView address = locationContentView.findViewById(R.id.tv_item_custom_message_location_address);
                    ImageView locationPic = locationContentView.findViewById(R.id.iv_item_custom_message_location_pic);

                    addressName.setText(data.getJsonData().getAddressName());
                    // The detailed address line is optional and collapses when empty.
                    if (!TextUtils.isEmpty(data.getJsonData().getAddress())) {
                        address.setText(data.getJsonData().getAddress());
                        address.setVisibility(View.VISIBLE);
                    } else {
                        address.setVisibility(View.GONE);
                    }
                    RequestOptions options = new RequestOptions();
                    // Rounds the map picture's corners with a radius of 3 pixels; the picture is
                    // loaded through the kit's application context.
                    options = RequestOptions.bitmapTransform(new RoundedCorners(3));
                    Glide.with(TUIKit.getAppContext())
                            .load(data.getJsonData().getLocationPic())
                            .apply(options)
                            .into(locationPic);

                    CustomMessageData finalData2 = data;
                    locationContentView.setOnClickListener(v -> {
                        // Reopens the location screen with this message's coordinates. The name is
                        // "addressName\naddress", so "Library" and "1 Main St" become two lines.
                        Intent intent = new Intent(mContext, SelectLocationActivity.class);
                        intent.putExtra(IntentKey.locationLatitude, finalData2.getJsonData().getLatitude());
                        intent.putExtra(IntentKey.locationLongitude, finalData2.getJsonData().getLongitude());
                        intent.putExtra(IntentKey.locationName, finalData2.getJsonData().getAddressName() + "\n" + finalData2.getJsonData().getAddress());
                        mContext.startActivity(intent);
                    });
                    itemView = locationContentView;
                }
                break;
                default:
                    break;
            }

            // An unknown type draws nothing, so there is no view to attach a long press to.
            if (itemView == null) {
                return;
            }

            // 设置长按事件
            View finalContentView = itemView;
            // The long press opens the kit's item pop menu anchored to this card, passing position
            // minus one together with the message.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 这里处理长按事件
                    messageLayout.showItemPopMenu(position - 1, messageInfo, finalContentView);
                    // Returning true consumes the long press, so the card's click handler does not
                    // also fire.
                    return true;
                }
            });
        }
    }

    // 发送自定义消息
    public void sendCustomMessage(CustomMessageData data) {
        // Serialized with the same field names that onDraw parses. Gson leaves null fields out of
        // the JSON by default, and they read back as null on the receiving side.
        String json = new Gson().toJson(data);
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(json);
        // Uses the layout stored by customizeChatLayout, so that call must have happened first.
        mChatLayout.sendMessage(messageInfo, false);
    }

}
