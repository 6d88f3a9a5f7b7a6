/*
 * Inflates the item_kqtj_state_wai_chu layout and keeps its LinearLayout root and five TextViews
 * as final public fields. Every instance comes from bind, whether the caller inflates a new view
 * or passes in an existing one. bind fetches each TextView by id in a fixed order and jumps to one
 * shared error path on the first miss. That path throws a NullPointerException with the missing
 * id's resource name, so callers never see a holder with a null field.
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

import com.cloud.oa.R;

public final class ItemKqtjStateWaiChuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemKqtjStateWaiChuEndAddress;

  @NonNull
  public final TextView tvItemKqtjStateWaiChuShiYou;

  @NonNull
  public final TextView tvItemKqtjStateWaiChuStartAddress;

  @NonNull
  public final TextView tvItemKqtjStateWaiChuStartTime;

  @NonNull
  public final TextView tvItemKqtjStateWaiChuType;

  /**
   * Private constructor: bind is the only caller and passes values it has already null-checked,
   * which is what keeps the NonNull field annotations true.
   */
  private ItemKqtjStateWaiChuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemKqtjStateWaiChuEndAddress,
      @NonNull TextView tvItemKqtjStateWaiChuShiYou,
      @NonNull TextView tvItemKqtjStateWaiChuStartAddress,
      @NonNull TextView tvItemKqtjStateWaiChuStartTime,
      @NonNull TextView tvItemKqtjStateWaiChuType) {
    this.rootView = rootView;
    this.tvItemKqtjStateWaiChuEndAddress = tvItemKqtjStateWaiChuEndAddress;
    this.tvItemKqtjStateWaiChuShiYou = tvItemKqtjStateWaiChuShiYou;
    this.tvItemKqtjStateWaiChuStartAddress = tvItemKqtjStateWaiChuStartAddress;
    this.tvItemKqtjStateWaiChuStartTime = tvItemKqtjStateWaiChuStartTime;
    this.tvItemKqtjStateWaiChuType = tvItemKqtjStateWaiChuType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjStateWaiChuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the view has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjStateWaiChuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the returned view is the item root. Attaching is
    // done by addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_kqtj_state_wai_chu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjStateWaiChuBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is endAddress, shiYou, startAddress, startTime, type. id is updated before
    // each search, so with endAddress present and shiYou missing the exception names
    // tv_item_kqtj_state_waiChu_shiYou and the last three lookups never run.
    missingId: {
      id = R.id.tv_item_kqtj_state_waiChu_endAddress;
      TextView tvItemKqtjStateWaiChuEndAddress = rootView.findViewById(id);
      if (tvItemKqtjStateWaiChuEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_waiChu_shiYou;
      TextView tvItemKqtjStateWaiChuShiYou = rootView.findViewById(id);
      if (tvItemKqtjStateWaiChuShiYou == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_waiChu_startAddress;
      TextView tvItemKqtjStateWaiChuStartAddress = rootView.findViewById(id);
      if (tvItemKqtjStateWaiChuStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_waiChu_startTime;
      TextView tvItemKqtjStateWaiChuStartTime = rootView.findViewById(id);
      if (tvItemKqtjStateWaiChuStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_waiChu_type;
      TextView tvItemKqtjStateWaiChuType = rootView.findViewById(id);
      if (tvItemKqtjStateWaiChuType == null) {
        break missingId;
      }

      // Reached only if all five lookups found views. The cast requires the root of the bound view
      // to be a LinearLayout.
      return new ItemKqtjStateWaiChuBinding((LinearLayout) rootView, tvItemKqtjStateWaiChuEndAddress,
          tvItemKqtjStateWaiChuShiYou, tvItemKqtjStateWaiChuStartAddress,
          tvItemKqtjStateWaiChuStartTime, tvItemKqtjStateWaiChuType);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
