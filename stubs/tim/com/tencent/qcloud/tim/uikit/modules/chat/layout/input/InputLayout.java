// Stand-in for TUIKit: input bar built in code: text field, "+" (shows the kit's photo action, 图片, then the
// app's more-actions), send. 图片 picks a photo from the system's gallery and sends it; no camera, video, voice or file.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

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
    private final Button photo;
    private MessageHandler messageHandler;
    private OnCheckPermission onCheckPermission;
    private ActivityResultLauncher<String> photoPicker;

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
        photo = new Button(context);
        photo.setText("图片");
        photo.setOnClickListener(v -> pickPhoto());
        actions.addView(photo);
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

    /** Drops the app's actions; the kit's photo action stays first. */
    public void clearActions() {
        actions.removeAllViews();
        actions.addView(photo);
    }

    /** Asked for the storage permission when 图片 is tapped without it; the user taps again once it is granted. */
    public void setOnCheckPermission(OnCheckPermission onCheckPermission) {
        this.onCheckPermission = onCheckPermission;
    }

    private void pickPhoto() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (onCheckPermission != null) onCheckPermission.onCheckPermission(new String[]{permission});
            return;
        }
        if (photoPicker == null) {
            photoPicker = ((ComponentActivity) getContext()).getActivityResultRegistry()
                    .register("InputLayout_photo", new ActivityResultContracts.GetContent(), this::sendPhoto);
        }
        photoPicker.launch("image/*");
    }

    /** The service reads a file path, so the picked photo is first copied into the app's cache. */
    private void sendPhoto(Uri uri) {
        if (uri == null || messageHandler == null) return;
        File file = new File(getContext().getCacheDir(), "IMG_" + System.currentTimeMillis());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(file), true));
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
}
