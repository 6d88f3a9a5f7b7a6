/*
 * Shows a drop-down list of clients whose name contains the typed text, with the matching text
 * coloured in each row. search queries a Realm opened in the constructor. On a match it refills
 * listData, stores the text in keyword and shows the popup under the given view; otherwise it
 * dismisses the popup and hides that view. The adapter reads keyword while binding rows to colour
 * the match, and a row tap goes to onCallBack. Call onDestroy when done so the Realm is closed.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cloud.oa.MyApp
import com.cloud.oa.R
import com.cloud.oa.mvvm.model.client.ClientAllEntity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.gone
import com.cloud.oa.utils.visible

import io.realm.Realm

import java.util.regex.Pattern

class SearchClientDialog(mActivity: Activity, widthSize: Int) : PopupWindow() {

    /**
     * Opened in the constructor and closed by onDestroy; search returns early while it is null.
     */
    private var mRealm: Realm? = null
    private val rvList: RecyclerView
    /**
     * The list given to the adapter at construction; search clears and refills it before notifying
     * the adapter.
     */
    private val listData = mutableListOf<ClientAllEntity>()
    private val adapter: MyAdapter
    /**
     * The last text that found matches; rows colour this text. It is empty until the first
     * successful search.
     */
    private var keyword: String
    var onCallBack: OnCallBack? = null

    init {
        val mContext = mActivity
        val mView =
            LayoutInflater.from(mContext).inflate(R.layout.l_search_client_dialog, null)
        contentView = mView
        width = widthSize
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())

        mRealm = Realm.getInstance(MyApp.getRealmConfiguration())

        rvList = mView.findViewById(R.id.rv_search_client_dialog)

        adapter = MyAdapter(mContext, listData)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = adapter

        keyword = ""
    }

    /**
     *  搜索客户
     */
    fun search(content: String, topSearchBox: View) {
        if (mRealm == null) return
        // The asterisks are wildcards on both sides, so content "ab" matches any customerName
        // containing "ab", such as "Cabinet".
        val userList = mRealm!!.where(ClientAllEntity::class.java)
            .like("customerName", "*$content*")
            .findAll()
        //如果内容不为空，正常显示客户列表
        if (userList.isNotEmpty()) {
            // keyword is set before notifyDataSetChanged so that rebound rows colour the new text.
            keyword = content
            show(topSearchBox)
            topSearchBox.visible()
            listData.clear()
            listData.addAll(userList)
            adapter.notifyDataSetChanged()
        } else {
            // With no match the popup closes and the anchor view is hidden; the match branch makes
            // it visible again.
            dismiss()
            topSearchBox.gone()
        }

    }

    /**
     * 变色处理
     * @param color 变色颜色
     * @param value 输入的值
     * @param keyWord 重点变化的地方
     * @return
     */
    private fun matcherSearchText(color: Int, value: String, keyWord: String): SpannableString {
        try {
            val ss = SpannableString(value)
            // The keyword is quoted so it matches as literal text. If anything throws, the catch
            // returns the name without highlighting.
            val p = Pattern.compile(Pattern.quote(keyWord))
            val m = p.matcher(ss)
            // Each occurrence gets its own span: for value "Acme Acme" and keyWord "Acme", spans
            // cover 0 to 4 and 5 to 9.
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                ss.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return ss
        } catch (e: Exception) {
            return SpannableString(value)
        }

    }

    fun onDestroy() {
        // Closes only a Realm that is still open, so calling this twice is harmless.
        if (mRealm != null && (!mRealm!!.isClosed)) mRealm!!.close()
    }

    fun show(v: View) {
        showAsDropDown(v)
    }

    inner class MyAdapter(mContext: Context, list: List<ClientAllEntity>) : BaseRVAdapter<ClientAllEntity>(mContext, list) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_search_client
        }

        override fun convert(vh: BaseRVVH, position: Int, data: ClientAllEntity) {
            val clientContent = vh.getView<TextView>(R.id.tv_item_search_client_content)
            // Colours the part of the name that equals the stored keyword with the theme colour.
            clientContent.text = matcherSearchText(mContext.resources.getColor(R.color.color_theme_blue_purple), data.customerName, keyword)
            clientContent.setOnClickListener {
                // Reports the tapped client; this code does not dismiss the popup, so the receiver
                // must close it if needed.
                onCallBack?.onItemClick(data)
            }
        }

    }

    interface OnCallBack {
        fun onItemClick(data: ClientAllEntity)
    }

}
