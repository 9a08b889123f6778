/*
 * Decides whether to open the advert screen when an activity returns. add records an activity's
 * class, and a later commit with an activity of the same class that is not on the ignore list
 * fetches advert info from AdSplashManager. It then opens AdvertActivity for each item emitted.
 * The recorded class is single-use: commit clears it whether or not an advert starts. All callers
 * share one holder-created instance, and its fields are not synchronized.
 */
package com.dorrotor.base_lib.advert;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.advert.view.AdvertActivity;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

public class AdLaunchHelper {
    public static final String TAG = AdLaunchHelper.class.getSimpleName();

    /**
     * 设计为单例
     */
    private AdLaunchHelper() {
    }

    /**
     * Holds fully qualified names, because commit compares them with getClass().getName().
     * configIgnore must therefore receive that form, not the simple name.
     */
    private final Set<String> ignoreActivityNames = new HashSet<>();

    /**
     * In the holder idiom, the instance is created on the first newInstance call, and JVM class
     * initialization runs that only once.
     */
    private static final class AdLaunchHelperHolder {
        static final AdLaunchHelper adLaunchHelper = new AdLaunchHelper();
    }

    public static AdLaunchHelper newInstance() {
        return AdLaunchHelperHolder.adLaunchHelper;
    }

    public void configIgnore(String className) {
        ignoreActivityNames.add(className);
    }

    /**
     * 记录的页面类，使用后即清空
     */
    @Nullable
    private Class<? extends Activity> addActivityClass;

    /**
     * 记录页面类
     *
     * @param activity
     */
    public void add(Activity activity) {
        // Passing null clears any recorded class, so the next commit returns at once.
        addActivityClass = activity == null ? null : activity.getClass();
    }

    /**
     * 与记录的页面相同且未被忽略时，拉起广告页
     *
     * @param activity
     */
    public void commit(Activity activity) {
        if (addActivityClass == null) return;

        if (activity == null) return;

        String className = activity.getClass().getName();
        // For example, add(A) then commit(B) clears the record without an advert, and a following
        // commit(A) also does nothing until add is called again.
        if (!addActivityClass.getName().equals(className)
                || ignoreActivityNames.contains(className)) {
            addActivityClass = null;
            return;
        }

        // When the server fetch result flag is false, this asks the splash manager to fall back on
        // its last result.
        boolean useLastResult = !AdSplashManager.getInstance().getAdFetchServerResult();
        Observable<AdInfoBean> observable = AdSplashManager.getInstance().getAdInfoFromSplash(useLastResult);
        if (observable != null) {
            startAdvertActivity(activity, observable);
        }

        addActivityClass = null;
    }

    private void startAdvertActivity(final Activity activity, Observable<AdInfoBean> observable) {
        // Delivery moves to the main thread so that startActivity runs on the UI thread. Errors
        // are only printed, and no advert opens.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AdInfoBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AdInfoBean adInfoBean) {
                startAdvertActivity(activity, adInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Exceptions from building the intent or from startActivity are printed and swallowed.
     */
    public void startAdvertActivity(Activity activity, AdInfoBean adInfoBean) {
        try {
            Intent adIntent = new Intent(activity, AdvertActivity.class);
            adIntent.putExtra("adInfoBean", adInfoBean);
            activity.startActivity(adIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
