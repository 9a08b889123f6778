/*
 * Loads and shows a user's profile page and keeps it in step with later changes. init checks the
 * viewed id, marks whether it is the logged-in user, and then requests the profile details. The
 * loaded bean is stored in the model and shared by every later action. The fans and follow pages,
 * the follow toggle and the notify methods read that bean and return early while it is absent. The
 * notify methods change the cached bean first and then refresh the matching view fields, so the
 * counts stay consistent with what is on screen.
 */
package com.dorrotor.app.person.personal;

import android.text.TextUtils;

import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;
import com.dorrotor.base_lib.model.PersonalCenterModel;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Both fields are final and set only in the constructor, so the null checks on mView below guard
 * only against a null passed in at construction.
 */
public class PersonalPresenter implements PersonalContract.Presenter {
    public final PersonalContract.View mView;
    public final PersonalModel mModel;

    public PersonalPresenter(PersonalContract.View view, PersonalModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void init() {
        // Any id of zero or below stops the flow here with an error toast, and no request is made.
        long userId = mModel.getFollowId();
        if (userId <= 0) {
            mView.toast("参数有误");
            return;
        }

        // The logged-in id is read with the view's context and compared with the viewed id to
        // choose between self and visitor controls.
        long loginId = LoginUtils.getUserId(mView.getViewContext());
        if (loginId == userId) {
            mView.showSelfStatus(true);
        } else {
            mView.showSelfStatus(false);
        }

        initPersonInfo(userId);
    }

    private void initPersonInfo(long id) {
        long loginId = LoginUtils.getUserId();

        // The request carries both the viewer id and the viewed id. Errors show a toast, and a
        // failed load leaves the cached bean null.
        PersonalCenterModel.newInstance().getPersonalDetail(loginId, id).subscribe(new Observer<PersonalDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PersonalDetailBean bean) {
                // The bean is cached before any view update, so later actions can use it even if a
                // setter below throws.
                if (mView == null || bean == null) {
                    return;
                }

                mModel.setPersonalBean(bean);

                String userName = bean.getUserName();
                String userDesc = bean.getIntroduction();
                String userAge = bean.getBabySex();
                long fansNum = bean.getFansNum();
                long followNum = bean.getFollowNum();
                long postCollectNum = bean.getCollectedNum();
                long postLikedNum = bean.getLikeNum();
                String userAvator = bean.getHeadImage();
                boolean isTalent = bean.isTalent();
                int phaseType = bean.getPhase();
                int ageStatus = bean.getBirthStatus();
                String age = bean.getAgeDesc();
                long myPostLikeNum = bean.getLikeNoteNum();
                int followStatus = bean.getFollowStatus();

                mView.initPostLikeNum(myPostLikeNum);

                mView.setUserName(userName);

                if (TextUtils.isEmpty(userDesc)) {
                    mView.showUserDesc(false);
                } else {
                    mView.showUserDesc(true);
                    mView.setUserDesc(userDesc);
                }

                String ageTip = "";
                // Birth status 0 shows the age text alone, or a fixed placeholder when it is
                // empty. Otherwise phase 1 joins the two texts with a space, so "X" and "Y" give
                // "X Y", or uses whichever one is present. Phase 0 uses the age text alone, and
                // any other phase leaves the tip empty, which hides the field.
                if (ageStatus == 0) {
                    if (TextUtils.isEmpty(age)) {
                        age = "备孕中";
                    }
                    ageTip = age;
                } else if (phaseType == 1) {
                    if (!TextUtils.isEmpty(userAge) && !TextUtils.isEmpty(age)) {
                        ageTip = userAge + " " + age;
                    } else if (!TextUtils.isEmpty(userAge)) {
                        ageTip = userAge;
                    } else if (!TextUtils.isEmpty(age)) {
                        ageTip = age;
                    }
                } else if (phaseType == 0) {
                    ageTip = age;
                }

                mView.showUserAge(!TextUtils.isEmpty(ageTip));
                mView.setUserAge(ageTip);

                mView.setUserFollowNum(NumberFormatterUtils.formatNumToWanType(followNum));
                mView.setUserFansNum(NumberFormatterUtils.formatNumToWanType(fansNum));
                // The likes and collections the user has received are shown as one summed number,
                // so 3 collections and 4 likes are formatted from 7.
                mView.setCollectAndLikeNum(NumberFormatterUtils.formatNumToWanType(postCollectNum + postLikedNum));
                mView.setUserAvator(userAvator);
                mView.showUserTalentTag(isTalent);

                mView.setFollowStatus(followStatus);
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Server errors show the server's message, and any other failure shows a generic
                // load-failure toast.
                if (e instanceof ServerException) {
                    mView.toast(((ServerException) e).getMessage());
                } else {
                    mView.toast("加载失败");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void openUserFansPage() {
        // Before a successful load, or after a failed one, this does nothing.
        PersonalDetailBean bean = mModel.getPersonalBean();
        if (bean == null) {
            return;
        }

        mView.openUserFansPage(bean.getUserName(), bean.getUserId());
    }

    @Override
    public void openEditUserInfoPage() {
        mView.openEditUserInfoPage();
    }

    @Override
    public void openUserFollowPage() {
        PersonalDetailBean bean = mModel.getPersonalBean();
        if (bean == null) {
            return;
        }

        mView.openUserFollowPage(bean.getUserName(), bean.getUserId());
    }

    @Override
    public void followUser() {
        // The bean's follow status is not changed here. The request methods only broadcast the
        // result, and the cached status and fan count change only through
        // notifyFollowStatusChanged.
        PersonalDetailBean bean = mModel.getPersonalBean();
        if (bean == null) {
            return;
        }

        int status = bean.getFollowStatus();
        // 0 means not followed yet
        if (status == 0) {
            follow(bean.getUserId());
        } else {
            unfollow(bean.getUserId());
        }
    }

    @Override
    public void notifyUserDescChange(String desc) {
        PersonalDetailBean bean = mModel.getPersonalBean();
        if (bean == null) {
            return;
        }

        // The cached bean is updated even without a view, so a later read of the bean sees the new
        // text.
        bean.setIntroduction(desc);
        if (mView == null) {
            return;
        }

        mView.setUserDesc(desc);

    }

    @Override
    public void notifyUserNameChange(String name) {
        PersonalDetailBean bean = mModel.getPersonalBean();
        if (bean == null) {
            return;
        }

        bean.setUserName(name);
        if (mView == null) {
            return;
        }
        mView.setUserName(name);
    }

    @Override
    public void notifyFollowStatusChanged(int status) {
        PersonalDetailBean bean = mModel.getPersonalBean();
        if (bean == null) {
            return;
        }

        // The viewer following or unfollowing changes the owner's fan count, which is stepped in
        // the bean and shown with the same formatting as on load.
        if (status == 0) {
            bean.setFansNum(bean.getFansNum() - 1);
        } else {
            bean.setFansNum(bean.getFansNum() + 1);
        }
        mView.setUserFansNum(NumberFormatterUtils.formatNumToWanType(bean.getFansNum()));
        bean.setFollowStatus(status);
        mView.setFollowStatus(status);
    }

    @Override
    public void notifyPostNumChanged(boolean isLike) {
        PersonalDetailBean bean = mModel.getPersonalBean();
        if (bean == null) {
            return;
        }
        // The count of notes the user has liked is stepped by one in the bean and redrawn from the
        // updated value.
        if (isLike) {
            bean.setLikeNoteNum(bean.getLikeNoteNum() + 1);
        } else {
            bean.setLikeNoteNum(bean.getLikeNoteNum() - 1);
        }
        mView.initPostLikeNum(bean.getLikeNoteNum());
    }

    private void follow(long userId) {
        // The request runs on the io scheduler and its result is delivered on the main thread. A
        // null status is ignored, and otherwise the status the server returns is broadcast for
        // this user.
        mModel.followUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer followStatus) {
                        if (followStatus == null) {
                            return;
                        }
                        FollowStatusHelper.notify(userId, followStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only server errors surface, as a global toast; other failures pass
                        // silently.
                        if (e instanceof ServerException) {
                            ToastUtils.toast(((ServerException) e).getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void unfollow(long userId) {
        mModel.unfollowUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoidResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VoidResponse voidResponse) {
                        // A successful unfollow carries no status in its response, so 0 (not
                        // followed) is broadcast.
                        FollowStatusHelper.notify(userId, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ServerException) {
                            ToastUtils.toast(((ServerException) e).getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
