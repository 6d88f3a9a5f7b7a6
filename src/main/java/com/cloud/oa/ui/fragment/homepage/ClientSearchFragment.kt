package com.cloud.oa.ui.fragment.homepage

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.cloud.oa.databinding.FgSearchNewBinding
import com.cloud.oa.ui._base_new.BaseVBFragment
import com.cloud.oa.utils.Tools
import com.cloud.oa.widget.dialog.SelectSearchTypeDialog

class ClientSearchFragment : BaseVBFragment<FgSearchNewBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FgSearchNewBinding {
        return FgSearchNewBinding.inflate(inflater, container, attachToRoot)
    }

    var selectSearchTypeDialog: SelectSearchTypeDialog? = null

    //提示词
    var hint = ""

    //查询类型
    val listType: MutableList<String> = ArrayList()

    override fun initData() {
        //自定义提示词
        mVB.etContent.hint = hint

        //输入过滤"?"和"*"
        val inputFilter =
            InputFilter { source, start, end, _, _, _ ->
                if (source.subSequence(start, end).any { it == '?' || it == '*' }) {
                    return@InputFilter source.subSequence(start, end).filterNot { it == '?' || it == '*' }
                }
                null
            }
        mVB.etContent.filters = arrayOf(inputFilter)

        //查询内容改变
        mVB.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                            //清空按钮显示
                            mVB.ivClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                            //获取类型
                            onCallBack?.onSearchContentChanged( mVB.tvType.text.toString(),s.toString())
                        }
            }
        })

        mVB.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onCallBack?. onSearchContent(mVB.etContent.text.toString().trim())
                //收起键盘
                Tools.hideSoftInput(mContext as Activity)
            }
            false
        }

        //清空按钮点击
        mVB.ivClose.setOnClickListener { mVB. etContent.setText("") }

        //查询按钮点击
        mVB.ivSearch.setOnClickListener {
            onCallBack?. onSearchContent(mVB.etContent.text.toString().trim())
            //收起键盘
            Tools.hideSoftInput(mContext as Activity)

        }

        //查询类型
        if (listType.isNotEmpty()) {
            mVB.tvType.visibility = View.VISIBLE
            mVB.tvType.text =listType[0]
            mVB.etContent.hint = "请输入${listType[0]}搜索"
        }

        //类型点击事件
        mVB.tvType.setOnClickListener {
            //判断类型数据是否为空
            if (listType.isEmpty()) {
               showToast("类型数据为空")
                return@setOnClickListener
            }
            //未初始化则初始化
            if (selectSearchTypeDialog == null) {
                selectSearchTypeDialog = SelectSearchTypeDialog(mContext as Activity)
            }
            selectSearchTypeDialog?.let {
                it.setData(listType)
                it.setOnCallback(object : SelectSearchTypeDialog.OnCallback {
                    override fun onFinish(position: Int, type: String) {
                        //设置类型
                        mVB.tvType.text=type
                        //设置默认文字
                        mVB.etContent.hint = "请输入${type}搜索"
                        //执行查询回调
                        val content = mVB.etContent.text.toString()
                        onCallBack?.onSearchContentChanged(type, content.trim())
                    }
                })
                it.show(mVB.tvType)
            }

        }
    }

    var onCallBack: OnCallBack? = null
    interface OnCallBack {
        fun onSearchContentChanged( type: String?,content: String?)
        fun onSearchContent(content: String?)
    }
}
