/*
 * Runs the feedback form. The user picks a type from a grid the presenter loads, enters text by
 * typing or by speech, and attaches photos from the camera or the album; photos can be reviewed
 * and removed in a full-size viewer. On submit the form is checked, any photos are compressed with
 * Luban into a temporary folder, and the compressed files are uploaded through the upload
 * presenter. When the upload succeeds, its returned url goes into the feedback save request; with
 * no photos the request is sent with an empty image string. listPath is the single photo list
 * shared by the grid adapter and every result handler, and onDestroy releases the recognizer and
 * deletes the temporary folder.
 */
package com.cloud.oa.ui.activity.my.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.baidu.speech.EventListener
import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.BaiDuVoiceRecogResult
import com.cloud.oa.mvp.model.entity.UploadPicModel
import com.cloud.oa.mvp.model.entity.feedback.CustomerServiceModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackSaveParam
import com.cloud.oa.mvp.model.entity.feedback.FeedBackTypeModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenDetailsModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangModel
import com.cloud.oa.mvp.model.entity.jifen.SaveJiFenModel
import com.cloud.oa.mvp.presenter.FeedBackPresenter
import com.cloud.oa.mvp.presenter.JiFenPresenter
import com.cloud.oa.mvp.presenter.UploadPicturePresenter
import com.cloud.oa.mvp.view.FeedBackView
import com.cloud.oa.mvp.view.JiFenView
import com.cloud.oa.mvp.view.UploadPictureView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.my.feedback.FeedBackTypeAdapter
import com.cloud.oa.ui.adapter.my.feedback.GridPhotoAdapter
import com.cloud.oa.utils.BaiDuVoiceRecogUtil
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.PhotoUtil
import com.cloud.oa.widget.dialog.SelectPhotoDialog
import com.cloud.oa.widget.dialog.VoiceInputDialog
import com.cloud.photoselect.activity.PhotoListActivity
import com.cloud.photoselect.activity.PhotoShowBigActivity
import com.cloud.photoselect.entity.MediaData
import com.cloud.photoselect.util.MediaUtil
import com.google.gson.Gson

import kotlinx.android.synthetic.main.ac_feed_back.*

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

// 意见反馈
class FeedBackActivity: BaseMVPActivity<FeedBackPresenter>(), FeedBackView, UploadPictureView, JiFenView {

    private lateinit var adapterType: FeedBackTypeAdapter
    private lateinit var adapterPhoto: GridPhotoAdapter
    /**
     * The same list instance is handed to adapterType, so getTypeSucceed refills it in place
     * rather than replacing it, and the adapter sees the new items after a notify.
     */
    private val listType = mutableListOf<FeedBackTypeModel>()
    /**
     * Shared with adapterPhoto and sent to the photo viewer; every change made here is followed by
     * notifyDataSetChanged so the grid stays in step.
     */
    internal val listPath = mutableListOf<String>()
    /**
     * Photo limit for the grid and the album; the album is allowed only the remaining slots, e.g.
     * 4 with 1 photo already chosen lets the album pick 3.
     */
    private var totalNum: Int = 4
    /**
     * Holds the compressed output of one submit attempt until the upload is started.
     */
    internal val listFile = mutableListOf<File>()
    /**
     * Set either to the first loaded type or by a tap in the type grid; the submit button checks
     * isInitialized before reading it.
     */
    private lateinit var feedBackType: FeedBackTypeModel

    private lateinit var selectPhotoPopup: SelectPhotoDialog

    lateinit var voiceInputDialog: VoiceInputDialog

    private lateinit var presenterJiFen: JiFenPresenter

    // 上传图片
    internal lateinit var presenterUploadPicture: UploadPicturePresenter

    /**
     * Separates viewer results from the camera code 100 and PhotoListActivity.SELECT_PHOTO in
     * onActivityResult.
     */
    val REQUEST_CODE_EDIT_PHOTO = 1111

    /**
     * The other two presenters are created here alongside the main one, each with this activity as
     * its view.
     */
    override fun createPresenter(): FeedBackPresenter {
        presenterJiFen = JiFenPresenter(this)
        presenterUploadPicture = UploadPicturePresenter(this)
        return FeedBackPresenter(this)
    }

    /** 获取布局 */
    override fun getLayoutId() = R.layout.ac_feed_back

    override fun isWantTitleBar() = true

    override fun initData() {
        setTitleName("意见反馈")

        tvTitleBarRight.text = "我的反馈"
        tvTitleBarRight.visibility = View.VISIBLE
        tvTitleBarRight.setOnClickListener {
            startActivityCustom(FeedBackListActivity::class.java)
        }

        adapterType = FeedBackTypeAdapter(getMContext(), listType)
        rvFeedBackType.setLayoutManager(GridLayoutManager(getMContext(), 4))
        rvFeedBackType.setAdapter(adapterType)
        adapterType.onCallBack = object : FeedBackTypeAdapter.OnCallBack{
            override fun itemOnClick(position: Int, data: FeedBackTypeModel) {
                feedBackType = data
            }
        }
        // The result arrives in getTypeSucceed, which also preselects the first type.
        getPresenter().getFeedBackType()

        // 加载提示选择图片的弹窗
        selectPhotoPopup = SelectPhotoDialog(getMContext())
        selectPhotoPopup.setOnCallback(object : SelectPhotoDialog.OnCallback(){
            override fun onSkipCamera() {
                super.onSkipCamera()

                PermissionUtil.init()
                        .setPermissions(Manifest.permission.CAMERA)
                        .setCallBack(object : PermissionUtil.PermissionCheckCallBack{
                            override fun onEnterNextStep() {
                                PhotoUtil.toCamera(getMContext())
                            }
                        }).requestPermissions(getMContext())
            }

            override fun onSkipAlbum() {
                super.onSkipAlbum()

                val intent = Intent()
                intent.setClass(getMContext(), PhotoListActivity::class.java)
                intent.putExtra(MediaUtil.IntentKey.totalNum, totalNum - listPath.size)
                intent.putExtra(MediaUtil.IntentKey.isShowPhoto, true)
                startActivityForResult(intent, PhotoListActivity.SELECT_PHOTO)
            }
        })
        adapterPhoto = GridPhotoAdapter(getMContext(), listPath, totalNum)
        gvFeedBackPhoto.setAdapter(adapterPhoto)
        gvFeedBackPhoto.setOnItemClickListener { adapterView, view, i, l ->
            // 如果是最后一个，就添加
            if (i == listPath.size){
                selectPhotoPopup.show()
            }else{
                val intent = Intent()
                intent.setClass(getMContext(), PhotoShowBigActivity::class.java)
                // The cast holds because mutableListOf builds a java.util.ArrayList on the JVM.
                intent.putStringArrayListExtra(PhotoShowBigActivity.IntentKey.listPath, listPath as ArrayList<String>)
                intent.putExtra(PhotoShowBigActivity.IntentKey.currentPosition, i)
                intent.putExtra(PhotoShowBigActivity.IntentKey.operationState,1)
                intent.putExtra(PhotoShowBigActivity.IntentKey.photoDataSource, 1)
                startActivityForResult(intent, REQUEST_CODE_EDIT_PHOTO)
            }
        }

        // 开始语音输入
        ivFeedBackVoice.setOnClickListener {
            requestPermission()
        }

        etFeedBackContent.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Only displays the count, e.g. 35 characters shows "35/200"; nothing here stops
                // longer input.
                tvFeedBackContentNum.text = "${s.toString().length}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        btnFeedBacksubmit.setOnClickListener {
            // Checks run in order (blank text, fewer than 10 characters, no type), and the first
            // failure shows its toast and stops the submit.
            if (etFeedBackContent.text.toString().isBlank()){
                showToast("请填写反馈内容")
                return@setOnClickListener
            }
            if (etFeedBackContent.text.toString().length < 10){
                showToast("反馈内容不少于10个字")
                return@setOnClickListener
            }
            if (!::feedBackType.isInitialized){
                showToast("请选择反馈类型")
                return@setOnClickListener
            }
            // Cleared so that a retry does not upload files left from an earlier attempt.
            listFile.clear()
            if (listPath.size>0) {
                // Counts compression callbacks; with 3 photos the upload starts after the third
                // onSuccess, and a null file still counts, so listFile can hold fewer files than
                // listPath.
                var compressed = 0
                showLoading()
                Luban.with(this)
                    .load(listPath)
                    .ignoreBy(200)
                    .setTargetDir(FileUtil.picTemporaryDir)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(file: File?) {
                            if (file != null) {
                                listFile.add(file)
                            }
                            compressed++
                            if (compressed == listPath.size) {
                                hideLoading()
                                presenterUploadPicture.uploadPicture(listFile)
                            }
                        }

                        // The counter is not advanced on error, so this attempt never reaches the
                        // upload and the user has to press submit again.
                        override fun onError(e: Throwable) {
                            hideLoading()
                            showToast("上传图片出错")
                        }
                    }).launch()
            }else{
                // With no photos the save request goes out at once with an empty image string.
                submit("")
            }
        }

        // Builds the voice dialog and registers the recognizer listener that the voice button
        // relies on.
        initVoiceRecog()
    }

    private fun requestPermission(){
        PermissionUtil.init()
            .setPermissions(Manifest.permission.RECORD_AUDIO)
            .setCallBack(object : PermissionUtil.PermissionCheckCallBack{
                override fun onEnterNextStep() {
                    // 设置光标使输入框获取焦点
                    val editText = etFeedBackContent
                    // Moving the cursor to the end first means recognized text is appended, unless
                    // the user moves the cursor while the dialog is open.
                    editText.setSelection(editText.text.length)
                    editText.requestFocus()
                    // 开始语音识别
                    BaiDuVoiceRecogUtil.start()
                }
            }).requestPermissions(this)
    }

    // 将语音转换的文字显示
    private fun setEditTextContent(editText: EditText, content: String) {
        val startIndex = editText.selectionStart
        val editable = editText.editableText

        // A cursor that is missing or at the end appends the text; otherwise it is inserted at the
        // cursor, e.g. text of length 5 with the cursor at 2 gets the words inserted at index 2.
        if(startIndex < 0 || startIndex>= editText.length()){
            editable.append(content)
        }else{
            editable.insert(startIndex, content)
        }
    }

    // 初始化语音识别
    private fun initVoiceRecog(){
        initVoiceInputDialog()
        BaiDuVoiceRecogUtil.init(getMContext())
        BaiDuVoiceRecogUtil.setEventListener(EventListener { name, params, data, offset, length ->
            Log.i("ldd","name=${name}，params=${params}，data=${data}，offset=${offset}，length=${length}")
            // Recognizer events are told apart by name; any other event is only logged.
            when(name){
                "asr.ready"->{
                    // 引擎准备就绪，可以开始说话
                    voiceInputDialog.show()
                }
                "asr.partial"->{
                    // 临时识别结果
                    val voiceResult = Gson().fromJson<BaiDuVoiceRecogResult>(params, BaiDuVoiceRecogResult::class.java)
                    // Every partial result updates the dialog, but only a result of type
                    // final_result is written into the feedback box, so the text is inserted once
                    // per utterance.
                    if (voiceResult!=null && voiceResult.result_type!=null){
                        // 显示语音识别的结果
                        voiceInputDialog.tvResult.text = voiceResult.best_result
                        // 语音结束，编辑框显示语音识别结果
                        if ("final_result" == voiceResult.result_type) {
                            setEditTextContent(etFeedBackContent, voiceResult.best_result)
                        }
                    }
                }
                "asr.volume"->{
                    // 音量反馈
                    val voiceResult = Gson().fromJson<BaiDuVoiceRecogResult>(params, BaiDuVoiceRecogResult::class.java)
                    if (voiceResult!=null){
                        // The volume parsed from the event's JSON params drives the dialog's level
                        // display.
                        voiceInputDialog.setVolume(voiceResult.volume)
                    }
                }
            }
        })
    }

    // 初始化输入语音弹窗
    private fun initVoiceInputDialog(){
        voiceInputDialog = VoiceInputDialog(getMContext())
        // The stop button ends recognition and closes the dialog; a final result may still arrive
        // afterwards through the listener.
        voiceInputDialog.tvStop.setOnClickListener {
            // 结束语音识别
            BaiDuVoiceRecogUtil.stop()
            voiceInputDialog.dismiss()
        }
    }

    /** 提交 */
    private fun submit(img: String){
        // title and context both carry the same trimmed text.
        getPresenter().submitFeedBack(
                FeedBackSaveParam(
                        status = "0",
                        action = "2",
                        title = etFeedBackContent.text.toString().trim(),
                        context = etFeedBackContent.text.toString().trim(),
                        img = img,
                        type = feedBackType
                ), btnFeedBacksubmit)
    }

    /**
     * Stops and releases the recognizer, then deletes the compressed copies left in the temporary
     * folder.
     */
    override fun onDestroy() {
        BaiDuVoiceRecogUtil.stop()
        BaiDuVoiceRecogUtil.onDestroy(getMContext())

        FileUtil.deleteAllFile(FileUtil.picTemporaryDir)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100：拍照返回
        if (requestCode == 100){
            // The camera writes to PhotoUtil.photoCameraPath, which is read only after RESULT_OK
            // and then announced to the gallery before being added.
            if (resultCode == Activity.RESULT_OK){
                val cameraPath = PhotoUtil.photoCameraPath
                FileUtil.notificationGallery(getMContext(), cameraPath)
                Log.i("ldd", "====feedback====$cameraPath")
                listPath.add(cameraPath)
                adapterPhoto.notifyDataSetChanged()
            }
        }else if (requestCode == REQUEST_CODE_EDIT_PHOTO){
            if (resultCode == Activity.RESULT_OK){
                // PhotoShowBigActivity将路径集合传递回来，
                // 有删除时先清空图片路径集合，再将返回过来的集合添加进集合后
                // 更新适配器
                val listPathBack = data!!.getStringArrayListExtra(PhotoShowBigActivity.IntentKey.listPath)
                val isDelete = data.getBooleanExtra(PhotoShowBigActivity.IntentKey.isDelete, false)
                // When the viewer reports a deletion, the current list is cleared so that the
                // returned list replaces it.
                if (isDelete){
                    listPath.clear()
                }
                if (listPathBack != null){
                    listPath.addAll(listPathBack)
                }
                adapterPhoto.notifyDataSetChanged()
            }
        }else if (requestCode == PhotoListActivity.SELECT_PHOTO){
            // PhotoListActivity reports success with SELECT_PHOTO as its result code rather than
            // RESULT_OK.
            if (resultCode == PhotoListActivity.SELECT_PHOTO){
                // Each selected MediaData contributes its media path to the shared list.
                val list = data!!.getParcelableArrayListExtra<MediaData>("listMedia")
                if (list != null) {
                    for (item in list) {
                        val path: String = item.getMediaPath()
                        listPath.add(path)
                    }
                    adapterPhoto.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getTypeSucceed(list: MutableList<FeedBackTypeModel>) {
        listType.clear()
        // An empty list leaves feedBackType unset, so submit later stops with the choose-a-type
        // toast.
        if (list.isEmpty()){
            return
        }
        listType.addAll(list)

        // Preselects and highlights the first type, so a user who never taps the grid still
        // submits with a type.
        feedBackType = listType[0]
        adapterType.selectPosition = 0
        adapterType.notifyDataSetChanged()
    }

    override fun submitSucceed() {
        showToast("提交成功")
        // Closes the form after a successful save.
        finishActivityCustom()
    }

    override fun uploadPictureSucceed(data: UploadPicModel) {
        // Second step of a submit with photos: the uploaded image url becomes the img field of the
        // save request.
        submit(data.url)
    }

    /**
     * These view callbacks are left empty; this screen uses only type loading, saving and picture
     * upload.
     */
    override fun getListSucceed(data: PageDataModel<FeedBackInfoModel>) {
    }

    override fun getDetailSucceed(data: FeedBackInfoModel) {
    }

    override fun addJiFenSucceed(data: SaveJiFenModel) {
    }

    override fun getCustomerServiceSucceed(data: MutableList<CustomerServiceModel>) {
    }

    override fun getJiFenListPaiHangSucceed(data: JiFenPaiHangModel) {
    }
    override fun getJiFenDetailsListSucceed(data: PageModel<JiFenDetailsModel>) {
    }

    override fun getJiFenGuiZeSucceed(data: String) {
    }
}
