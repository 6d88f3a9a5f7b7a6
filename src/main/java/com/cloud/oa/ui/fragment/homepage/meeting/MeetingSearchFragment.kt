/*
 * A search bar fragment that watches one `EditText` and reports to an `OnCallBack`. Every edit
 * shows or hides the clear icon and passes on the raw text. The keyboard search action and the
 * search icon both send the trimmed text and hide the soft keyboard. Until `setOnCallBack` is
 * called, edits and searches still update the UI but reach no listener.
 */
package com.cloud.oa.ui.fragment.homepage.meeting

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseFragment
import com.cloud.oa.utils.Tools

class MeetingSearchFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fg_search_meeting;
    }

    override fun initData() {

        requireView().findViewById<EditText>(R.id.etMeetingListSearchContent)
            .addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs after each edit, including the programmatic clear below. The text reported
                // here is not trimmed.
                override fun afterTextChanged(editable: Editable?) {
                    if (null != editable) {
                        // 显示或者隐藏删除按钮
                        requireView().findViewById<ImageView>(R.id.ivMeetingListSearchClose).visibility =
                            if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
                        onCallBack?.onSearchContentChanged(editable.toString())
                    }
                }
            })
        // Handles only `IME_ACTION_SEARCH`. Returning false leaves the action unconsumed, so the
        // system's default handling still runs.
        requireView().findViewById<EditText>(R.id.etMeetingListSearchContent).setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 调用搜索
                    onCallBack?.let {
                        val content =
                            requireView().findViewById<EditText>(R.id.etMeetingListSearchContent).text.toString()
                        it.onSearchContent(content.trim())
                    }
                    // Hides the keyboard even when no callback is set.
                    Tools.hideSoftInput(mContext as Activity)
                }
                return@OnEditorActionListener false
            })
        requireView().findViewById<ImageView>(R.id.ivMeetingListSearchClose)
            .setOnClickListener(View.OnClickListener {
                // 直接清空
                requireView().findViewById<EditText>(R.id.etMeetingListSearchContent).setText("")
            })
        requireView().findViewById<ImageView>(R.id.ivMeetingListSearchContent)!!
            .setOnClickListener(View.OnClickListener {
                // 搜索并隐藏软键盘
                onCallBack?.let {
                    val content =
                        requireView().findViewById<EditText>(R.id.etMeetingListSearchContent).text.toString()
                    it.onSearchContent(content.trim())
                }
                Tools.hideSoftInput(mContext as Activity)
            })
    }

    /**
     * Null by default. Every call goes through `?.`, so events are simply dropped while it is
     * unset.
     */
    private var onCallBack: OnCallBack? = null
    fun setOnCallBack(onCallBack: OnCallBack?) { this.onCallBack = onCallBack }

    fun setEditHint(hint: String) {
        activity?.let {
            // Applied 200 ms later on the activity's decor view. If the fragment has no view by
            // then, `view?` makes this a no-op. With no activity attached, nothing is posted at
            // all.
            it.window.decorView.postDelayed({
                view?.findViewById<EditText>(R.id.etMeetingListSearchContent)?.hint = hint
            }, 200)
        }
    }

    /**
     * `onSearchContent` receives trimmed text on an explicit search, and `onSearchContentChanged`
     * receives untrimmed text on every edit.
     */
    interface OnCallBack {
        fun onSearchContent(content: String)
        fun onSearchContentChanged(content: String)
    }
}
