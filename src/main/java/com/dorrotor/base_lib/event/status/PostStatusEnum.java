package com.dorrotor.base_lib.event.status;

/**
 * What happened to a post: edited, deleted, or taken out of the viewer's collection.
 */
public enum PostStatusEnum {
    UPDATE(1),
    DELETE(2),
    UNCOLLECT(3);

    private final int value;

    PostStatusEnum(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }
}
