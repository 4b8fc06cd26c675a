package com.pelsafen.lunzi.action;

import com.pelsafen.base.R;

/**
 * 弹窗动画样式，值为窗口动画的 style，交给 BaseDialog.Builder#setAnimStyle
 */
public interface AnimAction {

    /** 没有动画 */
    int ANIM_EMPTY = 0;

    /** 仿 iOS 弹窗：居中缩放 */
    int ANIM_IOS = R.style.IOSAnimStyle;

    /** 从底部弹出 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
}
