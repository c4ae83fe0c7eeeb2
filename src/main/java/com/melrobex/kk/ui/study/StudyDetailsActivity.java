/*
 * Shows one course: a video player, a list of class rows followed by info rows, a sign-up or
 * check-in button, and two tabs that track the list position. The course arrives as a serialized
 * intent extra, and updateCourseDetails turns it into dataList, the same list the adapter draws.
 * Presenter callbacks set the alreadyApply and alreadyCard flags, which control the submit button
 * and whether any video may start. Player events report progress to the presenter and rewrite each
 * row's playStatus through currentPlayClassId, which startPlayVideo sets and the status loops
 * read. A finished class is marked done and the next class row starts.
 */
package com.melrobex.kk.ui.study;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.study.StudyInfoAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.bean.study.CourseInfoBean;
import com.melrobex.kk.bean.study.CourseRecordBean;
import com.melrobex.kk.ui.study.contrat.StudyDetailsContract;
import com.melrobex.kk.ui.study.presenter.StudyDetailsPresenter;
import com.melrobex.kk.utils.WebBaseUrl;
import com.melrobex.kk.utils.toastutil.ToastUtils;
import com.melrobex.kk.views.dialog.ShareDialog;
import com.melrobex.kk.widget.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */

public class StudyDetailsActivity extends BaseMvpActivity<StudyDetailsPresenter> implements StudyDetailsContract.View {

    private static final String TAG = "StudyDetailsActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_tab_content)
    TextView tvTabContent;
    @BindView(R.id.tv_tab_detail)
    TextView tvTabDetail;
    @BindView(R.id.divider_tab_content)
    View dividerTabContent;
    @BindView(R.id.divider_tab_detail)
    View dividerTabDetail;
    @BindView(R.id.video_start)
    FrameLayout videoStart;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;

    /**
     * Holds class rows first and then info rows, in the order updateCourseDetails adds them; the
     * adapter shares this list instance, so every change must be followed by notifyDataSetChanged.
     */
    List<CourseInfoBean> dataList;
    StudyInfoAdapter mAdapter;

    /**
     * Gates startPlayVideo and decides whether submit opens the record screen or asks the
     * presenter to sign up.
     */
    private boolean alreadyApply = false;
    /**
     * Set from updateRecordCards; when it and alreadyApply are both true, the submit button is
     * hidden.
     */
    private boolean alreadyCard = false;
    private long courseId;
    private boolean isPlaying = false;
    private CourseDetailsBean courseDetails;
    /**
     * False right after a tab tap, so the one scroll event caused by that tap's scrollToPosition
     * is ignored instead of flipping the tab back.
     */
    private boolean lastIsScroll = true;
    String liveUrl = null;
    /**
     * Class id of the row loaded into the player; only startPlayVideo assigns it, and the status
     * loops and player callbacks read it to find the matching row.
     */
    long currentPlayClassId = 0;

    @Override
    protected StudyDetailsPresenter createPresenter() {
        return new StudyDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_details;
    }

    @Override
    protected void initView() {
        mImmersionBar.statusBarColor(R.color.black).statusBarDarkFont(false).fitsSystemWindows(true).init();
        dataList = new ArrayList<>();
        mAdapter = new StudyInfoAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemViewCacheSize(40);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only type 0 rows carry a course class and can be played. A row whose playStatus
                // is not 0 is already loaded, so the tap goes to the player's start control
                // instead of loading the video again.
                if (dataList.get(position).getType() == 0) {
                    if (dataList.get(position).getPlayStatus() == 0) {//不在播放状态 去播放
                        String playUrl = dataList.get(position).getCourseClass().getClassUrl();
                        long playClassId = dataList.get(position).getCourseClass().getClassId();
                        startPlayVideo(playUrl, playClassId, false);
                    } else {
                        jzVideo.clickStart();
                    }
                }
            }
        });

        // Picks the first type 0 row whose class status is 0, and otherwise falls back to the
        // first type 0 row. Example: statuses 1,0,1 play the second row; statuses 1,1 play the
        // first. With no type 0 rows, a null URL and id 0 are still passed on.
        videoStart.setOnClickListener(view -> {
            String currentPlayUrl = null;
            // This local shadows the field of the same name; the field changes only inside
            // startPlayVideo.
            long currentPlayClassId = 0;
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getType() == 0) {
                        if (dataList.get(i).getCourseClass().getClassStatus() == 0) {//未播放
                            currentPlayUrl = dataList.get(i).getCourseClass().getClassUrl();
                            currentPlayClassId = dataList.get(i).getCourseClass().getClassId();
                            break;
                        } else if (currentPlayUrl == null) {
                            currentPlayUrl = dataList.get(i).getCourseClass().getClassUrl();
                            currentPlayClassId = dataList.get(i).getCourseClass().getClassId();
                        }
                    }
                }
            }
            startPlayVideo(currentPlayUrl, currentPlayClassId, true);
        });

        // onStart and onComplete report the class to the presenter with status 0 and 1. Pause and
        // reset mark the row 2, and onPlaying marks it 1.
        jzVideo.setPlayStatusListener(new JzvdStd.PlayStatusListener() {
            @Override
            public void onStart() {
                Log.d(TAG, "onStart: playClassId=" + currentPlayClassId);
                presenter.updateCourseStatus(courseId, currentPlayClassId, 0);

                isPlaying = true;
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete: playClassId=" + currentPlayClassId);
                presenter.updateCourseStatus(courseId, currentPlayClassId, 1);

                // Must run before autoPlayNext, because autoPlayNext may call startPlayVideo,
                // which replaces currentPlayClassId; swapping the order would mark the next class
                // as finished.
                updatePlayCompleteStatus();
                autoPlayNext();

                isPlaying = false;
            }

            @Override
            public void onPause() {
                Log.d(TAG, "onPause: playClassId=" + currentPlayClassId);
                updatePlayPauseStatus();

                isPlaying = false;
            }

            @Override
            public void onPlaying() {
                Log.d(TAG, "onPlaying: playClassId=" + currentPlayClassId);
                updateStartPlayStatus();

                isPlaying = true;
            }

            @Override
            public void onReSet() {
                Log.d(TAG, "onReSet: playClassId=" + currentPlayClassId);
                updatePlayPauseStatus();

                isPlaying = false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // The tab follows the first visible row: a type 0 row selects the content tab, and
                // any other row selects the detail tab. Reaching the bottom while scrolling down
                // forces the detail tab even if a class row is still first visible.
                if (manager != null && manager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the
                    // range check prevents a bad index.
                    if (dataList != null && dataList.size() > firstVisibleItemPosition && firstVisibleItemPosition >= 0) {
                        if (dataList.get(firstVisibleItemPosition).getType() == 0) {
                            changeSelectTab(false, true);
                        } else {
                            changeSelectTab(true, true);
                        }
                    }
                    if (dy > 0) {//向下
                        if (!recyclerView.canScrollVertically(1)) {//滑动到底部
                            changeSelectTab(true, true);
                        }
                    }
                }
            }
        });

        // If the extra is missing, updateCourseDetails returns at once and the list stays empty.
        courseDetails = (CourseDetailsBean) getIntent().getSerializableExtra("courseDetails");
        updateCourseDetails(courseDetails);
    }

    /**
     * Does nothing but show a toast until the user has signed up. currentPlayClassId is set before
     * updateStartPlayStatus so the right row is marked. The start overlay passes playPoster true
     * and goes through the poster; row taps and auto-next call clickStart and then startVideo. The
     * overlay is hidden either way.
     */
    private void startPlayVideo(String playUrl, long playClassId, boolean playPoster) {
        if (alreadyApply) {
            Log.d(TAG, "startPlayVideo: playClassId=" + playClassId + "  playUrl=" + playUrl);
            currentPlayClassId = playClassId;
            jzVideo.setUp(playUrl, "");
            updateStartPlayStatus();
            if (playPoster) {
                jzVideo.clickPoster();
            } else {
                jzVideo.clickStart();
                jzVideo.startVideo();
            }
            videoStart.setVisibility(View.GONE);
            isPlaying = true;
        } else {
            ToastUtils.show(this, "请先报名");
        }
    }

    /**
     * Marks every class row whose id equals currentPlayClassId as 1 and every other row as 0, then
     * redraws the whole list.
     */
    private void updateStartPlayStatus() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 0) {
                if (dataList.get(i).getCourseClass().getClassId() == currentPlayClassId) {
                    dataList.get(i).setPlayStatus(1);
                } else {
                    dataList.get(i).setPlayStatus(0);
                }
            } else {
                dataList.get(i).setPlayStatus(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Setting classStatus to 1 makes the start overlay's search skip this class next time; every
     * row's playStatus is cleared to 0.
     */
    private void updatePlayCompleteStatus() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 0) {
                if (dataList.get(i).getCourseClass().getClassId() == currentPlayClassId) {
                    dataList.get(i).getCourseClass().setClassStatus(1);
                }
            }
            dataList.get(i).setPlayStatus(0);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same pass as updateStartPlayStatus, but the current class row gets 2.
     */
    private void updatePlayPauseStatus() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 0) {
                if (dataList.get(i).getCourseClass().getClassId() == currentPlayClassId) {
                    dataList.get(i).setPlayStatus(2);
                } else {
                    dataList.get(i).setPlayStatus(0);
                }
            } else {
                dataList.get(i).setPlayStatus(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the current class's row and plays the row right after it, but only if that row is also
     * type 0. The last class, or a class followed by another row type, ends playback.
     * startPlayVideo still checks the sign-up flag.
     */
    private void autoPlayNext() {
        String playUrl = null;
        long playClassId = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 0) {
                if (dataList.get(i).getCourseClass().getClassId() == currentPlayClassId) {
                    if (dataList.size() > (i + 1)) {
                        if (dataList.get(i + 1).getType() == 0) {
                            playUrl = dataList.get(i + 1).getCourseClass().getClassUrl();
                            playClassId = dataList.get(i + 1).getCourseClass().getClassId();
                        }
                    }
                    break;
                }
            }
        }
        if (playUrl != null) {
            startPlayVideo(playUrl, playClassId, false);
        }
    }

    /**
     * Tab taps pass isScroll false so the list jumps to its end or start. Submit opens
     * StudyRecordActivity once signed up; otherwise it asks the presenter to sign up, and the
     * result arrives in applyStudySuccess.
     */
    @OnClick({R.id.rl_back, R.id.rl_share, R.id.rl_tab_content, R.id.rl_tab_detail, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_share:
                String url = WebBaseUrl.baseUrl + "/#/examLearn?shareType=1";
                new ShareDialog(getContext(), this, null, null, "8", url, "", 5, 3).show();
                break;
            case R.id.rl_tab_content:
                changeSelectTab(false, false);
                break;
            case R.id.rl_tab_detail:
                changeSelectTab(true, false);
                break;
            case R.id.tv_submit:
                if (alreadyApply) {
                    startActivity(new Intent(this, StudyRecordActivity.class));
                } else {
                    presenter.applyStudy(courseId);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Lets the player handle back first; when it returns true the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: " + jzVideo.state);
        // A player still in state 1 is reset rather than toggled; a playing one is toggled through
        // clickStart.
        if (jzVideo.state == 1) {//还在准备中
            jzVideo.reset();
        } else {
            if (isPlaying) {
                jzVideo.clickStart();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (jzVideo != null) {
            JzvdStd.releaseAllVideos();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the check-in record on every resume, so coming back from StudyRecordActivity
        // can hide submit through updateRecordCards.
        presenter.getRecordCards(System.currentTimeMillis());
    }

    /**
     * A tap (isScroll false) scrolls the list and leaves lastIsScroll false. The next
     * scroll-driven call is swallowed once and sets lastIsScroll back to true. Example: tapping
     * detail scrolls to the last row; the onScrolled call that follows is ignored, and later
     * scrolls update the tabs normally.
     */
    private void changeSelectTab(boolean isDetail, boolean isScroll) {
        if (!lastIsScroll && isScroll) {//点击后scroll事件不读
            lastIsScroll = true;
            return;
        }
        if (isDetail) {
            dividerTabDetail.setVisibility(View.VISIBLE);
            dividerTabContent.setVisibility(View.INVISIBLE);
            tvTabDetail.setTypeface(Typeface.DEFAULT_BOLD);
            tvTabContent.setTypeface(Typeface.DEFAULT);
            tvTabDetail.setTextColor(Color.parseColor("#333333"));
            tvTabContent.setTextColor(Color.parseColor("#AFB4BC"));
            if (!isScroll && dataList != null && dataList.size() > 0) {
                recyclerView.scrollToPosition(dataList.size() - 1);
            }
        } else {
            dividerTabDetail.setVisibility(View.INVISIBLE);
            dividerTabContent.setVisibility(View.VISIBLE);
            tvTabContent.setTypeface(Typeface.DEFAULT_BOLD);
            tvTabDetail.setTypeface(Typeface.DEFAULT);
            tvTabContent.setTextColor(Color.parseColor("#333333"));
            tvTabDetail.setTextColor(Color.parseColor("#AFB4BC"));
            if (!isScroll && dataList != null && dataList.size() > 0) {
                recyclerView.scrollToPosition(0);
            }
        }
        lastIsScroll = isScroll;
    }


    @Override
    public void applyStudySuccess() {
        alreadyApply = true;
        tvSubmit.setText(alreadyApply ? "学习打卡" : "报名学习");
        ToastUtils.show(this, "报名成功");
        // Submit disappears only once the user has also checked in today.
        if (alreadyApply && alreadyCard) {
            tvSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCourseSuccess() {

    }

    @Override
    public void updateCourseDetails(CourseDetailsBean courseDetailsBean) {
        // A null bean leaves all current state and rows untouched.
        if (courseDetailsBean == null) return;
        courseId = courseDetailsBean.getCourseId();
        alreadyApply = courseDetailsBean.isApply();
        // Shown first and hidden again only if both flags hold, because this call can arrive after
        // updateRecordCards has already run.
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText(alreadyApply ? "学习打卡" : "报名学习");
        tvTitle.setText(courseDetailsBean.getCourseName());
        tvStatus.setText("共" + courseDetailsBean.getClassNumbers() + "节  已学" + courseDetailsBean.getStudyClassNumbers() + "节");
        if (alreadyApply && alreadyCard) {
            tvSubmit.setVisibility(View.GONE);
        }
        // The list is rebuilt from scratch on each call; the poster uses only the first cover URL.
        dataList.clear();
        if (courseDetailsBean.getCourseCoverList() != null && courseDetailsBean.getCourseCoverList().size() > 0) {
            String posterUrl = courseDetailsBean.getCourseCoverList().get(0);
            Glide.with(this).load(posterUrl).placeholder(R.mipmap.default_img).into(jzVideo.posterImageView);
        }

        if (courseDetailsBean.getClassInfoVos() != null && courseDetailsBean.getClassInfoVos().size() > 0) {
            for (int i = 0; i < courseDetailsBean.getClassInfoVos().size(); i++) {
                // The second argument numbers class rows from 1.
                dataList.add(new CourseInfoBean(courseDetailsBean.getClassInfoVos().get(i), i + 1));
            }
        }
        // Taken before the info rows are added, so the count covers class rows only.
        mAdapter.setCourseCount(dataList.size());
        if (courseDetailsBean.getCourseInfoList() != null) {
            for (int i = 0; i < courseDetailsBean.getCourseInfoList().size(); i++) {
                // The first info row gets 1 and each later one gets 2.
                dataList.add(new CourseInfoBean(courseDetailsBean.getCourseInfoList().get(i), i == 0 ? 1 : 2));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateRecordCards(CourseRecordBean courseRecordBean) {
        if (courseRecordBean == null) return;
        // Only sets the flag and possibly hides submit; it never shows submit again.
        alreadyCard = courseRecordBean.isTodayIsPunch();
        if (alreadyApply && alreadyCard) {
            tvSubmit.setVisibility(View.GONE);
        }
    }
}
