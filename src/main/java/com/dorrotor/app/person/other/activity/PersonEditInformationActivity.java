/*
 * Loads the logged-in user's own profile and lets them edit it: nickname, avatar, pregnancy/baby
 * information and signature. onCreate registers with EventBusX, shows the loading page, binds
 * views, requests the profile and then hooks up clicks. The profile response is kept in userInfo,
 * which fills the views and is passed on to the nickname and signature editors. Picking an avatar
 * compresses and uploads the image, saves the returned URL on the server, and posts refresh
 * events. One of those events, PersonEditInformationActivityRefreshAll, is received by this
 * activity's refreshAll, so a saved avatar reloads the whole page.
 */
package com.dorrotor.app.person.other.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.app.person.other.activity.event.PersonMirrorActivityRefreshHead;
import com.dorrotor.app.person.other.model.EditUserInfoModel;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.baby.PersonEditInformationActivityRefreshAll;
import com.dorrotor.base_lib.event.person.PersonInfoChangedEvent;
import com.dorrotor.base_lib.model.PersonalCenterModel;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.myBean.UploadResult;
import com.dorrotor.base_lib.net.req.EditUserInfoReqParams;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.CommonUploadUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StorageUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.photo.PickPhotoDialog;
import com.dorrotor.base_lib.widget.photo.PickPhotoListener;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息编辑页
 */
public class PersonEditInformationActivity extends BaseStatusActivity implements View.OnClickListener {
    /**
     * 标题
     */
    private TitleBar tbTitle;
    /*头像点击框*/
    private RelativeLayout rlHeadPortraits;
    /*头像*/
    public CircleImageView civHeadPortraits;
    /*昵称框*/
    private RelativeLayout rlNickname;
    /*昵称显示*/
    public EmojiconTextView tvNickname;
    /*宝宝状态 妈妈状态*/
    private TextView tvAgeState;
    /*宝宝年龄月份显示*/
    private TextView tvAge;
    /*宝宝资料框*/
    private RelativeLayout rlMyBaby;
    /*签名框*/
    private RelativeLayout rlSignature;
    /*签名显示*/
    public EmojiconTextView tvSignature;

    /**
     * Holds the last profile returned by initData; it is null until the first load succeeds or
     * when the server returns no body, and the editor launchers check for that.
     */
    public PersonalDetailBean userInfo;
    /**
     * 图片的url
     */
    public String photo_Url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //EventBus 注册
        EventBusX.register(this);
        // Registration happens before any request starts, so refresh events posted while the first
        // load is running are still delivered to refreshAll.
        setContentView(R.layout.person_activity_edit_information);
        ARouter.getInstance().inject(this);
        initPageManager();
        showLoading();
        // initView must run before initData, because the success callback writes straight into
        // these view fields.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        tbTitle = (TitleBar) findViewById(R.id.tb_person_edit_titlebar);
        rlHeadPortraits = (RelativeLayout) findViewById(R.id.rl_person_edit_head_portraits);
        civHeadPortraits = (CircleImageView) findViewById(R.id.civ_person_edit_head_portraits);
        rlNickname = (RelativeLayout) findViewById(R.id.rl_person_edit_nickname);
        tvNickname = (EmojiconTextView) findViewById(R.id.tv_person_nickname);
        tvAgeState = (TextView) findViewById(R.id.tv_person_age_state);
        tvAge = (TextView) findViewById(R.id.tv_person_age);
        rlMyBaby = (RelativeLayout) findViewById(R.id.rl_person_edit_my_baby);
        rlSignature = (RelativeLayout) findViewById(R.id.rl_person_edit_signature);
        tvSignature = (EmojiconTextView) findViewById(R.id.tv_person_signature);
        tbTitle.setCenterStr("编辑资料");
    }

    private void initData() {
        // The same id is passed as both arguments, so the request asks for the current user's own
        // detail.
        long userId = LoginUtils.getUserId(this);

        PersonalCenterModel.newInstance()
                .getPersonalDetail(userId, userId)
                .subscribe(new HttpRxObserver<PersonalDetailBean>("getPersonalDetail") {
                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(PersonalDetailBean userBean) {
                        userInfo = userBean;
                        // A null body returns before showContent, so the loading page shown by
                        // onCreate or the retry action stays on screen.
                        if (userInfo == null) {
                            return;
                        }

                        //显示自己昵称
                        if (userInfo.getUserName() != null) {
                            tvNickname.setText(userInfo.getUserName());
                        }

                        setBabyAge();

                        // Glide.with rejects a destroyed activity, so the avatar load is skipped
                        // when the response arrives after the page has been torn down.
                        if (userInfo.getHeadImage() != null && !ActivityUtils.isDestroy(PersonEditInformationActivity.this)) {
                            //加载头像
                            Glide.with(PersonEditInformationActivity.this)
                                    .load(userInfo.getHeadImage())
                                    .apply(new RequestOptions().placeholder(R.drawable.base_icon_head).centerCrop())
                                    .into(civHeadPortraits);
                        }

                        //显示签名
                        if (!TextUtils.isEmpty(userInfo.getIntroduction())) {
                            // The signature text and its darker colour are set only for a
                            // non-empty introduction; otherwise the layout's own text and colour
                            // remain.
                            tvSignature.setText(userInfo.getIntroduction());
                            tvSignature.setTextColor(ContextCompat.getColor(PersonEditInformationActivity.this, R.color.base_black666));
                        }

                        showContent();
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A ServerException carries a message that can be shown to the user; any
                        // other failure gets the generic network message.
                        showError();
                        if (e instanceof ServerException) {
                            showToast(e.getMessage());
                        } else {
                            showToast("网络开小差,请稍后重试");
                        }
                    }
                });
    }

    public void showToast(String str) {
        ToastUtils.toast(str, ToastUtils.NO_BOTTOM_TAB);
    }

    /**
     * 设置孕妇或者宝宝的信息
     */
    public void setBabyAge() {
        // This is called only from the success callback after the null check, so userInfo is
        // non-null here.
        int babyStatus = userInfo.getBirthStatus();
        int phase = userInfo.getPhase();
        String ageStr = userInfo.getAgeDesc();
        tvAgeState.setText("我的孕育信息");

        // Example: birthStatus 0 with an empty ageDesc shows "备孕中". birthStatus 1 with phase 1 and
        // ageDesc "3个月" shows "3个月" in grey 666. Any phase other than 0 or 1 shows the
        // add-information prompt in the lighter grey.
        if (babyStatus == 0) { //备孕
            tvAge.setText(TextUtils.isEmpty(ageStr) ? "备孕中" : ageStr);
            tvAge.setTextColor(ContextCompat.getColor(this, R.color.base_black666));
        } else {
            if (phase == 0) {
                tvAge.setTextColor(ContextCompat.getColor(this, R.color.base_black666));
                // For phase 0 or 1 with an empty ageDesc, tvAge keeps whatever text it had before,
                // including text from an earlier load.
                if (!TextUtils.isEmpty(ageStr)) {
                    tvAge.setText(ageStr);
                }
            } else if (phase == 1) {
                if (!TextUtils.isEmpty(ageStr)) {
                    tvAge.setText(ageStr);
                }
                tvAge.setTextColor(ContextCompat.getColor(this, R.color.base_black666));
            } else {
                tvAge.setText("请添加孕育信息");
                tvAge.setTextColor(ContextCompat.getColor(this, R.color.base_CCCCCC));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register call in onCreate, so a finished page no longer
        // receives refresh events.
        EventBusX.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAll(PersonEditInformationActivityRefreshAll personRefreshEvent) {
        // Reloads without calling showLoading, so the current content stays visible while the
        // request runs.
        initData();
    }

    /**
     * 绑定监听事件
     */
    private void initListener() {
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });
        rlHeadPortraits.setOnClickListener(this);
        rlNickname.setOnClickListener(this);
        rlMyBaby.setOnClickListener(this);
        rlSignature.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Ids are matched in an if-chain. The analytics call below runs for every click, whichever
        // branch was taken.
        int id = v.getId();
        if (R.id.rl_person_edit_head_portraits == id) {//编辑头像
            openPickPhotoDialog();
        } else if (R.id.rl_person_edit_nickname == id) {//编辑昵称
            editNickname();
        } else if (R.id.rl_person_edit_my_baby == id) {//宝宝信息编辑
            editMyBaby();
        } else if (R.id.rl_person_edit_signature == id) {//编辑个人签名
            editSignature();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 打开 照片选择
     */
    public void openPickPhotoDialog() {
        PickPhotoDialog pickPhotoDialog = new PickPhotoDialog.Builder()
                .setListener(new PickPhotoListener() {
                    @Override
                    public void doInSuccess(Uri uri) {
                        // The chosen image is shown at once as a preview, before any compression
                        // or upload.
                        civHeadPortraits.setImageURI(uri);
                        File compressLubanFile = null;
                        try {
                            // The Uri string is parsed as a java.net.URI to build a File. If
                            // parsing fails, the exception is printed and the file stays null.
                            compressLubanFile = new File(new URI(uri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                        //初始化对话框Dialog
                        ProgressDialogUtil.startLoad(PersonEditInformationActivity.this, "上传中...");
                        //start upload
                        BitmapUtils.compressToFileObservable(StorageUtils.getNgmmCompressPath(), compressLubanFile)
                                .flatMap(file -> CommonUploadUtil.createObservable(file.getAbsolutePath()))
                                .compose(RxHelper.io2MainThread())
                                .subscribe(new HttpRxObserver<UploadResult>(PersonEditInformationActivity.this,
                                        PersonEditInformationActivity.this + "openPickPhotoDialog") {

                                    @Override
                                    public void success(UploadResult uploadBean) {
                                        // After the upload, the returned URL is sent to the server
                                        // as the new avatar and is also stored locally through
                                        // LoginUtils.
                                        photo_Url = uploadBean.getUrl();
                                        ToastUtils.toast("头像上传成功");
                                        ProgressDialogUtil.stopLoad();
                                        saveHeadPortraits(photo_Url);
                                        LoginUtils.saveUserAvatar(PersonEditInformationActivity.this, photo_Url);
                                    }

                                    @Override
                                    public void fail(Throwable e) {
                                        ToastUtils.toast("头像上传失败");
                                        ProgressDialogUtil.stopLoad();
                                    }
                                });
                    }

                    @Override
                    public void doInFail(String message) {
                        toast(message);
                    }
                })
                .build();
        // The dialog is shown through the fragment manager under the tag "pickPhotoDialog".
        pickPhotoDialog.show(getSupportFragmentManager(), "pickPhotoDialog");
    }

    public void toast(String message) {
        ToastUtils.toast(message, ToastUtils.NO_BOTTOM_TAB);
    }

    /**
     * 编辑签名
     */
    private void editSignature() {
        // Without a loaded introduction, the editor opens with no extra; otherwise the current
        // text is passed under "introduction".
        if (userInfo == null || userInfo.getIntroduction() == null) {
            Intent signatureIntent = new Intent(this, PersonSignatureActivity.class);
            startActivity(signatureIntent);
            return;
        }
        Intent signatureIntent = new Intent(this, PersonSignatureActivity.class);
        signatureIntent.putExtra("introduction", userInfo.getIntroduction());
        startActivity(signatureIntent);
    }

    /**
     * 编辑宝宝信息
     */
    private void editMyBaby() {
        // Baby information is edited on a separate page reached through an ARouter route, not on
        // this page.
        ARouterEx.Base.skipToMyBirthStatus().navigation();
    }

    /**
     * 跳转到昵称界面 编辑界面
     */
    private void editNickname() {
        // Same pattern as editSignature: the current nickname is passed under "nickName" only when
        // one has been loaded.
        if (userInfo == null || userInfo.getUserName() == null) {
            Intent nicknameIntent = new Intent(this, PersonNicknameActivity.class);
            startActivity(nicknameIntent);
            return;
        }
        Intent nicknameIntent = new Intent(this, PersonNicknameActivity.class);
        nicknameIntent.putExtra("nickName", userInfo.getUserName());
        startActivity(nicknameIntent);
    }

    /**
     * 修改头像
     *
     * @param headString 头像的url
     */
    public void saveHeadPortraits(String headString) {
        // Only the avatar field is set on the request parameters.
        EditUserInfoModel editUserInfoModel = new EditUserInfoModel();
        EditUserInfoReqParams editUserInfoReqParams = new EditUserInfoReqParams();
        editUserInfoReqParams.setUserAvatar(headString);

        editUserInfoModel.editPersonalInfo(editUserInfoReqParams, new EditUserInfoModel.EditUserInfoListener() {
            @Override
            public void doInSuccess() {
                showToast("保存成功");
                // On success, three events are posted. The last one reaches this activity's
                // refreshAll and reloads the profile.
                EventBusX.post(new PersonInfoChangedEvent());
                EventBusX.post(new PersonMirrorActivityRefreshHead());
                EventBusX.post(new PersonEditInformationActivityRefreshAll());
            }

            @Override
            public void doInFail(String message) {
                showToast(message);
            }
        });
    }


    public void goBack() {
        finish();
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    public Runnable getRetryAction() {
        // The retry shows the loading page again before repeating the same profile request.
        return () -> {
            showLoading();
            initData();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // Returning null means no particular view is named as the target for status pages.
        return null;
    }

    @Override
    public void onBabyStateUpdate(BabyInfo babyInfo) {

    }
}
