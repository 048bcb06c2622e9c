/*
 * Handles the reply to an identity-authentication request for a mine fragment. On success it
 * copies the authentication flag into the fragment's adapter, refreshes the list and saves the
 * same flag; errors go to the base handler unchanged.
 */
package app.profile;

import ps.center.application.test.TestLiteAdMineFragment;
import ps.center.business.bean.common.IdentityAuthentication;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;

public final class IdentityResultCallback extends Result {
    public final TestLiteAdMineFragment fragment;

    public IdentityResultCallback(TestLiteAdMineFragment testLiteAdMineFragment) {
        this.fragment = testLiteAdMineFragment;
    }

    @Override
    public final void err(int code, String msg) {
        super.err(code, msg);
    }

    @Override
    public final void success(Object result) {
        // The cast assumes the request delivers an IdentityAuthentication; any other result type
        // throws ClassCastException.
        IdentityAuthentication identityAuthentication = (IdentityAuthentication) result;
        TestLiteAdMineFragment testLiteAdMineFragment = this.fragment;
        testLiteAdMineFragment.adapter.verified = identityAuthentication.isAuthentication();
        // The list must be refreshed after setting verified, or it keeps drawing the old state.
        testLiteAdMineFragment.adapter.notifyDataSetChanged();
        Save.instance.put("IdentityAuthenticationStatus", Boolean.valueOf(identityAuthentication.isAuthentication()));
    }
}
