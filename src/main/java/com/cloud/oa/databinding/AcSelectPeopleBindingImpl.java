/*
 * Implements the select-people binding. The constructor maps the layout's views into slots, wraps
 * the OK button's click in a numbered callback and marks everything dirty. executeBindings then
 * clears the dirty bits and, when the full-refresh bit is set, attaches that callback. A click
 * reaches _internalCallbackOnClick, which forwards to clickShow on the current activity;
 * setActivity and invalidateAll update mDirtyFlags under the instance lock.
 */
package com.cloud.oa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.oa.R;

public class AcSelectPeopleBindingImpl extends AcSelectPeopleBinding implements com.cloud.oa.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered, so this stays null; the title bar is found through its
     * id in sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: title bar to 2, list to 3, check box to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitleBar, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.cb_all, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused; the 1 it carries is the sourceId later passed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public AcSelectPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array; slots 0 (root) and 1 (OK button) are not in
        // sViewsWithIds and are found through their view tags, which the constructor then clears
        // with setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcSelectPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar binding is created only when slot 2 holds a view, so llTitleBar is null if
        // the layout has no such view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (bindings[2] != null) ? com.cloud.oa.databinding.LCommonTitleBarBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.cloud.oa.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only bit 0x4 is set, and that is the bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setActivity, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setActivity, 2 to setViewModel, and any other id
     * returns false to tell the caller this layout has no such variable; an object of the wrong
     * type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.cloud.oa.ui.activity.home.meeting.SelectPeopleActivity) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.cloud.oa.mvvm.viewmodel.SelectPeopleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cloud.oa.ui.activity.home.meeting.SelectPeopleActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1; because executeBindings tests only 0x4, this does not reattach the
            // listener, and the listener does not need it since the click handler reads mActivity
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cloud.oa.mvvm.viewmodel.SelectPeopleVM ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings reads no view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one; for example, flags of 0x5 (activity set plus full refresh)
            // are read, reset to 0, and their 0x4 bit attaches the listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.oa.ui.activity.home.meeting.SelectPeopleActivity activity = mActivity;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btOk.setOnClickListener(mCallback1);
        }
    }
    /**
     * Ignores sourceId because mCallback1 is the only callback; with no activity set, a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cloud.oa.ui.activity.home.meeting.SelectPeopleActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.clickShow();
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
