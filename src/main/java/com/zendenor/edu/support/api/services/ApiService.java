/*
 * Declares the app's server endpoints as a Retrofit interface: a Retrofit instance turns it into a
 * proxy, and each method call builds one HTTP request from its annotation path and its arguments.
 * Most methods POST a Gson JsonObject as the body and return an RxJava 1 Observable, which sends
 * the request when subscribed and emits the reply parsed into the named response model. Multipart
 * methods take ready-made part lists, a few return the raw ResponseBody, and uploadVideo returns a
 * Retrofit Call instead. Paths that begin with "/" resolve from the host root, and the rest
 * resolve under the "/sys/" segment of BASE_URL. The methods share no state and need no call order
 * among themselves.
 */
package com.zendenor.edu.support.api.services;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.response.AISoutiResponse;
import com.zendenor.edu.support.api.models.response.ActiveListResponse;
import com.zendenor.edu.support.api.models.response.AddSubLiveResponse;
import com.zendenor.edu.support.api.models.response.AdvertInfoResponse;
import com.zendenor.edu.support.api.models.response.ApplyFollowStatusResponse;
import com.zendenor.edu.support.api.models.response.ApplyListResponse;
import com.zendenor.edu.support.api.models.response.ApplyLiveRoomResponse;
import com.zendenor.edu.support.api.models.response.ApplyResponse;
import com.zendenor.edu.support.api.models.response.ArticleListResponse;
import com.zendenor.edu.support.api.models.response.BanBenListResponse;
import com.zendenor.edu.support.api.models.response.BankCardListResponse;
import com.zendenor.edu.support.api.models.response.ClassMemberListResponse;
import com.zendenor.edu.support.api.models.response.CourseOfAlbumResponse;
import com.zendenor.edu.support.api.models.response.CreatAlbumResponse;
import com.zendenor.edu.support.api.models.response.EmallShowMoreResponse;
import com.zendenor.edu.support.api.models.response.EmallShowVideoResponse;
import com.zendenor.edu.support.api.models.response.ErrorBookListResponse;
import com.zendenor.edu.support.api.models.response.ExamPaperListResponse;
import com.zendenor.edu.support.api.models.response.ExamUrlResponse;
import com.zendenor.edu.support.api.models.response.GetLuckCoinNumResponse;
import com.zendenor.edu.support.api.models.response.GetUserRoleResponse;
import com.zendenor.edu.support.api.models.response.GoldVipResponse;
import com.zendenor.edu.support.api.models.response.HistoryLogResponse;
import com.zendenor.edu.support.api.models.response.HomeWorkDetailListResponse;
import com.zendenor.edu.support.api.models.response.HomeWorkDetailResponse;
import com.zendenor.edu.support.api.models.response.HomeWorkListResponse;
import com.zendenor.edu.support.api.models.response.IncomeRecordResponse;
import com.zendenor.edu.support.api.models.response.IntelligenceResponse;
import com.zendenor.edu.support.api.models.response.K12AccountResponse;
import com.zendenor.edu.support.api.models.response.K12BookListResponse;
import com.zendenor.edu.support.api.models.response.K12CatalogResponse;
import com.zendenor.edu.support.api.models.response.K12CategoryResponse;
import com.zendenor.edu.support.api.models.response.K12KnowledgeListResponse;
import com.zendenor.edu.support.api.models.response.K12VideoResponse;
import com.zendenor.edu.support.api.models.response.K12VideoUrlResponse;
import com.zendenor.edu.support.api.models.response.K12XuekeListResponse;
import com.zendenor.edu.support.api.models.response.LiveListResponse;
import com.zendenor.edu.support.api.models.response.LiveRecordVideoListResponse;
import com.zendenor.edu.support.api.models.response.LiveRoomListResponse;
import com.zendenor.edu.support.api.models.response.LiveSubscribeListResponse;
import com.zendenor.edu.support.api.models.response.LoginIMResponse;
import com.zendenor.edu.support.api.models.response.LoginResponse;
import com.zendenor.edu.support.api.models.response.MeetCodeResponse;
import com.zendenor.edu.support.api.models.response.MeetPriceResponse;
import com.zendenor.edu.support.api.models.response.ModifyUserInfoResponse;
import com.zendenor.edu.support.api.models.response.MyClassListResponse;
import com.zendenor.edu.support.api.models.response.MyCuotiGradeListResponse;
import com.zendenor.edu.support.api.models.response.MyCuotiSubjectListResponse;
import com.zendenor.edu.support.api.models.response.MyFollowListResponse;
import com.zendenor.edu.support.api.models.response.MyParentListResponse;
import com.zendenor.edu.support.api.models.response.NeedAuditResultResponse;
import com.zendenor.edu.support.api.models.response.NeedListResponse;
import com.zendenor.edu.support.api.models.response.NeedResponse;
import com.zendenor.edu.support.api.models.response.NoReadMsgResponse;
import com.zendenor.edu.support.api.models.response.NotReadResponse;
import com.zendenor.edu.support.api.models.response.OrderListResponse;
import com.zendenor.edu.support.api.models.response.PKListResponse;
import com.zendenor.edu.support.api.models.response.PayTypeResponse;
import com.zendenor.edu.support.api.models.response.PreviewPlayResponse;
import com.zendenor.edu.support.api.models.response.ProvinceListResponse;
import com.zendenor.edu.support.api.models.response.QtypeListResponse;
import com.zendenor.edu.support.api.models.response.RegistResponse;
import com.zendenor.edu.support.api.models.response.SMScodeResponse;
import com.zendenor.edu.support.api.models.response.SaveDataResponse;
import com.zendenor.edu.support.api.models.response.SchoolListResponse;
import com.zendenor.edu.support.api.models.response.SetIdentityResponse;
import com.zendenor.edu.support.api.models.response.ShowMoreResponse;
import com.zendenor.edu.support.api.models.response.ShowTimeLiveResponse;
import com.zendenor.edu.support.api.models.response.ShowVideoResponse;
import com.zendenor.edu.support.api.models.response.SubCategoryResponse;
import com.zendenor.edu.support.api.models.response.SubjectListResponse;
import com.zendenor.edu.support.api.models.response.SystemMsgResponse;
import com.zendenor.edu.support.api.models.response.TeaSubLiveListResponse;
import com.zendenor.edu.support.api.models.response.TeamInfoResponse;
import com.zendenor.edu.support.api.models.response.TeamNumResponse;
import com.zendenor.edu.support.api.models.response.TikuAccountResponse;
import com.zendenor.edu.support.api.models.response.TikuBanbenListResponse;
import com.zendenor.edu.support.api.models.response.TikuBookListResponse;
import com.zendenor.edu.support.api.models.response.TikuDefultInfoResponse;
import com.zendenor.edu.support.api.models.response.TikuKnowledgeListResponse;
import com.zendenor.edu.support.api.models.response.TikuNianjiListResponse;
import com.zendenor.edu.support.api.models.response.TikuXueduanListResponse;
import com.zendenor.edu.support.api.models.response.UploadVideoListResponse;
import com.zendenor.edu.support.api.models.response.UserBalanceInfoResponse;
import com.zendenor.edu.support.api.models.response.VideoListResponse;
import com.zendenor.edu.support.api.models.response.VideoPlayAuthResponse;
import com.zendenor.edu.support.api.models.response.VipColumnInfoResponse;
import com.zendenor.edu.support.api.models.response.WIthdrawRemarkResponse;
import com.zendenor.edu.support.api.models.response.WithDrawRecordResponse;
import com.zendenor.edu.support.api.models.response.YunKeNianjiListResponse;
import com.zendenor.edu.support.api.models.response.ZujuanBookListResponse;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Retrofit instance needs a converter that can write JsonObject bodies and read every response
 * class, plus an RxJava 1 call adapter for rx.Observable. Without them Retrofit rejects a method
 * when it is first used. Only the annotation path picks the endpoint, so renaming a Java method
 * never changes what it calls.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final. Retrofit's baseUrl throws if the path
     * does not end in a slash. That slash also makes a relative path such as
     * "classInfo/t/saveOrUpdate" resolve to /sys/classInfo/t/saveOrUpdate rather than replacing
     * the last segment.
     */
    String BASE_URL = "https://203.0.113.51:8003/sys/";

    /**
     * The leading slash resolves from the host root, so "/sys" has to be spelled out here. The
     * reply uses RegistResponse, the same model as registe, logonByEdu, getUserInfoByToken and
     * updatePwdByApp.
     */
    @POST("/sys/manager/phone/getParentInfo")
    Observable<RegistResponse> getParentInfo(@Body JsonObject params);

    /**
     * This is the only GET that takes arguments. Both values are URL-encoded into the query
     * string, and Retrofit leaves out any query parameter whose value is null instead of sending
     * it empty.
     */
    @GET("/sys/phone/sendSMSCode")
    Observable<SMScodeResponse> sendSMSCode(@Query("smsType") String smsType, @Query("mobilePhone") String mobilePhone);

    /**
     * The method is named registe while the path ends in register, so callers must use the method
     * name as it stands.
     */
    @POST("/sys/manager/phone/register")
    Observable<RegistResponse> registe(@Body JsonObject params);

    /**
     * The reply is parsed into LoginResponse, a different model from the RegistResponse returned
     * by logonByEdu below, so the two login paths cannot share one response handler.
     */
    @POST("/sys/applogin/phone/getTokenOfEMS")
    Observable<LoginResponse> login(@Body JsonObject params);

    /**
     * It shares the manager/phone prefix with registe and updatePwdByApp. Nothing here checks the
     * body's fields; they are whatever JsonObject the caller builds.
     */
    @POST("/sys/manager/phone/logonByEdu")
    Observable<RegistResponse> logonByEdu(@Body JsonObject params);

    /**
     * The method name and the path differ, since applyTeacher posts to perfectSomeInfo. The reply
     * is typed only as BaseResponse, so callers see just what that model declares.
     */
    @POST("/sys/additionalInfo/tokenCheck/perfectSomeInfo")
    Observable<BaseResponse> applyTeacher(@Body JsonObject params);

    /**
     * It shares the checkIDCard tail with the cashLog checkIDCard further down. The segments
     * before it differ, so these are two separate endpoints and cannot be swapped.
     */
    @POST("/sys/videoApply/tokenCheck/checkIDCard")
    Observable<BaseResponse> applyAuthority(@Body JsonObject params);

    /*用户详情接口*/
    @POST("/sys/manager/tokenCheck/getUserInfoByToken")
    Observable<RegistResponse> getUserInfoByToken(@Body JsonObject params);

    /**
     * The reply is parsed as RegistResponse like registration. This call sits under manager/phone,
     * not under a tokenCheck segment.
     */
    @POST("/sys/manager/phone/updatePwdByApp")
    Observable<RegistResponse> updatePwdByApp(@Body JsonObject params);

    // 路径末尾的空格保留，URL 解析时会被去除
    @POST("/sys/officialAccountsPush/phone/showOfficialAccountsPushListByApp ")
    Observable<ArticleListResponse> showOfficialAccountsPushListByApp(@Body JsonObject params);

    /*获取用户推送状态*/
    @POST("/sys/officialAccountsPush/tokenCheck/showStatusByPhone")
    Observable<AdvertInfoResponse> showStatusByPhone(@Body JsonObject params);


    /*确认推送*/
    @POST("/sys/officialAccountsPush/tokenCheck/saveDateByApp")
    Observable<BaseResponse> saveDateByApp(@Body JsonObject params);

    /**
     * This uses the same path as saveData below but returns a Call, so nothing is sent until
     * execute() or enqueue(). A Call runs only once, and a retry needs clone(). Each list element
     * is added to the multipart body unchanged, so its headers and content type must already be
     * set.
     */
    @Multipart
    @POST("/sys/uploadInfo/phone/saveData")
    Call<SaveDataResponse> uploadVideo(@Part List<MultipartBody.Part> parts);

    /**
     * This is the Observable twin of uploadVideo on the same path. Each subscription issues a
     * fresh request, so subscribing twice uploads the parts twice.
     */
    @Multipart
    @POST("/sys/uploadInfo/phone/saveData")
    Observable<SaveDataResponse> saveData(@Part List<MultipartBody.Part> parts);

    //绑定家长
    @POST("/sys/familyNameSetting/tokenCheck/saveData")
    Observable<BaseResponse> addOneParent(@Body JsonObject params);


    //删除家长
    @POST("/sys/familyNameSetting/tokenCheck/deleteOne")
    Observable<BaseResponse> deleteOneParent(@Body JsonObject params);


    //申请身份
    @POST("/sys/applyDutyLog/tokenCheck/saveApplyDuty")
    Observable<ApplyResponse> saveApplyDuty(@Body JsonObject params);

    //查询申请列表
    @POST("/sys/applyDutyLog/tokenCheck/showApplyLog")
    Observable<ApplyListResponse> showApplyLog(@Body JsonObject params);

    //取消申请
    @POST("/sys/applyDutyLog/tokenCheck/cancelApply")
    Observable<BaseResponse> cancelApply(@Body JsonObject params);


    //同意申请
    @POST("/sys/applyDutyLog/tokenCheck/applyAgree")
    Observable<BaseResponse> applyAgree(@Body JsonObject params);

    //查询家长列表
    @POST("/sys/familyNameSetting/tokenCheck/showFamilyNameSettingListBYId")
    Observable<MyParentListResponse> showMyParentList(@Body JsonObject params);


    //申请直播间
    @POST("/sys/liveBroadcast/tokenCheck/applyLive")
    Observable<ApplyLiveRoomResponse> applyLive(@Body JsonObject params);


    /**
     * The method is named top3Data but posts to topData. Any limit on how many items come back is
     * not set by this declaration.
     */
    @POST("/sys/liveBroadcast/tokenCheck/topData")
    Observable<LiveListResponse> top3Data(@Body JsonObject params);


    //获取申请结果
    @POST("/sys/additionalInfo/tokenCheck/getAuditResult")
    Observable<NeedAuditResultResponse> getAuditResult(@Body JsonObject params);

    //获取最近需求列表
    @POST("/sys/latestMsg/tokenCheck/getLatestMsgList")
    Observable<NeedListResponse> getNeedList(@Body JsonObject params);

    //获取最新一条需求
    @POST("/sys/latestMsg/tokenCheck/getLatestMsgInfo")
    Observable<NeedResponse> queryNeedInfo(@Body JsonObject params);

    //发布最新需求
    @Multipart
    @POST("/sys/latestMsg/tokenCheck/sendLatestDemand")
    Observable<BaseResponse> sendLatestDemand(@Part List<MultipartBody.Part> parts);

    /**
     * Despite the getCheckRole name, the reply is parsed into ShowTimeLiveResponse.
     */
    @POST("/sys/liveBroadcast/tokenCheck/getCheckRole")
    Observable<ShowTimeLiveResponse> getCheckRole(@Body JsonObject params);

    /**
     * It lives under liveBroadcast beside getCheckRole and isFollowedMe, and its reply is parsed
     * into LoginIMResponse rather than the LoginResponse used by login.
     */
    @POST("/sys/liveBroadcast/tokenCheck/dologinIM")
    Observable<LoginIMResponse> dologinIM(@Body JsonObject params);

    /**
     * Both isFollowedMe and follow below parse into ApplyFollowStatusResponse, so one handler can
     * read either reply even though their paths sit under different segments.
     */
    @POST("/sys/liveBroadcast/tokenCheck/isFollowedMe")
    Observable<ApplyFollowStatusResponse> isFollowedMe(@Body JsonObject params);
    /**
     * The path is followStatus under manager. What it changes is decided by the JsonObject the
     * caller sends, because the declaration adds no fields of its own.
     */
    @POST("/sys/manager/tokenCheck/followStatus")
    Observable<ApplyFollowStatusResponse> follow(@Body JsonObject params);

    /**
     * This returns SystemMsgResponse, while showMsgNoReaded further down uses NoReadMsgResponse,
     * so the two message calls do not share a model.
     */
    @POST("/sys/message/tokenCheck/showMsgAll")
    Observable<SystemMsgResponse> showMsgAll(@Body JsonObject params);

    /**
     * The reply is parsed into ApplyLiveRoomResponse, the same model as applyLive and
     * getLiveRoomUrl, so room data from all three can be handled by one code path.
     */
    @POST("/sys/liveBroadcast/tokenCheck/getLiveInfo")
    Observable<ApplyLiveRoomResponse> getLiveInfo(@Body JsonObject params);

    /**
     * The room list uses LiveRoomListResponse, a different model from the LiveListResponse
     * returned by top3Data.
     */
    @POST("/sys/liveBroadcast/tokenCheck/getLiveBroadcastList")
    Observable<LiveRoomListResponse> getLiveBroadcastList(@Body JsonObject params);


    /**
     * This reads subscribeDetail, while getSubLiveTea below reads subscribe. Both paths end in
     * findAllByUser and both parse into TeaSubLiveListResponse.
     */
    @POST("/sys/subscribeDetail/tokenCheck/findAllByUser")
    Observable<TeaSubLiveListResponse> getSubLiveStu(@Body JsonObject params);

    /**
     * The same subscribe segment also serves getSubscribeLiveList and addsubscribeLive near the
     * end of the interface.
     */
    @POST("/sys/subscribe/tokenCheck/findAllByUser")
    Observable<TeaSubLiveListResponse> getSubLiveTea(@Body JsonObject params);

    /**
     * The path is getVideoList under liveBroadcast, which is a different endpoint from
     * getVideoList under video/api that backs the method getVideoList.
     */
    @POST("/sys/liveBroadcast/tokenCheck/getVideoList")
    Observable<LiveRecordVideoListResponse> getRecordVideoList(@Body JsonObject params);



    /**
     * This call and the three cash or bank calls after it all return BaseResponse only, so callers
     * learn the outcome from that model's fields alone.
     */
    @POST("/sys/cashLog/tokenCheck/showCashStatus")
    Observable<BaseResponse> showCashStatus(@Body JsonObject params);


    /**
     * This is the cashLog checkIDCard, separate from the videoApply one behind applyAuthority.
     */
    @POST("/sys/cashLog/tokenCheck/checkIDCard")
    Observable<BaseResponse> checkIDCard(@Body JsonObject params);


    /**
     * The bank card check sits under bankCardInfo, like showBankCardInfoDeatils and
     * deleteBankCardInfo.
     */
    @POST("/sys/bankCardInfo/tokenCheck/checkBankInfo")
    Observable<BaseResponse> checkBankInfo(@Body JsonObject params);

    /**
     * Saving cash data yields only a BaseResponse, so any record it creates must be read back
     * through showCashLogList.
     */
    @POST("/sys/cashLog/tokenCheck/saveCashData")
    Observable<BaseResponse> saveCashData(@Body JsonObject params);

    /**
     * The balance comes from the payLog segment, which also serves showPayLogList below.
     */
    @POST("/sys/payLog/tokenCheck/getUserBalanceInfo")
    Observable<UserBalanceInfoResponse> getUserBalanceInfo(@Body JsonObject params);

    /**
     * The pay log list is parsed into IncomeRecordResponse.
     */
    @POST("/sys/payLog/tokenCheck/showPayLogList")
    Observable<IncomeRecordResponse> showPayLogList(@Body JsonObject params);

    /**
     * Payment info from the pay segment is parsed into OrderListResponse.
     */
    @POST("/sys/pay/tokenCheck/showPayInfo")
    Observable<OrderListResponse> showPayInfo(@Body JsonObject params);

    /**
     * The cashManager reply is parsed into WIthdrawRemarkResponse, with the model name used as it
     * stands.
     */
    @POST("/sys/cashManager/tokenCheck/showManagerInfo")
    Observable<WIthdrawRemarkResponse> showManagerInfo(@Body JsonObject params);

    /**
     * The card list uses BankCardListResponse, and the path string must match the server route
     * character for character.
     */
    @POST("/sys/bankCardInfo/tokenCheck/showBankCardInfoDeatils")
    Observable<BankCardListResponse> showBankCardInfoDeatils(@Body JsonObject params);

    /**
     * The cash log list is parsed into WithDrawRecordResponse.
     */
    @POST("/sys/cashLog/tokenCheck/showCashLogList")
    Observable<WithDrawRecordResponse> showCashLogList(@Body JsonObject params);

    /**
     * Deleting a card yields only a BaseResponse, so a caller must refetch the list through
     * showBankCardInfoDeatils to see the change.
     */
    @POST("/sys/bankCardInfo/tokenCheck/deleteBankCardInfo")
    Observable<BaseResponse> deleteBankCardInfo(@Body JsonObject params);

    /**
     * The reply is parsed into ModifyUserInfoResponse, the same model modifyUserInfo returns, so a
     * looked-up user and an edited profile share one shape.
     */
    @POST("/sys/manager/tokenCheck/getUserInfoByPopularizeCode")
    Observable<ModifyUserInfoResponse> getUserInfoByPopularizeCode(@Body JsonObject params);

    /**
     * Both getMyTeamInfo and getPopularizeTeamInfo below parse into TeamInfoResponse. Only the
     * path decides which team data comes back.
     */
    @POST("/sys/manager/tokenCheck/getMyTeamInfo")
    Observable<TeamInfoResponse> getMyTeamInfo(@Body JsonObject params);

    /**
     * It shares TeamInfoResponse with getMyTeamInfo, so one adapter can display either reply.
     */
    @POST("/sys/manager/tokenCheck/getPopularizeTeamInfo")
    Observable<TeamInfoResponse> getPopularizeTeamInfo(@Body JsonObject params);

    /**
     * This is a tokenCheck manager call whose reply is only a BaseResponse.
     */
    @POST("/sys/manager/tokenCheck/setPromotionExpenses")
    Observable<BaseResponse> setPromotionExpenses(@Body JsonObject params);
    /*更新推广码*/
    @POST("/sys/manager/tokenCheck/updateUserCode")
    Observable<BaseResponse> updateUserCode(@Body JsonObject params);

    /**
     * Team counts come back in TeamNumResponse, separate from the TeamInfoResponse of the two team
     * calls above.
     */
    @POST("/sys/manager/tokenCheck/getMyTeamNumInfo")
    Observable<TeamNumResponse> getMyTeamNumInfo(@Body JsonObject params);

    /**
     * Unlike most manager calls, this one sits under phone rather than tokenCheck.
     */
    @POST("/sys/manager/phone/modifyUserInfo")
    Observable<ModifyUserInfoResponse> modifyUserInfo(@Body JsonObject params);

    /**
     * It returns only BaseResponse, like the other manager setters.
     */
    @POST("/sys/manager/tokenCheck/setStaffAuthentication")
    Observable<BaseResponse> setStaffAuthentication(@Body JsonObject params);


    /**
     * Unread messages use NoReadMsgResponse, while showMsgAll uses SystemMsgResponse.
     */
    @POST("/sys/message/tokenCheck/showMsgNoReaded")
    Observable<NoReadMsgResponse> showMsgNoReaded(@Body JsonObject params);

    /**
     * This path uses the live segment, shared with sendGift, not liveBroadcast.
     */
    @POST("/sys/live/tokenCheck/getLuckyCoin")
    Observable<GetLuckCoinNumResponse> getLuckyCoin(@Body JsonObject params);
    /*看课获取地址接口*/
    @POST("/sys/video/api/tokenCheck/getVideoList")
    Observable<VideoListResponse> getVideoList(@Body JsonObject rawBody);

    /**
     * Updating an album returns only BaseResponse, whereas creatAlbum returns CreatAlbumResponse.
     */
    @POST("/sys/album/tokenCheck/update")
    Observable<BaseResponse> updateAlbum(@Body JsonObject params);

    /*创建专辑*/
    @POST("/sys/album/tokenCheck/saveData")
    Observable<CreatAlbumResponse> creatAlbum(@Body JsonObject params);

    /**
     * The album list is typed only as BaseResponse, so callers see just what that model declares.
     * getAlbumDetailById uses CreatAlbumResponse instead.
     */
    @POST("/sys/album/tokenCheck/list")
    Observable<BaseResponse> getAlbumList(@Body JsonObject params);

    /**
     * A single album is parsed into the same model that creatAlbum returns.
     */
    @POST("/sys/album/tokenCheck/findOneById")
    Observable<CreatAlbumResponse> getAlbumDetailById(@Body JsonObject params);

    /*课程获取播放权限*/
    @POST("/sys/video/api/tokenCheck/getVideoPlayAuth")
    Observable<VideoPlayAuthResponse> getVideoPlayAuth(@Body JsonObject rawBody);

    /*获取预览视频路径*/
    @POST("/sys/video/api/getVideoPreviewPlay")
    Observable<PreviewPlayResponse> getVideoPreviewPlay(@Body JsonObject rawBody);

    /*课程上架下架*/
    @POST("/sys/video/tokenCheck/updateVideoStatus")
    Observable<BaseResponse> updateVideoStatus(@Body JsonObject params);

    /**
     * This video saveDataByApp differs by one letter from saveDateByApp under
     * officialAccountsPush, so the two are easy to confuse.
     */
    @POST("/sys/video/tokenCheck/saveDataByApp")
    Observable<BaseResponse> saveDataByApp(@Body JsonObject params);

    /**
     * It sits under the video tokenCheck segment and returns only BaseResponse.
     */
    @POST("/sys/video/tokenCheck/submitAuthorInfo")
    Observable<BaseResponse> submitAuthorInfo(@Body JsonObject params);

    /*专辑*/
    @POST("/sys/video/phone/tokenCheck/showVideo")
    Observable<ShowVideoResponse> showVideoLogin(@Body JsonObject rawBody);

    /**
     * It has the same tail as showVideoLogin above but no tokenCheck segment. Both parse into
     * ShowVideoResponse, so one handler can serve either path.
     */
    @POST("/sys/video/phone/showVideo")
    Observable<ShowVideoResponse> showVideo(@Body JsonObject rawBody);

    /*订阅专辑下课程*/
    @POST("/sys/subscribe/phone/findAllByAlbumId")
    Observable<CourseOfAlbumResponse> findAllByAlbumId(@Body JsonObject rawBody);

    /*显示商城专辑*/
    @POST("/sys/video/phone/tokenCheck/showColumn")
    Observable<ResponseBody> showColumn(@Body JsonObject rawBody);



    /*显示商城显示更多*/
    @POST("/sys/video/phone/showMore")
    Observable<ShowMoreResponse> showMore(@Body JsonObject rawBody);

    /*商城显示更多和课程对应*/
    @POST("/sys/video/phone/showVideoPage")
    Observable<ShowMoreResponse> showVideoPage(@Body JsonObject rawBody);

    /**
     * This path uses the category segment, not video, and its reply is parsed into
     * SubCategoryResponse.
     */
    @POST("/sys/category/phone/showSubCategory")
    Observable<SubCategoryResponse> showSubCategory(@Body JsonObject rawBody);

    /*商城推荐栏目*/
    @POST("/sys/video/phone/showEmallColumn")
    Observable<ResponseBody> showEmallColumn(@Body JsonObject rawBody);

    /*商城推荐专辑显示更多*/
    @POST("/sys/video/phone/showEmallMore")
    Observable<EmallShowMoreResponse> showEmallMore(@Body JsonObject rawBody);

    /**
     * It shares EmallShowMoreResponse with showEmallMore, and the two differ only in path.
     */
    @POST("/sys/video/phone/getEmallMoreList")
    Observable<EmallShowMoreResponse> getEmallMoreList(@Body JsonObject rawBody);

    /*商城显示推荐课程*/
    @POST("/sys/video/phone/tokenCheck/showEmallVideo")
    Observable<EmallShowVideoResponse> showEmallVideo(@Body JsonObject rawBody);


    /*课程获取地址接口*/
    @POST("/sys/video/tokenCheck/getUploadVideoInfo")
    Observable<UploadVideoListResponse> getUploadVideoInfo(@Body JsonObject rawBody);

    /*获取直播间信息*/
    @POST("/sys/liveBroadcast/tokenCheck/getLiveRoomUrl")
    Observable<ApplyLiveRoomResponse> getLiveRoomUrl(@Body JsonObject rawBody);
    /*更新直播间信息*/
    @POST("/sys/liveBroadcast/tokenCheck/updateLiveRoom")
    Observable<BaseResponse> updateLiveRoom(@Body JsonObject rawBody);

    /*免费推送界面*/
    @POST("/sys/officialAccountsPush/phone/getAdvertInfo")
    Observable<AdvertInfoResponse> getAdvertInfo(@Body JsonObject rawBody);

    /*发送礼物*/
    @POST("/sys/live/tokenCheck/sendGift")
    Observable<BaseResponse> sendGift(@Body JsonObject rawBody);

    /**
     * There is no leading slash, so this call and the class and homework calls below resolve under
     * BASE_URL's path. For example, classInfo/t/showClassInfoByPhone becomes
     * /sys/classInfo/t/showClassInfoByPhone. Adding a leading slash would drop /sys and change the
     * endpoint.
     */
    @POST("classInfo/t/showClassInfoByPhone")
    Observable<MyClassListResponse> showClassInfoByPhone(@Body JsonObject rawBody);

    /**
     * The list of homework details uses HomeWorkDetailListResponse, while the single lookup below
     * uses HomeWorkDetailResponse.
     */
    @POST("homeworkDetail/t/showHomeworkDetailByPhone")
    Observable<HomeWorkDetailListResponse> showHomeworkDetailByPhone(@Body JsonObject rawBody);

    /**
     * It is parsed into the same HomeWorkDetailResponse as getHomeworkInfo, even though it comes
     * from a different segment.
     */
    @POST("homeworkDetail/t/showHomeworkDetailById")
    Observable<HomeWorkDetailResponse> showHomeworkDetailById(@Body JsonObject rawBody);

    /**
     * One path handles both saving and updating, so the body alone decides which one the server
     * performs.
     */
    @POST("classInfo/t/saveOrUpdate")
    Observable<BaseResponse> saveOrUpdateClass(@Body JsonObject jsonObject);

    /**
     * This deletes through classInfo. The deleteOne method further down goes to classDetail
     * instead.
     */
    @POST("classInfo/t/deleteOne")
    Observable<BaseResponse> deleteClass(@Body JsonObject jsonObject);


    /**
     * This is a relative multipart path, so it resolves to /sys/homeworkInfo/t/saveHomeworkInfo.
     * Each part must carry its own name and content type.
     */
    @Multipart
    @POST("homeworkInfo/t/saveHomeworkInfo")
    Observable<BaseResponse> saveHomeworkInfo(@Part List<MultipartBody.Part> parts);


    /**
     * The generic name deleteOne hides the fact that it posts to classDetail, unlike deleteClass,
     * which posts to classInfo.
     */
    @POST("classDetail/t/deleteOne")
    Observable<BaseResponse> deleteOne(@Body JsonObject rawBody);


    /**
     * Both showClassUserInfoNew and showClassUserInfo parse into ClassMemberListResponse, so their
     * replies must share that shape.
     */
    @POST("classDetail/t/showClassUserInfoNew")
    Observable<ClassMemberListResponse> showClassUserInfoNew(@Body JsonObject rawBody);
    /**
     * This relative classDetail path resolves under /sys/.
     */
    @POST("classDetail/t/setUserCodeByDetailId")
    Observable<BaseResponse> setUserCodeByDetailId(@Body JsonObject rawBody);
    /**
     * Like the other classDetail setters, it returns only BaseResponse.
     */
    @POST("classDetail/t/updateAuditState")
    Observable<BaseResponse> updateAuditState(@Body JsonObject rawBody);
    /**
     * The method getClassMemberList posts to showClassUserInfo.
     */
    @POST("classDetail/t/showClassUserInfo")
    Observable<ClassMemberListResponse> getClassMemberList(@Body JsonObject rawBody);
    /**
     * This one uses classInfo, while joinClassByInvitationCode below uses classDetail.
     */
    @POST("classInfo/t/updateInvitationCode")
    Observable<BaseResponse> updateInvitationCode(@Body JsonObject jsonObject);
    /**
     * It returns only BaseResponse, so callers that want the updated class list must reload it.
     */
    @POST("classDetail/t/joinClassByInvitationCode")
    Observable<BaseResponse> joinClassByInvitationCode(@Body JsonObject jsonObject);
    /**
     * Both this call and showHomeworkDetailList parse into HomeWorkListResponse, though one reads
     * homeworkInfo and the other reads homeworkDetail.
     */
    @POST("homeworkInfo/t/showHomeworkInfoByPhone")
    Observable<HomeWorkListResponse> showHomeworkInfoByPhone(@Body JsonObject rawBody);
    /**
     * It shares HomeWorkListResponse with showHomeworkInfoByPhone.
     */
    @POST("homeworkDetail/t/showHomeworkDetailList")
    Observable<HomeWorkListResponse> showHomeworkDetailList(@Body JsonObject rawBody);
    /**
     * It has the same getHomeworkInfoById tail as the next method but sits under homeworkInfo and
     * yields HomeWorkDetailResponse. The homeworkDetail version returns only BaseResponse.
     */
    @POST("homeworkInfo/t/getHomeworkInfoById")
    Observable<HomeWorkDetailResponse> getHomeworkInfo(@Body JsonObject rawBody);
    /**
     * Callers get just BaseResponse here, not the detailed model of getHomeworkInfo.
     */
    @POST("homeworkDetail/t/getHomeworkInfoById")
    Observable<BaseResponse> getHomeworkInfoById(@Body JsonObject rawBody);
    /**
     * This homeworkInfo setter returns only BaseResponse.
     */
    @POST("homeworkInfo/t/updateInspectStatus")
    Observable<BaseResponse> updateInspectStatus(@Body JsonObject rawBody);
    /**
     * It deletes through homeworkInfo and resolves to /sys/homeworkInfo/t/deleteOne.
     */
    @POST("homeworkInfo/t/deleteOne")
    Observable<BaseResponse> deleteHomework(@Body JsonObject rawBody);
    /**
     * The unread count uses NotReadResponse, which is distinct from NoReadMsgResponse.
     */
    @POST("homeworkDetail/t/showNotReadNum")
    Observable<NotReadResponse> showNotReadNum(@Body JsonObject rawBody);

    /**
     * This is a multipart upload to a relative homeworkDetail path, and its parts are passed as
     * built by the caller.
     */
    @Multipart
    @POST("homeworkDetail/t/commitImageByHomeworkDetail")
    Observable<BaseResponse> commitImageByHomeworkDetail(@Part List<MultipartBody.Part> parts);



    //题库
    @POST("/api/v1/token/create")
    Observable<TikuAccountResponse> getTikuToken(@Body JsonObject rawBody);

    /**
     * The /api/v1 paths start with a slash, so they resolve from the host root and skip /sys. This
     * one becomes /api/v1/user/t/showUserDefault on BASE_URL's host and port.
     */
    @POST("/api/v1/user/t/showUserDefault")
    Observable<TikuDefultInfoResponse> getTikuUserDefault(@Body JsonObject rawBody);

    /**
     * This is separate from the two setUserDefaultData endpoints under /sys/k12 and
     * /sys/videoHistoryLog, since all three paths differ.
     */
    @POST("/api/v1/user/t/setUserDefaultData")
    Observable<BaseResponse> setTikuUserDefault(@Body JsonObject rawBody);

    /**
     * The path text must match the server route as written.
     */
    @POST("/api/v1/pharse/t/all")
    Observable<TikuXueduanListResponse> getTikuXueduan(@Body JsonObject rawBody);

    /**
     * This is a root-level /api/v1 path like the others in this group.
     */
    @POST("/api/v1/grade/t/all")
    Observable<TikuNianjiListResponse> getTikuNianji(@Body JsonObject rawBody);

    /**
     * The reply is parsed into TikuBanbenListResponse, unlike the BanBenListResponse of
     * showBanben.
     */
    @POST("/api/v1/edition/t/all")
    Observable<TikuBanbenListResponse> getTikuBanben(@Body JsonObject rawBody);

    /**
     * getFilter uses TikuBookListResponse, while getFilterNew further down uses
     * ZujuanBookListResponse.
     */
    @POST("/api/v1/textbook/t/getFilter")
    Observable<TikuBookListResponse> getTikuBook(@Body JsonObject rawBody);

    /**
     * The tree endpoint uses TikuKnowledgeListResponse.
     */
    @POST("/api/v1/knowledge-level/t/tree")
    Observable<TikuKnowledgeListResponse> getTikuknowledge(@Body JsonObject rawBody);


    /**
     * treeNew shares ZujuanBookListResponse with getFilterNew and getKnowledgeTree, so one parser
     * covers all three.
     */
    @POST("/api/v1/knowledge-level/t/treeNew")
    Observable<ZujuanBookListResponse> getTikuknowledgeNew(@Body JsonObject rawBody);



    //云课
    @POST("/sys/k12/api/tokenCheck/getK12Account")
    Observable<K12AccountResponse> getK12Account(@Body JsonObject rawBody);

    /**
     * showXuekeForYunke and showXueke both parse into K12XuekeListResponse and differ only in
     * path.
     */
    @POST("/sys/k12/api/tokenCheck/showXuekeForYunke")
    Observable<K12XuekeListResponse> showYuKeXueKe(@Body JsonObject rawBody);

    /**
     * It shares K12XuekeListResponse with showYuKeXueKe.
     */
    @POST("/sys/k12/api/tokenCheck/showXueke")
    Observable<K12XuekeListResponse> showXueke(@Body JsonObject rawBody);

    /**
     * The reply is parsed into YunKeNianjiListResponse.
     */
    @POST("/sys/k12/api/tokenCheck/showNianji")
    Observable<YunKeNianjiListResponse> showYuKeNianji(@Body JsonObject rawBody);

    /**
     * This k12 call uses BanBenListResponse, not the Tiku version model.
     */
    @POST("/sys/k12/api/tokenCheck/showBanben")
    Observable<BanBenListResponse> showBanben(@Body JsonObject rawBody);

    /**
     * Books under k12 use K12BookListResponse.
     */
    @POST("/sys/k12/api/tokenCheck/showBook")
    Observable<K12BookListResponse> showBook(@Body JsonObject rawBody);


    /**
     * The catalog reply is parsed into K12CatalogResponse.
     */
    @POST("/sys/k12/api/tokenCheck/showCatalog")
    Observable<K12CatalogResponse> showCatalog(@Body JsonObject rawBody);

    /**
     * The category reply is parsed into K12CategoryResponse.
     */
    @POST("/sys/k12/api/tokenCheck/showCategory")
    Observable<K12CategoryResponse> showCategory(@Body JsonObject rawBody);

    /**
     * Both this call and showK12KnowledgeVideoList parse into K12VideoResponse.
     */
    @POST("/sys/k12/api/tokenCheck/showK12VideoList")
    Observable<K12VideoResponse> showK12VideoList(@Body JsonObject rawBody);

    /**
     * Both URL calls, this one and showK12KnowledgeVideoUrl, parse into K12VideoUrlResponse.
     */
    @POST("/sys/k12/api/tokenCheck/showK12VideoUrl")
    Observable<K12VideoUrlResponse> showK12VideoUrl(@Body JsonObject rawBody);

    /**
     * It shares K12VideoResponse with showK12VideoList.
     */
    @POST("/sys/k12/api/tokenCheck/showK12KnowledgeVideoList")
    Observable<K12VideoResponse> showK12KnowledgeVideoList(@Body JsonObject rawBody);

    /**
     * It shares K12VideoUrlResponse with showK12VideoUrl.
     */
    @POST("/sys/k12/api/tokenCheck/showK12KnowledgeVideoUrl")
    Observable<K12VideoUrlResponse> showK12KnowledgeVideoUrl(@Body JsonObject rawBody);

    /**
     * The reply is parsed into K12KnowledgeListResponse.
     */
    @POST("/sys/k12/api/tokenCheck/getKnowledgeList")
    Observable<K12KnowledgeListResponse> getKnowledgeList(@Body JsonObject rawBody);


    /**
     * The method name is setUserDefaultBanben, but the path tail is setUserDefaultData under k12.
     */
    @POST("/sys/k12/api/tokenCheck/setUserDefaultData")
    Observable<BaseResponse> setUserDefaultBanben(@Body JsonObject rawBody);
    /**
     * This has the same tail as the k12 call above but sits under videoHistoryLog, so the two
     * reach different endpoints.
     */
    @POST("/sys/videoHistoryLog/tokenCheck/setUserDefaultData")
    Observable<BaseResponse> setUserDefaultData(@Body JsonObject rawBody);

    /**
     * This manager setter returns only BaseResponse.
     */
    @POST("/sys/manager/tokenCheck/updateSortNum")
    Observable<BaseResponse> updateSortNum(@Body JsonObject rawBody);

    /**
     * It reads from videoHistoryLog, the same segment used by setUserDefaultData.
     */
    @POST("/sys/videoHistoryLog/tokenCheck/showHistoryLog")
    Observable<HistoryLogResponse> showHistoryLog(@Body JsonObject rawBody);

    @Multipart
    @POST("/sys/yunti/api/tokenCheck/getQues")
    Observable<ResponseBody> getQues(@Part List<MultipartBody.Part> parts);

    // 拍照搜题
    @Multipart
    @POST("/api/v2/intelligence")
    Observable<IntelligenceResponse> intelligence(@Part List<MultipartBody.Part> parts);

    /**
     * Both this call and getTestPaperSubjectList parse into MyCuotiSubjectListResponse.
     */
    @POST("/api/v1/errorBook/t/getSubjectList")
    Observable<MyCuotiSubjectListResponse> getCuotiSubjectList(@Body JsonObject params);

    /**
     * This is the testPaper counterpart of getCuotiSubjectList and shares its model.
     */
    @POST("/api/v1/testPaper/t/getSubjectList")
    Observable<MyCuotiSubjectListResponse> getTestPaperSubjectList(@Body JsonObject params);


    /**
     * It shares AISoutiResponse with getRelativeQueses, so the result of either can go through the
     * same handling.
     */
    @Multipart
    @POST("/sys/k12/tokenCheck/paizhaojieti")
    Observable<AISoutiResponse> paizhaojieti(@Part List<MultipartBody.Part> parts);

    // 获取相似题目
    @POST("/sys/yunti/api/tokenCheck/getRelativeQueses")
    Observable<AISoutiResponse> getRelativeQueses(@Body JsonObject params);

    /**
     * There is no leading slash, so unlike the /api/v1 calls above this resolves to
     * /sys/api/v1/userinfosync. Adding a slash would route it to /api/v1/userinfosync instead.
     */
    @POST("api/v1/userinfosync")
    Observable<BaseResponse> userinfosync(@Body JsonObject params);



    // 设置角色年级
    @POST("api/v1/user/t/saveRoleGrade")
    Observable<SetIdentityResponse> saveRoleGrade(@Body JsonObject rawBody);



    /**
     * This is also relative, so it lands at /sys/api/v1/user/t/getUserRoleList, not at the root
     * /api/v1 used by getTikuUserDefault.
     */
    @POST("api/v1/user/t/getUserRoleList")
    Observable<GetUserRoleResponse> getUserRoleList(@Body JsonObject rawBody);

    // 免费搜题
    @Multipart
    @POST("/sys/yunti/api/freeSearchQues")
    Observable<ResponseBody> freeSearchQues(@Part List<MultipartBody.Part> parts);

    // 搜题
    @Multipart
    @POST("/sys/yunti/api/tokenCheck/searchQues")
    Observable<ResponseBody> searchQues(@Part List<MultipartBody.Part> parts);

    /**
     * This liveBroadcast call returns only BaseResponse.
     */
    @POST("/sys/liveBroadcast/tokenCheck/roomLeave")
    Observable<BaseResponse> roomLeave(@Body JsonObject params);

    /**
     * The subscribe list uses LiveSubscribeListResponse, not the TeaSubLiveListResponse of
     * getSubLiveTea.
     */
    @POST("/sys/subscribe/tokenCheck/list")
    Observable<LiveSubscribeListResponse> getSubscribeLiveList(@Body JsonObject params);

    /**
     * Saving a subscription yields AddSubLiveResponse rather than BaseResponse.
     */
    @POST("/sys/subscribe/tokenCheck/saveData")
    Observable<AddSubLiveResponse> addsubscribeLive(@Body JsonObject params);

    /**
     * The space after the parenthesis is only Java formatting, and the path itself starts with
     * /sys.
     */
    @POST( "/sys/lessonReserveDetails/phone/updateMeetingByApp")
    Observable<BaseResponse> updateMeetingByApp(@Body JsonObject params);

    /**
     * This path uses the Old variant and yields PKListResponse.
     */
    @POST("/sys/pkTeamDetail/tokenCheck/showMeetingJoinInfoOld")
    Observable<PKListResponse> getPKList(@Body JsonObject reqJson);

    /**
     * It is paired by segment with getPKList and returns only BaseResponse.
     */
    @POST("/sys/pkTeamDetail/tokenCheck/saveTeamJoinOld")
    Observable<BaseResponse> joinPK(@Body JsonObject reqJson);

    //动态显示搜索科目
    @POST("/sys/video/api/getSubjectList")
    Observable<SubjectListResponse> getSubjectList(@Body JsonObject reqJson);

    /**
     * It shares MeetPriceResponse with showMeetingPrice, though it comes from the video segment.
     */
    @POST("/sys/video/phone/tokenCheck/getPrice")
    Observable<MeetPriceResponse> getPrice(@Body JsonObject reqJson);

    /**
     * This is root-level /api/v1 and shares ZujuanBookListResponse with treeNew.
     */
    @POST("/api/v1/textbook/t/getFilterNew")
    Observable<ZujuanBookListResponse> getFilterNew(@Body JsonObject reqJson);

    /**
     * Both this call and getTestPaperGradeList parse into MyCuotiGradeListResponse.
     */
    @POST("/api/v1/errorBook/t/getGradeList")
    Observable<MyCuotiGradeListResponse> getCuotiGradeList(@Body JsonObject reqJson);

    /**
     * This is the testPaper counterpart of getCuotiGradeList.
     */
    @POST("/api/v1/testPaper/t/getGradeList")
    Observable<MyCuotiGradeListResponse> getTestPaperGradeList(@Body JsonObject reqJson);

    //知识树
    @POST("/api/v1/knowledge-level/t/getKnowledgeTree")
    Observable<ZujuanBookListResponse> getKnowledgeTree(@Body JsonObject reqJson);

    //组卷
    @POST("/api/v1/textbook/t/questionCountsByQtype")
    Observable<QtypeListResponse> questionCountsByQtype(@Body JsonObject reqJson);

    /**
     * The path has a /v2 suffix, and the reply is typed only as BaseResponse.
     */
    @POST("/api/v1/textbook/t/questionDataByQtype/v2")
    Observable<BaseResponse> questionDataByQtype(@Body JsonObject reqJson);

    /**
     * The paper list is parsed into ExamPaperListResponse.
     */
    @POST("/api/v1/testPaper/t/testPaperList")
    Observable<ExamPaperListResponse> getPaperList(@Body JsonObject reqJson);

    /**
     * This is relative, so it resolves to /sys/api/v1/userinfo.
     */
    @POST("api/v1/userinfo")
    Observable<ExamUrlResponse> getExamUrl(@Body JsonObject reqJson);

    /**
     * Payment types come from the payType/phone segment.
     */
    @POST("/sys/payType/phone/findPayType")
    Observable<PayTypeResponse> findPayType(@Body JsonObject params);

    /**
     * This is a raw ResponseBody buffered in memory, and the caller must parse the payment reply
     * itself.
     */
    @POST("/sys/pay/phone/appPay")
    Observable<ResponseBody> appPay(@Body JsonObject buyVipParam);

    /**
     * It posts to appPayNew and is likewise returned as a raw ResponseBody.
     */
    @POST("/sys/pay/phone/appPayNew")
    Observable<ResponseBody> appPayLive(@Body JsonObject buyVipParam);

    /**
     * The parameter name does not affect the request; the body is whatever JsonObject is passed
     * in.
     */
    @POST("/sys/errorBook/tokenCheck/showErrorBookList")
    Observable<ErrorBookListResponse> showErrorBookList(@Body JsonObject buyVipParam);

    /**
     * This is another raw ResponseBody reply from the pay segment.
     */
    @POST("/sys/pay/phone/updatePayStatus")
    Observable<ResponseBody> updatePayStatus(@Body JsonObject updateVipParam);

    /**
     * The fans list is typed only as BaseResponse, while the follow list below has its own model.
     */
    @POST("/sys/manager/tokenCheck/myFans")
    Observable<BaseResponse> getFansList(@Body JsonObject params );

    /**
     * The reply is parsed into MyFollowListResponse.
     */
    @POST("/sys/manager/tokenCheck/myFollow")
    Observable<MyFollowListResponse> getMyFollowList(@Body JsonObject  pararms );// 关注列表

    /**
     * The path spelling getGlodVIPInfo must stay as written to match the route.
     */
    @POST("/sys/goldVipView/tokenCheck/getGlodVIPInfo")//获取金身份信息
    Observable<GoldVipResponse> getGlodVIPInfo(@Body JsonObject params);

    /**
     * The reply is parsed into VipColumnInfoResponse.
     */
    @POST("/sys/vipColumn/tokenCheck/showVIPColumn")//获取贵宾服务列表
    Observable<VipColumnInfoResponse> showVIPColumn(@Body JsonObject params);

    /**
     * This is relative, so it resolves to /sys/school/phone/showAllByPhone.
     */
    @POST("school/phone/showAllByPhone")//学校列表
    Observable<SchoolListResponse> showSchoolListByPhone(@Body JsonObject params);


    // 根据省份获取城市列表
    @GET("/api/dentalInsurance/cityList")
    Observable<ProvinceListResponse> getCityList(@Query("pCode") String pCode);

    // 获取省份列表
    @GET("/api/dentalInsurance/provinceList")
    Observable<ProvinceListResponse> getProvinceList();



    /**
     * 通过电话查询或上传预约信息
     */
    @POST("/sys/lessonReserveDetails/tokenCheck/showLessonDetails")
    Observable<MeetCodeResponse> showLessonDetails(@Body JsonObject rawbody);

    /**
     * It shares MeetCodeResponse with showLessonDetails above.
     */
    @POST("/sys/lessonReserveDetails/tokenCheck/getMeetCodeList")
    Observable<MeetCodeResponse> getMeetCodeList(@Body JsonObject rawbody);

    /**
     * It shares MeetPriceResponse with getPrice.
     */
    @POST("/sys/lessonReserveDetails/tokenCheck/showMeetingPrice")
    Observable<MeetPriceResponse> showMeetingPrice(@Body JsonObject rawbody);

    /**
     * The meeting status is parsed into PreviewPlayResponse, the same model used by
     * getVideoPreviewPlay.
     */
    @POST("/sys/lessonReserveDetails/tokenCheck/showMeetingStatus")
    Observable<PreviewPlayResponse> showMeetingStatus(@Body JsonObject rawbody);

    /**
     * The role reply is typed only as BaseResponse.
     */
    @POST("/sys/vipReserveDetail/tokenCheck/showRole")
    Observable<BaseResponse> showRole(@Body JsonObject rawbody);

    /**
     * 获取该家长下所有活跃课
     */
    @POST("/sys/lessonPeriod/tokenCheck/showMeetingListByApp")
    Observable<ActiveListResponse> showMeetingListByApp(@Body JsonObject rawbody);
}
