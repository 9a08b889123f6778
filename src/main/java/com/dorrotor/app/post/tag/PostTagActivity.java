/*
 * Shows one tag-editing fragment per post image in a ViewPager and keeps a "position/total" title
 * in step with the selected page. The image list and start position are read from
 * PostReleaseContentMgr. Fragments report back through the listener callbacks, which replace the
 * held list and switch the hint texts. Next writes the held list back to the manager and finishes
 * with result code 400, while Back just finishes. onCreate binds views first, then loads data,
 * then attaches listeners.
 */
package com.dorrotor.app.post.tag;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.app.post.tag.listener.PostImageTagChangeListener;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the tag pager and receives image and tag changes from its fragments.
 */
public class PostTagActivity extends BaseActivity implements View.OnClickListener, PostImageTagChangeListener {

    private ViewPager vpPager;
    private ImageView ivBack;
    private RelativeLayout rlContainer;
    private TextView tvNext;

    public TextView titleText;

    private TextView text1;
    private TextView text2;
    private TextView text3;

    /**
     * Stays null when there are no images, because only setNormalAdapter creates it.
     */
    public ArrayList<PostTagFragment> fragments;
    private List<PostImage> postImages;
    public static final String tag = "PostTagActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_tag_activity);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_post_tag_back);
        tvNext = findViewById(R.id.tv_post_tag_next);
        titleText = findViewById(R.id.tv_post_tag_title);
        vpPager = findViewById(R.id.vp_post_tag_viewpager);
        rlContainer = findViewById(R.id.rl_post_tag_container);
        text1 = findViewById(R.id.tv_post_tag_addtag_text1);
        text2 = findViewById(R.id.tv_post_tag_addtag_text2);
        text3 = findViewById(R.id.tv_post_tag_addtag_text3);
    }

    /**
     * Makes the image container a square as wide as the screen, then sets up the pager only when
     * there are images.
     */
    private void initData() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = layoutParams.width;
        layoutParams.gravity = Gravity.CENTER;
        rlContainer.setLayoutParams(layoutParams);

        postImages = PostReleaseContentMgr.params().getPostImageList();

        int currentItem = PostReleaseContentMgr.getInstance().getCurrentPosition();
        if (postImages != null && postImages.size() > 0) {
            setNormalAdapter();
            // A stored position outside the list falls back to the first page; for example,
            // position 5 with 3 images shows page "1/3".
            if (currentItem < 0 || currentItem >= fragments.size()) {
                currentItem = 0;
            }
            titleText.setText((currentItem + 1) + "/" + fragments.size());
            // Passing false jumps to the page without a scroll animation.
            vpPager.setCurrentItem(currentItem, false);
        }
    }

    private void setNormalAdapter() {
        fragments = new ArrayList<>();
        // Each fragment receives the whole list and its own index.
        for (int i = 0; i < postImages.size(); i++) {
            PostTagFragment fragment = PostTagFragment.newInstance(postImages, i);
            fragments.add(fragment);
        }
        PostTagFragmentAdapter adapter = new PostTagFragmentAdapter(fragments, getSupportFragmentManager());
        vpPager.setAdapter(adapter);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // The pager's click reaches onClick, but its id matches neither branch there, so only the
        // click tracking runs.
        vpPager.setOnClickListener(this);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is zero-based, so it is shown plus one.
                titleText.setText((position + 1) + "/" + fragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_post_tag_back) {
            finish();
        } else if (id == R.id.tv_post_tag_next) {
            // Submits whichever list the fragments last reported through onAllPostImagesChange.
            goPost(postImages);
        }
        // Every click handled here is tracked, including Back and Next.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void goPost(List<PostImage> postImageList) {
        // With no images, Next does nothing and the screen stays open.
        if (CollectionUtils.isEmpty(postImageList)) {
            return;
        }
        PostReleaseContentMgr.params().setPostImageList(postImageList);
        // The calling screen receives result code 400 once the list has been stored.
        setResult(400);
        finish();
    }

    @Override
    public void onAllPostImagesChange(ArrayList<PostImage> postImages) {
        // Replaces the held reference, so the next goPost submits this list.
        this.postImages = postImages;
    }

    @Override
    public void onCurrentPostImageChange(Boolean hasTag) {
        //根据是否有标签显示不同的文字提示
        if (hasTag) {
            // With a tag present, the hints explain dragging and deleting; the "X" is shown in
            // grey through Html.fromHtml.
            text1.setVisibility(View.GONE);
            text2.setVisibility(View.VISIBLE);
            text3.setVisibility(View.VISIBLE);
            text2.setText("手指按住标签可拖动");
            text3.setText(Html.fromHtml("单击 <font color='#999999'>“X”</font> 删除标签"));
        } else {
            // Without a tag, the hints invite the user to tap the image to add a tag or product.
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            text3.setVisibility(View.GONE);
            text1.setText("单击图片添加标签或商品");
            text2.setText("可以让更多人看到你的文章");
        }
    }
}
