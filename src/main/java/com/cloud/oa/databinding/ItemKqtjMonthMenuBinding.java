/*
 * Binds the item_kqtj_month_menu layout: a LinearLayout root with a name TextView, a person-number
 * TextView and a plain View. inflate creates the tree and passes it to bind, which finds the three
 * children by ID. The root is also exposed as llItemKqtjMonthMenuMain. A missing child ends bind
 * with a NullPointerException naming its ID.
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

public final class ItemKqtjMonthMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llItemKqtjMonthMenuMain;

  @NonNull
  public final TextView tvItemKqtjMonthMenuName;

  @NonNull
  public final TextView tvItemKqtjMonthMenuPersonNum;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewItemKqtjMonthMenuLine;

  private ItemKqtjMonthMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemKqtjMonthMenuMain, @NonNull TextView tvItemKqtjMonthMenuName,
      @NonNull TextView tvItemKqtjMonthMenuPersonNum, @NonNull View viewItemKqtjMonthMenuLine) {
    this.rootView = rootView;
    this.llItemKqtjMonthMenuMain = llItemKqtjMonthMenuMain;
    this.tvItemKqtjMonthMenuName = tvItemKqtjMonthMenuName;
    this.tvItemKqtjMonthMenuPersonNum = tvItemKqtjMonthMenuPersonNum;
    this.viewItemKqtjMonthMenuLine = viewItemKqtjMonthMenuLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjMonthMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjMonthMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_kqtj_month_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjMonthMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException. id is still unassigned here, and every break comes after an
      // assignment, so the error path always has an ID to report.
      LinearLayout llItemKqtjMonthMenuMain = (LinearLayout) rootView;

      id = R.id.tv_item_kqtj_month_menu_name;
      TextView tvItemKqtjMonthMenuName = rootView.findViewById(id);
      if (tvItemKqtjMonthMenuName == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_month_menu_person_num;
      TextView tvItemKqtjMonthMenuPersonNum = rootView.findViewById(id);
      if (tvItemKqtjMonthMenuPersonNum == null) {
        break missingId;
      }

      id = R.id.view_item_kqtj_month_menu_line;
      View viewItemKqtjMonthMenuLine = rootView.findViewById(id);
      if (viewItemKqtjMonthMenuLine == null) {
        break missingId;
      }

      return new ItemKqtjMonthMenuBinding((LinearLayout) rootView, llItemKqtjMonthMenuMain,
          tvItemKqtjMonthMenuName, tvItemKqtjMonthMenuPersonNum, viewItemKqtjMonthMenuLine);
    }
    // Example: if the name and person-number views exist but the line view does not, id holds
    // R.id.view_item_kqtj_month_menu_line and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
