/*
 * Integer codes that name the kinds of events passed around the app. Every member is a public
 * static final int set to a literal, so each is a compile-time constant. It can serve as a switch
 * case label and is copied into the code that reads it, so changing a value means rebuilding every
 * user. The values are all distinct and run from 1 to 84, with 63 unused.
 */
package com.melrobex.kk.utils;

public class EventTypeUtil {
    //购买
    public static final int Buy_Product = 1;

    public static final int Dont_Agree = 2;
    public static final int Agree = 3;
    public static final int Attribute_Select_Change = 4;
    public static final int Go_Buy_Product = 5;
    public static final int Other_Login = 6;
    public static final int Switch_To_ServiceMain = 7;
    public static final int Switch_To_ServicePerson = 8;
    //切换到指定页面
    public static final int Switch_Business = 9;
    public static final int Close_Select_Type = 10;
    public static final int Open_TL_Member = 11;
    //获取验证码
    public static final int TiXian_Get_VerCde = 12;
    /**
     * 13 and 14 are the success and failure outcomes of the same BangDing_Card action, so a
     * receiver can test the two values side by side.
     */
    public static final int BangDing_Card_Succeed = 13;
    public static final int BangDing_Card_Failed = 14;

    //提现密码正确，进行提现，可以进行跳转等事件
    public static final int Withdrawal_Pay = 15;
    //更改登录页面的验证码按钮的文本内容
    public static final int Change_Login_Code_Remain_Time = 16;
    //更改登录页面的验证码按钮的文本状态 true
    public static final int Login_Code_Remain_Finish = 17;
    //关闭登录页面
    public static final int Close_Login_Page = 18;

    /**
     * Follows the same Remain_Time and Remain_Finish pairing as 16 with 17 and 21 with 22, here
     * paired with 20.
     */
    public static final int Change_Pwd_Login_Code_Remain_Time = 19;
    //密码登录时候验证码按钮的状态
    public static final int Pwd_Login_Code_Remain_Finish = 20;

    //重置密码，验证码的按钮状态
    public static final int Reset_Pwd_Code_Remain_Time = 21;
    //重置密码，验证码的按钮状态
    public static final int Reset_Pwd_Code_Remain_Finish = 22;

    //申请提现支付密码
    public static final int Apply_Withdrawal_Pay = 23;

    //清理历史账单搜索记录
    public static final int Clear_Product_Search_History = 24;
    //清理历史资讯搜索记录
    public static final int Clear_Information_Search_History = 25;

    //开始定位
    public static final int Begin_Location = 26;

    //开始动图的详情
    public static final int Start_Gif_Detail = 27;

    //申请退款
    public static final int Return_Refund_Apply = 28;
    //点击跳转到套餐
    public static final int Select_TaoCan = 29;

    //单一按钮次数今天超过了
    public static final int Check_OneOperation_Exceed = 30;
    //多个按钮的总次数今天超过了
    public static final int Check_TwoOperation_Exceed = 31;

    //清理圈子搜索历史
    public static final int Clear_Circle_Search_History = 32;

    //监听主页的滑动变化
    public static final int Main_page_Scroll = 33;

    public static final int Select_Circle = 34;

    public static final int Select_Topic = 35;

    public static final int Select_Photo = 36;
    public static final int Notify_H5RefreshTread = 37;
    //更新刷新页面的数据
    public static final int Refresh_Page = 38;

    /**
     * 39 to 44 alternate Add on odd values and Del on even values for Info, Tread and both
     * together, so each Del code is its Add code plus one.
     */
    public static final int Add_Info_Praise = 39;
    public static final int Del_Info_Praise = 40;
    public static final int Add_Tread_Praise = 41;
    public static final int Del_Tread_Praise = 42;
    public static final int Add_InfoAndTread_Praise = 43;
    public static final int Del_InfoAndTread_Praise = 44;

    public static final int Update_RecomentPage_Info = 45;
    public static final int Update_InfoPage_Info = 46;
    public static final int Update_TreadsPage_Info = 47;

    public static final int Share_Info = 48;
    public static final int Share_Treads = 49;
    public static final int Share_Recomment = 50;

    //取消关注推荐用户
    public static final int Recomment_Cancel_GuanZhu = 51;
    //取消关注帖子
    public static final int Treads_Cancel_GuanZhu = 52;
    //取消关注该用户
    public static final int User_Cancel_GuanZhu = 53;
    //在调圈主页圈主卡片上，退出圈子
    public static final int Circle_Cancel_Join = 54;

    /**
     * 55 is the only GuanZhu code here without Cancel in its name, while 51 to 53 all carry
     * Cancel.
     */
    public static final int Recommond_GuanZhu_User = 55;

    //成为商家完成状态页面finish
    public static final int Finsh_Status_Page = 56;
    //获取供应界面的数据
    public static final int Get_Supply_Finish = 57;

    //finish发布页面
    public static final int Exit_Publish_Page = 58;
    //提示开启定位权限的弹窗的监听
    public static final int Open_Loaction_Permission = 59;

    //改变招工筛选列表的筛选项
    public static final int Change_FindWork = 60;
    //开启筛选界面
    public static final int Start_Screen = 61;
    //清除筛选界面
    public static final int Clear_Screen = 62;
    /**
     * Declared out of numeric order: its value 71 belongs after Clear_Screen_V230 (70), not after
     * 62, so declaration order does not match value order.
     */
    public static final int Start_Screen_V230 = 71;


    //开始找人招工的详情界面
    public static final int Start_RecruitOrWork_Page = 64;
    //获取找人招工
    public static final int Get_RecruitOAndWork_List = 65;
    //获取大厅
    public static final int Get_RecruitOrWork_List = 66;
    //显示大厅,找人招工背后的list
    public static final int Display_Screen = 67;

    /**
     * The run of values from 64 to 70 continues here, and no constant takes 63.
     */
    public static final int Clear_Recruit_And_Work_Search_History = 68;

    public static final int Change_Chengdu_District = 69;

    /**
     * Pairs with Start_Screen_V230 (71) the same way Clear_Screen (62) pairs with Start_Screen
     * (61).
     */
    public static final int Clear_Screen_V230 = 70;

    /**
     * 72 and 73 form a JobsBean No_Limit and Has_Limit pair with adjacent values.
     */
    public static final int JobsBean_No_Limit = 72;
    public static final int JobsBean_Has_Limit = 73;

    public static final int IDENTITY_CHANGE = 74;

    public static final int Share_CirclesV260 = 75;

    public static final int Change_Dong_Tai_label = 76;
    public static final int Save_Dong_Tai_CAOGAO = 77;
    public static final int RealName_Ren_Zheng_OK = 78;

    //普通用户修改岗位信息，刷新展示的界面
    public static final int Change_Job_Gang_Wei = 79;

    public static final int GO_TO_EXAM = 80;
    //考试提交成功
    public static final int Exam_Info_Filling_OK = 81;

    //发布动态成功
    public static final int Publish_Dong_Tai_OK = 82;

    public static final int Start_FaXian_Page = 83;
    /**
     * Highest value in use; a new code should take 85 or the free 63 so that no two names share a
     * number and receivers can still tell them apart by value.
     */
    public static final int Exit_Real_Name = 84;
}
