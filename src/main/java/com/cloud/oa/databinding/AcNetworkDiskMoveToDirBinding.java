/*
 * Binds the ac_network_disk_move_to_dir layout, exposing a move button, an empty-data panel with
 * its add label, the title bar and two RecyclerViews. Both inflate overloads end in bind, which
 * resolves each view in declaration order and throws on the first absent one, so the instance is
 * never built with a missing field. The root view is cast to LinearLayout.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcNetworkDiskMoveToDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMove;

  @NonNull
  public final LinearLayout llDataEmpty;

  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final RecyclerView rvListFolder;

  @NonNull
  public final RecyclerView rvListFolderHead;

  @NonNull
  public final TextView tvDataEmptyAdd;

  private AcNetworkDiskMoveToDirBinding(@NonNull LinearLayout rootView, @NonNull Button btnMove,
      @NonNull LinearLayout llDataEmpty, @NonNull LCommonTitleBarBinding llTitleBar,
      @NonNull RecyclerView rvListFolder, @NonNull RecyclerView rvListFolderHead,
      @NonNull TextView tvDataEmptyAdd) {
    this.rootView = rootView;
    this.btnMove = btnMove;
    this.llDataEmpty = llDataEmpty;
    this.llTitleBar = llTitleBar;
    this.rvListFolder = rvListFolder;
    this.rvListFolderHead = rvListFolderHead;
    this.tvDataEmptyAdd = tvDataEmptyAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNetworkDiskMoveToDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNetworkDiskMoveToDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout params
    // without adding the view; the addView below then attaches it once, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_network_disk_move_to_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNetworkDiskMoveToDirBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnMove;
      Button btnMove = rootView.findViewById(id);
      if (btnMove == null) {
        break missingId;
      }

      // This ID is read from com.star.kyqq.R rather than com.cloud.oa.R; the lookup still runs
      // against the same root view.
      id = com.star.kyqq.R.id.llDataEmpty;
      LinearLayout llDataEmpty = rootView.findViewById(id);
      if (llDataEmpty == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // The included title bar gets its own binding before the remaining lookups, so a failure
      // inside it surfaces ahead of any later missing view.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.rvListFolder;
      RecyclerView rvListFolder = rootView.findViewById(id);
      if (rvListFolder == null) {
        break missingId;
      }

      id = R.id.rvListFolderHead;
      RecyclerView rvListFolderHead = rootView.findViewById(id);
      if (rvListFolderHead == null) {
        break missingId;
      }

      id = R.id.tvDataEmptyAdd;
      TextView tvDataEmptyAdd = rootView.findViewById(id);
      if (tvDataEmptyAdd == null) {
        break missingId;
      }

      return new AcNetworkDiskMoveToDirBinding((LinearLayout) rootView, btnMove, llDataEmpty,
          binding_llTitleBar, rvListFolder, rvListFolderHead, tvDataEmptyAdd);
    }
    // id keeps the last assigned ID at the break; if only rvListFolderHead is absent, the earlier
    // lookups pass and the message names rvListFolderHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
