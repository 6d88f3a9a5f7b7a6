/*
 * Binds the fg_contacts layout to typed, non-null references to its views. Both inflate overloads
 * build the view tree detached from any parent, add it to the parent only when asked, and then
 * pass the root to bind. bind looks up each required child by id and either builds the binding or
 * throws. The binding holds only final references into the inflated hierarchy and keeps no other
 * state, so calling bind again on the same root yields an equivalent binding.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.ListViewFullHeight;

public final class FgContactsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. In bind the same object is also stored as
   * llContactMain, so the two fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactSearch;

  @NonNull
  public final ImageView ivContactGroupExpandState;

  @NonNull
  public final LinearLayout llContactGroupExpandSwitch;

  @NonNull
  public final LinearLayout llContactGroupMain;

  @NonNull
  public final LinearLayout llContactMain;

  @NonNull
  public final LinearLayout llContactSearch;

  @NonNull
  public final LinearLayout llContactSearchList;

  @NonNull
  public final ListViewFullHeight lvContactGroupList;

  @NonNull
  public final ListView lvContactSearchList;

  @NonNull
  public final ListViewFullHeight lvContactTreeList;

  @NonNull
  public final ScrollView svContactListMain;

  @NonNull
  public final TextView tvContactGroupCount;

  @NonNull
  public final TextView tvContactHint;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores them.
   */
  private FgContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText etContactSearch,
      @NonNull ImageView ivContactGroupExpandState,
      @NonNull LinearLayout llContactGroupExpandSwitch,
      @NonNull LinearLayout llContactGroupMain, @NonNull LinearLayout llContactMain,
      @NonNull LinearLayout llContactSearch, @NonNull LinearLayout llContactSearchList,
      @NonNull ListViewFullHeight lvContactGroupList,
      @NonNull ListView lvContactSearchList, @NonNull ListViewFullHeight lvContactTreeList,
      @NonNull ScrollView svContactListMain, @NonNull TextView tvContactGroupCount,
      @NonNull TextView tvContactHint) {
    this.rootView = rootView;
    this.etContactSearch = etContactSearch;
    this.ivContactGroupExpandState = ivContactGroupExpandState;
    this.llContactGroupExpandSwitch = llContactGroupExpandSwitch;
    this.llContactGroupMain = llContactGroupMain;
    this.llContactMain = llContactMain;
    this.llContactSearch = llContactSearch;
    this.llContactSearchList = llContactSearchList;
    this.lvContactGroupList = lvContactGroupList;
    this.lvContactSearchList = lvContactSearchList;
    this.lvContactTreeList = lvContactTreeList;
    this.svContactListMain = svContactListMain;
    this.tvContactGroupCount = tvContactGroupCount;
    this.tvContactHint = tvContactHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. Attaching is done below, exactly once and only when asked.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fg_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgContactsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was not found and can be named in the exception.
    int id;
    // Each lookup breaks out of this block on null, which skips the return and falls through to
    // the throw. Lookups run in field order, so only the first missing view is reported. For
    // example, if both etContactSearch and tvContactHint are absent, the message names
    // etContactSearch.
    missingId: {
      id = com.star.kyqq.R.id.etContactSearch;
      EditText etContactSearch = rootView.findViewById(id);
      if (etContactSearch == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivContactGroupExpandState;
      ImageView ivContactGroupExpandState = rootView.findViewById(id);
      if (ivContactGroupExpandState == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llContactGroupExpandSwitch;
      LinearLayout llContactGroupExpandSwitch = rootView.findViewById(id);
      if (llContactGroupExpandSwitch == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llContactGroupMain;
      LinearLayout llContactGroupMain = rootView.findViewById(id);
      if (llContactGroupMain == null) {
        break missingId;
      }

      // The root itself serves as llContactMain, with no lookup and no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it does so before the remaining
      // ids are checked.
      LinearLayout llContactMain = (LinearLayout) rootView;

      id = com.star.kyqq.R.id.llContactSearch;
      LinearLayout llContactSearch = rootView.findViewById(id);
      if (llContactSearch == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llContactSearchList;
      LinearLayout llContactSearchList = rootView.findViewById(id);
      if (llContactSearchList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.lvContactGroupList;
      ListViewFullHeight lvContactGroupList = rootView.findViewById(id);
      if (lvContactGroupList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.lvContactSearchList;
      ListView lvContactSearchList = rootView.findViewById(id);
      if (lvContactSearchList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.lvContactTreeList;
      ListViewFullHeight lvContactTreeList = rootView.findViewById(id);
      if (lvContactTreeList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.svContactListMain;
      ScrollView svContactListMain = rootView.findViewById(id);
      if (svContactListMain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvContactGroupCount;
      TextView tvContactGroupCount = rootView.findViewById(id);
      if (tvContactGroupCount == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvContactHint;
      TextView tvContactHint = rootView.findViewById(id);
      if (tvContactHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root is cast again here for
      // rootView.
      return new FgContactsBinding((LinearLayout) rootView, etContactSearch,
          ivContactGroupExpandState, llContactGroupExpandSwitch, llContactGroupMain, llContactMain,
          llContactSearch, llContactSearchList, lvContactGroupList, lvContactSearchList,
          lvContactTreeList, svContactListMain, tvContactGroupCount, tvContactHint);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
