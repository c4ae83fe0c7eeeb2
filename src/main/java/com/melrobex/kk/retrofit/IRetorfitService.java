/*
 * Declares the app's HTTP endpoints for Retrofit. Each method binds one server path to a call
 * whose reply arrives as a raw ResponseBody, so every caller parses the JSON itself. Almost all
 * methods are POSTs that hand their Map argument to Retrofit as the whole request body.
 * getDistrict is the one GET and sends a city code as a query parameter, and only refresh returns
 * a blocking Call instead of an RxJava Observable. Paths begin with "/", so Retrofit resolves them
 * against the host of the base URL and drops any path the base URL carries.
 */
package com.melrobex.kk.retrofit;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IRetorfitService {
    /**
     * Each Observable here is cold: Retrofit sends the request only when it is subscribed, and
     * sends it again on every new subscription. Subscribing twice therefore posts twice.
     */
    @POST("/api/app/v203/user/identityRelatedStatus")
    Observable<ResponseBody> identityRelatedStatus(@Body Map<String, Object> map);

    /**
     * The version segment (v203 here, v200, v260 and others below) is written into each path
     * literal. Moving an endpoint to another version means editing its annotation.
     */
    @POST("/api/app/v203/recommend/queryRecommendList")
    Observable<ResponseBody> getArticleDynamicList(@Body Map<String, Object> map);

    /**
     * The map reaches the server exactly as the caller filled it. Nothing here checks for required
     * keys, so a missing key shows up only in the server's reply.
     */
    @POST("/api/app/v203/treasureBook/queryBookListByType")
    Observable<ResponseBody> queryBookListByType(@Body Map<String, Object> map);


    /**
     * This v260 dynamic list path sits beside the v200 hot, new, focus, demand and mine list paths
     * below. Both sets stay callable, and callers pick a version by choosing the method.
     */
    @POST("/api/app/v260/dynamic/queryList")
    Observable<ResponseBody> queryDynamicList(@Body Map<String, Object> map);

    @POST("/api/app/v203/treasureBook/queryBookList")
    Observable<ResponseBody> queryTreasureBookList(@Body Map<String, Object> map);

    @POST("/api/app/v200/tag/list")
    Observable<ResponseBody> getTagList(@Body Map<String, Object> map);

    /**
     * selecteTag posts to tagRelation/add, which is a write, so every extra subscription repeats
     * the post.
     */
    @POST("/api/app/v200/tagRelation/add")
    Observable<ResponseBody> selecteTag(@Body Map<String, Object> map);

    @POST("/api/app/v200/dynamic/hot/list")
    Observable<ResponseBody> getHotList(@Body Map<String, Object> map);

    @POST("/api/app/v200/dynamic/new/list")
    Observable<ResponseBody> getNewList(@Body Map<String, Object> map);

    @POST("/api/app/v200/dynamic/focus/list")
    Observable<ResponseBody> getFocusList(@Body Map<String, Object> map);

    @POST("/api/app/v200/dynamic/demand/list")
    Observable<ResponseBody> getDemandList(@Body Map<String, Object> map);

    /**
     * publishTreads writes to v200 dynamic/add, while addDynamic further down writes to v260
     * dynamic/addDynamic. They are separate server paths.
     */
    @POST("/api/app/v200/dynamic/add")
    Observable<ResponseBody> publishTreads(@Body Map<String, Object> map);

    @POST("/api/app/v200/dynamic/mine/list")
    Observable<ResponseBody> getMyTreadList(@Body Map<String, Object> map);

    @POST("/api/app/v200/circle/querySelectedCircelList")
    Observable<ResponseBody> querySelectedCircelList(@Body Map<String, Object> map);

    @POST("/api/app/v200/circle/queryMyJoinCircleList")
    Observable<ResponseBody> queryMyJoinCircleList(@Body Map<String, Object> map);

    @POST("/api/app/v200/circle/queryRecommendCircleList")
    Observable<ResponseBody> queryRecommendCircleList(@Body Map<String, Object> map);

    @POST("/api/app/v200/circle/joinCircle")
    Observable<ResponseBody> joinCircle(@Body Map<String, Object> map);

    @POST("/api/app/v200/circle/outCircle")
    Observable<ResponseBody> outCircle(@Body Map<String, Object> map);

    /**
     * getSearchList and getTreasureBookListByKeyword both post to circle/topic/getDataTypeList.
     * They reach the same endpoint and differ only in the name callers use.
     */
    @POST("/api/app/v200/circle/topic/getDataTypeList")
    Observable<ResponseBody> getSearchList(@Body Map<String, Object> map);

    @POST("/api/app/v200/circle/topic/getTopicDataList")
    Observable<ResponseBody> getTopicDataList(@Body Map<String, Object> map);

    /**
     * addPraise and delPraise are paired paths under dynamic/action/praise. The caller decides
     * which to send, since neither returns a typed result here.
     */
    @POST("/api/app/v200/dynamic/action/praise/add")
    Observable<ResponseBody> addPraise(@Body Map<String, Object> map);

    @POST("/api/app/v200/dynamic/action/praise/del")
    Observable<ResponseBody> delPraise(@Body Map<String, Object> map);

    @POST("/api/app/v200/follow/follow")
    Observable<ResponseBody> followUser(@Body Map<String, Object> map);

    @POST("/api/app/v200/follow/getRecommendFollowUser")
    Observable<ResponseBody> getRecommendFollowUser(@Body Map<String, Object> map);

    /**
     * Same path as getSearchList above.
     */
    @POST("/api/app/v200/circle/topic/getDataTypeList")
    Observable<ResponseBody> getTreasureBookListByKeyword(@Body Map<String, Object> map);

    //注册奖励提示
    @POST("/api/app/v220/goldCoin/getRegisterResult")
    Observable<ResponseBody> presentCoinTips(@Body Map<String, Object> map);

    //活动邀请码绑定用户与邀请者的关系
    @POST("/api/app/v220/clientUserInvitation/bindRelationship")
    Observable<ResponseBody> bindRelationship(@Body Map<String, Object> map);

    //活动邀请用户登录
    @POST("/api/app/v200/user/invitationLogin")
    Observable<ResponseBody> invitationLogin(@Body Map<String, Object> map);

    /**
     * getEnterpriseServiceList and getListByFirstCategory share the v120 column/spu prefix. They
     * differ only in the final segment, listBySecondCategory versus listByFirstCategory.
     */
    @POST("/api/app/v120/column/spu/listBySecondCategory")
    Observable<ResponseBody> getEnterpriseServiceList(@Body Map<String, Object> map);

    @POST("/api/app/v120/column/spu/listByFirstCategory")
    Observable<ResponseBody> getListByFirstCategory(@Body Map<String, Object> map);

    //搜索商品服务
    @POST("/api/app/v120/mall/item/search")
    Observable<ResponseBody> searchProductInfo(@Body Map<String, Object> map);

    //获取套餐详情
    @POST("/api/app/v127/activity/package/get")
    Observable<ResponseBody> getTaoCanDetail(@Body Map<String, Object> map);
    //得到课程信息
    @POST("/api/app/v260/course/info/get")
    Observable<ResponseBody> getCourseDetails(@Body Map<String,Object> map);
    //获取打卡信息
    @POST("/api/app/v260/punchcard/info/get")
    Observable<ResponseBody> getRecordCards(@Body Map<String, Object> map);
    //用户课程打卡
    @POST("/api/app/v260/punchcard")
    Observable<ResponseBody> recordCard(@Body Map<String,Object> map);
    //课程状态更新
    @POST("/api/app/v260/class/status/update")
    Observable<ResponseBody> updateCourseStatus(@Body Map<String,Object> map);

    //更新用户信息
    @POST("/api/app/v121/client/user/editUserInfo")
    Observable<ResponseBody> editUserInfo(@Body Map<String, Object> map);

    //获取案例列表
    @POST("/api/app/v130/case/list")
    Observable<ResponseBody> getCaseList(@Body Map<String, Object> map);

    //获取案例详情
    @POST("/api/app/v130/case/get")
    Observable<ResponseBody> getCaseDetail(@Body Map<String, Object> map);

    //获取礼物详情
    @POST("/api/app/v129/gifts/get")
    Observable<ResponseBody> getGiftDetail(@Body Map<String, Object> map);

    //获取引导页
    @POST("/api/app/v200/guide/page/getGuidePage")
    Observable<ResponseBody> getGuidePage(@Body Map<String, Object> map);

    //获取简单订单信息
    @POST("/api/app/v129/order/simpleOrder")
    Observable<ResponseBody> getSimpleOrderInfo(@Body Map<String, Object> map);

    //查询是否还能购买礼包
    @POST("/api/app/v127/activity/buyNum/check")
    Observable<ResponseBody> isCanBuy(@Body Map<String, Object> map);

    /**
     * bind and hasBind share the v260 shop prefix, and these paths alone tie the two generic names
     * to the shop module.
     */
    @POST("/api/app/v260/shop/bind")
    Observable<ResponseBody> bind(@Body Map<String, Object> map);

    @POST("/api/app/v260/shop/hasBind")
    Observable<ResponseBody> hasBind(@Body Map<String, Object> map);

    //查询消息页面是否有未读消息
    @POST("/api/app/v203/message/queryUserHasNewMessage")
    Observable<ResponseBody> queryUserHasNewMessage(@Body Map<String, Object> map);

    //订单拆分
    @POST("/api/app/v129/order/splitOrderInfo")
    Observable<ResponseBody> splitOrderInfo(@Body Map<String, Object> map);

    //认证界面信息
    @POST("/api/app/v260/clientUser/getRealNameAuthentication")
    Observable<ResponseBody> getRealNameAuthentication(@Body Map<String, Object> map);
    //实名认证
    @POST("/api/app/v260/clientUser/realNameAuthentication")
    Observable<ResponseBody> realNameAuthentication(@Body Map<String, Object> map);

    //获取区域
    @POST("/api/app/v260/region/getDefault")
    Observable<ResponseBody> getRegion(@Body Map<String, Object> map);

    //评论消息
    @POST("/api/app/v200/message/queryCommentMessageList")
    Observable<ResponseBody> queryCommentMessageList(@Body Map<String, Object> map);

    //收藏
    @POST("/api/app/v200/message/getCollectionMessageList")
    Observable<ResponseBody> getCollectionMessageList(@Body Map<String, Object> map);

    //获取用户个人信息
    @POST("/api/app/v121/client/user/getUserInfo")
    Observable<ResponseBody> getUserInfo(@Body Map<String, Object> map);

    //获取厂家相关信息
    @POST("/api/app/v121/provider/recommend/all/type")
    Observable<ResponseBody> getProvideType(@Body Map<String, Object> map);

    /**
     * This is the only GET. cityCode is appended as the query parameter city, so the request has
     * no body and the value travels in the URL. RefreshTokenInterceptor therefore signs the query
     * string in place of a body.
     */
    @GET("/api/app/region/get/district")
    Observable<ResponseBody> getDistrict(@Query("city") String cityCode);

    /**
     * getRecruitList posts to v210 hire/list and getRecruitListV230 posts to v230 hire/list; they
     * are distinct paths.
     */
    @POST("/api/app/v210/hire/list")
    Observable<ResponseBody> getRecruitList(@Body Map<String, Object> map);

    @POST("/api/app/v210/hunt/list")
    Observable<ResponseBody> getWorkList(@Body Map<String, Object> map);

    @POST("/api/app/v250/hire/queryUserOldHire")
    Observable<ResponseBody> queryUserOldHire(@Body Map<String, Object> map);

    @POST("/api/app/v250/hunt/queryUserShowTab")
    Observable<ResponseBody> queryUserShowTab(@Body Map<String, Object> map);

    //查找闪屏页
    @POST("/api/app/v111/advert/advert/get")
    Observable<ResponseBody> getAdInfo(@Body Map<String, Object> map);

    //更新最新版本信息
    @POST("/api/app/appversionManage/lastedVersion")
    Observable<ResponseBody> updateVersionInfo(@Body Map<String, Object> map);

    @POST("/api/app/v230/hire/list")
    Observable<ResponseBody> getRecruitListV230(@Body Map<String, Object> map);
    /**
     * Despite the V230 suffix, getWorkListV230 posts to v210 hunt/list, the same path as
     * getWorkList above.
     */
    @POST("/api/app/v210/hunt/list")
    Observable<ResponseBody> getWorkListV230(@Body Map<String, Object> map);

    /**
     * getChengduDistrict is a POST, unlike getDistrict, so its parameters go in the body map
     * rather than the URL.
     */
    @POST("/api/app/v230/region/getChengduDistrict")
    Observable<ResponseBody> getChengduDistrict(@Body Map<String, Object> map);

    @POST("/api/app/v230/hire/searchList")
    Observable<ResponseBody> getSearchRecruitList (@Body Map<String, Object> map);

    @POST("/api/app/v230/hunt/searchHuntList")
    Observable<ResponseBody> getSearchWorkList (@Body Map<String, Object> map);

    @POST("/api/app/v250/JobIndex/getLoginUserJobInfo")
    Observable<ResponseBody> getUserJobInfo (@Body Map<String, Object> map);

    @POST("/api/app/v210/hunt/isPublish")
    Observable<ResponseBody> getIsPublishFindWork(@Body Map<String, Object> map);

    @POST("/api/app/v260/article/category/list")
    Observable<ResponseBody>  getCategory (@Body Map<String, Object> map);
    @POST("/api/app//v250/foodCounsellor/list")
    Observable<ResponseBody> getConsultantList(@Body Map<String, Object> map);


    /**
     * refresh returns a Call rather than an Observable. This lets
     * RefreshTokenSynchronizationRequest execute it synchronously inside an interceptor, which
     * must hand back a Response on the same thread.
     */
    @POST("/api/cas/client/token/refresh")
    Call<ResponseBody> refresh(@Body Map<String, Object> map);

    /**
     * getIdentifyCode and loginWithIdentifyCode live under /api/cas instead of /api/app, like
     * refresh. They are still posted with the same body-map convention.
     */
    @POST("/api/cas/sms/code")
    Observable<ResponseBody> getIdentifyCode(@Body Map<String, Object> map);

    @POST("/api/cas/client/login")
    Observable<ResponseBody> loginWithIdentifyCode(@Body Map<String, Object> map);


    @POST("/api/app//v250/hire/queryRecommentdList")
    Observable<ResponseBody> getRecruitRecommendList(@Body Map<String,Object> map);

    @POST("/api/app/v250/hunt/queryRecommentdList")
    Observable<ResponseBody> getWorkRecommendList(@Body Map<String,Object> map);
    @POST("/api/app/v260/article/list")
    Observable<ResponseBody> getInfoList(@Body Map<String,Object> map);
    @POST("/api/app/v230/jobs/list")
    Observable<ResponseBody> getJobsBeanList(@Body Map<String,Object> map);
    @POST("/api/app/v260/course/page/list")
    Observable<ResponseBody> getCourseList(@Body Map<String,Object> map);
    @POST("/api/app/v260/course/apply")
    Observable<ResponseBody> applyStudy(@Body Map<String,Object> map);
    @POST("/api/app/v115/certificate/order/applyRefund")
    Observable<ResponseBody> applyRefund(@Body Map<String,Object> map);
    /**
     * The exam methods all share the v260 exam prefix: list, answer, getAnswerDetail,
     * getUserTitleDetail, getErrorQuestions, myExams and listPageData. Relocating that module
     * means touching each annotation.
     */
    @POST("/api/app/v260/exam/list")
    Observable<ResponseBody> queryExaminationQuestionList(@Body Map<String,Object> map);
    @POST("/api/app/v260/exam/answer")
    Observable<ResponseBody> answer(@Body Map<String,Object> map);
    @POST("/api/app/v260/exam/getAnswerDetail")
    Observable<ResponseBody> getAnswerDetail(@Body Map<String,Object> map);
    @POST("/api/app/v260/dynamic/addDynamic")
    Observable<ResponseBody> addDynamic(@Body Map<String,Object> map);
    @POST("/api/app/v260/exam/getUserTitleDetail")
    Observable<ResponseBody> getUserTitleDetail(@Body Map<String,Object> map);
    @POST("/api/app/v260/exam/getErrorQuestions")
    Observable<ResponseBody> getErrorQuestions(@Body Map<String,Object> map);
    //我的答题列表
    @POST("/api/app/v260/exam/myExams")
    Observable<ResponseBody> queryMyExamsList(@Body Map<String,Object> map);
    /**
     * getFoodSafeData is bound to exam/listPageData, inside the exam group.
     */
    @POST("/api/app/v260/exam/listPageData")
    Observable<ResponseBody> getFoodSafeData(@Body Map<String,Object> map);
}
