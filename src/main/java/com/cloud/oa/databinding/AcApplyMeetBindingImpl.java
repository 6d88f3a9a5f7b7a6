/*
 * Binds the views of a meeting application form to an ApplyMeetActivity and an ApplyMeetVM,
 * recording which of them changed in mDirtyFlags. setActivity and setViewModel store the value,
 * set a flag bit and request a rebind. executeBindings later takes and clears the flags under the
 * lock and installs click listeners. Five fixed views get shared callbacks on the first bind only,
 * and each click is routed by number through _internalCallbackOnClick, which reads the current
 * activity or view model at click time. The four people views instead get an OnClickListenerImpl
 * that forwards to the activity's getPeople and is refreshed whenever the activity changes.
 */
package com.cloud.oa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.oa.R;
import com.cloud.oa.generated.callback.OnClickListener;

public class AcApplyMeetBindingImpl extends AcApplyMeetBinding implements OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 27-entry bindings array. Slots 10 to 26 are filled
        // by id lookup, while the lower slots are found through view tags, which is why the
        // constructor clears those views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitleBar, 10);
        sViewsWithIds.put(R.id.et_title, 11);
        sViewsWithIds.put(R.id.tv_title_limit, 12);
        sViewsWithIds.put(R.id.rg_sign_type, 13);
        sViewsWithIds.put(R.id.rb_sd, 14);
        sViewsWithIds.put(R.id.rb_qrcode, 15);
        sViewsWithIds.put(R.id.rv_minutes, 16);
        sViewsWithIds.put(R.id.rv_host, 17);
        sViewsWithIds.put(R.id.rg_people, 18);
        sViewsWithIds.put(R.id.rb_group, 19);
        sViewsWithIds.put(R.id.rb_people, 20);
        sViewsWithIds.put(R.id.rb_all, 21);
        sViewsWithIds.put(R.id.tv_people_number, 22);
        sViewsWithIds.put(R.id.rv_people, 23);
        sViewsWithIds.put(R.id.rv_copy, 24);
        sViewsWithIds.put(R.id.et_introduction, 25);
        sViewsWithIds.put(R.id.tv_content_limit, 26);
    }
    /**
     * Root LinearLayout taken from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind that has an activity and reused afterwards, with setValue swapping
     * in the current activity.
     */
    private OnClickListenerImpl mGetPeopleListener;
    // 0x1: activity, 0x2: viewModel, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public AcApplyMeetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: one slot for each index 0 to 26 used below and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AcApplyMeetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in the order its constructor declares them. Slot 10 holds the
        // included title bar, which is wrapped in its own LCommonTitleBarBinding only when present
        // and passed as null otherwise.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (AppCompatEditText) bindings[25]
            , (EditText) bindings[11]
            , bindings[10] != null ? LCommonTitleBarBinding.bind((View) bindings[10]) : null
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[14]
            , (RadioGroup) bindings[18]
            , (RadioGroup) bindings[13]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[26]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[22]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            );
        // These views were located by tag, so their tags are cleared once they are stored in
        // fields.
        this.btApply.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyPeople.setTag(null);
        this.tvDiscipline.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvHostPeople.setTag(null);
        this.tvMinutesPeople.setTag(null);
        this.tvRoom.setTag(null);
        this.tvSelectPeople.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.cloud.oa.generated.callback.OnClickListener(this, 5);
        // Each number matches one case in _internalCallbackOnClick: 1 start time, 2 end time, 3
        // room, 4 discipline, 5 apply. The listeners must exist before invalidateAll so that the
        // first executeBindings can install them.
        mCallback12 = new com.cloud.oa.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.cloud.oa.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.cloud.oa.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.cloud.oa.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x4, so the first executeBindings runs every branch,
        // and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1: activity, 2: viewModel
            if (1 == variableId) {
                setActivity((com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity) variable);
            }
            else if (2 == variableId) {
                setViewModel((com.cloud.oa.mvvm.viewmodel.ApplyMeetVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cloud.oa.mvvm.viewmodel.ApplyMeetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity activity = mActivity;
        com.cloud.oa.mvvm.viewmodel.ApplyMeetVM viewModel = mViewModel;
        OnClickListenerImpl activityGetPeopleAndroidViewViewOnClickListener = null;

        // 0x5 covers a changed activity or the initial bind. With a null activity the local stays
        // null, so the four people views below get a null listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (activity != null) {
                    // read activity::getPeople
                    activityGetPeopleAndroidViewViewOnClickListener = (((mGetPeopleListener == null) ? (mGetPeopleListener = new OnClickListenerImpl()) : mGetPeopleListener).setValue(activity));
                }
        }
        // The fixed callbacks look up their targets at click time, so they need installing only
        // once, on the initial bind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btApply.setOnClickListener(mCallback11);
            this.tvDiscipline.setOnClickListener(mCallback14);
            this.tvEndTime.setOnClickListener(mCallback13);
            this.tvRoom.setOnClickListener(mCallback12);
            this.tvStartTime.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvCopyPeople.setOnClickListener(activityGetPeopleAndroidViewViewOnClickListener);
            this.tvHostPeople.setOnClickListener(activityGetPeopleAndroidViewViewOnClickListener);
            this.tvMinutesPeople.setOnClickListener(activityGetPeopleAndroidViewViewOnClickListener);
            this.tvSelectPeople.setOnClickListener(activityGetPeopleAndroidViewViewOnClickListener);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity value;
        /**
         * Returns null for a null activity, so no listener is installed whose onClick would
         * dereference null.
         */
        public OnClickListenerImpl setValue(com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getPeople(arg0);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel : null
        com.cloud.oa.mvvm.viewmodel.ApplyMeetVM viewModel = mViewModel;
        // activity : null
        com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity activity = mActivity;

        // Each case does nothing while its target is null, and an unknown number matches no case.
        switch(sourceId) {
            case 5: {
                // activity::applyMeet
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.applyMeet();
                }
                break;
            }
            case 3: {
                // activity::selectRoom
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectRoom();
                }
                break;
            }
            case 1: {
                // activity::selectStartTime
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectStartTime();
                }
                break;
            }
            // Number 4, the discipline view, is the only callback that goes to the view model
            // rather than to the activity.
            case 4: {
                // viewModel::meetingDiscipline
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.meetingDiscipline();
                }
                break;
            }
            case 2: {
                // activity::selectEndTime
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectEndTime();
                }
                break;
            }
        }
    }

}
