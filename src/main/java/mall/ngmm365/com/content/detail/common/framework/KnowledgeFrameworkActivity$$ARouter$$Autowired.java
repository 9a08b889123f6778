/*
 * Fills the annotated fields of the KnowledgeFrameworkActivity passed to inject. The online and
 * global services are looked up from ARouter by interface type, and directPosition is read from
 * the launching intent.
 */
package mall.ngmm365.com.content.detail.common.framework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;

public class KnowledgeFrameworkActivity$$ARouter$$Autowired implements ISyringe {

	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService= ARouter.getInstance().navigation(SerializationService.class);
		KnowledgeFrameworkActivity substitute = (KnowledgeFrameworkActivity)target;

		substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
		substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
		// Without a "directPosition" extra, the field's current value is passed back as the
		// default, so the field stays unchanged.
		substitute.directPosition = substitute.getIntent().getIntExtra("directPosition", substitute.directPosition);

	}
}
