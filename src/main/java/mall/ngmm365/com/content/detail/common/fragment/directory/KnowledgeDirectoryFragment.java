/*
 * Shows the lesson list of a course column as one vertical list, with an optional game entry above
 * it, and reacts to taps, paging and audio player changes. The course bean arrives through the
 * fragment arguments, or through refreshPage if the presenter does not exist yet. onViewCreated
 * builds the adapters and the presenter, then asks the presenter to load. The presenter answers
 * through initContentArea, updateCommodityRelation and finishLoadMore. The fragment stays on the
 * event bus from onCreate to onDestroy, and the host activity supplies navigation, play-bar and
 * share-placeholder callbacks in onAttach.
 */
package mall.ngmm365.com.content.detail.common.fragment.directory;

import mall.dorrotor.com.content.detail.common.fragment.directory.KnowledgeDirectoryContract;
import mall.dorrotor.com.content.detail.common.fragment.directory.KnowledgeDirectoryModel;
import mall.dorrotor.com.content.detail.common.fragment.directory.KnowledgeDirectoryPresenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.bean.KnowledgeConciseBean;
import com.dorrotor.base_lib.common.component.sudoku.CSudokuAdapter;
import com.dorrotor.base_lib.common.freetry.CourseFreeTryInfoHelper;
import com.dorrotor.base_lib.common.post.empty.PostEmptyAdapter;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.sharefree.FreeShareLearnDialog;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.ralvavan.nicobox.R;
import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import mall.dorrotor.com.content.component.detail.course.CCourseAdapter;
import mall.ngmm365.com.content.component.detail.course.CCourseListener;
import mall.dorrotor.com.content.databinding.ContentCourseDirectoryFragmentBinding;
import mall.ngmm365.com.content.detail.common.fragment.base.IRefreshFragmentListener;
import mall.dorrotor.com.content.detail.common.fragment.bean.KnowledgeFragmentBean;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeAudioPlayViewInteraction;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeShareFreeInteraction;
import mall.ngmm365.com.content.detail.video.eventbus.RefreshDirectoryEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeDirectoryFragment extends BaseStatusFragment implements KnowledgeDirectoryContract.View, CCourseListener, OnLoadMoreListener, IRefreshFragmentListener {

    /**
     * view
     */
    private ContentCourseDirectoryFragmentBinding binding;

    /**
     * Lesson row adapter. initData creates it with the buy state of knowledgeBean and always adds
     * it last to vAdapter.
     */
    private CCourseAdapter cKnowledgeAdapter;

    /**
     * var
     */
    public static final String KEY_KNOWLEDGE_FRAGMENT_BEAN = "knowledge";

    /**
     * Column data used by initData and the presenter's model. It is read from the arguments in
     * onCreate, or set by refreshPage while no presenter exists yet.
     */
    private KnowledgeFragmentBean knowledgeBean;

    /**
     * Set only by refreshPage before the presenter exists, so that onCreate does not replace that
     * newer bean with the copy stored in the arguments.
     */
    private boolean isKnowledgeBeanChanged;

    /**
     * Host callback used for opening non-audio lessons. It is assigned in onAttach only if the
     * context implements it, and cleared in onDestroy.
     */
    private KnowledgeDirectoryInteraction interactionListener;

    /**
     * Host play bar, which the scroll listener hides when the list scrolls down and shows when it
     * scrolls up.
     */
    public KnowledgeAudioPlayViewInteraction knowledgeAudioPlayViewInteraction;

    /**
     * Host share placeholder, which the scroll listener animates out while scrolling and back in
     * once the list settles.
     */
    public KnowledgeShareFreeInteraction knowledgeShareFreeInteraction;

    /**
     * Created at the end of initData and null before that. refreshPage uses this null check to
     * tell whether the view has been set up yet.
     */
    private KnowledgeDirectoryPresenter mPresenter;

    /**
     * Stacks the section adapters in order: the game entry, if there is a game image, and then the
     * lesson list.
     */
    private DelegateAdapter vAdapter;

    /**
     * 是否在滑动
     */
    public boolean isStartScroll = false;

    /**
     * Puts the bean into the arguments under KEY_KNOWLEDGE_FRAGMENT_BEAN so that it survives
     * re-creation of the fragment. onCreate reads it back from there.
     */
    public static KnowledgeDirectoryFragment newInstance(KnowledgeFragmentBean bean) {
        KnowledgeDirectoryFragment fragment = new KnowledgeDirectoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(KnowledgeDirectoryFragment.KEY_KNOWLEDGE_FRAGMENT_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int generateLoadingLayoutId() {
        // Layout id handed to the base status fragment for its loading state.
        return R.layout.base_pager_status_scroll_loading;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 订阅
        EventBusX.register(this);

        // The event bus registration above lasts until onDestroy. Audio events are therefore
        // received even while no view exists.
        Bundle args = getArguments();
        if (args != null && args.containsKey(KEY_KNOWLEDGE_FRAGMENT_BEAN)) {
            try {
                // The argument copy is used only when no bean is set and none was pushed in early.
                // For example, if refreshPage ran first, isKnowledgeBeanChanged is true and the
                // argument is ignored. Any cast or read exception is printed, and the field keeps
                // its current value.
                if (knowledgeBean == null && !isKnowledgeBeanChanged) {
                    knowledgeBean = (KnowledgeFragmentBean) args.getSerializable(KEY_KNOWLEDGE_FRAGMENT_BEAN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so the later setup steps can reach the list and its refresh layout.
        binding = ContentCourseDirectoryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order is required. initData reads knowledgeBean and creates mPresenter, and
        // initEvent then calls that presenter. A bean must therefore have arrived by this point.
        initListener();
        initData();
        initEvent();
    }

    @Override
    public Runnable getRetryAction() {
        // Retrying just runs the presenter's initial load again.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        // The list is the view the base fragment treats as its content container.
        return binding.rv;
    }

    private void initListener() {
        // Pull-up paging goes to onLoadMore, which asks the presenter for the next page.
        binding.widgetContentSourceDirectoryRefreshLayout.setOnLoadMoreListener(this);
    }


    private void initData() {
        // Only load-more is used here; pull-to-refresh stays disabled.
        binding.widgetContentSourceDirectoryRefreshLayout.setEnableRefresh(false);
        cKnowledgeAdapter = new CCourseAdapter(getViewContext(), knowledgeBean.isBuy(), this);

        VirtualLayoutManager vLayoutManager = new VirtualLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL);
        vAdapter = new DelegateAdapter(vLayoutManager);
        binding.rv.setLayoutManager(vLayoutManager);
        binding.rv.setAdapter(vAdapter);
        // 滑动效果等等
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a return to idle after a scroll counts as settling. Any other state change
                // counts as scrolling. For example, DRAGGING sets the flag and plays the exit
                // animation, and the following IDLE clears the flag and plays the enter animation.
                // An IDLE that arrives while the flag is already false takes the else branch
                // instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isStartScroll) {
                    isStartScroll = false;
                    knowledgeShareFreeInteraction.placeHolderEnterAnim();
                } else {
                    isStartScroll = true;
                    knowledgeShareFreeInteraction.placeHolderExitAnim();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy hides the host play bar and a negative dy shows it. Zero changes
                // nothing.
                if (dy > 0) {
                    knowledgeAudioPlayViewInteraction.hidePlayView();
                } else if (dy < 0) {
                    knowledgeAudioPlayViewInteraction.showPlayView();
                }
            }
        });

        // 数独入口适配器
        if (!TextUtils.isEmpty(knowledgeBean.getGameImage())) {
            // The game entry is added only when a game image exists. It is carried with the game
            // URL, lite URL and app id from the bean, and sits ahead of the lesson adapter.
            CSudokuAdapter cSudokuAdapter = new CSudokuAdapter(getViewContext(), knowledgeBean.getGameUrl(), knowledgeBean.getGameImage());
            cSudokuAdapter.setLiteUrl(knowledgeBean.getLiteUrl());
            cSudokuAdapter.setWxappId(knowledgeBean.getWxappId());
            vAdapter.addAdapter(cSudokuAdapter);
        }

        vAdapter.addAdapter(cKnowledgeAdapter);
        binding.rv.setAdapter(vAdapter);

        // The model wraps the same bean instance that the fragment holds.
        mPresenter = new KnowledgeDirectoryPresenter(this,
                new KnowledgeDirectoryModel(knowledgeBean));
    }


    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public void clickItem(final KnowledgeConciseBean conciseBean, boolean playCurrent) {
        // The free-try type is computed once and used both for the purchase gate and for the page
        // that is opened for non-audio lessons.
        int type = CourseFreeTryInfoHelper.getCourseFreeTryType(conciseBean);

        // A plain tap is blocked with a toast unless the free-try type allows it. A playCurrent
        // request skips this gate.
        if (!playCurrent && !CourseFreeTryInfoHelper.checkCourseFreeTryType(type)) {
            ToastUtils.toast(conciseBean.isAudio() ? "请购买后收听课程" : "请购买后收看课程");
            return;
        }
        if (conciseBean.isAudio()) {
            // Tapping the audio lesson that is already current does nothing.
            if (!AudioStatusLineView.isPlayCurrentAudio(conciseBean.getGoodsId(), conciseBean.getContentId())) {
                // The listening event is tracked only when the player is idle. A switch during
                // playback is therefore not recorded.
                if (!AudioPlayClient.getInstance().isPlaying()) {
                    CommonAudioControlsBean audioControlsBean = new CommonAudioControlsBean.Builder()
                            .entryPageName("课程详情页")
                            .lessonTitle(conciseBean.getName())
                            .lessonId("" + conciseBean.getId())
                            .classifyName("知识付费")
                            .columnName(knowledgeBean.getName())
                            .build();

                    Tracker.Content.freeCourseAudioControls(audioControlsBean);
                }

                // Progress of the current audio is uploaded before a new source is requested.
                AudioPlayClient.getInstance().uploadAudioPercent();
                // playCurrent resumes by goods id and content id. A normal tap fetches the single
                // audio by goods id and lesson id.
                if (playCurrent) {
                    mPresenter.startPlayCurrentResourse(conciseBean.getGoodsId(), conciseBean.getContentId());
                } else {
                    mPresenter.getSingleAudioBean(conciseBean.getGoodsId(), conciseBean.getId());
                }
            }
        } else {
            // Video and other lessons open through the host, which receives the lesson type and
            // the free-try type. Without a host, the tap has no effect.
            if (interactionListener != null) {
                interactionListener.openCoursePage(conciseBean.getGoodsId(), conciseBean.getId(), conciseBean.getType(), type);
            }
        }
    }

    // 跳转到分享免费听分享课
    @Override
    public void OpenFreeShareLearnDialog(final KnowledgeConciseBean knowledgeConciseBean) {
        // 检测页面是否存在可用
        if (knowledgeConciseBean == null || knowledgeBean == null || !LoginUtils.isLogin(getActivity()) || knowledgeConciseBean.getGoodsId() == 0 || knowledgeConciseBean.getId() == 0) {
            // Sharing needs a login and non-zero goods and lesson ids. A missing lesson bean, a
            // missing column bean, no login or a zero id ends the call with a failure toast.
            ToastUtils.toast(getString(R.string.learn_share_fail_toast));
            return;
        }
        // The cover is requested at a width of 50dp. The dialog opens on a successful load, and
        // also on a failed load with a null bitmap. A cleared load does nothing.
        if (!ActivityUtils.isDestroy(getActivity())) {
            final String coverUrl = AliOssPhotoUtils.limitWidthSize(knowledgeBean.getFrontCover(), ScreenUtils.dp2px(50));
            Glide.with(getActivity())
                    .asBitmap()
                    .load(coverUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            startShareFree(resource, knowledgeConciseBean);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            startShareFree(null, knowledgeConciseBean);
                        }
                    });
        }

    }

    /**
     * Builds the share title from the lesson name, and the share link from the user id, goods id
     * and lesson id, then shows the free-share dialog with the column cover.
     */
    public void startShareFree(Bitmap bitmap, final KnowledgeConciseBean knowledgeConciseBean) {
        String title = "请你免费听《" + knowledgeConciseBean.getName() + "》";
        String linkDesc = requireActivity().getString(R.string.base_knowledge_share);

        String knowledgeShareFreeH5Url = AppUrlAddress.getKnowledgeShareFreeH5Url(LoginUtils.getUserId(getActivity()), knowledgeConciseBean.getGoodsId(), knowledgeConciseBean.getId());

        final ShareLinkParams params = new ShareLinkParams(title, linkDesc, knowledgeShareFreeH5Url, bitmap);

        new FreeShareLearnDialog.Builder(getActivity())
                .setShareFromType(1)
                .setShareLinkParams(params)
                .setShareShowView(knowledgeBean.getFrontCover(),
                        requireActivity().getString(R.string.base_konwledge_share_free), null,
                        requireActivity().getString(R.string.base_knowledge_share_free_desc))
                .setShareListener(new FreeShareLearnDialog.ShareListener() {
                    @Override
                    public void shareSuccess() {
                        // A success toasts a fixed message, and a failure toasts the message the
                        // dialog supplies.
                        toast("分享成功");
                    }

                    @Override
                    public void shareFail(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void shareWXSceneSession() {
                        // Each WeChat chat or timeline share is tracked with the goods id and
                        // lesson id.
                        Tracker.Content.FreeListenShare(String.valueOf(knowledgeConciseBean.getGoodsId()), String.valueOf(knowledgeConciseBean.getId()),
                                null, "微信", "课程专栏");
                    }

                    @Override
                    public void shareWXSceneTimeline() {
                        Tracker.Content.FreeListenShare(String.valueOf(knowledgeConciseBean.getGoodsId()), String.valueOf(knowledgeConciseBean.getId()),
                                null, "朋友圈", "课程专栏");
                    }
                }).build().show();
    }

    @Override
    public void showEmptyPage() {
        // Marks the first section adapter as empty and redraws its first row, then redraws the
        // first row of the second section.
        PostEmptyAdapter postEmptyAdapter = (PostEmptyAdapter) vAdapter.findAdapterByIndex(0);
        postEmptyAdapter.setEmpty(true);
        postEmptyAdapter.notifyItemChanged(0);
        // 课程专栏列表
        CCourseAdapter cCourseAdapter = (CCourseAdapter) vAdapter.findAdapterByIndex(1);
        cCourseAdapter.notifyItemChanged(0);
    }

    @Override
    public void showErrorPage() {

    }

    @Override
    public void initContentArea(ArrayList<KnowledgeConciseBean> conciseBeans) {
        // A null or empty list switches to the empty state; otherwise the content is shown.
        if (conciseBeans == null || conciseBeans.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }

        // The list, even a null or empty one, is handed to the adapter, and every row is redrawn.
        if (cKnowledgeAdapter != null) {
            cKnowledgeAdapter.setConciseBeanList(conciseBeans);
            cKnowledgeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCommodityRelation(ArrayList<KnowledgeConciseBean> conciseBeans) {
        // Replaces the rows without touching the status view, unlike initContentArea.
        cKnowledgeAdapter.setConciseBeanList(conciseBeans);
        cKnowledgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void finishLoadMore() {
        // Ends the load-more footer with no delay.
        binding.widgetContentSourceDirectoryRefreshLayout.finishLoadMore(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadMore();
    }

    @Override
    public void refreshPage(KnowledgeFragmentBean knowledgeBean) {
        // Once the presenter exists, the new buy state is pushed to the rows and the presenter
        // reruns its logic with the new bean. Before that, the bean is stored and flagged so that
        // onCreate keeps it and initData uses it.
        if (mPresenter != null) {
            // 刷新课程列表
            cKnowledgeAdapter.updateBuyState(knowledgeBean.isBuy());
            cKnowledgeAdapter.notifyDataSetChanged();
            mPresenter.refreshLogic(knowledgeBean);
        } else { // 未初始化presenter
            isKnowledgeBeanChanged = true;
            this.knowledgeBean = knowledgeBean;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each of the three callbacks is set only if the host implements that interface; otherwise
        // it stays null.
        if (context instanceof KnowledgeDirectoryInteraction) {
            interactionListener = (KnowledgeDirectoryInteraction) context;
        }
        if (context instanceof KnowledgeAudioPlayViewInteraction) {
            knowledgeAudioPlayViewInteraction = (KnowledgeAudioPlayViewInteraction) context;
        }
        if (context instanceof KnowledgeShareFreeInteraction) {
            knowledgeShareFreeInteraction = (KnowledgeShareFreeInteraction) context;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the navigation callback is cleared here. The play-bar and share callbacks keep
        // their references.
        interactionListener = null;
        EventBusX.unregister(this);
    }

    @Override
    public void showMsg(String msg) {
        // The toast is shown with the bottom-tab option.
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        // Action 15 redraws the rows even when nothing is current. When an audio is current, it
        // falls through to a full reload below.
        if (event.getAction() == 15) {
            cKnowledgeAdapter.notifyDataSetChanged();
        }

        // Apart from the check above, events are ignored while the player has no current audio.
        if (AudioPlayClient.getInstance().getCurrentAudioInfo() == null) {
            return;
        }

        switch (event.getAction()) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 8:
                cKnowledgeAdapter.notifyDataSetChanged();
                break;
            case 13:
            case 15:
                initEvent();
                break;
            case 10:
                // Action 10 passes the row adapter to the presenter, which decides whether shown
                // progress needs updating.
                mPresenter.checkUpdateAudioPercent(cKnowledgeAdapter);
                break;
            case 11:
                cKnowledgeAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDirectory(RefreshDirectoryEvent event) {

        // An external refresh request reloads the list through the presenter's initial load.
        initEvent();
    }
}
