/*
 * Binds the children of the fg_kqtj_bu_men layout to typed final fields so callers reach each view
 * without repeating lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up twenty-four required children by id in a fixed order and builds the instance only
 * when every one is found. The root must itself be a LinearLayout. After construction the binding
 * only holds references and changes nothing.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.CircularProgressView;
import com.cloud.oa.widget.GridViewFullHeight;

public final class FgKqtjBuMenBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clKqtjBuMenChuQin;

    /**
     * findViewById is generic, so the cast to CircularProgressView happens when bind assigns the
     * result; a layout element of another class fails there with ClassCastException rather than
     * with the missing-view message.
     */
    @NonNull
    public final CircularProgressView cpvKqtjBuMenChuQin;

    /**
     * Both guidelines are looked up and null-checked like every other child, so removing either
     * from the layout makes bind throw even though they are only references.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    /**
     * The same assignment-time cast applies here, so the layout element must be a
     * GridViewFullHeight or a subclass of it.
     */
    @NonNull
    public final GridViewFullHeight gvKqtjBuMneMonth;

    @NonNull
    public final LinearLayout llKqtjBuMenDateMain;

    @NonNull
    public final LinearLayout llKqtjBuMenStateChiDao;

    @NonNull
    public final LinearLayout llKqtjBuMenStateKuangGong;

    @NonNull
    public final LinearLayout llKqtjBuMenStateQingJia;

    @NonNull
    public final LinearLayout llKqtjBuMenStateWaiChu;

    @NonNull
    public final LinearLayout llKqtjBuMenStateWeiDaKa;

    @NonNull
    public final LinearLayout llKqtjBuMenStateZaoTui;

    @NonNull
    public final TextView tvKqtjBuMenChuQin;

    @NonNull
    public final TextView tvKqtjBuMenDate;

    @NonNull
    public final TextView tvKqtjBuMenSelect;

    @NonNull
    public final TextView tvKqtjBuMenStateChiDao;

    @NonNull
    public final TextView tvKqtjBuMenStateKuangGong;

    @NonNull
    public final TextView tvKqtjBuMenStateQingJia;

    @NonNull
    public final TextView tvKqtjBuMenStateWaiChu;

    @NonNull
    public final TextView tvKqtjBuMenStateWeiDaKa;

    @NonNull
    public final TextView tvKqtjBuMenStateZaoTui;

    @NonNull
    public final TextView tvKqtjBuMenTabDate;

    @NonNull
    public final TextView tvKqtjBuMenTabMonth;

    @NonNull
    public final TextView tvKqtjBuMenTotalPersonNum;

    private FgKqtjBuMenBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clKqtjBuMenChuQin, @NonNull CircularProgressView cpvKqtjBuMenChuQin,
            @NonNull Guideline guideline5, @NonNull Guideline guideline6,
            @NonNull GridViewFullHeight gvKqtjBuMneMonth,
            @NonNull LinearLayout llKqtjBuMenDateMain,
            @NonNull LinearLayout llKqtjBuMenStateChiDao,
            @NonNull LinearLayout llKqtjBuMenStateKuangGong,
            @NonNull LinearLayout llKqtjBuMenStateQingJia,
            @NonNull LinearLayout llKqtjBuMenStateWaiChu,
            @NonNull LinearLayout llKqtjBuMenStateWeiDaKa,
            @NonNull LinearLayout llKqtjBuMenStateZaoTui, @NonNull TextView tvKqtjBuMenChuQin,
            @NonNull TextView tvKqtjBuMenDate, @NonNull TextView tvKqtjBuMenSelect,
            @NonNull TextView tvKqtjBuMenStateChiDao,
            @NonNull TextView tvKqtjBuMenStateKuangGong,
            @NonNull TextView tvKqtjBuMenStateQingJia,
            @NonNull TextView tvKqtjBuMenStateWaiChu,
            @NonNull TextView tvKqtjBuMenStateWeiDaKa,
            @NonNull TextView tvKqtjBuMenStateZaoTui, @NonNull TextView tvKqtjBuMenTabDate,
            @NonNull TextView tvKqtjBuMenTabMonth, @NonNull TextView tvKqtjBuMenTotalPersonNum) {
        this.rootView = rootView;
        this.clKqtjBuMenChuQin = clKqtjBuMenChuQin;
        this.cpvKqtjBuMenChuQin = cpvKqtjBuMenChuQin;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.gvKqtjBuMneMonth = gvKqtjBuMneMonth;
        this.llKqtjBuMenDateMain = llKqtjBuMenDateMain;
        this.llKqtjBuMenStateChiDao = llKqtjBuMenStateChiDao;
        this.llKqtjBuMenStateKuangGong = llKqtjBuMenStateKuangGong;
        this.llKqtjBuMenStateQingJia = llKqtjBuMenStateQingJia;
        this.llKqtjBuMenStateWaiChu = llKqtjBuMenStateWaiChu;
        this.llKqtjBuMenStateWeiDaKa = llKqtjBuMenStateWeiDaKa;
        this.llKqtjBuMenStateZaoTui = llKqtjBuMenStateZaoTui;
        this.tvKqtjBuMenChuQin = tvKqtjBuMenChuQin;
        this.tvKqtjBuMenDate = tvKqtjBuMenDate;
        this.tvKqtjBuMenSelect = tvKqtjBuMenSelect;
        this.tvKqtjBuMenStateChiDao = tvKqtjBuMenStateChiDao;
        this.tvKqtjBuMenStateKuangGong = tvKqtjBuMenStateKuangGong;
        this.tvKqtjBuMenStateQingJia = tvKqtjBuMenStateQingJia;
        this.tvKqtjBuMenStateWaiChu = tvKqtjBuMenStateWaiChu;
        this.tvKqtjBuMenStateWeiDaKa = tvKqtjBuMenStateWeiDaKa;
        this.tvKqtjBuMenStateZaoTui = tvKqtjBuMenStateZaoTui;
        this.tvKqtjBuMenTabDate = tvKqtjBuMenTabDate;
        this.tvKqtjBuMenTabMonth = tvKqtjBuMenTabMonth;
        this.tvKqtjBuMenTotalPersonNum = tvKqtjBuMenTotalPersonNum;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
     * concrete root type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgKqtjBuMenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is not
        // attached; the caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgKqtjBuMenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false even when attaching is wanted. With false, inflate
        // returns the layout's own root, which bind needs, while parent still supplies matching
        // layout params. With true it would return parent instead.
        View root = inflater.inflate(R.layout.fg_kqtj_bu_men, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup throws with the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static FgKqtjBuMenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found, which the code after the block uses for the message.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw. Only the first absent view is reported, because checking stops
        // there.
        missingId: {
            // Most ids here are read from com.star.kyqq.R, while the guidelines use
            // com.cloud.oa.R; each constant must exist in the class it is read from, or this file
            // will not compile.
            id = com.star.kyqq.R.id.clKqtjBuMenChuQin;
            ConstraintLayout clKqtjBuMenChuQin = rootView.findViewById(id);
            if (clKqtjBuMenChuQin == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.cpvKqtjBuMenChuQin;
            CircularProgressView cpvKqtjBuMenChuQin = rootView.findViewById(id);
            if (cpvKqtjBuMenChuQin == null) {
                break missingId;
            }

            // The guideline ids come from the app's own R class, unlike the lookups around them.
            id = R.id.guideline5;
            Guideline guideline5 = rootView.findViewById(id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = rootView.findViewById(id);
            if (guideline6 == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.gvKqtjBuMneMonth;
            GridViewFullHeight gvKqtjBuMneMonth = rootView.findViewById(id);
            if (gvKqtjBuMneMonth == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llKqtjBuMenDateMain;
            LinearLayout llKqtjBuMenDateMain = rootView.findViewById(id);
            if (llKqtjBuMenDateMain == null) {
                break missingId;
            }

            // The six state rows are checked before their TextViews, so the order decides what is
            // reported. If both llKqtjBuMenStateChiDao and tvKqtjBuMenStateChiDao were absent, the
            // message would name llKqtjBuMenStateChiDao, since it is reached first.
            id = com.star.kyqq.R.id.llKqtjBuMenStateChiDao;
            LinearLayout llKqtjBuMenStateChiDao = rootView.findViewById(id);
            if (llKqtjBuMenStateChiDao == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llKqtjBuMenStateKuangGong;
            LinearLayout llKqtjBuMenStateKuangGong = rootView.findViewById(id);
            if (llKqtjBuMenStateKuangGong == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llKqtjBuMenStateQingJia;
            LinearLayout llKqtjBuMenStateQingJia = rootView.findViewById(id);
            if (llKqtjBuMenStateQingJia == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llKqtjBuMenStateWaiChu;
            LinearLayout llKqtjBuMenStateWaiChu = rootView.findViewById(id);
            if (llKqtjBuMenStateWaiChu == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llKqtjBuMenStateWeiDaKa;
            LinearLayout llKqtjBuMenStateWeiDaKa = rootView.findViewById(id);
            if (llKqtjBuMenStateWeiDaKa == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llKqtjBuMenStateZaoTui;
            LinearLayout llKqtjBuMenStateZaoTui = rootView.findViewById(id);
            if (llKqtjBuMenStateZaoTui == null) {
                break missingId;
            }

            // From here on every remaining child is a TextView, assigned by the same generic
            // findViewById cast.
            id = com.star.kyqq.R.id.tvKqtjBuMenChuQin;
            TextView tvKqtjBuMenChuQin = rootView.findViewById(id);
            if (tvKqtjBuMenChuQin == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenDate;
            TextView tvKqtjBuMenDate = rootView.findViewById(id);
            if (tvKqtjBuMenDate == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenSelect;
            TextView tvKqtjBuMenSelect = rootView.findViewById(id);
            if (tvKqtjBuMenSelect == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenStateChiDao;
            TextView tvKqtjBuMenStateChiDao = rootView.findViewById(id);
            if (tvKqtjBuMenStateChiDao == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenStateKuangGong;
            TextView tvKqtjBuMenStateKuangGong = rootView.findViewById(id);
            if (tvKqtjBuMenStateKuangGong == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenStateQingJia;
            TextView tvKqtjBuMenStateQingJia = rootView.findViewById(id);
            if (tvKqtjBuMenStateQingJia == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenStateWaiChu;
            TextView tvKqtjBuMenStateWaiChu = rootView.findViewById(id);
            if (tvKqtjBuMenStateWaiChu == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenStateWeiDaKa;
            TextView tvKqtjBuMenStateWeiDaKa = rootView.findViewById(id);
            if (tvKqtjBuMenStateWeiDaKa == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenStateZaoTui;
            TextView tvKqtjBuMenStateZaoTui = rootView.findViewById(id);
            if (tvKqtjBuMenStateZaoTui == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenTabDate;
            TextView tvKqtjBuMenTabDate = rootView.findViewById(id);
            if (tvKqtjBuMenTabDate == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvKqtjBuMenTabMonth;
            TextView tvKqtjBuMenTabMonth = rootView.findViewById(id);
            if (tvKqtjBuMenTabMonth == null) {
                break missingId;
            }

            // The last lookup; reaching past this check means all twenty-four children were found.
            id = com.star.kyqq.R.id.tvKqtjBuMenTotalPersonNum;
            TextView tvKqtjBuMenTotalPersonNum = rootView.findViewById(id);
            if (tvKqtjBuMenTotalPersonNum == null) {
                break missingId;
            }

            // The root is cast only now, after all lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view exception.
            return new FgKqtjBuMenBinding((LinearLayout) rootView, clKqtjBuMenChuQin,
                    cpvKqtjBuMenChuQin, guideline5, guideline6, gvKqtjBuMneMonth,
                    llKqtjBuMenDateMain, llKqtjBuMenStateChiDao, llKqtjBuMenStateKuangGong,
                    llKqtjBuMenStateQingJia, llKqtjBuMenStateWaiChu, llKqtjBuMenStateWeiDaKa,
                    llKqtjBuMenStateZaoTui, tvKqtjBuMenChuQin, tvKqtjBuMenDate,
                    tvKqtjBuMenSelect, tvKqtjBuMenStateChiDao, tvKqtjBuMenStateKuangGong,
                    tvKqtjBuMenStateQingJia, tvKqtjBuMenStateWaiChu, tvKqtjBuMenStateWeiDaKa,
                    tvKqtjBuMenStateZaoTui, tvKqtjBuMenTabDate, tvKqtjBuMenTabMonth,
                    tvKqtjBuMenTotalPersonNum);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view readably instead of as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
