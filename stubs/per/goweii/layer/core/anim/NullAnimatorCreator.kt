// Stand-in for per.goweii.layer.core.anim.NullAnimatorCreator (Layer by goweii): shows and hides without animation.
package per.goweii.layer.core.anim

import android.animation.Animator
import android.view.View
import per.goweii.layer.core.Layer

class NullAnimatorCreator : Layer.AnimatorCreator {
    override fun createInAnimator(target: View): Animator? = null
    override fun createOutAnimator(target: View): Animator? = null
}
