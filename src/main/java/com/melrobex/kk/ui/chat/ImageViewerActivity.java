/*
 * Shows the image messages of one chat as a full-screen, swipeable gallery. initViews reads the
 * peer id from the intent and loads up to 1000 image messages from the local store into
 * messageList. getImgPath turns each message into a file path, and a ViewPager adapter shows each
 * path as a zoomable PhotoView page. The adapter needs messageList and imgList to keep the same
 * length and order, because getCount reads one list and instantiateItem indexes the other. A long
 * press offers to save the shown bitmap to the gallery, and a tap goes to PhotoClickListener.
 */
package com.melrobex.kk.ui.chat;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.widget.bottomenu.BottomMenuFragment;
import com.melrobex.kk.views.widget.bottomenu.MenuItem;
import com.melrobex.kk.views.widget.bottomenu.MenuItemOnClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.more)
    ImageView more;
    /**
     * This field has the same name as its class. Calls such as ViewPager.setAdapter go to this
     * instance, while ViewPager.OnPageChangeListener in a type position still names the nested
     * interface.
     */
    @BindView(R.id.ViewPager)
    ViewPager ViewPager;
    private String userId;
    private EMConversation mConversation;
    private PagerAdapter pagerAdapter;
    /**
     * Holds the messages behind the pages and is filled once in initViews; imgList holds one path
     * for each entry, in the same order.
     */
    List<EMMessage> messageList = new ArrayList<>();
    /**
     * Index of the page to open first, read from the intent; it defaults to 0.
     */
    private int imagePosition;
    List<String> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView is called. Together with
        // FLAG_FULLSCREEN this hides both the title and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_viewer);
        // Binds back, more and ViewPager through ImageViewerActivity_ViewBinding; initViews uses
        // ViewPager, so binding must come first.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Uses the same extra name that SingleChatSettingAcitivty uses when it passes the peer id.
        userId = getIntent().getStringExtra("goto_info_card");
        mConversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        imagePosition = getIntent().getIntExtra("image_position", 0);
        // When this is set, the search result is reversed with Utils.invertOrderList before
        // display, so image_position counts in that reversed order.
        boolean invertPath = getIntent().getBooleanExtra("image_invert_path", false);
        List<EMMessage> mimg;
        if (invertPath){
              // Searches up to 1000 image messages, starting from the current time in direction
              // UP; only the messages returned here can be paged through.
              mimg = Utils.invertOrderList(mConversation.searchMsgFromDB(EMMessage.Type.IMAGE,
                    System.currentTimeMillis(), 1000, null, EMConversation.EMSearchDirection.UP));
        }else{
              mimg = mConversation.searchMsgFromDB(EMMessage.Type.IMAGE,
                    System.currentTimeMillis(), 1000, null, EMConversation.EMSearchDirection.UP);
        }
        messageList.addAll(mimg);
        // Built after messageList is filled, because getImgPath reads that field; called earlier
        // it would return an empty list.
        imgList = getImgPath();
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from messageList while the images come from imgList; both
                // have one entry per message.
                return messageList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a new PhotoView; ViewPager keeps only the pages near the current
                // one, and destroyItem removes the others.
                PhotoView imageView = new PhotoView(ImageViewerActivity.this);
                // Loads the path chosen by getImgPath, which is the full image or, if that file is
                // missing, its thumbnail.
                Glide.with(ImageViewerActivity.this).load(imgList.get(position)).into(imageView);
                PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
                attacher.update();
                attacher.setOnLongClickListener(v -> {
                    BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
                    List<MenuItem> menuItems = new ArrayList<>();
                    MenuItem info = new MenuItem();
                    info.setText("保存图片");
                    info.setStyle(MenuItem.MenuItemStyle.COMMON);
                    info.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,info) {
                        @Override
                        public void onClickMenuItem(View v, MenuItem menuItem) {
                            // Takes the bitmap this page currently shows, so the saved image is
                            // whatever Glide has displayed, thumbnail or full image.
                            BitmapDrawable drawable =  (BitmapDrawable)imageView.getDrawable();
                            // Below Android 10 (Q) the older save path is used and the success
                            // toast always shows. From Q on, the boolean from
                            // saveImageToAndroidQGallery picks between the success and failure
                            // toasts.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                Utils.saveImageToGallery(ImageViewerActivity.this,drawable.getBitmap());
                                Utils.Toast("已保存到系统相册");
                            }else{
                                boolean isSuccess = Utils.saveImageToAndroidQGallery(ImageViewerActivity.this,drawable.getBitmap());
                                if (isSuccess){
                                    Utils.Toast("已保存到系统相册");
                                }else{
                                    Utils.Toast("保存失败");
                                }
                            }
                        }
                    });
                    menuItems.add(info);
                    bottomMenuFragment.setMenuItems(menuItems);
                    bottomMenuFragment.show(getFragmentManager(),"BottomMenuFragment");
                    // Returning false reports the long press as not consumed.
                    return false;
                });
                attacher.setOnClickListener(new PhotoClickListener(ImageViewerActivity.this));
                // The page is added to the container here, and isViewFromObject then matches it to
                // the returned object by identity.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // ViewPager passes back the same object that instantiateItem returned, which is
                // the page view itself.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        };
        ViewPager.setAdapter(pagerAdapter);
        ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Called after setAdapter so the index refers to loaded pages; ViewPager clamps an index
        // past the end to the last page.
        ViewPager.setCurrentItem(imagePosition);
    }

    @OnClick({R.id.back, R.id.more})
    public void onViewClicked(View view) {
        // more is also routed to this handler but matches no branch, so only back does anything.
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        }
    }

    private List<String> getImgPath(){
        List<String> list = new ArrayList<>();
        for (EMMessage message : messageList){
            // The cast holds because messageList comes only from a search for IMAGE messages.
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            String localUrl = body.getLocalUrl();
            File file = new File(localUrl);
            // Example: if the full image was never saved at getLocalUrl, the path becomes
            // thumbnailLocalPath and the page shows the thumbnail. The list still gets one entry
            // per message either way.
            if (!file.exists()){
                localUrl = body.thumbnailLocalPath();
            }
            list.add(localUrl);
        }
        return list;
    }
}
