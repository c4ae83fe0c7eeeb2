/*
 * Collects a job, unit name, region, address and two shop photos, submits them through the
 * presenter's bindShop, and on success opens InTheExamActivity. initView reads the incoming title
 * data, attaches one click listener per control and registers a receiver for location broadcasts.
 * It then preselects the saved province, city and district in the AddressUtils tables and fills a
 * fixed job list. Picked photos return to onActivityResult, are uploaded on a worker thread, and
 * land in the front or back slot chosen by curImgview. Job changes arrive as EventBus messages,
 * and the listener classes read and write the package-private fields directly.
 */
package com.melrobex.kk.ui.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.JsonBean;
import com.melrobex.kk.bean.examination.JobGangWeiBean;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.request.AliyunOSSManager;
import com.melrobex.kk.ui.examination.contract.PreExaminationInformationFillingContract;
import com.melrobex.kk.ui.examination.presenter.PreExaminationInformationFillingPresenter;
import com.melrobex.kk.utils.AddressUtils;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.BindShopSelectJobGangWeiDialog;
import com.melrobex.kk.views.dialog.ExamRuleDialog;
import com.melrobex.kk.widget.citypicker.model.City;
import com.melrobex.kk.utils.EventTypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试 =>资格认证审核页面
 */
public class PreExaminationInformationFillingActivity extends BaseMvpActivity<PreExaminationInformationFillingPresenter> implements PreExaminationInformationFillingContract.View {

    @BindView(R.id.rl_image)
    RelativeLayout rl_image;//左上角退出

    @BindView(R.id.id_apeif_city_txt)
    TextView id_apeif_city_txt;//当前城市(定位)

    @BindView(R.id.id_apeif_job_txt)
    TextView id_apeif_job_txt;//所选岗位

    @BindView(R.id.id_apeif_area_txt)
    TextView id_apeif_area_txt;//选择地区

    @BindView(R.id.id_apeif_add_zm_img)
    ImageView id_apeif_add_zm_img;//添加店铺正面

    @BindView(R.id.id_apeif_add_bm_img)
    ImageView id_apeif_add_bm_img;//添加店铺背面

    @BindView(R.id.service_txt)
    TextView serviceTxt;//服务规则

    @BindView(R.id.id_apeif_go_txt)
    TextView id_apeif_go_txt;//立即提交进入考试

    @BindView(R.id.id_apeif_cb)
    CheckBox id_apeif_cb;//选择框

    @BindView(R.id.id_apeif_dw_name_editview)
    EditText id_apeif_dw_name_editview;//输入单位名称

    @BindView(R.id.id_apeif_address_editview)
    EditText id_apeif_address_editview;//输入详细地址

    /**
     * Received in initView and forwarded unchanged to InTheExamActivity by bindShopResult.
     */
    private UserTitleDetailBean userTitleDetailBean;//进入考试的数据
    String titleId;

    /**
     * Set on the UI thread by the upload callback; stays null until an upload for that slot
     * succeeds and is sent as is on submit.
     */
    String zMImgUrl;//店铺正面
    String bMImgUrl;//店铺背面

    /**
     * Created by JobClickListener on the first click and reused on later clicks.
     */
    BindShopSelectJobGangWeiDialog bindShopSelectJobGangWeiDialog;//选择考试岗位
    /**
     * Filled by init_data with six fixed jobs; CheckOneOperationExceed rewrites their selected
     * flags.
     */
    List<JobGangWeiBean> jobGangWeiBeanList = null;//岗位数据源
    /**
     * Starts as the first job from init_data; its id is what submit sends.
     */
    JobGangWeiBean curJobLab;//当前选择的所在岗位

    /**
     * Default display height in pixels, passed to both dialogs.
     */
    int pingmuHeight;//屏幕高度
    ExamRuleDialog examRuleDialog;//服务规则

    /**
     * Set by the photo click listeners before the gallery opens; the upload callback treats any
     * value other than 1 as the back photo.
     */
    int curImgview;//1是正面 2是背面

    /**
     * Positions in the AddressUtils province, city and district tables that showPickerView opens
     * on; they stay 0 when initView finds no saved match.
     */
    private int PIndex = 0, CIndex = 0, DIndex = 0;
    /**
     * 所在位置（省份，城市ID，地区）
     */
    private City city;//切换的城市

    String provinceName;//省份
    String provinceId;//省份id

    String cityName;//城市
    String cityId;//城市id

    String districtName;//地区
    String districtId;//地区id

    /**
     * Handles the two actions registered in initView: change_addr shows the broadcast City's name
     * and posts Begin_Location, and first_location reloads the saved city name from preferences.
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 改变地区选项
            if ("change_addr".equals(intent.getAction())) {
                city = (City) intent.getSerializableExtra("city");
                id_apeif_city_txt.setText(city.getName());
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Begin_Location);
                EventBus.getDefault().post(messageEvent);
            } else if ("first_location".equals(intent.getAction())) {
                String cityStr = LocationPreferenceUtils.getPrefsStringValue("city_value");
                id_apeif_city_txt.setText(cityStr);
            }
        }
    };

    @Override
    protected PreExaminationInformationFillingPresenter createPresenter() {
        return new PreExaminationInformationFillingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_examination_information_filling;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Without an intent, the title data and titleId stay null and are forwarded as null later.
        if (intent != null) {
            userTitleDetailBean = intent.getParcelableExtra("TitleDetailBean");
            titleId = intent.getStringExtra("titleId");
        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        pingmuHeight = wm.getDefaultDisplay().getHeight();

        // Each listener keeps this activity so its click body can reach the fields and methods
        // here.
        rl_image.setOnClickListener(new ExitClickListener(PreExaminationInformationFillingActivity.this));

        id_apeif_city_txt.setOnClickListener(new LocationClickListener(PreExaminationInformationFillingActivity.this));

        id_apeif_job_txt.setOnClickListener(new JobClickListener(PreExaminationInformationFillingActivity.this));

        id_apeif_area_txt.setOnClickListener(new AreaClickListener(PreExaminationInformationFillingActivity.this));

        id_apeif_add_zm_img.setOnClickListener(new ZmImageClickListener(PreExaminationInformationFillingActivity.this));

        id_apeif_add_bm_img.setOnClickListener(new BmImageClickListener(PreExaminationInformationFillingActivity.this));

        serviceTxt.setOnClickListener(new ServiceClickListener(PreExaminationInformationFillingActivity.this));

        id_apeif_go_txt.setOnClickListener(new SubmitClickListener(PreExaminationInformationFillingActivity.this));

        id_apeif_city_txt.setText(LocationPreferenceUtils.getPrefsStringValue("city_value"));

        IntentFilter filter = new IntentFilter();
        filter.addAction("change_addr");
        filter.addAction("first_location");
        // Registered on the application context, so onDestroy unregisters it from the same
        // context.
        KKApplication.getContext().registerReceiver(mRecevier, filter);

        String curCity = LocationPreferenceUtils.getPrefsStringValue("city_value");
        String curDistrct = LocationPreferenceUtils.getPrefsStringValue("district_value");
        String curProvince = LocationPreferenceUtils.getPrefsStringValue("province_value");

        // Matches the saved names level by level: the province first, then a city inside it, then
        // a district inside that city, using exact equality. Each break stops at the first match.
        // Example: province at index 3, city at 1 and district at 4 give PIndex 3, CIndex 1 and
        // DIndex 4. If the city matches but no district does, districtName and districtId stay
        // null.
        if (!TextUtils.isEmpty(curCity)) {//进行定位比较

            for (int i1 = 0; i1 < AddressUtils.options1Items.size(); i1++) {
                JsonBean bean = AddressUtils.options1Items.get(i1);
                if (bean.getName().equals(curProvince)) {

                    PIndex = i1;
                    provinceName = bean.getName();
                    provinceId = bean.getId() + "";

                    List<JsonBean.CityBeanX> cityBeanX = bean.getCity();
                    if (bean.getCity() != null && bean.getCity().size() > 0) {
                        for (int i2 = 0; i2 < bean.getCity().size(); i2++) {
                            JsonBean.CityBeanX cityBeanX1 = cityBeanX.get(i2);

                            if (cityBeanX1.getName().equals(curCity)) {
                                CIndex = i2;
                                cityName = cityBeanX1.getName();
                                cityId = cityBeanX1.getId() + "";

                                if (cityBeanX1.getCity() != null && cityBeanX1.getCity().size() > 0) {
                                    for (int i3 = 0; i3 < cityBeanX.get(i2).getCity().size(); i3++) {
                                        JsonBean.CityBeanX.CityBean cityBean = cityBeanX1.getCity().get(i3);

                                        if (cityBean.getName().equals(curDistrct)) {

                                            DIndex = i3;
                                            districtName = cityBean.getName();
                                            districtId = cityBean.getId() + "";

                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // The label is filled only when all three names matched; otherwise it stays empty and
        // submit asks the user to pick a region.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(districtName)) {
            id_apeif_area_txt.setText(provinceName + cityName + districtName);
        }
        // The list must exist before init_data adds to it.
        jobGangWeiBeanList = new ArrayList<>();
        init_data();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 666 is the request code both photo listeners pass to the gallery.
            case 666:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // 结果回调
                    initImageList(selectList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化
     *
     * @param selectList
     */
    private void initImageList(List<LocalMedia> selectList) {
        // Each picked file is checked and uploaded on its own, and every result goes to the slot
        // curImgview names when that upload finishes.
        for (LocalMedia media : selectList) {
            String path;
            // Below API 29 the cropped path is used if the item was cropped, otherwise the
            // original path; from API 29 on, getAndroidQToPath is used.
            if (Build.VERSION.SDK_INT < 29) {
                if (media.isCut()) {// 裁剪过
                    path = media.getCutPath();
                } else {// 未裁剪
                    path = media.getPath();
                }
            } else {
                path = media.getAndroidQToPath();
            }

            File file = new File(path);
            long length = file.length();
            // The limit is 10 MiB, 1024 * 1024 * 10 = 10,485,760 bytes; a file of exactly that
            // size is still uploaded.
            if (length <= 1024 * 1024 * 10) {
                uploadImage(path);
            } else {
                Utils.Toast("上传图片大小不超过10M");
            }
        }
    }

    private void uploadImage(final String picturePath) {
        if (!TextUtils.isEmpty(picturePath)) {
            // The upload runs off the UI thread; both callbacks switch back with runOnUiThread
            // before touching views.
            Thread uploadThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    AliyunOSSManager aliyunOSSManager = new AliyunOSSManager(PreExaminationInformationFillingActivity.this);
                    // Example: /a/b/img.photo.jpg gives temp img.photo.jpg, fileName img (up to
                    // the first dot), suffix .photo.jpg, and the upload name img_.photo.jpg.
                    String temp = picturePath.substring(picturePath.lastIndexOf("/") + 1);
                    String fileName = temp.substring(0, temp.indexOf("."));
                    String suffix = temp.substring(fileName.length(), temp.length());
                    aliyunOSSManager.setFileName(fileName + "_" + suffix);
                    aliyunOSSManager.setUploadLocalPath(picturePath);
                    aliyunOSSManager.startUpImage(picturePath, new AliyunOSSManager.UploadResult() {

                        @Override
                        public void onUploadSuccess(final String imgUrl, String path) {
                            PreExaminationInformationFillingActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RequestOptions requestOptions = RequestOptions
                                            .bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 5.0F)));
                                    // curImgview is read when the upload finishes rather than when
                                    // it starts, so it reflects the most recent photo click.
                                    if (curImgview == 1) {
                                        zMImgUrl = imgUrl;
                                        Glide.with(KKApplication.getContext()).load(imgUrl).apply(requestOptions).into(id_apeif_add_zm_img);
                                    } else {
                                        bMImgUrl = imgUrl;
                                        Glide.with(KKApplication.getContext()).load(imgUrl).apply(requestOptions).into(id_apeif_add_bm_img);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onUploadFail(int errorCode) {
                            PreExaminationInformationFillingActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.Toast("图片上传失败，请重试");
                                }
                            });
                        }
                    });
                }
            });
            uploadThread.start();
        }
    }

    /**
     * Adds six jobs in a fixed order. The first is marked selected, becomes curJobLab and fills
     * the job label; the last has id 0.
     */
    private void init_data() {
        JobGangWeiBean jobGangWeiBean = new JobGangWeiBean();
        jobGangWeiBean.setId(10009);
        jobGangWeiBean.setName("食品安全员");
        jobGangWeiBean.setSelected(true);
        jobGangWeiBeanList.add(jobGangWeiBean);
        curJobLab = jobGangWeiBean;

        id_apeif_job_txt.setText(curJobLab.getName());

        JobGangWeiBean jobGangWeiBean2 = new JobGangWeiBean();
        jobGangWeiBean2.setId(10002);
        jobGangWeiBean2.setName("店长");
        jobGangWeiBean2.setSelected(false);
        jobGangWeiBeanList.add(jobGangWeiBean2);

        JobGangWeiBean jobGangWeiBean3 = new JobGangWeiBean();
        jobGangWeiBean3.setId(10010);
        jobGangWeiBean3.setName("厨师");
        jobGangWeiBean3.setSelected(false);
        jobGangWeiBeanList.add(jobGangWeiBean3);

        JobGangWeiBean jobGangWeiBean4 = new JobGangWeiBean();
        jobGangWeiBean4.setId(10011);
        jobGangWeiBean4.setName("服务员");
        jobGangWeiBean4.setSelected(false);
        jobGangWeiBeanList.add(jobGangWeiBean4);

        JobGangWeiBean jobGangWeiBean5 = new JobGangWeiBean();
        jobGangWeiBean5.setId(10012);
        jobGangWeiBean5.setName("采购");
        jobGangWeiBean5.setSelected(false);
        jobGangWeiBeanList.add(jobGangWeiBean5);

        JobGangWeiBean jobGangWeiBean6 = new JobGangWeiBean();
        jobGangWeiBean6.setId(0);
        jobGangWeiBean6.setName("其他");
        jobGangWeiBean6.setSelected(false);
        jobGangWeiBeanList.add(jobGangWeiBean6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registers this activity for CheckOneOperationExceed; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters the receiver from the application context it was registered on in initView.
        KKApplication.getContext().unregisterReceiver(mRecevier);
    }

    @Override
    public void bindShopResult() {//绑定店铺结果
        // Posts Exam_Info_Filling_OK first, then passes the title data and titleId received in
        // initView on to the next screen.
        MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Exam_Info_Filling_OK);
        EventBus.getDefault().post(messageEvent);

        Intent intent = new Intent(PreExaminationInformationFillingActivity.this, InTheExamActivity.class);
        intent.putExtra("TitleDetailBean", userTitleDetailBean);
        intent.putExtra("titleId", titleId);
        startActivity(intent);
        // Finishing removes this screen, so Back from the next screen does not return to it.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckOneOperationExceed(MessageEvent event) {

        // Only Change_Job_Gang_Wei events are handled. The message is parsed as the chosen job's
        // JSON, and every list entry whose name equals it is marked selected while all others are
        // cleared.
        if (event != null && event.getType() == EventTypeUtil.Change_Job_Gang_Wei) {

            curJobLab = JSON.parseObject(event.getMessage(), JobGangWeiBean.class);
            id_apeif_job_txt.setText(curJobLab.getName());

            for (int i = 0; i < jobGangWeiBeanList.size(); i++) {
                if (curJobLab.getName().equals(jobGangWeiBeanList.get(i).getName())) {
                    jobGangWeiBeanList.get(i).setSelected(true);
                } else {
                    jobGangWeiBeanList.get(i).setSelected(false);
                }
            }

        }
    }

    /**
     * Called from AreaClickListener. Builds a three-level picker over the AddressUtils tables and
     * opens it at PIndex, CIndex and DIndex.
     */
    final void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = AddressUtils.options1Items.size() > 0 ? AddressUtils.options1Items.get(options1).getPickerViewText() : "";
                // The city and district labels fall back to an empty string when the table or the
                // chosen level has no entries.
                String opt2tx = AddressUtils.options2Items.size() > 0 && AddressUtils.options2Items.get(options1).size() > 0 ? AddressUtils.options2Items.get(options1).get(options2) : "";
                String opt3tx = AddressUtils.options2Items.size() > 0 && AddressUtils.options3Items.get(options1).size() > 0 && AddressUtils.options3Items.get(options1).get(options2).size() > 0 ? AddressUtils.options3Items.get(options1).get(options2).get(options3) : "";

                JsonBean.CityBeanX city = AddressUtils.options1Items.get(options1).getCity().get(options2);
                // A city without districts stands for its whole area.
                districtId = "" + (city.getCity().isEmpty() ? city.getId() : city.getCity().get(options3).getId());
                String tx = opt1tx + opt2tx + opt3tx;
                id_apeif_area_txt.setText(tx);

                // Names and ids are overwritten on every confirm, but PIndex, CIndex and DIndex
                // are not, so the picker reopens at the position found in initView.
                provinceName = opt1tx;
                provinceId = "" + AddressUtils.options1Items.get(options1).getId();

                cityName = opt2tx;
                cityId = "" + AddressUtils.options1Items.get(options1).getCity().get(options2).getId();

                districtName = opt3tx;
            }
        })
                .setCancelColor(Color.parseColor("#AFB4BC"))
                .setSubmitColor(Color.parseColor("#F59900"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubCalSize(14)
                .setTitleText("地区选择")
                .setLineSpacingMultiplier(2.6f)
                .setTitleSize(16)
                .setTitleBgColor(-1)
                .setDividerColor(Color.parseColor("#F4F6FA"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .build();

        // The three tables are nested by index, so options2Items[i] holds the cities of province
        // i.
        pvOptions.setPicker(AddressUtils.options1Items, AddressUtils.options2Items, AddressUtils.options3Items);//三级选择器
        pvOptions.setSelectOptions(PIndex, CIndex, DIndex);
        pvOptions.show();
    }
}
