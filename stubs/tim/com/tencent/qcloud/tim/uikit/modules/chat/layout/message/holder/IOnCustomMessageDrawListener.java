// Stand-in for TUIKit: the app's drawer of custom messages; the kit calls the form with the row position.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);

    void onDraw(ICustomMessageViewGroup parent, MessageInfo info, int position);
}
