/*
 * Base screen that inflates its layout through data binding, then runs the subclass's initView and
 * bindEvent hooks in that order. Clicks on views given this activity as listener are forwarded to
 * onClickCallback. presenter holds whatever the subclass passes to createPresenter.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected Activity mContext = this;
    protected B binding;
    protected P presenter;

    /**
     * Subclasses call this instead of setContentView. binding is assigned before the hooks run, so
     * initView and bindEvent may use it.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void hideLoadingDialog() {
        WaitDialog.dismiss();
    }

    public void networkstateChange(boolean noNetwork) {
    }
}
