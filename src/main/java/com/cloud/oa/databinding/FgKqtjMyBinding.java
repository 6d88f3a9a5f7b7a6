/*
 * Binds the four required children of the fg_kqtj_my layout, whose root must be a ScrollView.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, and then
 * calls bind. bind looks each child up in order and throws at the first one that is absent.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.GridViewFullHeight;

public final class FgKqtjMyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final GridViewFullHeight gvKqtjMyHuiZong;

    @NonNull
    public final RecyclerView rvKqtjMyCalendar;

    @NonNull
    public final TextView tvKqtjMyChuQin;

    @NonNull
    public final TextView tvKqtjMyMonth;

    private FgKqtjMyBinding(@NonNull ScrollView rootView,
            @NonNull GridViewFullHeight gvKqtjMyHuiZong,
            @NonNull RecyclerView rvKqtjMyCalendar, @NonNull TextView tvKqtjMyChuQin,
            @NonNull TextView tvKqtjMyMonth) {
        this.rootView = rootView;
        this.gvKqtjMyHuiZong = gvKqtjMyHuiZong;
        this.rvKqtjMyCalendar = rvKqtjMyCalendar;
        this.tvKqtjMyChuQin = tvKqtjMyChuQin;
        this.tvKqtjMyMonth = tvKqtjMyMonth;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FgKqtjMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgKqtjMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the ScrollView root itself; parent only supplies
        // layout params, and addView below does the attaching. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fg_kqtj_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgKqtjMyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block, and id still holds the id that was
        // not found.
        missingId: {
            id = com.star.kyqq.R.id.gvKqtjMyHuiZong;
            GridViewFullHeight gvKqtjMyHuiZong = rootView.findViewById(id);
            if (gvKqtjMyHuiZong == null) {
                break missingId;
            }

            // The calendar RecyclerView is only looked up here; no adapter or layout manager is
            // set in this class.
            id = com.star.kyqq.R.id.rvKqtjMyCalendar;
            RecyclerView rvKqtjMyCalendar = rootView.findViewById(id);
            if (rvKqtjMyCalendar == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjMyChuQin;
            TextView tvKqtjMyChuQin = rootView.findViewById(id);
            if (tvKqtjMyChuQin == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjMyMonth;
            TextView tvKqtjMyMonth = rootView.findViewById(id);
            if (tvKqtjMyMonth == null) {
                break missingId;
            }

            // The ScrollView cast comes after every child is found, so a wrong root type fails
            // here with ClassCastException.
            return new FgKqtjMyBinding((ScrollView) rootView, gvKqtjMyHuiZong, rvKqtjMyCalendar,
                    tvKqtjMyChuQin, tvKqtjMyMonth);
        }
        // The resource name of the first id that was not found becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
