/*
 * Each method builds a request through the inherited apiServer and hands it to addDisposable with
 * a BaseObserver bound to the view, passing a label string as the first argument. On success the
 * observer unwraps the payload and forwards it to a UserInfoView callback, and every onError sends
 * the message to baseView.showError. The methods share only the inherited baseView and apiServer,
 * so they can be called in any order.
 */
package com.cloud.oa.mvp.presenter

import android.view.View
import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.UserBirthdayModel
import com.cloud.oa.mvp.model.entity.user.UserInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.UserInfoView
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoPresenter(baseView: UserInfoView): BasePresenter<UserInfoView>(baseView) {

    /**
     * 获取用户信息
     */
    fun getUserInfo(imId: String, isShowDialog: Boolean){
        val userInfo = apiServer.getUserInfo("获取用户信息",imId)
        addDisposable(userInfo,object : BaseObserver<Model<UserInfoModel>>(baseView,isShowDialog){
            override fun onSuccess(data: Model<UserInfoModel>) {
                baseView.getUserInfoSucceed(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 更新个人资料
     */
    fun updateInfo(updateType: Int, key: String, value: String,requestView: View?){
        // The map holds exactly one entry, so each call sends a single field; updateType is never
        // sent and is only echoed back on success so the view can tell which field changed. For
        // example, updateInfo(3, "k", "v", null) sends {k=v} and then calls updateInfoSucceed(3,
        // "v").
        val map = HashMap<String, String>()
        map[key] = value
        val observable = apiServer.updateUserInfo("更新个人资料",map)
        // requestView goes to the observer instead of a dialog flag, and it may be null.
        addDisposable(observable,object : BaseObserver<Model<String>>(baseView,requestView){
            override fun onSuccess(o: Model<String>) {
                baseView.updateInfoSucceed(updateType,value)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 上传头像
     */
    fun uploadingHeadPic(picFile: File){
        // The file body is declared as multipart/form-data and wrapped as a part named "file" that
        // carries the local file name.
        val image = RequestBody.create(MediaType.parse("multipart/form-data"),picFile)
        val filePart = MultipartBody.Part.createFormData("file",picFile.name,image)
        val observable = apiServer.uploadingHeadPic("上传头像",filePart)
        addDisposable(observable,object : BaseObserver<Model<String>>(baseView){
            override fun onSuccess(o: Model<String>) {
                // The value forwarded is the string the server returns in data, not the local file
                // path, and it is always reported with update type 1.
                baseView.updateInfoSucceed(1,o.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 获取过生日的人
     */
    fun getBirthdayUserList(){
        val birthdayUserList = apiServer.getBirthdayUserList("获取过生日的人")
        // false is passed as the dialog flag, the same value logout passes.
        addDisposable(birthdayUserList,object : BaseObserver<PageDataModel<UserBirthdayModel>>(baseView,false){
            override fun onSuccess(data: PageDataModel<UserBirthdayModel>) {
                // The list is two levels down, at data.data.list.
                baseView.getBirthdayUserListSucceed(data.data.list)
            }
            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 退出登录
     */
    fun logout(){
        val observable = apiServer.logout("退出登录")
        addDisposable(observable,object : BaseObserver<BaseModel>(baseView,false){
            override fun onSuccess(data: BaseModel) {

            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }
}
