/*
 * Each field keeps its current value when its extra is missing. Long, int and boolean values are
 * read through the Intent getters. The three strings are read from the extras Bundle only when
 * getExtras() is not null, because getString with a default needs a bundle.
 */
package mall.dorrotor.com.pay.cashier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the cashier's fields from its route's extras when it calls inject.
 */
public class PayCashierActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCashierActivity substitute = (PayCashierActivity)target;
    substitute.tradeId = substitute.getIntent().getLongExtra("tradeId", substitute.tradeId);
    // Read as an int extra; an extra stored under this key with another type is not returned, and
    // the current value is kept.
    substitute.fqNum = substitute.getIntent().getIntExtra("fqNum", substitute.fqNum);
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.source_from = substitute.getIntent().getExtras() == null ? substitute.source_from : substitute.getIntent().getExtras().getString("source_from", substitute.source_from);
    substitute.card_name = substitute.getIntent().getExtras() == null ? substitute.card_name : substitute.getIntent().getExtras().getString("card_name", substitute.card_name);
    substitute.isAppBuy = substitute.getIntent().getBooleanExtra("isAppBuy", substitute.isAppBuy);
  }
}
