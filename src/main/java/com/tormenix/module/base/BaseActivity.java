/*
 * Base screen that wires a ViewBinding layout and a BaseViewModel into a fixed onCreate sequence.
 * Saved fragment state is stripped first, and the view model is built from the class's second
 * generic argument. The subclass's getBinding result then becomes the content view, the status bar
 * is made transparent, and the subclass's init and observer run in that order. On destroy, a
 * data-binding layout is unbound.
 */
package com.tormenix.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.tormenix.module.manager.ViewModelManager;
import com.tormenix.module.utils.StatusBarUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类
 */
public abstract class BaseActivity<T extends ViewBinding, M extends BaseViewModel> extends BaseUIActivity {
    public T binding;

    public M mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These keys are removed before super.onCreate because the framework restores saved
        // fragments there; without them the activity starts with no restored fragments.
        if (savedInstanceState != null) {//销毁时，删除保存的fragment
            savedInstanceState.remove("android:support:request_fragment_who");
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:support:request_indicies");
            savedInstanceState.remove("android:support:next_request_index");
        }

        super.onCreate(savedInstanceState);

        // Runs before the binding is inflated, so mViewModel is already set when getBinding, init
        // and observer use it; it stays null if no model class is found.
        initViewModel();

        // 初始化Binding
        this.binding = getBinding(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // 透明状态栏
        BarUtils.transparentStatusBar(this);


        // 初始化
        init();

        // 观察数据
        observer();
    }


    /**
     * 设置状态栏透明
     */

    protected void setTransparent() {
        StatusBarUtils.setTransparent(this);
    }

    /**
     * 获取binding
     */
    public abstract T getBinding(LayoutInflater inflater);

    /**
     * 初始化
     */
    public abstract void init();

    protected void observer() {
    }

    /**
     * 跳转到另一个Activity
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * 跳转到另一个Activity
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Only data-binding layouts hold bindings to release; a plain ViewBinding needs nothing here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解除绑定
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).unbind();
        }

    }


    /**
     * Reads the type arguments the concrete class passes to its direct superclass and returns the
     * one at index 1; for Foo extends BaseActivity<FooBinding, FooViewModel> that is FooViewModel.
     */
    protected Class<M> createViewModelClass() {
        Type type = getClass().getGenericSuperclass();
        if (type != null) {
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            if (parameterizedType != null) {
                Type[] typeArguments = parameterizedType.getActualTypeArguments();
                if (typeArguments.length < 1) {
                    return null;
                }
                return (Class<M>) typeArguments[1];
            }
        }
        return null;
    }

    protected void initViewModel() {
        Class<M> modelClass = createViewModelClass();
        if (modelClass == null)
            return;
        ViewModelManager<M> viewModelManager = new ViewModelManager<>();
        M model = viewModelManager.createModel(modelClass, this);
        mViewModel = model;
    }

    /**
     * Lets a subclass build any extra view model through the same ViewModelManager path used for
     * mViewModel.
     */
    protected <M extends BaseViewModel> M createModel(Class<M> modelClass) {
        ViewModelManager<M> viewModelManager = new ViewModelManager<>();
        return viewModelManager.createModel(modelClass, this);
    }

    @Override
    public void onLeftClick(View leftView) {
        finish();
    }
}
