/*
 * Shows food-safety video courses and online exams for a single district. The district comes
 * either from the region that the presenter reports to updateRegion or from a
 * province/city/district picker built on the static AddressUtils lists. initView sets up two
 * RecyclerViews whose adapters share courseBeanList and myExamsBeanList, then asks for the region.
 * Both region paths store districtId and call refreshFoodSafeData, and updateFoodSafeData then
 * refills the shared lists and shows or hides each section. Tapping a course asks for its details,
 * which open StudyDetailsActivity. Tapping an exam first checks real-name status, then opens exam
 * preparation or the authentication screen.
 */
package com.melrobex.kk.ui.study;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.JsonBean;
import com.melrobex.kk.adapter.examination.HomeExamAdapter;
import com.melrobex.kk.adapter.study.CourseAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.MyExamsBean;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;
import com.melrobex.kk.bean.study.CourseBean;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.bean.study.FoodSafeCityBean;
import com.melrobex.kk.bean.study.FoodSafeInfoBean;
import com.melrobex.kk.ui.examination.ExamPreparationActivity;
import com.melrobex.kk.ui.examination.ExaminationQuestionBankActivity;
import com.melrobex.kk.ui.examination.RealNameAuthenticationActivity;
import com.melrobex.kk.ui.study.contrat.FoodSafeContract;
import com.melrobex.kk.ui.study.presenter.FoodSafePresenter;
import com.melrobex.kk.utils.AddressUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 食品安全
 */
public class FoodSafeActivity extends BaseMvpActivity<FoodSafePresenter>
        implements FoodSafeContract.View
{

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_study)
    RelativeLayout rlStudy;
    @BindView(R.id.rl_test)
    RelativeLayout rlTest;
    @BindView(R.id.tv_study_more)
    TextView tvStudyMore;
    @BindView(R.id.tv_test_more)
    TextView tvTestMore;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.rv_study)
    RecyclerView rvStudy;
    @BindView(R.id.rv_test)
    RecyclerView rvTest;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Id of the last tapped exam, held until setRealNameAuthentication passes it to
     * ExamPreparationActivity.
     */
    private String titleId;
    /**
     * 0 until updateRegion or the picker sets it. It is sent to the presenter and, as a string, to
     * the question bank screen.
     */
    private int districtId;
    private CourseAdapter courseAdapter;
    private HomeExamAdapter myExamAdapter;
    /**
     * Picker indices for province, city and district. updateRegion and the picker callback both
     * set them so that reopening the picker restores the selection.
     */
    private int addressOptions1 = 0, addressOptions2 =0, addressOptions3 =0;

    /**
     * Owned here and handed to the adapters. They are cleared and refilled in place, so assigning
     * new lists would cut them off from their adapters.
     */
    List<CourseBean> courseBeanList;
    List<MyExamsBean> myExamsBeanList;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_food_safe;
    }

    @Override
    protected FoodSafePresenter createPresenter()
    {
        return new FoodSafePresenter();
    }

    @Override
    protected void initView()
    {
        // Fills the shared address lists through AddressUtils.showAddress when they are missing,
        // because the picker and updateRegion both index into them.
        if(AddressUtils.options1Items == null || AddressUtils.options1Items.isEmpty())
            AddressUtils.showAddress();

        courseBeanList = new ArrayList<>();
        myExamsBeanList = new ArrayList<>();

        //视频学习
        GridLayoutManager layoutManager1 = new GridLayoutManager(this,1);
        // A one-row grid turned horizontal lays the courses out side by side in a single scrolling
        // strip.
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);    //设置 RecyclerView滑动方向
        rvStudy.setLayoutManager(layoutManager1);
        courseAdapter = new CourseAdapter(courseBeanList);
        rvStudy.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Course ids arrive as strings; Long.parseLong throws NumberFormatException on a
            // non-numeric id.
            presenter.getCourseDetails(Long.parseLong(courseBeanList.get(position).getId()));
        });
        //在线考试
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        rvTest.setLayoutManager(layoutManager2);
        myExamAdapter = new HomeExamAdapter(myExamsBeanList);
        rvTest.setAdapter(myExamAdapter);
        myExamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                MyExamsBean bean = myExamsBeanList.get(position);
                titleId = bean.getId();
                // The exam opens only after the real-name result reaches
                // setRealNameAuthentication, which reads titleId.
                presenter.getRealNameAuthentication();
            }
        });

        // The first data load depends on this: updateRegion sets districtId and calls
        // refreshFoodSafeData.
        presenter.getRegion();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_back, R.id.tv_city, R.id.ll_food_study, R.id.tv_study_more, R.id.ll_food_test, R.id.tv_test_more})
    public void onViewClicked(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_city:
                showPickerView();
                break;
            case R.id.ll_food_study:     //视频学习更多
            case R.id.tv_study_more:
                intent = new Intent(this, StudyListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_food_test:      //在线考试更多
            case R.id.tv_test_more:
                intent = new Intent(this,ExaminationQuestionBankActivity.class);
                // Sent as a String, so before any region is known the extra is "0".
                intent.putExtra("districtId",""+districtId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 条件选择器
     */
    private void showPickerView()
    {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                addressOptions1 = options1;
                // The chosen indices are kept so the next showPickerView opens on this selection.
                addressOptions2 = options2;
                addressOptions3 = options3;
                String tx = "";
                //省
                if (AddressUtils.options1Items.size() > 0) {
                    // Each level's text is read only when its list is non-empty, so a missing
                    // level leaves an empty string instead of indexing an empty list.
                    tx = AddressUtils.options1Items.get(options1).getPickerViewText();
                }
                //市
                String text2 = "";
                if (AddressUtils.options2Items.size() > 0
                        && AddressUtils.options2Items.get(options1).size() > 0) {
                    text2 = AddressUtils.options2Items.get(options1).get(options2);
                }
                //区
                String text3 = "";
                if (AddressUtils.options2Items.size() > 0
                        && AddressUtils.options3Items.get(options1).size() > 0
                        && AddressUtils.options3Items.get(options1).get(options2).size() > 0) {
                    text3 = AddressUtils.options3Items.get(options1).get(options2).get(options3);
                }

                //设置区域id
                JsonBean.CityBeanX city = AddressUtils.options1Items.get(options1).getCity().get(options2);
                // A city without districts stands for its whole area.
                districtId = (city.getCity().isEmpty() ? city.getId() : city.getCity().get(options3).getId());
                // The data is reloaded as soon as the choice is confirmed, using the districtId
                // just set.
                refreshFoodSafeData();

                // The label leaves out the province. With no district text it shows only the city
                // name.
                String text = text2 + text3;
                tvCity.setText(text);
            }
        })
                .setCancelColor(Color.parseColor("#AFB4BC"))
                .setSubmitColor(Color.parseColor("#F59900"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubCalSize(14)
                .setTitleText("地区选择")
                .setLineSpacingMultiplier(2.6f)
                .setTitleSize(16)
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(Color.parseColor("#F4F6FA"))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .build();

        pvOptions.setPicker(AddressUtils.options1Items, AddressUtils.options2Items, AddressUtils.options3Items);//三级选择器
        // Without this, the picker would open at the first item instead of the current district.
        pvOptions.setSelectOptions(addressOptions1,addressOptions2,addressOptions3);
        pvOptions.show();
    }

    private void refreshFoodSafeData()
    {
        presenter.getFoodSafeData(districtId);
    }

    //获取地区列表
    @Override
    public void updateRegion(FoodSafeCityBean bean)
    {
        // A null bean leaves districtId, the label and the picker indices as they were, and loads
        // no data.
        if(bean != null)
        {
            String city = bean.getCityName();
            // For example, city "A" with district "B" gives "AB"; with no district name the label
            // is just "A".
            String districtName = bean.getDistrictName() != null ?
                    city + bean.getDistrictName() : city;

            tvCity.setVisibility(View.VISIBLE);
            tvCity.setText(districtName);
            districtId = bean.getDistrictId();
            refreshFoodSafeData();

            //刷新区域信息
            for (int i = 0; i < AddressUtils.options1Items.size(); i++)
            {
                // Province ids are matched to list positions. If none matches, addressOptions1
                // keeps its earlier value and the city and district searches below run inside that
                // province.
                if (AddressUtils.options1Items.get(i).getId() == bean.getProvinceId())
                {
                    addressOptions1 = i;
                    break;
                }
            }
            for (int j = 0; j < AddressUtils.options1Items.get(addressOptions1).getCity().size(); j++)
            {
                // This search, like the district search below, runs only inside the province
                // chosen above and stops at the first id match.
                if (AddressUtils.options1Items.get(addressOptions1).getCity().get(j).getId() == bean.getCityId())
                {
                    addressOptions2 = j;
                    break;
                }
            }
            for (int k = 0; k < AddressUtils.options1Items.get(addressOptions1).getCity().get(addressOptions2).getCity().size(); k++)
            {
                if (AddressUtils.options1Items.get(addressOptions1).getCity().get(addressOptions2).getCity().get(k).getId() == bean.getDistrictId())
                {
                    addressOptions3 = k;
                    break;
                }
            }
        }
    }

    //获取数据
    @Override
    public void updateFoodSafeData(FoodSafeInfoBean bean)
    {
        // Both lists are cleared even when bean is null, so a null response empties both
        // RecyclerViews but leaves the section visibility as it was.
        courseBeanList.clear();
        myExamsBeanList.clear();

        if(bean != null)
        {
            //有视频课程数据
            if (bean.getCourseList() != null && bean.getCourseList().size() > 0)
            {
                rlStudy.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                courseBeanList.addAll(bean.getCourseList());
                // "More" appears only when the total count exceeds the three shown, for example 5
                // shows it and 3 hides it.
                tvStudyMore.setVisibility(bean.getCourseCount() > 3 ? View.VISIBLE : View.GONE);
            }
            else
            {
                rlStudy.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            //无在线考试数据
            if(bean.getExamList() == null || bean.getExamList().size() <= 0)
            {
                // With no exams, the empty view replaces the list and the "more" link is hidden.
                llEmpty.setVisibility(View.VISIBLE);
                tvTestMore.setVisibility(View.GONE);
            }

            //有在线考试数据
            else
            {
                myExamsBeanList.addAll(bean.getExamList());
                tvTestMore.setVisibility(bean.getExamCount() > 3 ? View.VISIBLE : View.GONE);
                llEmpty.setVisibility(View.GONE);
            }
        }
        // Notifying after every path, including a null bean, keeps the adapters in step with the
        // cleared or refilled lists.
        courseAdapter.notifyDataSetChanged();
        myExamAdapter.notifyDataSetChanged();
    }

    //更新视频详情
    @Override
    public void updateCourseDetails(CourseDetailsBean bean)
    {
        // A null result opens nothing.
        if (bean != null)
        {
            Intent intent = new Intent(this,StudyDetailsActivity.class);
            intent.putExtra("courseDetails",bean);
            startActivity(intent);
        }
    }

    @Override
    public void setRealNameAuthentication(RealNameAuthenticationBean bean)
    {
        Intent intent;
        // Only status 1 opens the exam with titleId. A null bean or any other status sends the
        // user to authentication, and the exam id is not passed on.
        if (bean != null && bean.getStatus() == 1)
        {
            intent = new Intent(getContext(), ExamPreparationActivity.class);
            intent.putExtra("titleId", titleId);
            startActivity(intent);
        }
        else
        {
            intent = new Intent(getContext(), RealNameAuthenticationActivity.class);
            startActivity(intent);
        }
    }
}
