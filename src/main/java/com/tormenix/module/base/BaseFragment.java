/*
 * Base fragment that mirrors BaseActivity: onCreateView inflates the subclass's binding, creates
 * the view model, then calls init and observer before returning the root view. The view model
 * class is found by walking generic superclasses up to BaseFragment and resolving its second type
 * parameter, and the model is created against the host activity. A one-shot lazyLoadData hook runs
 * on the first onResume, and any positive animation resource is started 200 ms late.
 */
package com.tormenix.module.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module.manager.ViewModelManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment<T extends ViewBinding, M extends BaseViewModel> extends Fragment {

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context mContext;

    // 懒加载标记
    private boolean lazyLoaded = false;

    // 持有Binding引用
    protected T binding;

    protected M mViewModel;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 初始化Binding，调用 getBinding() 方法
        binding = this.getBinding(LayoutInflater.from(getActivity()));
        // Unlike BaseActivity, the binding exists before the view model here, so getBinding cannot
        // rely on mViewModel.
        initViewModel();
        init();
        observer();
        return binding.getRoot();
    }

    /**
     * Uses the same contract as BaseActivity: M is the second type argument, here followed through
     * the superclasses between the screen and this class (a Hilt_* base may stand between).
     */
    protected Class<M> createViewModelClass() {
        Class<?> cls = getClass();
        Map<Type, Type> named = new HashMap<>();
        // Each step maps the raw superclass's type parameters to the arguments the subclass gives,
        // substituting values already resolved one level down. Example: Screen extends
        // Mid<FooBinding> and Mid<B> extends BaseFragment<B, FooModel>; the first pass gives
        // {B=FooBinding}, the second {T=FooBinding, M=FooModel}.
        while (cls != BaseFragment.class) {
            Type type = cls.getGenericSuperclass();
            cls = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            Map<Type, Type> next = new HashMap<>();
            if (type instanceof ParameterizedType) {
                Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
                for (int i = 0; i < typeArguments.length; i++) {
                    next.put(cls.getTypeParameters()[i], named.getOrDefault(typeArguments[i], typeArguments[i]));
                }
            }
            // A non-parameterized superclass leaves the map empty, so arguments resolved below it
            // are lost.
            named = next;
        }
        Type model = named.get(BaseFragment.class.getTypeParameters()[1]);
        // Null when M is still a type variable or a parameterized type, in which case
        // initViewModel skips creating a model.
        return model instanceof Class ? (Class<M>) model : null;
    }

    protected void initViewModel() {
        Class<M> modelClass = createViewModelClass();
        if (modelClass == null)
            return;
        ViewModelManager<M> viewModelManager = new ViewModelManager<>();
        // getActivity is cast to AppCompatActivity, so the host must be one.
        M model = viewModelManager.createModel(modelClass, (AppCompatActivity) getActivity());
        mViewModel = model;
    }

    protected <M extends BaseViewModel> M createModel(Class<M> modelClass) {
        ViewModelManager<M> viewModelManager = new ViewModelManager<>();
        return viewModelManager.createModel(modelClass, (AppCompatActivity) getActivity());
    }

    protected <M extends BaseViewModel> M createNoShareModel(Class<M> modelClass) {
        // AndroidViewModelFactory.create only instantiates the class; the result is not stored in
        // any ViewModelStore, so each call returns a new instance that does not survive a
        // configuration change.
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        return viewModelFactory.create(modelClass);
    }




    public abstract T getBinding(LayoutInflater inflater);

    /** The host activity, read as lifecycleActivity by part of the subclasses. */
    @Nullable
    public FragmentActivity getLifecycleActivity() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    public abstract void init();

    public void observer() {
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public void lazyLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is never reset, so lazyLoadData runs once per fragment instance, even if the
        // view is later recreated.
        if (!lazyLoaded) {
            lazyLoadData();
            lazyLoaded = true;
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // For both enter and exit, a positive resource id is loaded and delayed by 200 ms; a zero
        // or negative id falls through to the default.
        if (enter) {
            if (nextAnim > 0) {
                Animation anim = AnimationUtils.loadAnimation(requireActivity(), nextAnim);
                anim.setStartOffset(200);
                return  anim;
            }
        } else {
            if (nextAnim > 0) {
                Animation anim = AnimationUtils.loadAnimation(requireActivity(), nextAnim);
                anim.setStartOffset(200);
                return  anim;
            }
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
