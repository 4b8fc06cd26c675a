// Stand-in for AndroidProject's umeng module Platform (com.hjq.umeng, never published): the
// third-party platforms to sign in or share with.
package com.hjq.umeng

enum class Platform { WECHAT, CIRCLE, QQ }
