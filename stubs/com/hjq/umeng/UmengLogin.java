// Stand-in for AndroidProject's umeng module UmengLogin (com.hjq.umeng, never published): the
// third-party sign-in listener and the account it returns. Java, as callers read the account
// through Java getters (getmUnionId) and pass its values on without null checks.
package com.hjq.umeng;

public final class UmengLogin {

    private UmengLogin() {
    }

    public interface OnLoginListener {
        void onSucceed(Platform platform, LoginData data);

        default void onError(Platform platform, Throwable t) {
        }

        default void onCancel(Platform platform) {
        }
    }

    public static class LoginData {
        private final String id;
        private final String name;
        private final String sex;
        private final String avatar;
        private final String mUnionId;

        public LoginData(String id, String name, String sex, String avatar, String unionId) {
            this.id = id;
            this.name = name;
            this.sex = sex;
            this.avatar = avatar;
            this.mUnionId = unionId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /** "0" for male, "1" for female. */
        public String getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getmUnionId() {
            return mUnionId;
        }
    }
}
