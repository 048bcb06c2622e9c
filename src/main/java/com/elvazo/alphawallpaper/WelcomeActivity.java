/*
 * Launch screen that names MainActivity as the next screen and, before moving on, requests the
 * ability configuration as an Ability object, passing the NextAction to an AbilityCallback that
 * receives the result.
 */
package com.elvazo.alphawallpaper;

import androidx.viewbinding.ViewBinding;

import support.AbilityCallback;

import com.elvazo.alphawallpaper.model.http.Ability;

import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.application.welcome.NextAction;
import ps.center.business.http.base.BusHttp;
import ps.center.views.activity.BaseActivityVB;

public class WelcomeActivity extends BaseWelcomeActivity {
    @Override
    public Class<? extends BaseActivityVB<? extends ViewBinding>> setMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void preInitAndGoNextPager(NextAction next) {
        BusHttp.config().getAbilityConfig(Ability.class, new AbilityCallback(next));
    }
}
