/*
 * Keeps one process-wide factory holding a Retrofit client set up with Gson conversion and an
 * RxJava 2 call adapter, plus a cache of service proxies keyed by interface class.
 * getServiceFactory creates the factory lazily with double-checked locking. Every public getter
 * goes through create, which builds a proxy on first request and returns the cached one
 * afterwards. The base URL and HTTP client are read only in the constructor, so a changed URL
 * takes effect only after clear has nulled the static and the next getServiceFactory call builds a
 * new instance. References held to an old instance keep using its old Retrofit and proxies.
 */
package com.dorrotor.base_lib.net;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.core.OkHttpClientFactory;
import com.dorrotor.base_lib.net.service.AccountService;
import com.dorrotor.base_lib.net.service.AdService;
import com.dorrotor.base_lib.net.service.BabyInfoService;
import com.dorrotor.base_lib.net.service.CardService;
import com.dorrotor.base_lib.net.service.CommentService;
import com.dorrotor.base_lib.net.service.ContentSearchService;
import com.dorrotor.base_lib.net.service.CrashReportService;
import com.dorrotor.base_lib.net.service.CreditService;
import com.dorrotor.base_lib.net.service.DistributionService;
import com.dorrotor.base_lib.net.service.MemberService;
import com.dorrotor.base_lib.net.service.UploadService;
import com.dorrotor.base_lib.net.service.EducationService;
import com.dorrotor.base_lib.net.service.EvaluationService;
import com.dorrotor.base_lib.net.service.GoodsService;
import com.dorrotor.base_lib.net.service.KnowledgeService;
import com.dorrotor.base_lib.net.service.LiveService;
import com.dorrotor.base_lib.net.service.LearnService;
import com.dorrotor.base_lib.net.service.MathService;
import com.dorrotor.base_lib.net.service.MemberService;
import com.dorrotor.base_lib.net.service.MessageServiceV2;
import com.dorrotor.base_lib.net.service.PayService;
import com.dorrotor.base_lib.net.service.ProtectService;
import com.dorrotor.base_lib.net.service.ShortService;
import com.dorrotor.base_lib.net.service.TradeService;
import com.dorrotor.base_lib.net.service.TopicService;
import com.dorrotor.base_lib.net.service.UserService;
import com.dorrotor.base_lib.net.service.PostService;
import com.dorrotor.base_lib.net.service.FollowerService;
import com.dorrotor.base_lib.net.service.PersonalCenterService;
import com.dorrotor.base_lib.net.service.SolidFoodService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit services of the app's backend. The Retrofit instance is built on first
 * use against {@link AppUrlAddress#getApiBaseUrl()}; {@link #clear()} drops it and every service,
 * so the next call builds them again (after an env switch or a logout).
 * One getter per service: a new service is one interface in net.service and one getter here.
 */
public class ServiceFactory {

    /**
     * volatile makes the unlocked first read in getServiceFactory see a fully constructed instance
     * published by another thread.
     */
    private static volatile ServiceFactory serviceFactory;

    /**
     * Fixed per instance: the base URL and client cannot change without a new factory.
     */
    private final Retrofit retrofit;
    /**
     * A plain HashMap, guarded by the synchronized create method; only create reads or writes it.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceFactory() {
        // AppUrlAddress.getApiBaseUrl() is read here once; Retrofit's baseUrl rejects an invalid
        // URL, so a bad value throws from the getServiceFactory call that builds the instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppUrlAddress.getApiBaseUrl())
                .client(OkHttpClientFactory.getDefaultOkClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Call callbacks run on the main thread, as Retrofit does on a device
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    public static ServiceFactory getServiceFactory() {
        // Fast path with no lock once the instance exists.
        if (serviceFactory == null) {
            synchronized (ServiceFactory.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one instance.
                if (serviceFactory == null) {
                    serviceFactory = new ServiceFactory();
                }
            }
        }
        return serviceFactory;
    }

    /**
     * Only drops the static reference and leaves the old instance alone, so its Retrofit and
     * cached proxies stay usable by whoever still holds it.
     */
    public static void clear() {
        synchronized (ServiceFactory.class) {
            // Locking on the class serialises this with the creation block in getServiceFactory,
            // so a reset cannot land between its inner check and assignment.
            serviceFactory = null;
        }
    }

    /**
     * The cast holds because each entry is put under the very class it was created from.
     */
    @SuppressWarnings("unchecked")
    private synchronized <S> S create(Class<S> serviceClass) {
        Object service = services.get(serviceClass);
        // On a miss, Retrofit.create validates the interface and builds a dynamic proxy; caching
        // it lets later getter calls skip this.
        if (service == null) {
            service = retrofit.create(serviceClass);
            services.put(serviceClass, service);
        }
        return (S) service;
    }

    /**
     * Every getter below is a one-line call to create, so repeated calls on one instance return
     * the same proxy until clear is followed by a new factory.
     */
    public AccountService getAccountService() {
        return create(AccountService.class);
    }

    public AdService getAdService() {
        return create(AdService.class);
    }

    public BabyInfoService getBabyInfoService() {
        return create(BabyInfoService.class);
    }

    public CardService getCardService() {
        return create(CardService.class);
    }

    public ContentSearchService getContentSearchService() {
        return create(ContentSearchService.class);
    }

    public UploadService getUploadService() {
        return create(UploadService.class);
    }

    public CrashReportService getCrashReportService() {
        return create(CrashReportService.class);
    }

    public CreditService getCreditService() {
        return create(CreditService.class);
    }

    /**
     * The proxy that MemberModel calls for member, rebate and charge-list requests.
     */
    public MemberService getMemberService() {
        return create(MemberService.class);
    }

    public DistributionService getDistributionService() {
        return create(DistributionService.class);
    }

    public EducationService getEducationService() {
        return create(EducationService.class);
    }

    public GoodsService getGoodsService() {
        return create(GoodsService.class);
    }

    public KnowledgeService getKnowledgeService() {
        return create(KnowledgeService.class);
    }

    public LearnService getLearnService() {
        return create(LearnService.class);
    }

    /**
     * The proxy behind every MathModel call.
     */
    public MathService getMathService() {
        return create(MathService.class);
    }

    /**
     * Used by PayModel for channels, charges and client callbacks.
     */
    public PayService getPayService() {
        return create(PayService.class);
    }

    public ProtectService getProtectService() {
        return create(ProtectService.class);
    }

    public ShortService getShortService() {
        return create(ShortService.class);
    }

    public UserService getUserService() {
        return create(UserService.class);
    }

    public TradeService getTradeService() {
        return create(TradeService.class);
    }

    public CommentService getCommentService() {
        return create(CommentService.class);
    }

    public MessageServiceV2 getMessageServiceV2() {
        return create(MessageServiceV2.class);
    }

    /**
     * Used by LiveModel.isCanaryUser.
     */
    public LiveService getLiveService() {
        return create(LiveService.class);
    }

    public EvaluationService getEvaluationService() {
        return create(EvaluationService.class);
    }

    public PostService getPostService() {
        return create(PostService.class);
    }

    public FollowerService getFollowerService() {
        return create(FollowerService.class);
    }

    public PersonalCenterService getPersonalCenterService() {
        return create(PersonalCenterService.class);
    }

    /**
     * Some getters use fully qualified names instead of imports; they behave the same through
     * create.
     */
    public com.dorrotor.base_lib.net.service.CouponService getCouponService() {
        return create(com.dorrotor.base_lib.net.service.CouponService.class);
    }

    public TopicService getTopicService() {
        return create(TopicService.class);
    }

    public SolidFoodService getSolidFoodService() {
        return create(SolidFoodService.class);
    }

    public com.dorrotor.base_lib.net.service.FeedbackService getFeedbackService() {
        return create(com.dorrotor.base_lib.net.service.FeedbackService.class);
    }

    public com.dorrotor.base_lib.net.service.FreeCourseService getFreeCourseService() {
        return create(com.dorrotor.base_lib.net.service.FreeCourseService.class);
    }

    public com.dorrotor.base_lib.net.service.ChildEducationCardService getChildEducationCardService() {
        return create(com.dorrotor.base_lib.net.service.ChildEducationCardService.class);
    }

    public com.dorrotor.base_lib.net.service.MessageService getMessageService() {
        return create(com.dorrotor.base_lib.net.service.MessageService.class);
    }

    public com.dorrotor.base_lib.net.service.ParentingService getParentingService() {
        return create(com.dorrotor.base_lib.net.service.ParentingService.class);
    }
}
