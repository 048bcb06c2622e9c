/*
 * Every successful reply broadcasts change 1 with an empty-string payload and does not read the
 * user object; failures fall to whatever Result does.
 */
package callbacks;

import ps.center.centerinterface.bean.User;
import ps.center.library.http.base.Result;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * Reply of a user-info refresh (getUserInfo has stored the user): change 1 tells the pages showing it.
 */
public final class UserInfoCallback extends Result<User> {
    public UserInfoCallback(int type) {
    }

    @Override
    public void success(User user) {
        DataChangeManager.get().change(1, "");
    }
}
