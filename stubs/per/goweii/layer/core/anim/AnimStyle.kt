// Stand-in for per.goweii.layer.core.anim.AnimStyle (Layer by goweii): preset content animations.
package per.goweii.layer.core.anim

enum class AnimStyle {
    /** Slides in from and out to the bottom edge. */
    BOTTOM
}
