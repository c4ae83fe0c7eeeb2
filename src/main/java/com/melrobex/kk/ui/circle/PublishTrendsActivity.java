/*
 * Composes a post from text, up to nine pictures, a label and a district, and sends it through the
 * presenter from either of two publish buttons. Picked pictures go into imageList, which the grid
 * adapter shows with a trailing add cell while there is room. Each picture is uploaded on its own
 * thread, and its uploadUrl is set back on the UI thread; both publish paths count those URLs and
 * refuse to send until every picture has one. Text changes decide which buttons are enabled.
 * EventBus messages change the label or district, save a draft to preferences or close the page,
 * and a saved draft is restored when the intent's hasCaoGao flag is true.
 */
package com.melrobex.kk.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.PublishTreadsAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.circle.DongTaiCaoGaoBean;
import com.melrobex.kk.bean.circle.PublishTreadsImageBean;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.bean.job.ChengduDistrictBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.request.AliyunOSSManager;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;
import com.melrobex.kk.ui.circle.contract.PublishTrendsContract;
import com.melrobex.kk.ui.circle.presenter.PublishTrendsPresenter;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.PhotoBitmapUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.ExitPublishTreadDialog;
import com.melrobex.kk.views.dialog.FaBuDongtaiSelectAreaDialog;
import com.melrobex.kk.views.dialog.FaBuDongtaiSelectLabelDialog;
import com.melrobex.kk.views.dialog.SelectCircleOrTopic;
import com.melrobex.kk.utils.EventTypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishTrendsActivity extends BaseMvpActivity<PublishTrendsPresenter> implements PublishTrendsContract.View {


    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_inputlength)
    TextView tvInputlength;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.id_fb_txt)
    TextView id_fb_txt;
    @BindView(R.id.tv_maxnumber)
    TextView tvMaxnumber;
    @BindView(R.id.rl_imageList)
    RecyclerView rlImageList;

    @BindView(R.id.id_apt_lable_txt)
    TextView id_apt_lable_txt;
    @BindView(R.id.id_apt_location_txt)
    TextView id_apt_location_txt;

    /**
     * Built over the same imageList instance, so changing imageList and then calling
     * notifyDataSetChanged is enough to redraw the grid.
     */
    PublishTreadsAdapter treadsAdapter;
    /**
     * Pictures in display order, followed by an add cell (a bean given no setters) whenever fewer
     * than maxNum pictures are present; this class treats item type 1 as a picture.
     */
    List<PublishTreadsImageBean> imageList;
    SelectCircleOrTopic selectcicle;
    SelectCircleOrTopic selecttopic;
    List<TopicBean> datas;
    /**
     * Cap on pictures; it also bounds how many the gallery may return in one pick.
     */
    int maxNum = 9;
    SelectCircleOrTopic selectCircleOrTopic;
    String circleId;
    TopicBean selectTopic;
    String topicId;
    private List<String> topicList;

    /**
     * Upload URLs gathered again at each publish or draft save; it is cleared first so repeated
     * taps do not pile up entries.
     */
    List<String> image;
    ExitPublishTreadDialog exitPublishTreadDialog;
    String dongtaiLabel;
    /**
     * Screen height in pixels, passed to both selection dialogs.
     */
    int pingmuHeight;
    FaBuDongtaiSelectAreaDialog faBuDongtaiSelectAreaDialog;
    FaBuDongtaiSelectLabelDialog faBuDongtaiSelectLabelDialog;
    /**
     * District names filled by setChengduDistrictList; the area dialog is built with this same
     * list object.
     */
    List<String> areaList = new ArrayList<>();
    /**
     * Fixed label choices, filled in initView.
     */
    List<String> labList = new ArrayList<>();

    @Override
    protected PublishTrendsPresenter createPresenter() {
        return new PublishTrendsPresenter();
    }

    String content;
    List<PublishTreadsImageBean> imageUploadList;
    @Override
    protected void initView() {
        // 初始化事例
        imageList = new ArrayList<>();
        topicList = new ArrayList<>();
        image = new ArrayList<>();
        datas = new ArrayList<>();
        imageUploadList = new ArrayList<>();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        // Reads the default display's height once, for the dialogs opened later.
        pingmuHeight = defaultDisplay.getHeight();


        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rlImageList.setLayoutManager(manager);
        // Add-cell bean appended below when the grid has room; it gets no path, so uploadImage
        // passes over it.
        PublishTreadsImageBean bean = new PublishTreadsImageBean();


        treadsAdapter = new PublishTreadsAdapter(imageList);
        rlImageList.setAdapter(treadsAdapter);
        treadsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        // Request code 666 is matched in onActivityResult. The limit counts the
                        // free slots, e.g. 3 pictures plus the add cell gives size 4, so 9 - 4 + 1
                        // = 6 more may be picked.
                        Utils.startGallery(PublishTrendsActivity.this, PictureMimeType.ofImage(), true, true, false, 666,
                                maxNum - imageList.size() + 1, true, true, true);
                        break;
                    case R.id.iv_delete:
                        imageList.remove(position);
                        // With nine pictures there is no add cell, so after a removal the last
                        // item is a picture and a fresh add cell is appended; otherwise the
                        // existing add cell stays last.
                        if(imageList.get(imageList.size() - 1).getItemType() == 1){
                            PublishTreadsImageBean bean = new PublishTreadsImageBean();
                            imageList.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.id_iti_delete_layout:
                        // Same removal rule as iv_delete, for the item's other delete view.
                        imageList.remove(position);
                        if(imageList.get(imageList.size() - 1).getItemType() == 1){
                            PublishTreadsImageBean bean = new PublishTreadsImageBean();
                            imageList.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        treadsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects picture paths only; because pictures always precede the add cell, the
                // tapped position is also that picture's index in this list.
                ArrayList<String> list = new ArrayList<>();
                for (PublishTreadsImageBean bean : imageList){
                    if(bean.getItemType() == 1){
                        list.add(bean.getPath());
                    }
                }
                // A tap on the add cell does nothing here; opening the gallery goes through the
                // ll_item child click instead.
                if (imageList.get(position).getItemType() == 1) {
                    List<String> imageData = new ArrayList<>();
                    Intent intent = new Intent(PublishTrendsActivity.this, EnlargePictureActivity.class);
                    intent.putStringArrayListExtra("imageList", list);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            }
        });
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new PublishTreadsItemTouchCallback(treadsAdapter));
        mItemTouchHelper.attachToRecyclerView(rlImageList);


        //弹起键盘
        showSoftInputFromWindow();
        // The watcher is attached before the draft text is set below, so restoring a draft runs
        // verifyInput as well.
        etRemark.addTextChangedListener(textWatcher);
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_remark) {
                    // When the text has more lines than maxLines, the field scrolls inside itself,
                    // so the parent is told not to take over the gesture, and ACTION_UP hands
                    // control back. Returning false lets the EditText handle the touch as usual.
                    if (canVerticalScroll(etRemark)) {
                        //  requestDisallowInterceptTouchEvent(true) 后，父类的控件无法获取到ActionUp，因此Scroll始终无法归位
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                }
                return false;
            }
        });
        // 地区


        id_apt_location_txt.setText(LocationPreferenceUtils.getPrefsStringValue("select_chengdu_district"));
        // The answer arrives in setChengduDistrictList, which fills areaList.
        presenter.getChengduDistrictList();
        labList.add("二手闲置");
        labList.add("兼职");
        labList.add("商铺转让");
        labList.add("探店打卡");
        labList.add("经验分享");
        labList.add("其他");
        // Extras read here are circleId, hasCaoGao and label; the publish button reads "type"
        // later.
        Intent intent = getIntent();
        if (intent != null) {
            circleId = intent.getStringExtra("circleId");
            boolean hasCaoGao = intent.getBooleanExtra("hasCaoGao", false);
            if (hasCaoGao) {
                String dongtai_caogao = PreferenceUtils.getPrefsStringValue("dongtai_caogao", "", PublishTrendsActivity.this);
                // The draft is the JSON written by SavePublishPageMessage.
                DongTaiCaoGaoBean dongTaiCaoGaoBean = new Gson().fromJson(dongtai_caogao, DongTaiCaoGaoBean.class);
                // Enabled here, but the setText below fires the text watcher, so verifyInput
                // settles both buttons from the restored content.
                id_fb_txt.setClickable(true);
                id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));
                etRemark.setText(dongTaiCaoGaoBean.getContent());
                id_apt_lable_txt.setText(dongTaiCaoGaoBean.getLabel());

                if(dongTaiCaoGaoBean.getImgList() != null && dongTaiCaoGaoBean.getImgList().size() > 0){
                    for(int i=0; i<dongTaiCaoGaoBean.getImgList().size(); i++){
                        // Saved entries are already-uploaded URLs, so each serves as both path and
                        // uploadUrl and counts as uploaded at publish time; orientation is not
                        // saved, so every one gets type x.
                        PublishTreadsImageBean bean1 = new PublishTreadsImageBean();
                        bean1.setType("x");
                        bean1.setPath(dongTaiCaoGaoBean.getImgList().get(i));
                        bean1.setUploadUrl(dongTaiCaoGaoBean.getImgList().get(i));
                        imageList.add(bean1);
                    }
                    // A draft holding nine URLs leaves no room, so no add cell is appended.
                    if(imageList.size() < maxNum){
                        imageList.add(bean);
                    }
                    }else {
                    imageList.add(bean);
                    }
            } else {
                // A fresh post starts with the label from the intent, a disabled secondary button
                // and only the add cell.
                dongtaiLabel = intent.getStringExtra("label");
                id_apt_lable_txt.setText(dongtaiLabel);
                id_fb_txt.setClickable(false);
                id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_no_bg));
                imageList.add(bean);
            }

        }

    }

    private boolean canVerticalScroll(EditText editText) {
        // True when the text needs more lines than the field shows, e.g. 8 lines against maxLines
        // 5, which means the field must scroll itself.
        return editText.getLineCount() > editText.getMaxLines();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        switch (requestCode) {
            // Result of the gallery opened with request code 666; a null or empty selection leaves
            // the list unchanged.
            case 666:
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    initImageList(selectList);
                }
                break;
        }
    }

    /**
     * Adds the picked media as pictures, keeps the add cell last only while there is room, redraws
     * the grid and starts the uploads.
     */
    private void initImageList(List<LocalMedia> selectList) {
        // Assumes the last item is the add cell. Example: 5 pictures plus the add cell (size 6)
        // and 4 picked gives 6 - 1 + 4 = 9, which reaches the cap, so this branch runs; 2 picked
        // gives 7 and the other branch runs.
        if ((imageList.size() - 1 + selectList.size()) >= maxNum) {
            // Drops the add cell so the new pictures can be appended after the existing ones.
            imageList.remove(imageList.size() - 1);
            for (LocalMedia localMedia : selectList) {
                PublishTreadsImageBean bean = new PublishTreadsImageBean();
                String path;
                // Below Android Q the cropped file is used when the media was cut, else the
                // original path; from Q on the copy path from getAndroidQToPath is used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getPath();
                    }
                } else {
                    path = localMedia.getAndroidQToPath();
                }
                File file = new File(path);
                // 10485760 bytes is 10 × 1024 × 1024; a larger file is skipped with a toast while
                // the rest of the selection is still added.
                if (file.length() <= 10485760) {
                    // 根据旋转角度，生成带旋转角的bitmap
                    int i = PhotoBitmapUtils.readPictureDegree(path);
                    // A nonzero degree from readPictureDegree replaces the path with the one
                    // returned by amendRotatePhoto, and that path is what gets uploaded.
                    if (i != 0) {
                        path = PhotoBitmapUtils.amendRotatePhoto(path, getContext());
                    }
                    bean.setPath(path);
                    // Wider than tall gives x, anything else (square included) gives y; the type
                    // ends up in the uploaded file name.
                    if (localMedia.getWidth() > localMedia.getHeight()) {
                        bean.setType("x");
                    } else {
                        bean.setType("y");
                    }
                    imageList.add(bean);
                } else {
                    Utils.Toast("上传图片大小不超过10M");
                }
            }
            // Puts the add cell back when the cap was not reached, e.g. when oversized files were
            // skipped.
            if (imageList.size() < maxNum) {
                imageList.add(new PublishTreadsImageBean());
            }
        } else {
            for (LocalMedia localMedia : selectList) {
                PublishTreadsImageBean bean = new PublishTreadsImageBean();
                String path;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getPath();
                    }
                } else {
                    path = localMedia.getAndroidQToPath();
                }
                File file = new File(path);
                if (file.length() <= 10485760) {
                    int i = PhotoBitmapUtils.readPictureDegree(path);
                    if (i != 0) {
                        path = PhotoBitmapUtils.amendRotatePhoto(path, getContext());
                    }

                    bean.setPath(path);
                    if (localMedia.getWidth() > localMedia.getHeight()) {
                        bean.setType("x");
                    } else {
                        bean.setType("y");
                    }
                    // Inserts just before the add cell so it stays last; with 2 pictures plus the
                    // add cell, the next picture lands at index 2.
                    imageList.add(imageList.size() - 1, bean);
                } else {
                    Utils.Toast("上传图片大小不超过10M");
                }
            }
        }
        treadsAdapter.notifyDataSetChanged();
        // Passes the whole list, so every item with a path is uploaded, not only the ones just
        // picked.
        uploadImage(imageList);
    }

    /**
     * Starts one upload per item with a non-empty path; when an upload finishes, the item's
     * uploadUrl is set, which is what the publish checks count.
     */
    private void uploadImage(List<PublishTreadsImageBean> imageList) {
        if (imageList != null && imageList.size() > 0) {
            for (PublishTreadsImageBean item : imageList) {
                // 上传图片
                if (item.getPath() != null && !TextUtils.isEmpty(item.getPath())) {
                    // Each upload runs on its own thread, so completions can arrive in any order.
                    new Thread(new Runnable() { //开启线程上传文件
                        @Override
                        public void run() {
                            AliyunOSSManager mAliyunOSSManager;
                            mAliyunOSSManager = new AliyunOSSManager(PublishTrendsActivity.this);
                            // Builds the remote name from the file name split at its first dot,
                            // e.g. /sdcard/a.jpg with type x gives a, .jpg and so a_x.jpg.
                            String fileName = item.getPath().substring(item.getPath().lastIndexOf("/") + 1);
                            String perform = fileName.substring(0, fileName.indexOf("."));
                            String substring = fileName.substring(perform.length(), fileName.length());
                            mAliyunOSSManager.setFileName(perform + "_" + item.getType() + substring);
                            // 上传本地文件的路径
                            mAliyunOSSManager.setUploadLocalPath(item.getPath());
                            // 开启上传图片
                            mAliyunOSSManager.startUpImage(item.getPath(), new AliyunOSSManager.UploadResult() {

                                @Override
                                public void onUploadSuccess(String url, String imgUrl) {
                                    // The item and the adapter are read by UI code, so the result
                                    // is applied on the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            item.setUploadUrl(url);
                                            treadsAdapter.notifyDataSetChanged();

                                        }
                                    });
                                }

                                // A failed upload leaves uploadUrl empty, so publishing waits
                                // until the picture is picked again or removed.
                                @Override
                                public void onUploadFail(int code) {
                                    Utils.ToastInMainThread("图片上传失败，请重试");
                                }
                            });
                        }
                    }).start();
                }
            }
        }
    }


    /**
     * Topic results are not used by this screen.
     */
    @Override
    public void setResultList(List<TopicBean> list) {

    }


    @OnClick({R.id.tv_publish, R.id.rl_image, R.id.id_fb_txt, R.id.id_apt_location_txt, R.id.id_apt_lable_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_apt_lable_txt:
                // Each dialog is built once and reused; later opens only pass it the currently
                // shown text.
                if (faBuDongtaiSelectLabelDialog == null) {
                    faBuDongtaiSelectLabelDialog = new FaBuDongtaiSelectLabelDialog(this, labList, id_apt_lable_txt.getText().toString().trim(), pingmuHeight);
                } else {
                    faBuDongtaiSelectLabelDialog.setCuString(id_apt_lable_txt.getText().toString().trim());
                }
                faBuDongtaiSelectLabelDialog.show();
                break;
            case R.id.id_apt_location_txt:
                if (faBuDongtaiSelectAreaDialog == null) {
                    faBuDongtaiSelectAreaDialog = new FaBuDongtaiSelectAreaDialog(this, areaList, id_apt_location_txt.getText().toString().trim(), pingmuHeight);
                } else {
                    faBuDongtaiSelectAreaDialog.setCuString(id_apt_location_txt.getText().toString().trim());
                }
                faBuDongtaiSelectAreaDialog.show();
                break;
            case R.id.tv_publish:
                // Publish path: gathers the uploaded URLs, checks that every picture has one, then
                // disables the button and calls publishTreads.
                image.clear();
                content = etRemark.getText().toString();
                if (imageList != null && imageList.size() > 0) {
                    for (PublishTreadsImageBean uploadbean : imageList) {
                        if (uploadbean.getUploadUrl() != null && !TextUtils.isEmpty(uploadbean.getUploadUrl())) {
                            image.add(uploadbean.getUploadUrl());
                        }
                    }
                }
                // A list with only the add cell skips the check and publishes without pictures.
                // Example: 3 pictures plus the add cell (size 4) with 2 URLs gives 2 < 3, so a
                // toast is shown and nothing is sent.
                if (imageList != null && imageList.size() > 1) {
                    if (imageList.get(imageList.size() - 1).getItemType() == 0) {
                        if (image.size() < (imageList.size() - 1)) {
                            Utils.Toast(" 图片上传中，请稍后");
                            tvPublish.setClickable(true);
                            tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                            return;
                        }
                    } else {
                        if (image.size() < imageList.size()) {
                            Utils.Toast(" 图片上传中，请稍后");
                            tvPublish.setClickable(true);
                            tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                            return;
                        }
                    }
                }
                // Stays disabled until publishTreadsResult closes the page or an error callback
                // enables it again, so a second tap cannot send a duplicate.
                tvPublish.setClickable(false);
                tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_cannot_publish_bg));
                // type 1 is a supply/demand post (the 发布供需 entry), 0 a plain one.
                presenter.publishTreads(circleId, topicId, content, image, "1".equals(getIntent().getStringExtra("type")) ? 1 : 0);
                break;
            case R.id.id_fb_txt:
                image.clear();
                content = etRemark.getText().toString();
                if (imageList != null && imageList.size() > 0) {
                    for (PublishTreadsImageBean uploadbean : imageList) {
                        if (uploadbean.getUploadUrl() != null && !TextUtils.isEmpty(uploadbean.getUploadUrl())) {
                            image.add(uploadbean.getUploadUrl());
                        }
                    }
                }
                // Same gathering and upload check as tv_publish; on failure it also enables this
                // button again.
                if (imageList != null && imageList.size() > 1) {
                    if (imageList.get(imageList.size() - 1).getItemType() == 0) {
                        if (image.size() < (imageList.size() - 1)) {
                            Utils.Toast(" 图片上传中，请稍后");
                            tvPublish.setClickable(true);
                            tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                            id_fb_txt.setClickable(true);
                            id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));
                            return;
                        }
                    } else {
                        if (image.size() < imageList.size()) {
                            Utils.Toast(" 图片上传中，请稍后");
                            tvPublish.setClickable(true);
                            tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                            id_fb_txt.setClickable(true);
                            id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));
                            return;
                        }
                    }
                }
                tvPublish.setClickable(false);
                tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_cannot_publish_bg));
                id_fb_txt.setClickable(false);
                id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_no_bg));

                // Sends the label and district text as shown on screen, with the content and the
                // uploaded URLs.
                presenter.addDynamic(id_apt_lable_txt.getText().toString().trim(), id_apt_location_txt.getText().toString().trim(),  content, image);
                break;
            case R.id.rl_image:
                // Back arrow: asks for confirmation when there is text or any picture (pictures
                // come first, so one would sit at index 0); otherwise the page just closes.
                if ((etRemark.getText() != null && !TextUtils.isEmpty(etRemark.getText().toString())) || (imageList.get(0).getItemType() == 1)) {
                    if (exitPublishTreadDialog == null) {
                        exitPublishTreadDialog = new ExitPublishTreadDialog(this);
                    }
                    exitPublishTreadDialog.show();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers with EventBus after the base setup, so the subscriber methods below receive
        // MessageEvents for the life of the page.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_trends;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events from reaching a destroyed page.
        super.onDestroy();
        //解注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void publishTreadsResult() {
        // A successful publish drops any saved draft, tells other subscribers through
        // Publish_Dong_Tai_OK, then closes the page.
        PreferenceUtils.remove("dongtai_caogao");
        MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Publish_Dong_Tai_OK);
        EventBus.getDefault().post(messageEvent);
        finish();
        Utils.Toast("发布成功");
    }

    @Override
    public void setChengduDistrictList(List<ChengduDistrictBean> districtBeanList) {
        // Adds a whole-city entry ahead of the fetched districts.
        ChengduDistrictBean chengduDistrictBean = new ChengduDistrictBean();
        chengduDistrictBean.setName("成都市");
        if (districtBeanList != null) {
            // Inserting at index 0 changes the caller's list and makes the city the first choice;
            // a null list leaves areaList empty.
            districtBeanList.add(0, chengduDistrictBean);
            for (int i = 0; i < districtBeanList.size(); i++) {
                areaList.add(districtBeanList.get(i).getName());
            }
        }
    }

    /**
     * A field initializer, so it already exists when initView attaches it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current character count, grey when there is text and lighter when it is
            // empty, then updates the buttons.
            int length = etRemark.length();
            tvInputlength.setText(String.valueOf(length));
            if (length > 0) {
                tvInputlength.setTextColor(Color.parseColor("#676767"));
            } else {
                tvInputlength.setTextColor(Color.parseColor("#ffbbbbbb"));
            }
            verifyInput();

        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * EventBus hands every MessageEvent to every subscriber method here, so each one checks
     * getType before acting; this one ignores them all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetSelectCircleMessage(MessageEvent event) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ExitPublishPageMessage(MessageEvent event) {
       // Leaving without saving also removes any earlier draft.
       if(event != null && event.getType() == EventTypeUtil.Exit_Publish_Page){
           PreferenceUtils.remove("dongtai_caogao");
           finish();
       }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SavePublishPageMessage(MessageEvent event) {
        // Saves the text, the uploaded picture URLs and the label as JSON under dongtai_caogao,
        // then closes; pictures still uploading and the district are not kept.
        if(event != null && event.getType() == EventTypeUtil.Save_Dong_Tai_CAOGAO){
            DongTaiCaoGaoBean dongTaiCaoGaoBean = new DongTaiCaoGaoBean();
            dongTaiCaoGaoBean.setContent(etRemark.getText().toString());
            if (imageList != null && imageList.size() > 0){
                image.clear();
                for (PublishTreadsImageBean uploadbean : imageList) {
                    if (uploadbean.getUploadUrl() != null && !TextUtils.isEmpty(uploadbean.getUploadUrl())) {
                        image.add(uploadbean.getUploadUrl());
                    }
                }
                dongTaiCaoGaoBean.setImgList(image);
            }

            dongTaiCaoGaoBean.setLabel(id_apt_lable_txt.getText().toString());
            PreferenceUtils.savePrefsStringValue("dongtai_caogao",new Gson().toJson(dongTaiCaoGaoBean),null);
            finish();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckTwoOperationExceed(MessageEvent event) {
        // Shows the district sent in the event's message.
        if(event != null && event.getType() == EventTypeUtil.Change_Chengdu_District){
            id_apt_location_txt.setText(event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeLabelMessage(MessageEvent event) {
        // Shows the label sent in the event's message.
        if(event != null && event.getType() == EventTypeUtil.Change_Dong_Tai_label){
            id_apt_lable_txt.setText(event.getMessage());
        }
    }
    /**
     * Text made only of whitespace counts as empty, so both buttons stay disabled until real text
     * is typed.
     */
    private  void  verifyInput(){
        if(TextUtils.isEmpty(etRemark.getText().toString()) || etRemark.getText().toString().trim().length() == 0){
            tvPublish.setClickable(false);
            tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_canot_publish_yellow_bg));
            tvPublish.setTextColor(Color.parseColor("#ff676767"));
            id_fb_txt.setClickable(false);
            id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_no_bg));
        }else if(etRemark.getText().toString().trim().length() > 0){
            tvPublish.setClickable(true);
            tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_publish_yellow_bg));
            tvPublish.setTextColor(Color.parseColor("#272727"));
            id_fb_txt.setClickable(true);
            id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));
        }
    }

    /**
     * Enables both publish buttons again after a failed request so the user can retry.
     */
    @Override
    public void onNetWorkError(int errorCode) {
        tvPublish.setClickable(true);
        tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
        id_fb_txt.setClickable(true);
        id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));
    }

    /**
     * Same recovery as onNetWorkError, for a server-side error.
     */
    @Override
    public void onServiceError(int errorCode) {
        tvPublish.setClickable(true);
        tvPublish.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
        id_fb_txt.setClickable(true);
        id_fb_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));
    }

    /**
     * Focuses the text field and asks for the keyboard to be shown when the page opens.
     */
    private void showSoftInputFromWindow() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    @Override
    public void onBackPressed() {
        // Same confirm-or-close rule as the back arrow in onViewClicked.
        if((etRemark.getText() != null && !TextUtils.isEmpty(etRemark.getText().toString())) || (imageList.get(0).getItemType() == 1)){
            if (exitPublishTreadDialog == null) {
                exitPublishTreadDialog = new ExitPublishTreadDialog(this);
            }
            exitPublishTreadDialog.show();
        }else {
            finish();
        }
    }
    /**
     * Topic selection events are ignored on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetSelectTopicMessage(MessageEvent event) {

    }
}
