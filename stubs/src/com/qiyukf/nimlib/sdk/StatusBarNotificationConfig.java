// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.nimlib.sdk;

/** Present in the options when new service messages may show in the status bar. */
public class StatusBarNotificationConfig {
}
