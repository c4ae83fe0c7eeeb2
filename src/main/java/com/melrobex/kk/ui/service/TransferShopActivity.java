/*
 * Collects the details of a shop to sublet (title, type, operating status, areas, region, street
 * location, floor, height, width, depth and a door photo) and hands them as extras to
 * TransferShopNextActivity. When started with an "id" extra, it requests the existing store record
 * and fills the form from the response in onSucceed. Every text change and picker confirmation
 * reruns checkInput, which sets isInput and recolours the next-step button; the next step only
 * proceeds when checkInput finds every field filled and a photo present. The photo is picked from
 * the gallery and uploaded on a background thread, and the resulting URL is applied on the UI
 * thread.
 */
package com.melrobex.kk.ui.service;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.StoreInfoBean;
import com.melrobex.kk.request.AliyunOSSManager;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.AddressUtils;
import com.melrobex.kk.utils.SoftKeyBoardListener;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.InputNumberEditText;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.views.NormalDialog;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 转租商铺
 */
public class TransferShopActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.input_edit_name)
    MyEditText inputEditName;
    @BindView(R.id.select_shop_type)
    TextView selectShopType;
    @BindView(R.id.shop_type)
    LinearLayout shopType;
    @BindView(R.id.select_current_status)
    TextView selectCurrentStatus;
    @BindView(R.id.current_status)
    LinearLayout currentStatus;
    @BindView(R.id.edit_area)
    InputNumberEditText editArea;
    @BindView(R.id.decoration_area)
    LinearLayout decorationArea;
    @BindView(R.id.select_floor)
    LinearLayout selectFloor;
    @BindView(R.id.upload_door_photo)
    TextView uploadDoorPhoto;
    @BindView(R.id.img_door)
    ImageView imgDoor;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.clear_search)
    ImageView clearSearch;
    @BindView(R.id.shop_location)
    MyEditText shopLocation;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.select_address)
    LinearLayout selectAddress;
    @BindView(R.id.floor_height)
    InputNumberEditText floorHeight;
    @BindView(R.id.area)
    InputNumberEditText area;
    @BindView(R.id.area_width)
    InputNumberEditText areaWidth;
    @BindView(R.id.floor)
    TextView floor;

    /**
     * Options from R.array.shop_type; a type's position plus one is the type code sent onward and
     * read back from the store record.
     */
    private List<String> shopTypeList;
    private OptionsPickerView shopTypeOptions;
    private OptionsPickerView statusOptions;
    /**
     * Options from R.array.current_status; when prefilling, the record's operStatus is used
     * directly as a position in this list.
     */
    private List<String> shopStatuslist;
    /**
     * Set by the picker as position plus one, e.g. the second entry gives 2.
     */
    private int shopTypeIndex;
    /**
     * Also decides whether the next-step button shows its enabled colours.
     */
    private boolean isInput;//是否已有输入内容，决定返回时是否弹出确认框

    /**
     * Floor picker over "-3" to "-1" and "1" to "20".
     */
    private OptionsPickerView floorsOptions;
    /**
     * True once a door photo exists, from a finished upload, a 276 response or a loaded store
     * record; checkInput requires it.
     */
    private boolean isUploadImg;
    /**
     * Request code passed to the gallery and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * URL of the door photo, forwarded as the "imgurl" extra.
     */
    private String imgurl;

    /**
     * Store record loaded when editing; stays null for a new listing and is forwarded as the
     * "data" extra.
     */
    StoreInfoBean mStoreInfoBean;

    private String id;
    /**
     * Region ids are set by the address picker or by the loaded record; otherwise they keep the
     * default 0.
     */
    private int districtId;
    private int cityId;
    private int provinceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_shop);
        // Binding has to come before initViews, which uses every bound view.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            // The response comes back to onSucceed under the same code, 338.
            HttpRequest.getInstance().getStoreInfo(id, 338);
        }
        // Toolbar back goes through the same exit check as the back key.
        toolbar.setNavigationOnClickListener(v -> isShowDialog());
        final TransferShopActivity activity = this;
        shopTypeList = Arrays.asList(getResources().getStringArray(R.array.shop_type));
        shopStatuslist = Arrays.asList(getResources().getStringArray(R.array.current_status));
        shopTypeOptions = initOptionPicker(shopTypeList, selectShopType);
        statusOptions = initOptionPicker(shopStatuslist, selectCurrentStatus);
        // Floors run -3 to -1 and then 1 to 20 with no 0, giving 23 entries, with "-3" at position
        // 0.
        List<String> floors = new ArrayList();
        floors.add("-3");
        floors.add("-2");
        floors.add("-1");
        for (int i = 1; i < 21; i++) {
            floors.add(i + "");
        }
        floorsOptions = initOptionPicker(floors, floor);
        // Every text field shares one listener, so each keystroke reruns checkInput.
        inputEditName.setOnTextChangedListener(mOnTextChangedListener);
        // The clear button shows only while the name field has focus.
        inputEditName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activity.clearSearch.setVisibility(View.VISIBLE);
            } else {
                activity.clearSearch.setVisibility(View.INVISIBLE);
            }
        });
        editArea.setOnTextChangedListener(mOnTextChangedListener);
        shopLocation.setOnTextChangedListener(mOnTextChangedListener);
        floorHeight.setOnTextChangedListener(mOnTextChangedListener);
        area.setOnTextChangedListener(mOnTextChangedListener);
        areaWidth.setOnTextChangedListener(mOnTextChangedListener);
        // Starts unclickable until checkInput or a loaded record enables it.
        nextStep.setClickable(false);
        Utils.stringFilter2(inputEditName, 20);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TransferShopActivity");
        // Registered here and unregistered in onDestroy.
        registerReceiver(mRecevier, intentFilter);

        // The next-step button is hidden while the soft keyboard is open and shown again when it
        // closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                nextStep.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                nextStep.setVisibility(View.VISIBLE);
            }
        });
    }

    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action closes the screen.
            if ("TransferShopActivity".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver isn't registered, and the catch keeps
            // onDestroy from crashing in that case.
            unregisterReceiver(mRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves the button, the photo upload, the three pickers, the clear button and the
     * address row, dispatching on view id.
     */
    @OnClick({R.id.next_step, R.id.upload_door_photo, R.id.select_floor, R.id.shop_type, R.id.current_status, R.id.clear_search, R.id.select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                // A click only proceeds when every field is filled and a photo exists; otherwise a
                // toast asks for complete information.
                if (checkInput()) {
                    String title = inputEditName.getText().toString();
                    String shopTypeStr = selectShopType.getText().toString();
                    String shopStatus = selectCurrentStatus.getText().toString();
                    String builtUpArea = editArea.getText().toString();
                    String location = shopLocation.getText().toString();
                    String floorStr = floor.getText().toString();
                    String floorHeightStr = floorHeight.getText().toString();
                    String areaStr = area.getText().toString();
                    String areaWidthStr = areaWidth.getText().toString();
                    // replace strips every dot, so ".5" becomes "5" and is sent as 5.0; the field
                    // is updated to match.
                    if (areaWidthStr.startsWith(".")) {
                        areaWidthStr = areaWidthStr.replace(".", "");
                        areaWidth.setText(areaWidthStr.replace(".", ""));
                    }
                    List<String> shopTypeList = Arrays.asList(getResources().getStringArray(R.array.shop_type));
                    List<String> shopStatuslist = Arrays.asList(getResources().getStringArray(R.array.shop_type));
                    Arrays.asList(getResources().getStringArray(R.array.shop_type));

                    // One-based position of the chosen type text, e.g. the third entry gives 3; it
                    // stays 0 if the text matches no entry.
                    int shopTypeIndex = 0;
                    for (int i = 0; i < shopTypeList.size(); i++) {
                        if (shopTypeStr.equals(shopTypeList.get(i))) {
                            shopTypeIndex = i + 1;
                        }
                    }
                    for (int i = 0; i < shopStatuslist.size(); i++) {
                        shopStatus.equals(shopStatuslist.get(i));
                    }
                    Intent nextIntent = new Intent();
                    // businessType is always 1 from this screen.
                    nextIntent.putExtra("businessType", 1);
                    nextIntent.putExtra("type", shopTypeIndex);
                    // operStatus is 0 when the status text is "经营中" and 1 for any other choice.
                    nextIntent.putExtra("operStatus", shopStatus.equals("经营中") ? 0 : 1);
                    // The floor text is one of the picker's numeric strings or the record's floor
                    // number, e.g. "-2" becomes -2.
                    nextIntent.putExtra("floorNo",Integer.valueOf(floorStr));
                    nextIntent.putExtra("imgurl", imgurl);
                    nextIntent.putExtra("title", title);
                    nextIntent.putExtra("builtUpArea", Double.valueOf(builtUpArea));
                    nextIntent.putExtra("provinceId", provinceId);
                    nextIntent.putExtra("cityId", cityId);
                    nextIntent.putExtra("districtId", districtId);
                    nextIntent.putExtra("location", location);
                    nextIntent.putExtra("floorHeight", Double.valueOf(floorHeightStr));
                    // The "width" extra comes from the area field and "depth" from the areaWidth
                    // field.
                    nextIntent.putExtra("width", Double.valueOf(areaStr));
                    nextIntent.putExtra("depth", Double.valueOf(areaWidthStr));
                    // Null for a new listing; on an edit, it carries the loaded record together
                    // with its id.
                    nextIntent.putExtra("data", mStoreInfoBean);
                    nextIntent.putExtra("id", id);
                    nextIntent.setClass(TransferShopActivity.this, TransferShopNextActivity.class);
                    startActivity(nextIntent);
                } else {
                    Utils.Toast(getResources().getString(R.string.please_complete_info));
                }
                break;
            case R.id.upload_door_photo:
                //判断相册权限然后执行相册操作
                RxPermissions rxPermissions = new RxPermissions(this);
                // Camera and storage are requested together; the result is true only if both are
                // granted.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    Logger.d("调用相册 ,已经有权限");
                    if (granted) {
                        // The picked image returns to onActivityResult under
                        // REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY.
                        Utils.startGallery(TransferShopActivity.this, PictureMimeType.ofImage(), false, true, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                    } else {
                        Utils.Toast("请在设置中开启权限");
                    }
                });
                break;
            case R.id.shop_type:
                // The keyboard is hidden first so it doesn't cover the picker.
                Utils.hideSoftKeyboard(TransferShopActivity.this);
                if (shopTypeOptions != null) {
                    shopTypeOptions.show();
                }
                break;
            case R.id.current_status:
                Utils.hideSoftKeyboard(TransferShopActivity.this);
                if (statusOptions != null) {
                    statusOptions.show();
                }
                break;
            case R.id.select_floor:
                Utils.hideSoftKeyboard(TransferShopActivity.this);
                if (floorsOptions != null) {
                    floorsOptions.show();
                }
                break;
            case R.id.clear_search:
                inputEditName.setText("");
                break;
            case R.id.select_address:
                // Builds and shows a new three-level address picker on each tap.
                showPickerView();
                Utils.hideSoftKeyboard(TransferShopActivity.this);
                break;
        }
    }

    /**
     * Handles only the gallery request code; each picked image is size-checked and uploaded
     * separately.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    String path;
                    // Below Android Q, the cropped path is used when the image was cropped and the
                    // original path otherwise; on Q and later, getAndroidQToPath is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                    } else {
                        path = media.getAndroidQToPath();
                    }
                    File file = new File(path);
                    // 10485760 bytes is 10 × 1024 × 1024; a larger file gets only a toast and no
                    // upload.
                    if (file.length() <= 10485760L) {
                        Utils.Toast("图片上传中...");
                        UIHelper.showDialogForLoading(this);
                        final String picturePath = path;
                        // The upload runs off the main thread, and view changes happen only inside
                        // runOnUiThread.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AliyunOSSManager mAliyunOSSManager = new AliyunOSSManager(TransferShopActivity.this);
                                // The upload name is the text after the last "/", e.g.
                                // "/sdcard/DCIM/a.jpg" gives "a.jpg".
                                mAliyunOSSManager.setFileName(picturePath.substring(picturePath.lastIndexOf("/") + 1));
                                mAliyunOSSManager.setUploadLocalPath(picturePath);
                                mAliyunOSSManager.startUpImage(picturePath, new AliyunOSSManager.UploadResult() {
                                    @Override
                                    public void onUploadSuccess(String s, String s1) {

                                        // Success is posted to the UI thread, which stores the
                                        // URL, shows the image, sets the photo flag and enables
                                        // the next-step button.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                imgurl = s;
                                                Glide.with(TransferShopActivity.this).load(s).into(imgDoor);
                                                isUploadImg = true;
                                                uploadDoorPhoto.setText("重新上传");
                                                nextStep.setBackgroundColor(getResources().getColor(R.color.register_color));
                                                nextStep.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
                                                nextStep.setClickable(true);
                                                UIHelper.hideLoading();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFail(int i) {
                                        // On failure, only the loading dialog is hidden; the photo
                                        // state stays as it was.
                                        UIHelper.hideLoading();
                                    }
                                });
                            }
                        });
                        t.start();
                    } else {
                        Utils.Toast("上传图片大小不超过10M");
                    }
                }
            }
        }
    }

    /**
     * Dispatches on request code: 276 carries a photo URL under data.url, and 338 carries the
     * store record under data.
     */
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 276) {
            imgurl = response.get().optJSONObject("data").optString("url");
            Glide.with(this).load(imgurl).into(imgDoor);
            isUploadImg = true;
            uploadDoorPhoto.setText("重新上传");
            nextStep.setBackgroundColor(getResources().getColor(R.color.register_color));
            nextStep.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            nextStep.setClickable(true);
        } else if (what == 338) {
            // The "data" string is parsed into a StoreInfoBean and drives the whole prefill below.
            mStoreInfoBean = JSON.parseObject(response.get().optString("data"), StoreInfoBean.class);
            isUploadImg = true;
            provinceId = mStoreInfoBean.getProvinceId();
            cityId = mStoreInfoBean.getCityId();
            districtId = mStoreInfoBean.getDistrictId();
            imgurl = mStoreInfoBean.getHeadPhoto();
            Glide.with(this).load(mStoreInfoBean.getHeadPhoto()).into(imgDoor);
            uploadDoorPhoto.setText("重新上传");
            inputEditName.setText(mStoreInfoBean.getTitle());
            // Type codes are one-based, so code 1 selects the first shop type.
            selectShopType.setText(shopTypeList.get(mStoreInfoBean.getType() - 1));
            selectCurrentStatus.setText(shopStatuslist.get(mStoreInfoBean.getOperStatus()));
            // Numbers become text by concatenation, e.g. 12.5 becomes "12.5"; each setText on a
            // listened field reruns checkInput.
            editArea.setText(mStoreInfoBean.getBuiltUpArea() + "");
            address.setText(mStoreInfoBean.getProvinceName() + mStoreInfoBean.getCityName() + mStoreInfoBean.getDistrictName());
            shopLocation.setText(mStoreInfoBean.getAddress());
            floor.setText(mStoreInfoBean.getFloorNo() + "");
            floorHeight.setText(mStoreInfoBean.getFloorHeight() + "");
            area.setText(mStoreInfoBean.getWidth() + "");
            areaWidth.setText(mStoreInfoBean.getDepth() + "");
            // The button is enabled directly, since the record counts as complete input.
            changeBackground(nextStep, true);
        }
    }

    private MyEditText.OnTextChangedListener mOnTextChangedListener = new MyEditText.OnTextChangedListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkInput();
        }
    };

    /**
     * Runs two separate tests over the same values, where "请选择" is the placeholder of an unchosen
     * picker or address. The first marks the form as untouched (isInput false, button grey) only
     * when everything is empty, on its placeholder and no photo exists; any single entry makes
     * isInput true and colours the button. The second returns true only when every field is filled
     * and a photo exists, so a coloured button doesn't mean the next step will proceed.
     */
    private boolean checkInput() {
        String address1 = address.getText().toString();
        String title = inputEditName.getText().toString();
        String shopType = selectShopType.getText().toString();
        String shopStatus = selectCurrentStatus.getText().toString();
        String builtUpArea = editArea.getText().toString();
        String location = shopLocation.getText().toString();
        String floorStr = floor.getText().toString();
        String floorHeightStr = floorHeight.getText().toString();
        String areaStr = area.getText().toString();
        String areaWidthStr = areaWidth.getText().toString();
        if (address1.equals("请选择") &&
                shopStatus.equals("请选择") &&
                shopType.equals("请选择") &&
                floorStr.equals("请选择") &&
                TextUtils.isEmpty(title) &&
                TextUtils.isEmpty(builtUpArea) &&
                TextUtils.isEmpty(location) &&
                TextUtils.isEmpty(floorHeightStr) &&
                TextUtils.isEmpty(areaStr) &&
                TextUtils.isEmpty(areaWidthStr) &&
                !isUploadImg) {
            isInput = false;
            changeBackground(nextStep, false);
        } else {
            isInput = true;
            changeBackground(nextStep, true);
        }
        if (!address1.equals("请选择") &&
                !shopStatus.equals("请选择") &&
                !shopType.equals("请选择") &&
                !floorStr.equals("请选择") &&
                !TextUtils.isEmpty(title) &&
                !TextUtils.isEmpty(builtUpArea) &&
                !TextUtils.isEmpty(location) &&
                !TextUtils.isEmpty(floorHeightStr) &&
                !TextUtils.isEmpty(areaStr) &&
                !TextUtils.isEmpty(areaWidthStr) &&
                isUploadImg) {

            return true;
        }
        return false;
    }

    /**
     * With isInput set, a dialog warns that the information isn't saved: its right button finishes
     * the screen, and its left button leaves the screen open. Without input, the screen finishes
     * directly.
     */
    private void isShowDialog() {
        //已有输入内容时先确认是否退出
        if (isInput) {
            NormalDialog dialog = new NormalDialog(this, new NormalDialog.onConfirmListener() {
                @Override
                public void onRight() {
                    finish();
                }

                @Override
                public void onLeft() {

                }
            });
            dialog.setNoticeText("当前信息尚未保存 \n是否退出");
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * 改变按钮的颜色
     */
    private void changeBackground(TextView t, boolean isTrue) {
        // True gives the enabled colours and makes the view clickable; false gives the disabled
        // colours and makes it unclickable.
        if (isTrue) {
            t.setBackgroundColor(getResources().getColor(R.color.register_color));
            t.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            t.setClickable(true);
        } else {
            t.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            t.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            t.setClickable(false);
        }
    }

    /**
     * Builds a one-column picker over list that starts at the first entry. On confirm, it writes
     * the chosen string into textView, records the type index when textView is the shop-type view,
     * and reruns checkInput.
     */
    private OptionsPickerView initOptionPicker(List<String> list, TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                textView.setText(list.get(options1));
                if (textView == selectShopType) {
                    shopTypeIndex = options1 + 1;
                }
                checkInput();
            }
        }).setContentTextSize(20).setDividerColor(Color.TRANSPARENT).setSelectOptions(0).setBgColor(Color.WHITE).setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000")).setTextColorCenter(Color.LTGRAY).isRestoreItem(true).isCenterLabel(false)
                .setTextColorCenter(Color.BLACK).setOutSideColor(Color.TRANSPARENT)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\n"
                                + "options2: " + options2 + "\n"
                                + "options3: " + options3;
                    }
                }).build();
        // The picker returns unshown; callers keep it and call show on click.
        pvOptions.setPicker(list);
        return pvOptions;
    }

    /**
     * 选择地址
     */
    private void showPickerView() {// 弹出选择器

        // Three-level picker over AddressUtils' province, city and district lists; options1,
        // options2 and options3 are positions in each level.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = AddressUtils.options1Items.size() > 0 ? AddressUtils.options1Items.get(options1).getPickerViewText() : "";
                provinceId = AddressUtils.options1Items.get(options1).getId();
                String city = AddressUtils.options2Items.size() > 0
                        && AddressUtils.options2Items.get(options1).size() > 0 ? AddressUtils.options2Items.get(options1).get(options2) : "";
                // The city id is read from the chosen province's getCity list at options2.
                cityId = AddressUtils.options1Items.get(options1).getCity().get(options2).getId();
                String district = AddressUtils.options2Items.size() > 0
                        && AddressUtils.options3Items.get(options1).size() > 0
                        && AddressUtils.options3Items.get(options1).get(options2).size() > 0
                        ? AddressUtils.options3Items.get(options1).get(options2).get(options3) : "";
                // The district id is read one level deeper, from that city's getCity list at
                // options3.
                districtId = AddressUtils.options1Items.get(options1).getCity().get(options2).getCity().get(options3).getId();
                String tx = province + city + district;
                address.setText(tx);
            }
        }).setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .setTitleText("")
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(AddressUtils.options1Items, AddressUtils.options2Items, AddressUtils.options3Items);
        pvOptions.show();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same exit check as the toolbar.
        isShowDialog();
    }
}
