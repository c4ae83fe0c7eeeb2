/*
 * Shows a legal person's name, ID number and the front and back ID card images, all taken from a
 * serializable extra in the launching intent. initView reads the "type" extra. When it is "1" the
 * extra is read as a shop audit bean, and for any other value it is read as a provider audit bean.
 * Both branches load the two image URLs with Glide and fill the two text views. The URLs are kept
 * in front and back, so tapping either image opens EnlargePictureActivity with that URL.
 */
package com.melrobex.kk.ui.authention;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.authention.AuditInfoResultBean;
import com.melrobex.kk.ui.authention.contract.LegalPersonInfoContract;
import com.melrobex.kk.ui.authention.presenter.LegalPersonInfoPresenter;

public class LegalPersonInfoActivity extends BaseMvpActivity<LegalPersonInfoPresenter> implements LegalPersonInfoContract.View {

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_shenfenzhengmian)
    ImageView imageShenfenzhengmian;
    @BindView(R.id.ll_face)
    LinearLayout llFace;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.image_shenfenfanmian)
    ImageView imageShenfenfanmian;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;


    /**
     * Filled by initView and read by onViewClicked. It stays null if setup ended early, and the
     * enlarge screen then gets a null imageUrl.
     */
    String front;
    String back;
    /**
     * Selects which bean class the "replenishInfoDto" extra is cast to, and only the exact string
     * "1" picks the shop branch.
     */
    String type;
    AuditInfoResultBean.ShopAuditInfoBean.ReplenishInfoDtoBean replenishInfoDto;
    AuditInfoResultBean.ProviderAuditInfoBean.ReplenishInfoDtoBean faRenInfo ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_legal_person_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler after the base class has created the
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected LegalPersonInfoPresenter createPresenter() {
        return new LegalPersonInfoPresenter();
    }

    @Override
    protected void initView() {

        try {
            // The toolbar's navigation icon closes this screen.
            toolbar.setNavigationOnClickListener(v -> finish());

            Intent intent = getIntent();
            // With no intent, no details are loaded and the views keep their layout defaults.
            if (intent == null) {
                return;
            }
            // A missing extra leaves type null, so the check below throws and the catch at the end
            // stops setup.
            type = intent.getStringExtra("type");
            // Shows the default image while each ID photo loads.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_img);
            if (type.equals("1")){
                // The cast must match the class the sender put in the intent. A mismatch or a
                // missing extra throws, and the catch below ends setup with the views partly
                // filled.
                replenishInfoDto = (AuditInfoResultBean.ShopAuditInfoBean.ReplenishInfoDtoBean) getIntent().getSerializableExtra("replenishInfoDto");
                front = replenishInfoDto.getIdentityFrontUrl();
                back = replenishInfoDto.getIdentityBackUrl();
                // Loads through the application context, so the request is tied to the
                // application's lifecycle and not to this activity's.
                Glide.with(KKApplication.getContext()).load(front).apply(options).into(imageShenfenzhengmian);
                Glide.with(KKApplication.getContext()).load(back).apply(options).into(imageShenfenfanmian);
                tvId.setText(replenishInfoDto.getIdentityNumber());
                tvName.setText(replenishInfoDto.getIdentityName());

            }else {
                // Any type other than "1", for example "2", takes this branch and reads the
                // provider bean.
                faRenInfo = (AuditInfoResultBean.ProviderAuditInfoBean.ReplenishInfoDtoBean) getIntent().getSerializableExtra("replenishInfoDto");
                front = faRenInfo.getIdentityFrontUrl();
                back = faRenInfo.getIdentityBackUrl();
                Glide.with(KKApplication.getContext()).load(front).apply(options).into(imageShenfenzhengmian);
                Glide.with(KKApplication.getContext()).load(back).apply(options).into(imageShenfenfanmian);
                tvId.setText(faRenInfo.getIdentityNumber());
                tvName.setText(faRenInfo.getIdentityName());
            }


        } catch (Exception e) {
            // Any exception during setup ends it quietly, leaving whatever was filled before the
            // failure.
            return;
        }

    }

    @OnClick({R.id.image_shenfenzhengmian, R.id.image_shenfenfanmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_shenfenzhengmian:
                startActivity(new Intent(this,EnlargePictureActivity.class).putExtra("imageUrl",front));
                // Passing zero for both animations opens the enlarged picture without a
                // transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.image_shenfenfanmian:
                startActivity(new Intent(this,EnlargePictureActivity.class).putExtra("imageUrl",back));
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

}
