/*
 * Binds the fg_conversation layout, whose root must be a LinearLayout, to typed references for its
 * three required children. inflate builds the view detached, optionally adds it to the parent,
 * then calls bind, which either returns a fully populated binding or throws naming the first child
 * not found.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FgConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout llConversionEmpty;

  @NonNull
  public final LinearLayout llTitle;

  private FgConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout llConversionEmpty,
      @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.llConversionEmpty = llConversionEmpty;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. addView
    // then attaches the view once, so passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fg_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgConversationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, and id still holds the failed id. For
    // example, a missing llTitle yields a message naming llTitle, even though conversationLayout
    // and llConversionEmpty were already found.
    missingId: {
      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.llConversionEmpty;
      LinearLayout llConversionEmpty = rootView.findViewById(id);
      if (llConversionEmpty == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      return new FgConversationBinding((LinearLayout) rootView, conversationLayout,
          llConversionEmpty, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
