package com.dorrotor.base_lib.event.knowledge;

/**
 * Posted on the EventBus once a rating was sent: the rated item's id and the rate type
 * (1 liked, 2 feedback).
 */
public class ReviewEvent {
    private final long id;
    private final int reviewType;

    public ReviewEvent(long id, int reviewType) {
        this.id = id;
        this.reviewType = reviewType;
    }

    public long getId() {
        return id;
    }

    public int getReviewType() {
        return reviewType;
    }
}
