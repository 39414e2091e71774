/*
 * Hosts the product-adding screen as a two-page pager, with a product list page and a search page
 * under a tab indicator. On start it asks the view model to load categories and builds the pager.
 * Activity results are forwarded to both pages, so either page can react to activities it
 * launched.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.base.BaseViewPagerAdapter;
import com.tormenix.module_connect.databinding.ActivityConnectProductBinding;
import com.tormenix.module_connect.fragment.ProductListFragment;
import com.tormenix.module_connect.fragment.SearchFragment;
import com.tormenix.module_connect.viewmodel.CategoryViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * @description 展示商品列表
 */
public class ConnectProductActivity extends BaseActivity<ActivityConnectProductBinding, CategoryViewModel> {

    /**
     * Pager pages in tab order: index 0 is the product list and index 1 is search. The same list
     * is used for result forwarding.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    public void init() {
        Log.i("eyemassager", "init: 进入该activity");
        binding.ivBack.setOnClickListener(view -> finish());
        mViewModel.getCategory();
        initViewPager();
    }

    private void initViewPager() {
        Log.i("eyemassager", "init: 初始化viewpager");
        fragmentList.add(new ProductListFragment());
        fragmentList.add(new SearchFragment());
        // The indicator's navigator is built by the view model against this pager, and
        // ViewPagerHelper then keeps tab selection and page scrolling in sync.
        binding.magicIndicator.setNavigator(mViewModel.createIndicator(binding.viewpager));
        binding.viewpager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("eyemassager", "act result中");
        // Every page receives every result, so each fragment must filter by its own request code.
        for(Fragment fragment : fragmentList){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public ActivityConnectProductBinding getBinding(LayoutInflater inflater) {
        return ActivityConnectProductBinding.inflate(inflater);
    }
}
