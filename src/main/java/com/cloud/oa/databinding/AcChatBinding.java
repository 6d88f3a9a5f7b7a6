/*
 * Binds the ac_chat layout, whose root LinearLayout holds a ChatLayout from the imported UI kit.
 * inflate builds the tree and bind looks up the chat view, throwing a NullPointerException that
 * names the id if it is absent.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class AcChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same
   * layout.
   */
  @NonNull
  public final LinearLayout llChatMain;

  private AcChatBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout,
      @NonNull LinearLayout llChatMain) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.llChatMain = llChatMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that the returned root is the layout itself; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.ac_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChatBinding bind(@NonNull View rootView) {
    // Only one lookup can fail here, so after a break this always holds the chatLayout id.
    int id;
    missingId: {
      id = R.id.chatLayout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      // The root view itself is the llChatMain layout
      LinearLayout llChatMain = (LinearLayout) rootView;

      // rootView is passed twice, as the root and as llChatMain, so getRoot and llChatMain return
      // the same instance.
      return new AcChatBinding((LinearLayout) rootView, chatLayout, llChatMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
