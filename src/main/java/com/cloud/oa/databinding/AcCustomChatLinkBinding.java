/*
 * Binds the ac_custom_chat_link layout, whose root must be a LinearLayout, to typed references for
 * its form fields, tab containers, guidelines, contact row and an included title bar. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up every child in a fixed order. It
 * either returns a fully populated instance or throws an exception naming the first ID it could
 * not find, so no view field of a returned binding is null.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;
import com.cloud.oa.widget.custom.CustomTextView;

public final class AcCustomChatLinkBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy; it is reachable from outside only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ConstraintLayout clTab1;

    @NonNull
    public final ConstraintLayout clTab2;

    @NonNull
    public final ConstraintLayout clTab3;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final EditText etUrl;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline11Qita;

    @NonNull
    public final Guideline guideline11Sr;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final Guideline guideline12Qita;

    @NonNull
    public final Guideline guideline12Sr;

    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Guideline guideline13Qita;

    @NonNull
    public final Guideline guideline13Sr;

    @NonNull
    public final Guideline guideline14;

    @NonNull
    public final Guideline guideline14Qita;

    @NonNull
    public final Guideline guideline14Sr;

    @NonNull
    public final YLCircleImageView ivContactsPhoto;

    @NonNull
    public final LinearLayout llContacts;

    /**
     * Holds a nested binding rather than a raw view: bind wraps the included title bar's root view
     * in LCommonTitleBarBinding, and the title bar's own children are reached through it.
     */
    @NonNull
    public final LCommonTitleBarBinding llTitleBar;

    @NonNull
    public final TextView tvContactsName;

    @NonNull
    public final CustomTextView tvTab1;

    @NonNull
    public final CustomTextView tvTab2;

    @NonNull
    public final CustomTextView tvTab3;

    /**
     * Private, so instances come only from bind, directly or via inflate, which passes each
     * argument only after checking it is non-null. The constructor itself stores the references
     * without any checks.
     */
    private AcCustomChatLinkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
            @NonNull ConstraintLayout clTab1, @NonNull ConstraintLayout clTab2,
            @NonNull ConstraintLayout clTab3, @NonNull EditText etContent,
            @NonNull EditText etTitle, @NonNull EditText etUrl, @NonNull Guideline guideline11,
            @NonNull Guideline guideline11Qita, @NonNull Guideline guideline11Sr,
            @NonNull Guideline guideline12, @NonNull Guideline guideline12Qita,
            @NonNull Guideline guideline12Sr, @NonNull Guideline guideline13,
            @NonNull Guideline guideline13Qita, @NonNull Guideline guideline13Sr,
            @NonNull Guideline guideline14, @NonNull Guideline guideline14Qita,
            @NonNull Guideline guideline14Sr, @NonNull YLCircleImageView ivContactsPhoto,
            @NonNull LinearLayout llContacts, @NonNull LCommonTitleBarBinding llTitleBar,
            @NonNull TextView tvContactsName, @NonNull CustomTextView tvTab1,
            @NonNull CustomTextView tvTab2, @NonNull CustomTextView tvTab3) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.clTab1 = clTab1;
        this.clTab2 = clTab2;
        this.clTab3 = clTab3;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.etUrl = etUrl;
        this.guideline11 = guideline11;
        this.guideline11Qita = guideline11Qita;
        this.guideline11Sr = guideline11Sr;
        this.guideline12 = guideline12;
        this.guideline12Qita = guideline12Qita;
        this.guideline12Sr = guideline12Sr;
        this.guideline13 = guideline13;
        this.guideline13Qita = guideline13Qita;
        this.guideline13Sr = guideline13Sr;
        this.guideline14 = guideline14;
        this.guideline14Qita = guideline14Qita;
        this.guideline14Sr = guideline14Sr;
        this.ivContactsPhoto = ivContactsPhoto;
        this.llContacts = llContacts;
        this.llTitleBar = llTitleBar;
        this.tvContactsName = tvContactsName;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
    }

    /**
     * Returns the same LinearLayout that was passed to bind; this is the view a host attaches or
     * sets as its content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static AcCustomChatLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws a NullPointerException. With attachToParent false, parent may be null.
     */
    @NonNull
    public static AcCustomChatLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built from it. Attaching is
        // done with false and handled below, because LayoutInflater returns the layout's own root
        // in that case rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.ac_custom_chat_link, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflating keeps root pointing at the layout root that
            // bind casts to LinearLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCustomChatLinkBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID of the view that was not
        // found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // constructor, so reaching the return means every lookup succeeded. Because the lookups
        // run in this fixed order, only the first missing ID is reported when several are absent.
        missingId: {
            id = R.id.btnSend;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.clTab1;
            ConstraintLayout clTab1 = rootView.findViewById(id);
            if (clTab1 == null) {
                break missingId;
            }

            id = R.id.clTab2;
            ConstraintLayout clTab2 = rootView.findViewById(id);
            if (clTab2 == null) {
                break missingId;
            }

            id = R.id.clTab3;
            ConstraintLayout clTab3 = rootView.findViewById(id);
            if (clTab3 == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.etUrl;
            EditText etUrl = rootView.findViewById(id);
            if (etUrl == null) {
                break missingId;
            }

            // Each of the twelve guidelines is required in the same way as the other views, so
            // removing any one of them from the layout makes bind throw.
            id = R.id.guideline11;
            Guideline guideline11 = rootView.findViewById(id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.guideline11_qita;
            Guideline guideline11Qita = rootView.findViewById(id);
            if (guideline11Qita == null) {
                break missingId;
            }

            id = R.id.guideline11_sr;
            Guideline guideline11Sr = rootView.findViewById(id);
            if (guideline11Sr == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = rootView.findViewById(id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.guideline12_qita;
            Guideline guideline12Qita = rootView.findViewById(id);
            if (guideline12Qita == null) {
                break missingId;
            }

            id = R.id.guideline12_sr;
            Guideline guideline12Sr = rootView.findViewById(id);
            if (guideline12Sr == null) {
                break missingId;
            }

            id = R.id.guideline13;
            Guideline guideline13 = rootView.findViewById(id);
            if (guideline13 == null) {
                break missingId;
            }

            id = R.id.guideline13_qita;
            Guideline guideline13Qita = rootView.findViewById(id);
            if (guideline13Qita == null) {
                break missingId;
            }

            id = R.id.guideline13_sr;
            Guideline guideline13Sr = rootView.findViewById(id);
            if (guideline13Sr == null) {
                break missingId;
            }

            id = R.id.guideline14;
            Guideline guideline14 = rootView.findViewById(id);
            if (guideline14 == null) {
                break missingId;
            }

            id = R.id.guideline14_qita;
            Guideline guideline14Qita = rootView.findViewById(id);
            if (guideline14Qita == null) {
                break missingId;
            }

            id = R.id.guideline14_sr;
            Guideline guideline14Sr = rootView.findViewById(id);
            if (guideline14Sr == null) {
                break missingId;
            }

            id = R.id.ivContactsPhoto;
            YLCircleImageView ivContactsPhoto = rootView.findViewById(id);
            if (ivContactsPhoto == null) {
                break missingId;
            }

            id = R.id.llContacts;
            LinearLayout llContacts = rootView.findViewById(id);
            if (llContacts == null) {
                break missingId;
            }

            id = R.id.llTitleBar;
            // Fetched as a plain View because it is the root of an included layout. The null check
            // covers only the include's own ID, and the nested binding is built from this view
            // next.
            View llTitleBar = rootView.findViewById(id);
            if (llTitleBar == null) {
                break missingId;
            }
            // Created before the remaining lookups, so if a later view such as tvContactsName is
            // missing, this nested binding is discarded when bind throws.
            LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

            id = R.id.tvContactsName;
            TextView tvContactsName = rootView.findViewById(id);
            if (tvContactsName == null) {
                break missingId;
            }

            id = R.id.tvTab1;
            CustomTextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tvTab2;
            CustomTextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tvTab3;
            CustomTextView tvTab3 = rootView.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new AcCustomChatLinkBinding((LinearLayout) rootView, btnSend, clTab1, clTab2,
                    clTab3, etContent, etTitle, etUrl, guideline11, guideline11Qita, guideline11Sr,
                    guideline12, guideline12Qita, guideline12Sr, guideline13, guideline13Qita,
                    guideline13Sr, guideline14, guideline14Qita, guideline14Sr, ivContactsPhoto,
                    llContacts, binding_llTitleBar, tvContactsName, tvTab1, tvTab2, tvTab3);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form, so a missing etUrl produces a message ending in the full
        // resource name of etUrl rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers receive either a complete binding or an
        // exception and never a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
