package mall.ngmm365.com.content.poster.presenter;

import com.dorrotor.base_lib.bean.UserFissionBean;

import mall.ngmm365.com.content.poster.contract.FissionPosterContract;
import mall.ngmm365.com.content.poster.model.FissionPosterModel;

/**
 * Fills the poster from the handed-on fission data: background, the inviter's photo, the QR code
 * and, once someone scanned it, the scan count.
 */
public class FissionPosterPresenter implements FissionPosterContract.Presenter {

    private final FissionPosterModel mModel;

    private final FissionPosterContract.View mView;

    public FissionPosterPresenter(FissionPosterModel model, FissionPosterContract.View view) {
        this.mModel = model;
        this.mView = view;
    }

    @Override
    public void init() {
        UserFissionBean userFission = mModel.getUserFission();
        if (userFission == null) {
            mView.showMsg("海报信息获取失败");
            return;
        }
        mView.setImageBg(userFission.getBaseImage());
        mView.setHeadPortraits(userFission.getHead());
        mView.setCode(userFission.getQrcode());
        if (userFission.getScanNum() > 0) {
            mView.setScan(userFission.getScanNum());
        }
    }
}
