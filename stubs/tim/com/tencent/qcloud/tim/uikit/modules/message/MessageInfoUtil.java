// Stand-in for TUIKit: builds messages to send.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return build(elem);
    }

    /** compressed: ignored, the original file is sent. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        // The file is taken from the URI's path component as it stands, whereas TUIKit first
        // resolves the URI to a file path.
        return build(new TIMImageElem(uri.getPath()));
    }

    public static MessageInfo buildFileMessage(String path) {
        return build(new TIMFileElem(path));
    }

    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        return build(elem);
    }

    /** The kit's message for a copy (made with TIMMessage.copyFrom) of original's message. */
    public static MessageInfo buildCopyMessageInfo(MessageInfo original, TIMMessage copy) {
        return new MessageInfo(copy);
    }

    private static MessageInfo build(TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new MessageInfo(msg);
    }
}
