// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    /** Answers at once with what it has (or null) and may fill the cache later through RongIM.refreshUserInfoCache. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
