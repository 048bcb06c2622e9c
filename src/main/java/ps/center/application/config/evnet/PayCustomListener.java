/*
 * Abstract pay-page hooks that receive the page's view binding, its launch Intent, its close and a
 * check before it opens; every hook has a default body, so a subclass overrides only what it
 * needs.
 */
package ps.center.application.config.evnet;

import android.content.Intent;

import androidx.annotation.Nullable;

import ps.center.application.databinding.BusinessActivityPayBinding;
import ps.center.centerinterface.bean.PayPage;

/**
 * describe：支付页面监听
 */

public abstract class PayCustomListener {

    //页面UI布局-进行自定义操作
    public void rootBindingObj(@Nullable BusinessActivityPayBinding mBinding){
    }

    //接收跳转传递过来的参数
    public void payPageInitData(@Nullable Intent mIntent){
    }

    //开通会员页面关闭
    public void payPageFinishEnd(){
    }

    //打开支付页面前调用
    public boolean readyDataOpenPayActivityBefore(String date, PayPage payPage){
        return true;
    }
}
