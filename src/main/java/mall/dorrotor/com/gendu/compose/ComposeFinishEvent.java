package mall.dorrotor.com.gendu.compose;

/**
 * Posted on the event bus when the follow-read take has been composed, so the play page closes.
 */
public class ComposeFinishEvent {
}
