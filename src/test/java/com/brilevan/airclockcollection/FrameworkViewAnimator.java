package com.brilevan.airclockcollection;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Takes the place of Robolectric's own ViewAnimator shadow, which keeps a displayed child of its
 * own, so that the framework's ViewAnimator runs as it does on a phone.
 */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimator extends ShadowViewGroup {
}
