/*
 * Contract for producing the animators to run on a given view.
 */
package kaixin.yyuanbu1.fragment;

import android.animation.Animator;
import android.view.View;

/**
 *  BaseAnimation Interface
 */
public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
