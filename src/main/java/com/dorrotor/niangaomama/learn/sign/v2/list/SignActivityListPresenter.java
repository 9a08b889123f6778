/*
 * Each of the three contract methods starts one LearnModel request and answers through an
 * HttpRxObserver built from the context and a tag from this presenter's toString. Results go only
 * to the view, except that a successful join first posts UserActivityChangeEvent on the event bus.
 * The presenter keeps no state between calls.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.niangaomama.learn.sign.v2.detail.UserActivityChangeEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the sign activities (a failure hands the view null), joins one (then tells the other
 * screens the user's activity changed) and loads the make-up sign cards.
 */
public class SignActivityListPresenter implements SignActivityListListContract.IPresenter {

    /**
     * Only handed to each HttpRxObserver.
     */
    private final Context mContext;
    private final SignActivityListListContract.IView mView;

    public SignActivityListPresenter(Context context, SignActivityListListContract.IView view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void loadData() {
        LearnModel.newInstance().getUserActivityList()
                .subscribe(new HttpRxObserver<UserActivityListRes>(mContext, this + "getUserActivityList") {
                    @Override
                    public void success(UserActivityListRes res) {
                        mView.updateView(res);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.updateView(null);
                    }
                });
    }

    @Override
    public void joinActivity(long activityId, long subscriptionId) {
        LearnModel.newInstance().joinActivity(activityId, subscriptionId)
                .subscribe(new HttpRxObserver<VoidResponse>(mContext, this + "joinActivity") {
                    @Override
                    public void success(VoidResponse res) {
                        // Posted before joinActivitySuccess, so listeners hear of the change even
                        // if the view's callback then throws.
                        EventBusX.post(new UserActivityChangeEvent());
                        mView.joinActivitySuccess();
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Join and card failures toast the exception message as it is, which can
                        // be null for some exceptions; a list failure goes through updateView
                        // instead.
                        mView.toastMsg(e.getMessage());
                    }
                });
    }

    @Override
    public void pageQueryCompensateCard() {
        // Both arguments are fixed, so every call makes the same request.
        LearnModel.newInstance().pageQueryCompensateCard(100, 1)
                .subscribe(new HttpRxObserver<PageQueryCompensateCardRes>(mContext, this + "pageQueryCompensateCard") {
                    @Override
                    public void success(PageQueryCompensateCardRes res) {
                        // A new list each time, so the view never gets null: a null response or
                        // null data both give an empty list.
                        List<PageQueryCompensateCardRes.CardBean> cards = new ArrayList<>();
                        if (res != null && res.getData() != null) {
                            cards.addAll(res.getData());
                        }
                        mView.showSignCardList(cards);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toastMsg(e.getMessage());
                    }
                });
    }
}
