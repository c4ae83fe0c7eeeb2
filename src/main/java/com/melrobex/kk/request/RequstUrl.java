/*
 * Holds the relative endpoint paths used by the app's HTTP requests, one public static final
 * String per endpoint. Each path starts with /api/ and carries no host, scheme or query string, so
 * callers must join it to a base address held elsewhere. Most paths sit under /api/app/ with a
 * version segment such as v121, v123, v127, v130 or v200, while the login and password paths sit
 * under /api/cas/. The wallet group covers balance, withdrawals, company binding, identity signing
 * and provider steps. The rest cover operation slots, articles, packages, the explore feed,
 * praise, purchase checks and message counts.
 */
package com.melrobex.kk.request;

/**
 * Every field is a compile-time constant, so Java copies its literal into each class that reads
 * it; after changing a path, recompile every caller or it keeps the old value. Field names use
 * camel case, leading capitals and underscores side by side, so look a constant up by its exact
 * name. The two password-setting constants carry the same description but target
 * /api/cas/client/setPassword and /api/cas/client/set/password, so choose between them by path.
 * The class holds only static fields and no instance state.
 */
public class RequstUrl {

    /**
     * 获取首页一级运营位
     */
    public static final String getFirstLevelOperation = "/api/app/v130/operation/one/app/list";
    /**
     * 获取首页二级级运营位
     */
    public static final String getSecondLevelOperation = "/api/app/v130/operation/two/app/list";
    /**
     * 获取二级运营位商品列表
     */
    public static final String Get_ProductList_By_Operation = "/api/app/v130/operation/two/app/mall";
    /**
     * 检查首页一级运营位是否过期
     */
    public static final String Check_OneOperation_Exceed = "/api/app/v130/operation/one/getOneOperationExceed";
    /**
     * 检查二级运营位是否过期
     */
    public static final String Check_TwoOperation_Exceed = "/api/app/v130/operation/two/getTwoOperationExceed";

    /**
     * 获取操作身份验证码接口
     */
    public static final String getPersonalCode = "/api/app/v123/wallet/getPersonalCode";
    /**
     * 手机号判定钱包是否开户
     */
    public static final String getPersonalInfo = "/api/app/v123/wallet/getPersonalInfo";
    /**
     * kk修改登录密码，验证码
     */
    public static final String getLoginIdentifyCode = "/api/cas/sms/code";
    /**
     * kk修改登录密码,设置密码时不需要传老密码
     */
    public static final String setloginPwdNoIdentifyCode = "/api/cas/client/setPassword";
    /**
     * kk修改登录密码,设置密码时不需要传老密码
     */
    public static final String setloginPwdWithIdentifyCode = "/api/cas/client/set/password";
    /**
     * 登录，加解密（验证码）
     */
    public static final String loginWithIdentifyCode = "/api/cas/client/login";

    /**
     * 获取可提现金额
     */
    public static final String getBalance = "/api/app/v123/wallet/info";

    /**
     * 获取提现记录
     */
    public static final String getCashRecordList = "/api/app/v123/wallet/withdraw/list";

    /**
     * 绑定分账公司
     */
    public static final String bindCompany = "/api/app/v123/wallet/bindCompany";

    /**
     * 提现
     */
    public static final String withdrawalPay = "/api/app/v123/wallet/pay";

    /**
     * 申请提现审核
     */
    public static final String applyWithdrawal = "/api/app/v123/wallet/applyWithdrawal";

    /**
     * 获取分账公司信息 (id)
     */
    public static final String getCompanyCode = "/api/app/v123/wallet/getCompanyCode";

    /**
     * 本人认证
     */
    public static final String personalConfirm = "/api/app/v123/wallet/personalConfirm";

    /**
     * 查询本人认证 （url）
     */
    public static final String getSignLink = "/api/app/v123/wallet/getSignLink";

    /**
     * 查询本人认证结果 （查询结果）
     */
    public static final String getSignResult = "/api/app/v123/wallet/getSignResult";

    /**
     * 查询代理商认证流程步骤 （step） //0-未绑定流程,2-签约完成,3-驳回
     */
    public static final String getProviderStep = "/api/app/v123/wallet/getProviderStep";

    /**
     * 查询法人信息（conneurName/certificationNumber/startTime/endTime/certificationName）
     */
    public static final String getProviderFaRenInfo = "/api/app/v123/wallet/certificationName/get";

    /**
     * 获取验证码
     */
    public static final String getTLMemberTelCode = "/api/app/v123/wallet/getTLMemberTelCode";

    /**
     * 绑定手机号
     */
    public static final String bindTLMemberTel = "/api/app/v123/wallet/bindTLMemberTel";

    /**
     * 获取资讯列表
     */
    public static final String getInfoList = "/api/app/v127/article/list";

    /**
     * 根据spu查套餐列表
     */
    public static final String getTaoCanList = "/api/app/v127/activity/package/getBySpu";

    /**
     * 验证码登录（获取用户信息）
     */
    public static final String InvitationLogin = "/api/app/v200/user/invitationLogin";

    /**
     * 探索--动态列表
     */
    public static final String getSearchInfoList = "/api/app/v200/circle/topic/getDataTypeList";

    /**
     * 探索--圈子列表
     */
    public static final String Query_Recommend_Circle_List = "/api/app/v200/circle/queryRecommendCircleList";

    /**
     * 探索--增加点赞
     */
    public static final String AddPraise = "/api/app/v200/dynamic/action/praise/add";

    /**
     * 探索--取消点赞
     */
    public static final String DelPraise = "/api/app/v200/dynamic/action/praise/del";

    /**
     * 获取消息数量
     */
    public static final String Get_Message_Count = "/api/app/v200/message/getMessageCount";
    /**
     * 判断是否能够购买（限购、暂无运营）
     */
    public static final String isCanBuy = "/api/app/v127/activity/buyNum/check";

    /**
     * 获取用户未读消息数量
     */
    public static final String Get_Unread_Message_Count = "/api/app/v200/message/getUnreadMessageCount";
    /**
     * 判断是否是服务商
     */
    public static final String GetProviderState = "/api/app/v123/wallet/getProviderState";

    /**
     * 获取服务商推荐列表
     */
    public static final String GetProviderList = "/api/app/v121/provider/recommend/allList";
}
