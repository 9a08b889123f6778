/*
 * Unlike the injectors that read route extras, this one reads no intent. It asks ARouter for the
 * IPayService implementation and stores it in payService.
 */
package mall.dorrotor.com.pay.cashier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPayService;

/**
 * Gives the cashier's presenter the pay service when its constructor calls inject.
 */
public class PayCashierPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCashierPresenter substitute = (PayCashierPresenter)target;
    // payService is overwritten on every inject call with whatever ARouter returns.
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
