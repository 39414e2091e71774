/*
 * Shows product categories as a tab column on the left and a three-column product grid on the
 * right. Each emission of the view model's category map (category name to a list of Category)
 * rebuilds the tabs and fills the grid with the scheme items of the map's first key. A tab tap
 * refills the grid from the map currently held by the LiveData. A product tap stores the chosen
 * SchemeItem in the ConnectDataManager singleton before passing it to the view model with the host
 * activity.
 */
package com.tormenix.module_connect.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormenix.module.view.SpacesItemDecoration;
import com.tormenix.module.base.BaseFragment;
import com.tormenix.module_connect.adapter.NewSelectDeviceAdapter;
import com.tormenix.module_connect.adapter.ProductTabAdapter;
import com.tormenix.module_connect.bean.Category;
import com.tormenix.module_connect.bean.SchemeItem;
import com.tormenix.module_connect.databinding.FragmentProductListBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.CategoryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductListFragment extends BaseFragment<FragmentProductListBinding, CategoryViewModel> {

    /**
     * Both adapters are created once with the fragment and reused on every emission, so a new map
     * replaces their data instead of creating new adapters.
     */
    private ProductTabAdapter productTabAdapter = new ProductTabAdapter();
    private NewSelectDeviceAdapter newSelectDeviceAdapter = new NewSelectDeviceAdapter();


    @Override
    public void init() {

        // 监听产品分类数据
        mViewModel.getProductCategoryLiveData().observe(getViewLifecycleOwner(), (x) -> {
            initLeftList(x);
            initProductList(x);
        });

        // 初始化监听
        initListener();

    }

    private void initListener() {
        productTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            productTabAdapter.setSelectPosition(position);
            String tv = productTabAdapter.getItem(position);
            // Reads the LiveData's latest value rather than a captured map, so the newest
            // categories are used; null means nothing has been posted yet.
            if (mViewModel.getProductCategoryLiveData().getValue() == null) return;
            selectTab(tv, mViewModel.getProductCategoryLiveData().getValue());
        });


        newSelectDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            SchemeItem schemeItem = newSelectDeviceAdapter.getItem(position);
             // Stored before onItemClick runs, so anything that call reaches through
             // ConnectDataManager already sees this item.
             ConnectDataManager.getInstance().setSchemeItem(schemeItem);
            mViewModel.onItemClick((AppCompatActivity) getActivity(), schemeItem);
        });

    }

    private void initLeftList(Map<String, List<Category>> categories) {

        // With exactly one category the tab column is hidden and its adapter keeps its previous
        // names; the grid still shows that category through initProductList.
        if (categories.size() == 1) {
            binding.recyclerViewLeft.setVisibility(View.GONE);
            return;
        }
        binding.recyclerViewLeft.setVisibility(View.VISIBLE);

        List<String> productCategory = new ArrayList<>(categories.keySet());
        productTabAdapter.setNewInstance(productCategory);

        binding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewLeft.setAdapter(productTabAdapter);

    }

    private void initProductList(Map<String, List<Category>> categories) {
        // On an empty map the grid keeps its old items, and on a first emission the layout manager
        // and adapter stay unset.
        if (categories.size() == 0) return;

        // The first key in the map's iteration order becomes the initial tab; for keys iterated as
        // "A" then "B", the grid starts with A's items.
        String key = categories.keySet().iterator().next();
        selectTab(key, categories);

        binding.recyclerViewProduct.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Without this check each emission would add another decoration and the spacing would
        // grow.
        if (binding.recyclerViewProduct.getItemDecorationCount() == 0) {
            binding.recyclerViewProduct.addItemDecoration(new SpacesItemDecoration(10, 10));
        }
        binding.recyclerViewProduct.setAdapter(newSelectDeviceAdapter);
    }

    private void selectTab(String name, Map<String, List<Category>> categories) {
        List<Category> category = categories.get(name);
        List<SchemeItem> schemeItems = new ArrayList<>();

        // A name missing from the map leaves the grid showing its previous items.
        if (category == null) {
            return;
        }

        // Flattens the category's entries in order; two entries holding 2 and 3 scheme items give
        // 5 grid cells.
        for (Category category1 : category) {
            schemeItems.addAll(category1.getSchemeItems());
        }

        newSelectDeviceAdapter.setNewInstance(schemeItems);
    }

    @Override
    public FragmentProductListBinding getBinding(LayoutInflater inflater) {
        return FragmentProductListBinding.inflate(inflater);
    }
}
