/*
 * Pairs a presenter that asks for upload authority for an audio path and saves a follow-read
 * record with a view that gets each outcome, the saved record's id on success or a message on
 * failure.
 */
package mall.ngmm365.com.gendu.save;

import android.content.Context;

import com.dorrotor.base_lib.net.req.gendu.SaveMyFollowRead;
import com.dorrotor.base_lib.net.res.gendu.GetUploadVideoRes;

/**
 * Follow-read save page: upload authority for the composed audio, then the saved record.
 */
public interface GenDuSaveContract {
    interface View {
        Context getViewContext();

        void getUploadAuthoritySuccess(GetUploadVideoRes videoUploadInfo);

        void getUploadAuthorityFail(String message);

        void saveMyFollowReadSuccess(int readId);

        void saveMyFollowReadFail(String message);
    }

    interface Presenter {
        void getUploadAuthority(String audioPath);

        void saveMyFollowRead(SaveMyFollowRead req);
    }
}
