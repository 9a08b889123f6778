/*
 * Preloads the math home page for a course before MathHomeActivity needs it. init inflates the
 * home layout on a background thread and keeps it only through a weak reference. In parallel it
 * requests the category list and, once that succeeds, the topic list for the returned topic id.
 * Both results are stored in one shared MathHomeModelItemBean. The activity later takes the view
 * through getMainHomeView and then releases it with dropHomeView. Network callbacks run on the
 * main thread, and a failed request leaves the bean as it was.
 */
package com.dorrotor.niangaomama.math.home;

import android.view.LayoutInflater;
import android.view.View;

import com.didiglobal.booster.instrument.ShadowThread;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.ralvavan.nicobox.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MathHomeDataManager {
    private static MathHomeDataManager sInstance = null;
    private WeakReference<View> mMathHomeView;
    public MathHomeModelItemBean mMathHomeModelItemBean = new MathHomeModelItemBean();

    private MathHomeDataManager() {
    }

    /**
     * Creates the single instance on first use; the lock is taken only while sInstance is still
     * null.
     */
    public static MathHomeDataManager getInstance() {
        if (sInstance == null) {
            synchronized (MathHomeDataManager.class) {
                if (sInstance == null) {
                    sInstance = new MathHomeDataManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Inflation and loading start independently, and neither waits for the other.
     */
    public void init(long courseId) {
        inflateView();
        loadDataFromNet(courseId);
    }

    private void inflateView(){
        // Inflated with the application context and no parent, so the activity can later attach it
        // with setContentView.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater layoutInflater = LayoutInflater.from(BaseApplication.get().getApplicationContext());
                mMathHomeView = new WeakReference<>(layoutInflater.inflate(R.layout.math_activity_math_home, null));
            }
        }, "\u200bcom.dorrotor.niangaomama.math.home.MathHomeDataManager"),"\u200bcom.dorrotor.niangaomama.math.home.MathHomeDataManager").start();
    }

    private void loadDataFromNet(long courseId) {
        // The topic request depends on this one, because its topic id comes from the category
        // response.
        MathModel.getCategoryList(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<BoxCategoryListBean>("MathModel.getCategoryList") {
                    @Override
                    public void start(Disposable disposable) {
                    }

                    @Override
                    public void success(BoxCategoryListBean categoryListBean) {
                        // The course id is stored before the topic request starts, so the check in
                        // loadTopicList can match it.
                        mMathHomeModelItemBean.setCourseId(courseId);
                        mMathHomeModelItemBean.setMathCategoryListBean(categoryListBean);
                        loadTopicList(courseId, categoryListBean.getTopicId());
                    }

                    @Override
                    public void fail(Throwable throwable) {
                    }
                });
    }

    public void loadTopicList(final long courseId, long topicId){
        MathModel.getTopicPostList(topicId, 1, 10)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<ArrayList<TopicPostListItemBean>>("MathModel.getTopicPostList") {
                    @Override
                    public void start(Disposable disposable) {
                    }

                    @Override
                    public void success(ArrayList<TopicPostListItemBean> list) {
                        // Drops a stale topic response. For example, after init(5) and then
                        // init(7), a late topic response for 5 compares 5 with 7 and is discarded.
                        // After destroy, the new bean's course id is 0.
                        if (mMathHomeModelItemBean.getCourseId() == courseId)
                            mMathHomeModelItemBean.setTopicList(list);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                    }
                });
    }

    public void destroy(){
        // In-flight requests are not cancelled; a category response that arrives later writes into
        // this new bean.
        mMathHomeModelItemBean = new MathHomeModelItemBean();
    }

    //获取首页view
    public View getMainHomeView(){
        // Returns null if init never ran, if the view was dropped, or if it was garbage-collected.
        if (mMathHomeView != null)
            return mMathHomeView.get();
        else
            return null;
    }

    //释放view
    public void dropHomeView(){
        if (mMathHomeView != null){
            mMathHomeView = null;
        }
    }

    /**
     * Returns the bean object current at call time; destroy replaces it, and it does not clear it.
     */
    public MathHomeModelItemBean getMathHomeModelItemBean(){
        return mMathHomeModelItemBean;
    }
}
