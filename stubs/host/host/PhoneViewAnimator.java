package host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's ViewAnimator (and so its switchers and flippers): the platform's own code, as on a phone.
 * Robolectric's default shadow of it steps to the next child by the remainder of the child count, which
 * throws with no children, where the platform's showNext stays on the first (none) child. This shadow
 * takes that one's place and implements nothing, so every call runs the platform's code. Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class PhoneViewAnimator extends ShadowViewGroup {
}
