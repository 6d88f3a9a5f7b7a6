// Stand-in for TUIKit: a message as the kit shows it (wraps the SDK message).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfo {
    private final TIMMessage timMessage;

    public MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public TIMElem getElement() {
        return timMessage.getElement(0);
    }

    /** Local file of an image or file message. */
    public String getDataPath() {
        return getElement().getPath();
    }

    public boolean isSelf() {
        return TIMManager.getInstance().getLoginUser().equals(timMessage.getSender());
    }

    /** One-line text of the message (list previews and plain rows). */
    public String getExtra() {
        TIMElem e = getElement();
        if (e instanceof TIMTextElem) return ((TIMTextElem) e).getText();
        if (e instanceof TIMImageElem) return "[图片]";
        if (e instanceof TIMFileElem) return "[文件]" + ((TIMFileElem) e).getFileName();
        return e instanceof TIMCustomElem ? "[自定义消息]" : "";
    }
}
