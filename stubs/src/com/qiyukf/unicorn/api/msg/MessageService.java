// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
// There is no service session on this host, so a product message goes nowhere.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;

public final class MessageService {
    private MessageService() {
    }

    public static void sendProductMessage(ProductDetail productDetail) {
    }
}
