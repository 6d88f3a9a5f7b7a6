/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls; it holds no logic
 * or state of its own. Retrofit generates the implementation, resolves each relative path against
 * its base URL, encodes arguments as the annotations direct, and decodes each reply into the
 * declared type through its registered converter. Two styles sit side by side: methods returning
 * an RxJava Observable wrap replies in mvp base types such as Model, ListModel and PageModel,
 * while suspend methods return mvvm types such as BaseEntity, DataEntity and DataListCountEntity
 * directly. Many endpoints are declared in both styles, often with the second name ending in New,
 * so a server-side path change may need both declarations edited.
 */
package com.cloud.oa.mvp.model.network

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.ADInfoModel
import com.cloud.oa.mvp.model.entity.ClientInfoDetailsModel
import com.cloud.oa.mvp.model.entity.ClientInfoListModel
import com.cloud.oa.mvp.model.entity.ClientInfoModel
import com.cloud.oa.mvp.model.entity.ClientProjectModel
import com.cloud.oa.mvp.model.entity.CompanyModel
import com.cloud.oa.mvp.model.entity.ContactsModel
import com.cloud.oa.mvp.model.entity.DaKaConfigModel
import com.cloud.oa.mvp.model.entity.DaKaFindLeaveDataModel
import com.cloud.oa.mvp.model.entity.DaKaInfoModel
import com.cloud.oa.mvp.model.entity.DictInfoListModel
import com.cloud.oa.mvp.model.entity.DictModel
import com.cloud.oa.mvp.model.entity.EvaluateModel
import com.cloud.oa.mvp.model.entity.LogModel
import com.cloud.oa.mvp.model.entity.LogYesterDayModel
import com.cloud.oa.mvp.model.entity.LoginModel
import com.cloud.oa.mvp.model.entity.MenuInfoModel
import com.cloud.oa.mvp.model.entity.MyWorkCountModel
import com.cloud.oa.mvp.model.entity.SystemConfigInfoModel
import com.cloud.oa.mvp.model.entity.UploadPicModel
import com.cloud.oa.mvp.model.entity.UserBirthdayModel
import com.cloud.oa.mvp.model.entity.VersionInfoModel
import com.cloud.oa.mvp.model.entity.callon.CallOnInfoData
import com.cloud.oa.mvp.model.entity.callon.CallOnInfoListModel
import com.cloud.oa.mvp.model.entity.callon.CallOnListParam
import com.cloud.oa.mvp.model.entity.callon.CallOnSaveParam
import com.cloud.oa.mvp.model.entity.feedback.CustomerServiceModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackListParam
import com.cloud.oa.mvp.model.entity.feedback.FeedBackSaveParam
import com.cloud.oa.mvp.model.entity.feedback.FeedBackTypeModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenDetailsModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenListModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenTypeModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenDetailsModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenGuiZeModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.model.entity.kaoshi.DaTiResultParam
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiListModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiTiInfoModel
import com.cloud.oa.mvp.model.entity.log.LogDepartmentModel
import com.cloud.oa.mvp.model.entity.meeting.MeetingDetailModel
import com.cloud.oa.mvp.model.entity.meeting.MeetingListModel
import com.cloud.oa.mvp.model.entity.my.AboutUsListModel
import com.cloud.oa.mvp.model.entity.my.InvoiceListModel
import com.cloud.oa.mvp.model.entity.news.NewsInfoListModel
import com.cloud.oa.mvp.model.entity.project.ProjectInfoData
import com.cloud.oa.mvp.model.entity.project.ProjectInfoListModel
import com.cloud.oa.mvp.model.entity.project.ProjectListParam
import com.cloud.oa.mvp.model.entity.user.UserInfoModel
import com.cloud.oa.mvp.model.entity.work_bench.FlowMenuInfo
import com.cloud.oa.mvp.model.entity.work_bench.FlowMenuParamModel
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm._base.PageListCountEntity
import com.cloud.oa.mvvm.model.ADInfoEntity
import com.cloud.oa.mvvm.model.ConfigModel
import com.cloud.oa.mvvm.model.DictEntity
import com.cloud.oa.mvvm.model.MenuInfoEntity
import com.cloud.oa.mvvm.model.MyWorkCountEntity
import com.cloud.oa.mvvm.model.NewsInfoEntity
import com.cloud.oa.mvvm.model.PeopleEntry
import com.cloud.oa.mvvm.model.ResidueRoomList
import com.cloud.oa.mvvm.model.VersionInfoEntity
import com.cloud.oa.mvvm.model.call_on.CallOnDetailEntity
import com.cloud.oa.mvvm.model.call_on.CallOnListEntity
import com.cloud.oa.mvvm.model.call_on.CallOnSaveParamEntity
import com.cloud.oa.mvvm.model.card_bag.BankCardEntity
import com.cloud.oa.mvvm.model.card_bag.CardBagListEntity
import com.cloud.oa.mvvm.model.card_bag.DrivingCardEntity
import com.cloud.oa.mvvm.model.card_bag.IDCardEntity
import com.cloud.oa.mvvm.model.client.ClientAllEntity
import com.cloud.oa.mvvm.model.client.ClientDetailEntity
import com.cloud.oa.mvvm.model.client.ClientListEntity
import com.cloud.oa.mvvm.model.client.ClientProjectEntity
import com.cloud.oa.mvvm.model.daka.DaKaConfigEntity
import com.cloud.oa.mvvm.model.meeting.MeetingListEntity
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.mvvm.model.project.ProjectDetailEntity
import com.cloud.oa.mvvm.model.project.ProjectListEntity
import com.cloud.oa.mvvm.model.project.ProjectListParamEntity
import com.cloud.oa.mvvm.model.project.ProjectWeiHuRenEntity
import com.cloud.oa.mvvm.model.user.PersonalRecord
import com.cloud.oa.mvvm.model.user.UserInfoEntity
import com.cloud.oa.mvvm.model.work_bench.FlowMenuEntity
import com.cloud.oa.mvvm.model.work_bench.FlowMenuParamEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Tag

interface ApiServer {

    /**
     * Observable twin of getBacklogCountNew; both hit app/task/count with no parameters and differ
     * only in the wrapper the reply is decoded into.
     */
    @GET("app/task/count")
    fun getBacklogCount(@Tag tag: String?): Observable<Model<MyWorkCountModel>>

    @Multipart
    @POST("app/sys/file/webupload/upload")
    fun uploadPic(
        @Tag tag: String?,
        @Part partList: MutableList<MultipartBody.Part>
    ): Observable<UploadPicModel>

    /**
     * Sends a single caller-built part; the server's expected form name has to be set by whoever
     * creates the MultipartBody.Part, since nothing here names it. The reply carries a String
     * payload inside Model.
     */
    @Multipart
    @POST("app/sys/user/imageUpload")
//    app/sys/user/imageUpload    多部件形式的
    fun uploadingHeadPic(
        @Tag tag: String?,
        @Part file: MultipartBody.Part
    ): Observable<Model<String>>

    /**
     * Same request shape as uploadPic but to the plural uploads path, which the suspend
     * uploadingPics also targets with a BaseEntity reply.
     */
    @Multipart
    @POST("app/sys/file/webupload/uploads")
    fun uploadPics(
        @Tag tag: String?,
        @Part partList: MutableList<MultipartBody.Part>
    ): Observable<UploadPicModel>

//    忘记密码-----------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/sys/login")
    fun login(@Tag tag: String?, @FieldMap map: Map<String, String>): Observable<LoginModel>

    /**
     * The number travels as the form field mobile; because the parameter is non-null, this method
     * always sends that field.
     */
    @FormUrlEncoded
    @POST("app/sys/user/sendSmsCode")
    fun getVerifyCode(@Tag tag: String?, @Field("mobile") mobile: String): Observable<Model<String>>

    /**
     * Every entry of map becomes one form field. Retrofit throws IllegalArgumentException before
     * sending if any value is null, and an empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST("app/sys/user/codeModifyPwd")
    fun resetPassword(
        @Tag tag: String?,
        @FieldMap map: Map<String, String>
    ): Observable<Model<String>>

    /**
     * Same FieldMap rules as resetPassword: keys are sent as given and null values are rejected by
     * Retrofit.
     */
    @FormUrlEncoded
    @POST("app/sys/user/savePwd")
    fun updatePassword(@Tag tag: String?,@FieldMap map: Map<String,String>):Observable<Model<String>>

    @FormUrlEncoded
    @POST("app/sys/user/saveInfo")
    fun updateUserInfo(@Tag tag: String?,@FieldMap map: Map<String, String>):Observable<Model<String>>

    //    配置----------------------------------------------------------------------
    @POST("app/sys/config/base")
    fun getConfig(@Tag tag: String?): Observable<Model<SystemConfigInfoModel>>

    /**
     * DictModel is serialized as the request body by the registered converter. getDictInfoNew
     * posts to the same path but uses DictEntity both as the body and as the element type of the
     * reply.
     */
    @POST("app/sys/dict/getDictValue")
    fun getDictInfo(@Tag tag: String?, @Body dictModel: DictModel): Observable<Model<DictInfoListModel>>

//首页----------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/carouselset/appCarouselset")
    fun getADInfo(
        @Tag tag: String?,
        @Field("carouselSetView") carouselSetView: String?
    ): Observable<ListModel<ADInfoModel>>
    @FormUrlEncoded
    @POST("app/imcMenu/appmenu")
    fun getMenuInfo(
        @Tag tag: String?,
        @Field("menuOwnType") type: String?
    ): Observable<ListModel<MenuInfoModel>>

    @POST("app/carouselset/appCarouselsetForNews")
    fun getNewsList(
        @Tag tag: String?,
        @QueryMap map: Map<String, String?>?
    ): Observable<NewsInfoListModel>
    /**
     * A GET whose reply is decoded only into BaseModel, so just the status wrapper reaches the
     * caller.
     */
    @GET("app/sys/logout")
    fun logout(@Tag tag: String?): Observable<BaseModel>

    @POST("app/carouselset/appVersion")
    fun getVersionInfo(@Tag tag: String?): Observable<Model<VersionInfoModel>>

//  通讯录----------------------------------------------------------------------------------
    @POST("app/sys/user/addressBook")
    fun getContactsList(@Tag tag: String?): Observable<ListModel<ContactsModel>>

    //聊吧----------------------------------------------------------------------
    @GET("app/sys/user/listByJurisdiction")
    fun getWeiHuRenYuan(@Tag tag: String?): Observable<ListModel<UserInfoModel>>

    //我的 个人中心---------------------------------------------------------------------
    @GET("notFilter/sysOutOrg/getList")
    fun getCompanyList(@Tag tag: String): Observable<ListModel<CompanyModel>>

    /**
     * imId is sent as the query parameter imId; getUserInfoNew hits the same path with a
     * DataEntity reply.
     */
    @GET("integral/sysIntegral/getUserInfo")
    fun getUserInfo(@Tag tag: String?,@Query("imId") imId:String): Observable<Model<UserInfoModel>>

    /**
     * Query parameters come wholly from map; a null map or a null value makes Retrofit throw
     * before any request is built.
     */
    @GET("integral/sysIntegral/queryByUId")
    fun getJiFenDetails(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>?
    ): Observable<PageModel<JiFenDetailsModel>>

    /**
     * Takes no filters, yet the reply is decoded as a PageModel, so paging fields come back even
     * though no page is requested here.
     */
    @GET("hr/integral/sysIntegralRule/list")
    fun getJiFenGuiZe(@Tag tag: String?): Observable<PageModel<JiFenGuiZeModel>>

    /**
     * Form POST whose fields come from map; the same null rules as the other FieldMap methods
     * apply, and the reply is decoded straight into JiFenPaiHangModel with no Model wrapper.
     */
    @FormUrlEncoded
    @POST("integral/sysIntegral/listIntegral")
    fun getJiFenPaiMingList(
        @Tag tag: String,
        @FieldMap map: Map<String, String>?
    ): Observable<JiFenPaiHangModel>

    /**
     * Query map only; a null map or a null value throws before sending.
     */
    @GET("hr/incentive/list")
    fun getJiLiFenDetails(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>?
    ): Observable<PageModel<JiLiFenDetailsModel>>

    /**
     * Form POST with fields from map; the reply is a ListModel rather than the PageModel used by
     * getJiLiFenDetails.
     */
    @FormUrlEncoded
    @POST("hr/incentive/total")
    fun getJiLiFenList(
        @Tag tag: String?,
        @FieldMap map: Map<String, String>?
    ): Observable<ListModel<JiLiFenListModel>>

    /**
     * Parameterless GET decoded as PageModel.
     */
    @GET("hr/humanresources/incentiveSet/list")
    fun getJiLiFenType(@Tag tag: String?): Observable<PageModel<JiLiFenTypeModel>>

    /**
     * POST with neither body nor fields; the reply is decoded directly into InvoiceListModel.
     */
    @POST("app/sysInvoice/list")
    fun getInvoiceList(@Tag tag: String?): Observable<InvoiceListModel>

    /**
     * Same shape as getInvoiceList: a bodiless POST decoded directly into the model type.
     */
    @POST("app/aboutus/list")
    fun getAboutUsInfo(@Tag tag: String?): Observable<AboutUsListModel>

    // 客户服务----------------------------------------------------------------
    @GET("app/artificial/list")
    fun getCustomerService(
        @Tag tag: String?,
        @Query("status") status: String
    ): Observable<ListModel<CustomerServiceModel>>

    //考试-----------------------------------------------------------------------------------
    @GET("app/exam/examineeResult/myExamResultList")
    fun getKaoShiList(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>?
    ): Observable<PageDataModel<KaoShiListModel>>

    /**
     * Reads from queryExamDetailById, whereas getKaoShiTiInfo reads queryById on the same
     * examPaper resource; both send the id as query parameter id.
     */
    @GET("app/exam/examPaper/queryExamDetailById")
    fun getKaoShiResult(
        @Tag tag: String?,
        @Query("id") id: String
    ): Observable<Model<KaoShiDetailModel>>

    /**
     * DaTiResultParam is serialized as the body; the BaseModel reply carries only status, so no
     * saved data comes back.
     */
    @POST("app/exam/examineeResult/save")
    fun submitDaTiResult(
        @Tag tag: String?,
        @Body param: DaTiResultParam
    ): Observable<BaseModel>

    /**
     * The second line of the declaration holds only the return type; the call is a plain GET with
     * id as a query parameter.
     */
    @GET("app/exam/examPaper/queryById")
    fun getKaoShiTiInfo(@Tag tag: String?, @Query("id") id: String):
            Observable<Model<KaoShiTiInfoModel>>

    //客户----------------------------------------------------------------------------
    @GET("app/crmCustomerBasicInfo/queryById")
    fun getClientDetails(@Tag tag: String?, @Query("id") id: String): Observable<ClientInfoDetailsModel>

    /**
     * The list is filtered entirely through map; getClientListByProject decodes its reply into the
     * same Model<ClientInfoListModel>, so a change to that model affects both.
     */
    @GET("app/crmCustomerBasicInfo/list")
    fun getClientList(@Tag tag: String?, @QueryMap map: Map<String, String>): Observable<Model<ClientInfoListModel>>

    /**
     * The whole ClientInfoModel is serialized as the body; saveClientNew posts to the same path
     * with ClientDetailEntity.
     */
    @POST("app/crmCustomerBasicInfo/save")
    fun saveClient(@Tag tag: String?, @Body clientInfo: ClientInfoModel): Observable<BaseModel>

    /**
     * GET on listForDefend with filters only in the query map; getClientListByProjectNew targets
     * the same path.
     */
    @GET("app/crmCustomerBasicInfo/listForDefend")
    fun getClientListByProject(@Tag tag: String?, @QueryMap map: Map<String, String>): Observable<Model<ClientInfoListModel>>

    /**
     * Observable twin of getCallOnDetailsNew; both pass id as a query parameter to queryById.
     */
    @GET("app/crmPlanActionItem/queryById")
    fun getCallOnDetails(
        @Tag tag: String?,
        @Query("id") id: String
    ): Observable<Model<CallOnInfoData>>

    /**
     * One POST carries two inputs: map is encoded into the URL query while CallOnListParam is
     * serialized as the body. getCallOnListNew posts to the same path but sends its filters as
     * form fields instead.
     */
    @POST("app/crmPlanActionItem/list")
    fun getCallOnList(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>,
        @Body param: CallOnListParam
    ): Observable<Model<CallOnInfoListModel>>

    /**
     * saveCallOnInfo, updateCallOnInfo, saveCallOnNew and saveCallOnBuLuNew all post to
     * app/crmPlanActionItem/save; only the serialized body type and the reply type differ between
     * them.
     */
    @POST("app/crmPlanActionItem/save")
    fun saveCallOnInfo(
        @Tag tag: String?,
        @Body callOnSaveParam: CallOnSaveParam
    ): Observable<BaseModel>

    /**
     * Sends a whole CallOnInfoData, the same type getCallOnDetails decodes, as the body of the
     * shared save path.
     */
    @POST("app/crmPlanActionItem/save")
    fun updateCallOnInfo(
        @Tag tag: String?,
        @Body data: CallOnInfoData
    ): Observable<BaseModel>

    /**
     * The Kotlin parameter id is sent under the query name planId, and the path spelling
     * getDisscuss is what the server is called with.
     */
    @GET("app/crmPlanActionItem/getDisscuss")
    fun getEvaluate(
        @Tag tag: String?,
        @Query("planId") id: String
    ): Observable<ListModel<EvaluateModel>>

    /**
     * Form POST; each map entry becomes a field, null values are impossible here since the map
     * type is non-null.
     */
    @FormUrlEncoded
    @POST("app/crmPlanActionItem/saveDiscuss")
    fun saveEvaluate(@Tag tag: String?, @FieldMap map: Map<String, String>): Observable<BaseModel>

    // 项目----------------------------------------------------------------------------
    @GET("app/crmProjectDefendItem/queryById")
    fun getProjectDetails(
        @Tag tag: String?,
        @Query("id") id: String
    ): Observable<Model<ProjectInfoData>>

    /**
     * Like getCallOnList: map goes into the URL query and ProjectListParam into the body of the
     * same POST.
     */
    @POST("app/crmProjectDefendItem/list")
    fun getProjectList(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>,
        @Body param: ProjectListParam
    ): Observable<Model<ProjectInfoListModel>>

    /**
     * Form-encoded save; saveProjectInfoNew posts the same map shape to the same path.
     */
    @FormUrlEncoded
    @POST("app/crmProjectDefendItem/save")
    fun saveProjectInfo(
        @Tag tag: String?,
        @FieldMap map: Map<String, String>
    ): Observable<BaseModel>

    // 考勤打卡---------------------------------------------------------------------------
    @GET("sign/hrSignAttend/getSignAttend")
    fun getDaKaInfo(@Tag tag: String?): Observable<Model<DaKaInfoModel>>

    /**
     * Form POST whose fields all come from map; the reply is only a BaseModel status.
     */
    @FormUrlEncoded
    @POST("sign/hrSignAttend/save")
    fun saveDaKaInfo(
        @Tag tag: String?,
        @FieldMap map: Map<String, String>
    ): Observable<BaseModel>

    /**
     * Parameterless GET returning a list wrapper.
     */
    @GET("sign/hrSignAttend/findLeaveData")
    fun getFindLeaveDataInfo(@Tag tag: String?): Observable<ListModel<DaKaFindLeaveDataModel>>

    /**
     * Observable twin of getDaKaConfigInfoNew on signSet.
     */
    @GET("sign/hrSignAttend/signSet")
    fun getDaKaConfigInfo(@Tag tag: String?): Observable<Model<DaKaConfigModel>>

    /**
     * This method and the following statistics calls up to getPersonalChuQinTongJiByMonth are all
     * GETs whose filters come only from a QueryMap; entries are URL-encoded as given and a null
     * value throws before sending.
     */
    @GET("app/hrSignAttend/signSummaryListByMonth")
    fun getTongJiHuiZongByMonth(@Tag tag: String?, @QueryMap map: Map<String, String>): Observable<Model<KQTJHuiZongByMonthModel>>

    @GET("app/hrSignAttend/signDiurnalStatisticsCounts")
    fun getTongJiHuiZong(@Tag tag: String?, @QueryMap map: Map<String, String>): Observable<Model<KQTJHuiZongModel>>

    /**
     * This call, getKaoQinStatePersonList, getKaoQinStatePersonListByMonth and
     * getPersonalTongJiHuiZongDetailByMonth hit different paths but all decode into
     * ListModel<KQTJStatePersonModel>, so that model has to fit every one of those replies.
     */
    @GET("app/hrSignAttend/signUserByState")
    fun getKaoQinStatePersonDetailListByMonth(@Tag tag: String?, @QueryMap map: Map<String, String>):
            Observable<ListModel<KQTJStatePersonModel>>

    @GET("app/hrSignAttend/signDiurnalStatisticsList")
    fun getKaoQinStatePersonList(@Tag tag: String?, @QueryMap map: Map<String, String>): Observable<ListModel<KQTJStatePersonModel>>

    @GET("app/hrSignAttend/signSummaryListByState")
    fun getKaoQinStatePersonListByMonth(@Tag tag: String?, @QueryMap map: Map<String, String>):
            Observable<ListModel<KQTJStatePersonModel>>

    /**
     * Returns a single Model rather than a list.
     */
    @GET("app/hrSignAttend/empSignUserCounts")
    fun getPersonalTongJiHuiZongByMonth(@Tag tag: String?, @QueryMap map: Map<String, String>):
            Observable<Model<KQTJHuiZongByPersonalMonthModel>>

    @GET("app/hrSignAttend/empSignUserList")
    fun getPersonalTongJiHuiZongDetailByMonth(@Tag tag: String?, @QueryMap map: Map<String, String>):
            Observable<ListModel<KQTJStatePersonModel>>

    /**
     * Reply elements are KQTJChuQinListModel, unlike the state-person lists above.
     */
    @GET("app/hrSignAttend/viewDataForPerson")
    fun getChuQinDetailsByMonth(@Tag tag: String?, @QueryMap map: Map<String, String>): Observable<ListModel<KQTJChuQinListModel>>

    @GET("app/hrSignAttend/viewCountForPerson")
    fun getPersonalChuQinTongJiByMonth(@Tag tag: String?, @QueryMap map: Map<String, String>): Observable<Model<KQTJChuQinModel>>

    /**
     * The tag parameter here is non-null String, unlike most methods, so callers cannot pass null
     * for it.
     */
    @GET("app/hrSignAttend/empSignPremission")
    fun getDepartmentList(@Tag tag: String): Observable<ListModel<Department>>

    // 工作日志----------------------------------------------------------------------------
    @GET("app/worklog/worklogPerm/officeList")
    fun getLogShowDepartment(@Tag tag: String?): Observable<ListModel<LogDepartmentModel>>

    @GET("app/worklog/worklogApp/queryByWorkTime")
    fun getYesterdayLog(
        @Tag tag: String?,
        @Query("worklogTime") worklogTime: String?
    ): Observable<Model<LogYesterDayModel>>

    /**
     * dates is always sent; departmentids and userId are left out of the URL when null, which lets
     * one method serve both filtered and unfiltered lookups.
     */
    @GET("app/worklog/worklogApp/queryByDates")
    fun getLogInfo(
        @Tag tag: String?,
        @Query("dates") dates: String,
        @Query("departmentids") departmentids: String?,
        @Query("userId") userId: String?
    ): Observable<ListModel<LogModel>>

    /**
     * The map is typed with nullable values, but Retrofit throws on any null value, so callers
     * must drop null entries before calling.
     */
    @FormUrlEncoded
    @POST("app/worklog/worklogApp/save")
    fun saveLog(
        @Tag tag: String?,
        @FieldMap map: Map<String, String?>
    ): Observable<BaseModel>

    //会议--------------------------------------------------------------------------------
    @GET("app/hr/conference/MyMeetingList")
    fun getMeetingList(@Tag tag: String?, @QueryMap map: Map<String, String?>): Observable<PageModel<MeetingListModel>>

    /**
     * Observable twin of getMeetingDetailNew; both send id as a query parameter to findById.
     */
    @GET("app/hr/conference/findById")
    fun getMeetingDetail(@Tag tag: String?, @Query("id") id: String): Observable<Model<MeetingDetailModel>>

    /**
     * The form field name meeting.id is sent literally, dot included. meetingSignInNew takes a
     * FieldMap instead, so callers of that version must supply the key themselves.
     */
    @FormUrlEncoded
    @POST("app/hr/meetingSign/sign")
    fun meetingSignIn(@Tag tag: String?, @Field("meeting.id") id: String): Observable<BaseModel>

    /**
     * Sends id as a form field; meetingReaderNew is the suspend twin.
     */
    @FormUrlEncoded
    @POST("app/hr/conference/updateSummaryReaderStatus")
    fun meetingReader(@Tag tag: String?, @Field("id") id: String): Observable<BaseModel>

    /**
     * A GET whose parameters come from the map; null values throw despite the String? value type.
     */
    @GET("app/hr/conference/Approve")
    fun meetingShenPi(@Tag tag: String?, @QueryMap map: Map<String, String?>): Observable<BaseModel>

    /**
     * Like the other list POSTs: map in the query string, FeedBackListParam in the body, reply
     * paged through PageDataModel.
     */
    @POST("app/feedback/list")
    fun getFeedBackList(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>,
        @Body param: FeedBackListParam
    ): Observable<PageDataModel<FeedBackInfoModel>>

    /**
     * Detail lookup reusing FeedBackInfoModel, the same type as the list items.
     */
    @GET("app/feedback/queryById")
    fun getFeedBackDetails(
        @Tag tag: String?,
        @Query("id") id: String
    ): Observable<Model<FeedBackInfoModel>>

    /**
     * Serializes FeedBackSaveParam as the body; only a status comes back.
     */
    @POST("app/feedback/save")
    fun feedBack(
        @Tag tag: String?,
        @Body param: FeedBackSaveParam
    ): Observable<BaseModel>

    /**
     * status is a required query parameter, as in getCustomerService.
     */
    @GET("app/classification/list")
    fun getFeedBackType(@Tag tag: String?, @Query("status") status: String): Observable<ListModel<FeedBackTypeModel>>

    //----------------------------------员工关怀--------------------------------------------------------------------------
    @GET("app/empconcern/concern/birthdayByDayList")
    fun getBirthdayUserList(@Tag tag: String?): Observable<PageDataModel<UserBirthdayModel>>

    //  ------------------------最新版本  项目 客户 考勤  模块---------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("app/cardmanager/idCard/save")
    suspend fun saveIdCard(@Tag tag: String?, @FieldMap map: Map<String, String>): BaseEntity

    /**
     * idCard, bankCard and drivingLicence each have save (form POST), delete (DELETE with ids in
     * the query, no body) and queryById (GET) endpoints; the ids string is sent exactly as the
     * caller formats it.
     */
    @DELETE("app/cardmanager/idCard/delete")
    suspend fun deleteIdCard(@Tag tag: String?, @Query("ids") ids: String): BaseEntity

    /**
     * Returns the decoded card inside DataEntity; the suspend form throws on HTTP errors rather
     * than returning a wrapper.
     */
    @GET("app/cardmanager/idCard/queryById")
    suspend fun getIdCard(@Tag tag: String?, @Query("id") id: String): DataEntity<IDCardEntity>

    @FormUrlEncoded
    @POST("app/cardmanager/bankCard/save")
    suspend fun saveBankCard(@Tag tag: String?, @FieldMap map: Map<String, String>): BaseEntity

    @DELETE("app/cardmanager/bankCard/delete")
    suspend fun deleteBankCard(@Tag tag: String?, @Query("ids") ids: String): BaseEntity

    @GET("app/cardmanager/bankCard/queryById")
    suspend fun getBankCard(@Tag tag: String?, @Query("id") id: String): DataEntity<BankCardEntity>

    @FormUrlEncoded
    @POST("app/cardmanager/drivingLicence/save")
    suspend fun saveDrivingCard(@Tag tag: String?, @FieldMap map: Map<String, String>): BaseEntity

    @DELETE("app/cardmanager/drivingLicence/delete")
    suspend fun deleteDrivingCard(@Tag tag: String?, @Query("ids") ids: String): BaseEntity

    @GET("app/cardmanager/drivingLicence/queryById")
    suspend fun getDrivingCard(@Tag tag: String?, @Query("id") id: String): DataEntity<DrivingCardEntity>

    /**
     * Single listing for all card types, decoded into DataListEntity.
     */
    @GET("app/cardmanager/list")
    suspend fun getCardBagList(@Tag tag: String?): DataListEntity<CardBagListEntity>

    /**
     * Observable version sends no query, while getFlowMenuInfoNew hard-codes isApp=0 in its
     * relative URL; the two calls can therefore receive different server results.
     */
    @GET("app/flowable/process/list")
    fun getFlowMenuInfo(@Tag tag: String?): Observable<PageModel<FlowMenuInfo>>

    @GET("app/flowable/process/list?isApp=0")
    suspend fun getFlowMenuInfoNew(@Tag tag: String?): PageListCountEntity<FlowMenuEntity>

    /**
     * procDefId and status are each omitted from the URL when null.
     */
    @GET("app/flowable/task/getTaskDef")
    fun getFlowMenuParamInfo(
        @Tag tag: String?,
        @Query("procDefId") id: String?,
        @Query("status") status: String?
    ): Observable<FlowMenuParamModel>

    /**
     * Suspend twin of getFlowMenuParamInfo; the reply is decoded bare, with no DataEntity wrapper.
     */
    @GET("app/flowable/task/getTaskDef")
    suspend fun getFlowMenuParamInfoNew(
        @Tag tag: String?,
        @Query("procDefId") id: String?,
        @Query("status") status: String?
    ): FlowMenuParamEntity

    /**
     * Same path as getClientDetails, but that version decodes the reply directly into
     * ClientInfoDetailsModel while this one expects a DataEntity wrapper.
     */
    @GET("app/crmCustomerBasicInfo/queryById")
    suspend fun getClientDetailNew(
        @Tag tag: String?,
        @Query("id") id: String
    ): DataEntity<ClientDetailEntity>

    //我的客户目录下-------------------
    @FormUrlEncoded
    @POST("app/crmCustomerBasicInfo/findCustomerList")
    suspend fun getClientListNew(
        @Tag tag: String?, @FieldMap map: Map<String, String>
    ): DataListCountEntity<ClientListEntity>

    // 所有客户下面-----------------------
    @FormUrlEncoded
    @POST("app/crmCustomerBasicInfo/findCustomerList")
    suspend fun getClientListAll(
        @Tag tag: String?, @FieldMap map: Map<String, String>
    ): DataListCountEntity<ClientAllEntity>

    /**
     * getClientListNew and getClientListAll above post the same form to the same findCustomerList
     * path and differ only in the element type the reply is decoded into.
     */
    @GET("app/crmCustomerBasicInfo/listForDefend")
    suspend fun getClientListByProjectNew(
        @Tag tag: String?, @QueryMap map: Map<String, String>
    ): DataListCountEntity<ClientListEntity>

    /**
     * Map values are typed nullable, yet any null value makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("app/crmCustomerBasicInfo/setCustomerIsAlways")
    suspend fun setChangYongClient(
        @Tag tag: String?,
        @FieldMap map: Map<String, String?>
    ): BaseEntity

    /**
     * Same null-value rule as setChangYongClient applies to this form.
     */
    @FormUrlEncoded
    @POST("app/crmCustomerBasicInfo/addContactPerson")
    suspend fun saveClientContacts(
        @Tag tag: String?,
        @FieldMap map: Map<String, String?>
    ): BaseEntity

    /**
     * Posts ClientDetailEntity, the same type getClientDetailNew decodes, so one object shape
     * serves both reading and saving.
     */
    @POST("app/crmCustomerBasicInfo/save")
    suspend fun saveClientNew(
        @Tag tag: String?,
        @Body clientEntity: ClientDetailEntity
    ): BaseEntity

    @GET("app/crmProjectDefendItem/queryById")
    suspend fun getProjectDetailNew(
        @Tag tag: String?,
        @Query("id") id: String
    ): DataEntity<ProjectDetailEntity>

    @FormUrlEncoded
    @POST("app/crmProjectDefendItem/save")
    suspend fun saveProjectInfoNew(
        @Tag tag: String?,
        @FieldMap map: Map<String, String>
    ): BaseEntity

    /**
     * Unlike the other save calls on this path, the reply carries a String payload inside
     * DataEntity.
     */
    @POST("app/crmPlanActionItem/save")
    suspend fun saveCallOnNew(
        @Tag tag: String?,
        @Body callOnSaveParam: CallOnSaveParamEntity
    ): DataEntity<String>

    /**
     * Form POST; entries with null values are rejected by Retrofit even though the map type allows
     * them.
     */
    @FormUrlEncoded
    @POST("app/crmPlanActionItem/getList")
    suspend fun getCallOnDetailsHuiZong(
        @Tag tag: String?, @FieldMap map: Map<String, String?>
    ): DataListCountEntity<CallOnDetailEntity>

    /**
     * Sends a full CallOnDetailEntity, the type getCallOnDetailsNew returns, as the body.
     */
    @POST("app/crmPlanActionItem/save")
    suspend fun saveCallOnBuLuNew(
        @Tag tag: String?,
        @Body callOnDetailEntity: CallOnDetailEntity
    ): BaseEntity

    @GET("app/crmPlanActionItem/queryById")
    suspend fun getCallOnDetailsNew(
        @Tag tag: String?,
        @Query("id") id: String
    ): DataEntity<CallOnDetailEntity>

    /**
     * Posts its filters as form fields to the list path that getCallOnList reaches with a query
     * map and a JSON-style body.
     */
    @FormUrlEncoded
    @POST("app/crmPlanActionItem/list")
    suspend fun getCallOnListNew(
        @Tag tag: String?, @FieldMap map: Map<String, String?>
    ): DataListCountEntity<CallOnListEntity>

    @FormUrlEncoded
    @POST("app/crmPlanActionItem/saveDiscuss")
    suspend fun saveEvaluateNew(@Tag tag: String?, @FieldMap map: Map<String, String>): BaseEntity

    /**
     * Reply elements reuse the mvp EvaluateModel inside the mvvm DataListEntity wrapper.
     */
    @GET("app/crmPlanActionItem/getDisscuss")
    suspend fun getEvaluateNew(
        @Tag tag: String?,
        @Query("planId") id: String
    ): DataListEntity<EvaluateModel>

    /**
     * Same Projectlist path as getProject, with the capitalised spelling the server uses.
     */
    @GET("app/crmPlanActionItem/Projectlist")
    suspend fun getClientProjectNew(
        @Tag tag: String?,
        @Query("id") id: String
    ): DataListEntity<ClientProjectEntity>

    /**
     * Query map plus ProjectListParamEntity body, as in getProjectList.
     */
    @POST("app/crmProjectDefendItem/list")
    suspend fun getProjectListNew(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>,
        @Body param: ProjectListParamEntity
    ): DataListCountEntity<ProjectListEntity>

    /**
     * Same path as getWeiHuRenYuan, decoded into ProjectWeiHuRenEntity.
     */
    @GET("app/sys/user/listByJurisdiction")
    suspend fun getProjectWeiHuRen(@Tag tag: String?): DataListEntity<ProjectWeiHuRenEntity>

    /**
     * The reply is decoded directly into PeopleEntry, with no wrapper.
     */
    @GET("app/sys/user/treeData")
    suspend fun getPeople(@Tag tag: String?): PeopleEntry

    /**
     * A POST with no body or fields.
     */
    @POST("app/hr/getStaffInfo")
    suspend fun getUserRuZhiDate(@Tag tag: String?): DataEntity<PersonalRecord>

    @GET("app/crmPlanActionItem/Projectlist")
    fun getProject(
        @Tag tag: String?,
        @Query("id") id: String
    ): Observable<ListModel<ClientProjectModel>>

    @GET("integral/sysIntegral/getUserInfo")
    suspend fun getUserInfoNew(@Tag tag: String?, @Query("imId") imId: String): DataEntity<UserInfoEntity>

    /**
     * Rows are decoded as generic maps, so callers read fields by key and cast the values
     * themselves.
     */
    @GET("hr/meetingDiscipline/list")
    suspend fun meetingDiscipline(@Tag tag: String?): PageListCountEntity<Map<String, Any>>

    /**
     * DictEntity is both the request body and the reply element type.
     */
    @POST("app/sys/dict/getDictValue")
    suspend fun getDictInfoNew(@Tag tag: String?, @Body dictEntity: DictEntity): DataListCountEntity<DictEntity>

    @POST("app/sys/config/base")
    suspend fun getConfigNew(@Tag tag: String?): DataEntity<ConfigModel>

    @GET("sign/hrSignAttend/signSet")
    suspend fun getDaKaConfigInfoNew(@Tag tag: String?): DataEntity<DaKaConfigEntity>

    /**
     * A null carouselSetView is left out of the form, as in getADInfo.
     */
    @FormUrlEncoded
    @POST("app/carouselset/appCarouselset")
    suspend fun getADInfoNew(
        @Tag tag: String?,
        @Field("carouselSetView") carouselSetView: String?
    ): DataListEntity<ADInfoEntity>

    @FormUrlEncoded
    @POST("app/imcMenu/appmenu")
    suspend fun getMenuInfoNew(
        @Tag tag: String?,
        @Field("menuOwnType") type: String?
    ): DataListEntity<MenuInfoEntity>

    @GET("app/task/count")
    suspend fun getBacklogCountNew(@Tag tag: String?): DataEntity<MyWorkCountEntity>

    @POST("app/carouselset/appVersion")
    suspend fun getVersionInfoNew(@Tag tag: String?): DataEntity<VersionInfoEntity>

    /**
     * Reuses the mvp MeetingDetailModel inside the mvvm DataEntity wrapper.
     */
    @GET("app/hr/conference/findById")
    suspend fun getMeetingDetailNew(
        @Tag tag: String?,
        @Query("id") id: String
    ): DataEntity<MeetingDetailModel>

    /**
     * Null map values throw, despite the nullable value type.
     */
    @GET("app/hr/conference/MyMeetingList")
    suspend fun getMeetingListNew(
        @Tag tag: String?,
        @QueryMap map: Map<String, String?>
    ): PageListCountEntity<MeetingListEntity>

    /**
     * Unlike getNewsList, the map here is non-null with non-null values.
     */
    @POST("app/carouselset/appCarouselsetForNews")
    suspend fun getNewsListNew(
        @Tag tag: String?,
        @QueryMap map: Map<String, String>
    ): PageListCountEntity<NewsInfoEntity>

    /**
     * Parameterless listing.
     */
    @GET("sys/file/listFile")
    suspend fun getNetWorkDiskList(@Tag tag: String?): DataListEntity<NetWorkDiskEntity>

    @FormUrlEncoded
    @POST("sys/file/createFolderApp")
    suspend fun createNetWorkDiskFolder(
        @Tag tag: String?,
        @FieldMap map: Map<String, String>
    ): BaseEntity

    /**
     * The file to remove is identified only by the form field source.
     */
    @FormUrlEncoded
    @POST("sys/file/removeFile")
    suspend fun netWorkDiskFileDelete(@Tag tag: String?, @Field("source") source: String): BaseEntity

    /**
     * Map values must be non-null at call time even though the type allows null.
     */
    @FormUrlEncoded
    @POST("sys/file/renameApp")
    suspend fun netWorkDiskFileReName(@Tag tag: String?, @FieldMap map: Map<String, String?>): BaseEntity

    @FormUrlEncoded
    @POST("sys/file/moveFile")
    suspend fun netWorkDiskFileMove(@Tag tag: String?, @FieldMap map: Map<String, String?>): BaseEntity

    /**
     * Uploads caller-built parts; an empty list fails when OkHttp builds the body.
     */
    @Multipart
    @POST("sys/file/uploadApp")
    suspend fun uploadFile(@Tag tag: String?, @Part partList: MutableList<MultipartBody.Part>): BaseEntity

    /**
     * Same path as uploadPics.
     */
    @Multipart
    @POST("app/sys/file/webupload/uploads")
    suspend fun uploadingPics(@Tag tag: String?, @Part partList: MutableList<MultipartBody.Part>): BaseEntity

    /**
     * The fixed query readstatus=0 is part of the path; the count comes back as an Int inside
     * DataEntity.
     */
    @GET("app/mailBox/getCountByStatus?readstatus=0")
    suspend fun getEmailNoReadCount(@Tag tag: String?): DataEntity<Int>

    /**
     * Both filters are fixed in the relative URL, so callers cannot change them.
     */
    @GET("app/notify/oaNotify/getCountByStatus?isSelf=true&readFlag=0")
    suspend fun getGongGaoNoReadCount(@Tag tag: String?): DataEntity<Int>

    @FormUrlEncoded
    @POST("app/hr/conference/save")
    suspend fun applyMeet(
        @Tag tag: String?,
        @Field("title") title: String?,
        @Field("startTime") startTime: String?,
        @Field("endTime") endTime: String?,
        @Field("meetingRoom.id") meetingRoomId: String?,
        @Field("signType") signType: String?,
        @Field("sumaryUser.id") sumaryUserId: String?,
        @Field("host.id") hostId: String?,
        @Field("discipline.id") disciplineId: String?,
        @Field("personnel") personnel: String?,
        @Field("copyNames") copyNames: String?,
        @Field("content") content: String?,
        @Field("sendMethod") imc: String?,
        @Field("isSend") isSend: String?
    ): DataEntity<String>

    /**
     * Both times are required query parameters; the reply is decoded bare into ResidueRoomList.
     */
    @GET("app/hr/conference/findResidueRoom")
    suspend fun selectRoom(@Tag tag: String?,@Query("startTime") startTime: String,@Query("endTime") endTime: String): ResidueRoomList

    @FormUrlEncoded
    @POST("app/hr/conference/updateSummaryReaderStatus")
    suspend fun meetingReaderNew(@Tag tag: String?, @Field("id") id: String): BaseEntity

    @GET("app/hr/conference/Approve")
    suspend fun meetingShenPiNew(@Tag tag: String?, @QueryMap map: Map<String, String?>): BaseEntity

    /**
     * Unlike meetingSignIn, the field names come from the map, so the caller must include the
     * meeting key itself.
     */
    @FormUrlEncoded
    @POST("app/hr/meetingSign/sign")
    suspend fun meetingSignInNew(@Tag tag: String?, @FieldMap map: Map<String, String?>): BaseEntity
}
