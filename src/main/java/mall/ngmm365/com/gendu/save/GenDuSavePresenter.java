/*
 * Makes the save page's two server calls through GenDuModel and reports each result back to the
 * view: first the request for upload credentials, then the save of the follow-read record. Both
 * calls use the context taken from the view in the constructor, so the view must already return a
 * usable context when the presenter is built.
 */
package mall.ngmm365.com.gendu.save;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.GenDuModel;
import com.dorrotor.base_lib.net.download.FileUtil;
import com.dorrotor.base_lib.net.req.gendu.GetUploadVideoReq;
import com.dorrotor.base_lib.net.req.gendu.SaveMyFollowRead;
import com.dorrotor.base_lib.net.res.gendu.GetUploadVideoRes;

import io.reactivex.disposables.Disposable;

public class GenDuSavePresenter implements GenDuSaveContract.Presenter {

    public static final String TAG = "GenDuSavePresenter";
    public final GenDuSaveContract.View mView;
    private final Context context;

    public GenDuSavePresenter(GenDuSaveContract.View view) {
        mView = view;
        context = mView.getViewContext();
    }

    @Override
    public void getUploadAuthority(String audioPath) {
        String fileName = FileUtil.getFileNameNoSuffix(audioPath);
        GetUploadVideoReq getUploadVideoReq = new GetUploadVideoReq();
        getUploadVideoReq.setFileName(FileUtil.getFileNameNoSuffix(audioPath) + ".mp3");
        getUploadVideoReq.setTitle(fileName);
        GenDuModel.INSTANCE
                .getUploadVideo(getUploadVideoReq)
                .subscribe(new HttpRxObserver<GetUploadVideoRes>(context, this + "getUploadVideo") {
                    @Override
                    public void success(GetUploadVideoRes getUploadVideoRes) {
                        mView.getUploadAuthoritySuccess(getUploadVideoRes);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A null throwable reports nothing, so on that path the view is never told
                        // the request ended.
                        if (e != null) {
                            mView.getUploadAuthorityFail(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void saveMyFollowRead(SaveMyFollowRead req) {
        GenDuModel.INSTANCE.saveMyFollowRead(req)
                .subscribe(new HttpRxObserver<Integer>(context, this + "saveMyFollowRead") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(Integer result) {
                        // A null id becomes a failure with a fixed message, so
                        // saveMyFollowReadSuccess only receives a non-null read id.
                        if (result != null) {
                            mView.saveMyFollowReadSuccess(result);
                        } else {
                            mView.saveMyFollowReadFail("保存失败");
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // As above, a null throwable leaves the view without any callback.
                        if (e != null) {
                            mView.saveMyFollowReadFail(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }
}
