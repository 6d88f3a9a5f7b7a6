/*
 * Binds a news item layout with an image, a title, a content text and a divider view. Unlike the
 * other children, llItemNewsMain is not looked up: bind takes the root itself, cast to
 * LinearLayout, so the root and that field refer to the same view. The remaining four children are
 * found in order, and the first missing one ends bind with an exception naming it.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivItemNewsPic;

  @NonNull
  public final LinearLayout llItemNewsMain;

  @NonNull
  public final TextView tvItemNewsContent;

  @NonNull
  public final TextView tvItemNewsTitle;

  /**
   * Typed only as View, so any view class in the layout with this ID is accepted.
   */
  @NonNull
  public final View viewItemNewsLine;

  private ItemNewsBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivItemNewsPic, @NonNull LinearLayout llItemNewsMain,
      @NonNull TextView tvItemNewsContent, @NonNull TextView tvItemNewsTitle,
      @NonNull View viewItemNewsLine) {
    this.rootView = rootView;
    this.ivItemNewsPic = ivItemNewsPic;
    this.llItemNewsMain = llItemNewsMain;
    this.tvItemNewsContent = tvItemNewsContent;
    this.tvItemNewsTitle = tvItemNewsTitle;
    this.viewItemNewsLine = viewItemNewsLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_news_pic;
      YLCircleImageView ivItemNewsPic = rootView.findViewById(id);
      if (ivItemNewsPic == null) {
        break missingId;
      }

      // No ID is assigned here, so a root of the wrong type throws ClassCastException rather than
      // the missing-view exception, before the content, title and line lookups run.
      LinearLayout llItemNewsMain = (LinearLayout) rootView;

      id = R.id.tv_item_news_content;
      TextView tvItemNewsContent = rootView.findViewById(id);
      if (tvItemNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_item_news_title;
      TextView tvItemNewsTitle = rootView.findViewById(id);
      if (tvItemNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_item_news_line;
      View viewItemNewsLine = rootView.findViewById(id);
      if (viewItemNewsLine == null) {
        break missingId;
      }

      // rootView and llItemNewsMain are the same object, passed twice.
      return new ItemNewsBinding((LinearLayout) rootView, ivItemNewsPic, llItemNewsMain,
          tvItemNewsContent, tvItemNewsTitle, viewItemNewsLine);
    }
    // id names the picture, content, title or line view whose lookup failed; the root itself can
    // never be reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
