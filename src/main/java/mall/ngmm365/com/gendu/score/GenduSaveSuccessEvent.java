package mall.ngmm365.com.gendu.score;

/**
 * Posted on the event bus when a follow-read work has been saved, so the score page closes.
 */
public class GenduSaveSuccessEvent {
}
