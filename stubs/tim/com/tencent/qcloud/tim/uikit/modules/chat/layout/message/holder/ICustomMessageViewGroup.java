// Stand-in for TUIKit: the row an app draws a custom message into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Replaces the whole row (sender line included). */
    void addMessageItemView(View view);

    /** Adds the view below the sender line. */
    void addMessageContentView(View view);
}
