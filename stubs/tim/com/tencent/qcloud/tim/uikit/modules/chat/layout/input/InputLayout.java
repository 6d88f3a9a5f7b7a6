// Stand-in for TUIKit: input bar built in code: text field, "+" (shows the app's more-actions), send.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    /** Asked before a device feature (camera, microphone, storage) is used. */
    public interface OnCheckPermission {
        void onCheckPermission(String[] permissions);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText inputText;
    private final LinearLayout actions;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        inputText = new EditText(context);
        bar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(context);
        more.setText("+");
        bar.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(send);
        addView(bar);
        actions = new LinearLayout(context);
        actions.setVisibility(GONE);
        addView(actions);
        more.setOnClickListener(v -> actions.setVisibility(actions.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (text.trim().isEmpty() || messageHandler == null) return;
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            inputText.setText("");
        });
    }

    public EditText getInputText() {
        return inputText;
    }

    public void addAction(InputMoreActionUnit action) {
        Button button = new Button(getContext());
        button.setText(action.getTitleId());
        button.setOnClickListener(action.getOnClickListener());
        actions.addView(button);
    }

    public void clearActions() {
        actions.removeAllViews();
    }

    /** Kept for the app's call; this input has no device features, so it never asks. */
    public void setOnCheckPermission(OnCheckPermission onCheckPermission) {
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
}
