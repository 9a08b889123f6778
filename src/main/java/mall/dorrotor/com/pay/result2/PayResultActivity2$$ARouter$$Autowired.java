/*
 * paymentBean is replaced by the serializable extra with no fallback, so a missing extra sets it
 * to null. The cast throws ClassCastException if the extra holds another type.
 * hasNextSettlementUrl keeps its current value when its extra is absent.
 */
package mall.dorrotor.com.pay.result2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.bean.PayPageTransferVO;

/**
 * Fills the pay result page's fields from its route's extras when it calls inject.
 */
public class PayResultActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity2 substitute = (PayResultActivity2)target;
    substitute.paymentBean = (PayPageTransferVO) substitute.getIntent().getSerializableExtra("paymentBean");
    substitute.hasNextSettlementUrl = substitute.getIntent().getBooleanExtra("hasNextSettlementUrl", substitute.hasNextSettlementUrl);
  }
}
