/*
 * Shows images full-screen in a ViewPager and lets the user toggle each one's selection. Intent
 * extras choose the source: a true isFolderOrSelect previews the current folder through
 * FolderPreviewPresenter, otherwise the current selection through SelectedPreviewPresenter, and
 * originPosition sets the start page. Page changes go to the presenter, which calls back
 * onPageChange, onSelectState and onPostImageChange to refresh the page counter, the select toggle
 * and the confirm label. The confirm zone and the back arrow both close the screen with result
 * code 311.
 */
package com.dorrotor.app.post.gallery.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.GalleryStyleParams;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 普通的图库浏览类
 */
public class GalleryPreviewActivity extends BaseActivity implements View.OnClickListener, GalleryPreviewContract.IView {
    private static final String LOG_TAG = "GalleryPreviewActivity";
    //ui
    private ViewPager vpPreview;
    private TextView tvPicDesc;
    private TextView tvSelectDesc;
    private ImageView ivIsSelect;
    private ImageView ivBack;
    private View mEnsureClickZone;

    public GalleryPreviewContract.IPresenter mPresenter;
    private GalleryStyleParams styleParams;
    /**
     * Read from the intent; true picks the folder presenter, false the selected-images presenter.
     */
    private boolean isFolderOrSelect = false;
    /**
     * Starting page index from the intent, 0 by default; used both for the pager and for the
     * presenter's initial position.
     */
    private int originPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_select_picture_activity_post_preview);
        //接受参数
        Intent intent = getIntent();
        if (null != intent) {
            originPosition = intent.getIntExtra("originPosition", 0);
            isFolderOrSelect = intent.getBooleanExtra("isFolderOrSelect", false);
        }

        // The presenter must exist before initView, which asks it for the image folder that backs
        // the pager adapter.
        if (isFolderOrSelect) {
            mPresenter = new FolderPreviewPresenter(this, this);
        } else {
            mPresenter = new SelectedPreviewPresenter(this, this);
        }
        // Style params are read before initView because it picks drawables by theme.
        styleParams = initIntentGalleryStyleParams(getIntent());
        initView();
        initText();
        // Pushes the starting page into the presenter, which refreshes the counter, the confirm
        // label and the select toggle for that image.
        mPresenter.setCurrentPosition(originPosition);
    }

    /**
     * Returns the style params passed in the intent, or default-built params when the extra is
     * missing or can't be read as GalleryStyleParams, so the result is never null.
     */
    GalleryStyleParams initIntentGalleryStyleParams(Intent intent) {
        GalleryStyleParams galleryStyleParams = null;
        try {
            galleryStyleParams = (GalleryStyleParams) intent.getSerializableExtra("galleryStyleParams");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null != galleryStyleParams ? galleryStyleParams : new GalleryStyleParams.Builder().build();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The confirm zone and the back arrow take the same close path; selection changes were
        // already made on the data manager's list by the presenter.
        if (id == R.id.posting_activity_post_preview_click_zone) {
            closeActivity();
        } else if (id == R.id.iv_back) {
            closeActivity();
        } else if (id == R.id.iv_isSelect) {
            mPresenter.onSelectClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void closeActivity() {
        // Result code 311 with an empty intent is returned for both the confirm zone and the back
        // arrow.
        setResult(311, new Intent());
        finish();
    }

    private void initView() {
        vpPreview = findViewById(R.id.vp_preview);
        tvPicDesc = findViewById(R.id.tv_pic_desc);
        tvSelectDesc = findViewById(R.id.tv_select_desc);
        ivIsSelect = findViewById(R.id.iv_isSelect);
        ivBack = findViewById(R.id.iv_back);
        mEnsureClickZone = findViewById(R.id.posting_activity_post_preview_click_zone);
        boolean isYellowTheme = styleParams != null && styleParams.isYellowTheme();
        mEnsureClickZone.setBackgroundResource(isYellowTheme ? R.drawable.select_picture_picture_select_backgroud_yellow : R.drawable.select_picture_select_post_img_bg);
        // The select toggle uses a selector drawable, so setSelected in onSelectState switches its
        // look.
        ivIsSelect.setBackgroundResource(isYellowTheme ? R.drawable.select_picture_selector_gallery_pic_yellow : R.drawable.select_picture_selector_preview_select);

        mEnsureClickZone.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivIsSelect.setOnClickListener(this);
        // The adapter shares the presenter's folder object, so its page count is that folder's
        // image count.
        GalleryPreviewAdapter previewAdapter = new GalleryPreviewAdapter(mPresenter.getPreviewImageFolder());
        vpPreview.setAdapter(previewAdapter);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NLog.info(LOG_TAG, "onPageSelected( " + position + " )");
                // Each page change updates the presenter, which then drives the label and toggle
                // updates.
                mPresenter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vpPreview.setCurrentItem(originPosition);
    }

    protected void initText() {
        notifyFolder();
        notifyConfirm();
    }

    /**
     * Shows a plain confirm label when nothing is selected, otherwise the count and maximum filled
     * into a format string, e.g. 3 and 9.
     */
    protected void notifyConfirm() {
        int selectSize = mPresenter.getPostImageList().size();
        int maxSize = mPresenter.getMaxSelectNum();
        if (selectSize == 0){
            tvSelectDesc.setText(getString(R.string.base_confirm_two));
        } else {
            tvSelectDesc.setText(String.format(getString(R.string.post_select_num_btn_text), selectSize, maxSize));
        }
    }

    protected void notifyFolder() {
        int size = mPresenter.getPreviewImageFolder().getImages().size();
        // The counter is 1-based: presenter position 0 in a folder of 12 images shows 1 and 12.
        tvPicDesc.setText(String.format(getString(R.string.base_num_divider), mPresenter.getCurrentPosition() + 1, size));
    }


    @Override
    public void onPageChange() {
        notifyFolder();
        notifyConfirm();
    }

    @Override
    public void toastInfo(String toast) {
        ToastUtils.toast(toast);
    }

    @Override
    public void onSelectState(boolean isSelect) {
        ivIsSelect.setSelected(isSelect);
    }

    @Override
    public void onPostImageChange() {
        notifyConfirm();
    }


    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
}
