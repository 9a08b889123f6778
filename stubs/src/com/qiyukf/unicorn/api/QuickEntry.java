// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api;

/** A shortcut button shown above the chat input. */
public class QuickEntry {
    private final long id;
    private final String name;
    private final String iconUrl;

    public QuickEntry(long id, String name, String iconUrl) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public long getId() {
        return id;
    }
}
