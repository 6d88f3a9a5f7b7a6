/*
 * Shows one feedback entry: initData sets up the photo grid and reply list adapters, then asks
 * FeedBackPresenter for details using the id passed in the intent. getDetailSucceed fills the text
 * fields, adds photo URLs and replies to the lists the adapters already hold, and reveals each
 * section only when it has data. Tapping a photo opens PhotoShowBigActivity on the whole photo
 * list.
 */
package com.cloud.oa.ui.activity.my.feedback

import android.view.View

import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.feedback.CustomerServiceModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackTypeModel
import com.cloud.oa.mvp.presenter.FeedBackPresenter
import com.cloud.oa.mvp.view.FeedBackView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.my.feedback.FeedBackPhotoAdapter
import com.cloud.oa.ui.adapter.my.feedback.FeedBackReplyAdapter
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.photoselect.activity.PhotoShowBigActivity
import kotlinx.android.synthetic.main.ac_feed_back_details.*

/**
 *  Description:意见反馈
 */
class FeedBackDetailsActivity : BaseMVPActivity<FeedBackPresenter>(), FeedBackView {

    // Holds full photo URLs; the adapter and the photo viewer share this same list instance, so it
    // must be changed in place and followed by notifyDataSetChanged.
    private val listPhoto=ArrayList<String>()
    private lateinit var adapterPhoto:FeedBackPhotoAdapter

    private val listReply=ArrayList<FeedBackInfoModel.Answer>()
    private lateinit var adapterReply:FeedBackReplyAdapter

    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_feed_back_details
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    // Adapters are created before the request so getDetailSucceed can notify them. If the intent
    // has no id, no request is made and getDetailSucceed never runs, so nothing it reveals becomes
    // visible.
    override fun initData() {
        setTitleName("详情")

        initPhotoData()
        initReplyData()

        val feedBackId=intent.getStringExtra(IntentKey.feedBackId)

        if (null!=feedBackId){
            getPresenter().getFeedBackDetails(feedBackId)
        }
    }

    private fun initPhotoData(){
        adapterPhoto= FeedBackPhotoAdapter(getMContext(),listPhoto)
        gvFeedBackDetailsPhoto.adapter=adapterPhoto
        // Passes the whole list plus the tapped position, so the viewer opens on that photo and
        // can page through the others.
        gvFeedBackDetailsPhoto.setOnItemClickListener { adapterView, view, position, l ->
            val baseBundle=getBaseBundle()
            baseBundle.putStringArrayList(PhotoShowBigActivity.IntentKey.listPath,listPhoto)
            baseBundle.putInt(PhotoShowBigActivity.IntentKey.currentPosition,position)
            baseBundle.putInt(PhotoShowBigActivity.IntentKey.photoDataSource,1)

            startActivityCustom(PhotoShowBigActivity::class.java,baseBundle)
        }
    }

    private fun initReplyData(){
        adapterReply= FeedBackReplyAdapter(getMContext(),listReply)
        lvFeedBackDetailsReplyList.adapter=adapterReply
    }

    override fun getDetailSucceed(data: FeedBackInfoModel) {
        tvFeedBackDetailsContent.text=data.context
        tvFeedBackDetailsDate.text=data.createDate

        // img is a comma-separated list of paths; for "a.jpg,b.jpg" two entries are added, each
        // prefixed with the picture base URL. The grid is shown only when img is non-empty.
        if (null!=data.img&&data.img.isNotEmpty()){
            gvFeedBackDetailsPhoto.visibility=View.VISIBLE

            val photoOriginal=data.img.split(",")

            for (photo in photoOriginal){
                listPhoto.add(UserShared.getPicBaseUrl()+photo)
            }
            adapterPhoto.notifyDataSetChanged()
        }

        // The reply section becomes visible only when at least one answer exists.
        if (null!=data.answerList&&data.answerList.isNotEmpty()){
            listReply.addAll(data.answerList)
            adapterReply.notifyDataSetChanged()
            llFeedBackDetailsReplyMain.visibility=View.VISIBLE
        }

        // The container is revealed last, after every field and list has been filled.
        llFeedBackDetails.visibility=View.VISIBLE
    }

    // The remaining FeedBackView callbacks have empty bodies, since this screen only requests
    // details.
    override fun getCustomerServiceSucceed(data: MutableList<CustomerServiceModel>) {
    }

    override fun getTypeSucceed(list: MutableList<FeedBackTypeModel>) {
    }

    override fun submitSucceed() {
    }

    override fun getListSucceed(data: PageDataModel<FeedBackInfoModel>) {
    }


}
